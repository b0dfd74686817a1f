/*
 * Shows chat settings for one conversation partner passed in the launching Intent: avatar, name
 * and rank, project text, an optional remark, a mute switch, a profile card and a report button.
 * initTitleViewFinish reads the extras into userBean, winid and remark before wiring the switch,
 * and the click handlers and setPassMsg rely on those fields being filled. Editing the remark goes
 * through a text dialog and a server call. A successful save sets isFixRemark, which makes both
 * the back arrow and system back finish with RESULT_OK.
 */
package com.xw.app.ui.UIView.common.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.v2chat.bossbean.V2ChatUserBean;
import com.xw.app.model.businessModel.config.AppConfigUtils;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.activity.v3.V3ActorDetailsActivity;
import com.xw.app.ui.UIView.common.activity.V3HrInfoActivity;
import com.xw.app.ui.UIView.common.activity.reproject.ReportActivity;
import com.xw.app.ui.UIView.common.dialog.v3dialog.DialogSinleText;
import com.xw.app.ui.UIcontrol.chat.recentChatList.RecentChatSettingUtils;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.ui.myview.SlideButton;
import com.xw.app.ui.myview.viewUtils.DialogUtils;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatSettingActivity extends BaseTitleActivity {


    /**
     * Mute switch: checked means messages for this chat window are turned off in
     * RecentChatSettingUtils.
     */
    @BindView(R.id.notrecive)
    public SlideButton unRecevity;
    public V2ChatUserBean userBean;
    @BindView(R.id.heardicon)
    public CircleImageView heardicon;
    @BindView(R.id.zw_text)
    public TextView zw_text;
    @BindView(R.id.project)
    public TextView yiptv;
    /**
     * Chat window id read from the "winid" extra; it is the key for both reading and writing the
     * mute state.
     */
    public String winid;

    /**
     * Current remark text. Null or empty selects the add title with an empty field in the dialog;
     * otherwise the dialog shows the edit title with this text prefilled.
     */
    public String remark;
    @BindView(R.id.remarktext)
    public TextView remarktext;
    @BindView(R.id.remarkview)
    public RelativeLayout remarkview;
    @BindView(R.id.hrview)
    public CardView mCardView;
    @Override
    public int setLayoutId() {
        return R.layout.activity_chat_setting;
    }
    @OnClick(R.id.remarkview)
    public void onClickRemark(){
        fixRemarket();
    }

    /**
     * True once a remark save has succeeded during this visit; it decides whether leaving the
     * screen reports RESULT_OK.
     */
    public boolean isFixRemark=false;
    /**
     * Opens the single-text dialog and, when input finishes, sends the entered text for
     * userBean.uid. Only on a successful response are remark, the flag and the label updated; a
     * failed call leaves all three unchanged.
     */
    private void fixRemarket(){
        String ramrk="";
        String title="新增备注";
        if(MyTextUtis.isTextNotNull(remark)){
            ramrk=remark;
            title="修改备注";
        }
        DialogSinleText mDialog= new DialogSinleText();
        mDialog.onShow(getSupportFragmentManager(), title, 20,ramrk, new DialogSinleText.OnInputFinish() {
            @Override
            public void onFiniInput(String result) {
                // userBean is set only when the "data" extra was present, so this call depends on
                // the launcher supplying it.
                HttpRequest.getInstance().getService().editCollectionRemark(""+userBean.uid,result).enqueue(new MyCustomCallback<String>(ChatSettingActivity.this) {
                    @Override
                    public void onSuccessful(HttpRusult httpResult, String content) {
                        isFixRemark=true;
                        ChatSettingActivity.this.remark=result;
                       // The null check covers a response arriving after unbind has cleared the
                       // bound view fields.
                       if(remarktext!=null){
                           remarktext.setText(result);
                       }
                    }
                });
            }
        });
    }
    @Override
    public void initTitleViewFinish(ImageView mBackBtn, TextView mTitle, LinearLayout mdivider){
        mTitle.setText("聊天设置");
        // The back arrow repeats the onBackPressed logic, so both ways out report RESULT_OK after
        // a saved remark.
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isFixRemark){
                    ChatSettingActivity.this.setResult(Activity.RESULT_OK);
                }
                ChatSettingActivity.this.finish();
            }
        });
        // Fields are filled only when a serializable "data" extra is present. The remark, profile
        // and report handlers all read userBean, so launchers must supply this extra.
        if(getIntent()!=null&&getIntent().getSerializableExtra("data")!=null){
            userBean=(V2ChatUserBean)getIntent().getSerializableExtra("data");
            winid = getIntent().getStringExtra("winid");
            remark=getIntent().getStringExtra("remark");
            ImageShowUtils.getInstance().showNormalImage(this, userBean.profile, heardicon);
            zw_text.setText(userBean.nick_name + " " + userBean.rank);
            String projectinfo=getIntent().getStringExtra("projectinfo");
            yiptv.setText(projectinfo);
            // Only boss users see the remark row. The label is filled in both branches, so it
            // holds the remark text even while the row is hidden.
            if(StringStatusUtils.isBoss()){
                remarkview.setVisibility(View.VISIBLE);
                if(MyTextUtis.isTextNotNull(remark)){
                    remarktext.setText(remark);
                }
            }else{
                remarkview.setVisibility(View.GONE);
                if(MyTextUtis.isTextNotNull(remark)){
                    remarktext.setText(remark);
                }
            }
        }
        // Cleared after setup, so RESULT_OK reflects only a remark saved on this screen.
        isFixRemark=false;
        initBtnView();
        MyTextUtis.setCardViewColor(mCardView);
    }

    @Override
    public void onBackPressed() {
        if(isFixRemark){
            ChatSettingActivity.this.setResult(Activity.RESULT_OK);
        }
        this.finish();
    }

    private void initBtnView() {
        unRecevity.setBigStyle();
        // The switch starts from the mute state stored for winid.
        final boolean isPassMsg = RecentChatSettingUtils.getInstance().isOffMassage(winid);
        unRecevity.setChecked(isPassMsg);
        unRecevity.setOnCheckedListener(new SlideButton.SlideButtonOnCheckedListener() {
            @Override
            public void onCheckedChangeListener(final boolean isChecked) {
                showLog("unRecevity:" + isChecked);
                // Turning mute on asks for confirmation first: cancel sets the switch back and
                // confirm stores the new state. Turning it off stores the state at once, with no
                // dialog.
                if (isChecked) {
                    DialogUtils.getInstance().showDialog(ChatSettingActivity.this,
                            "您确定屏蔽此人消息？", "开启后后，您将无法收到此人消息。", "取消", "确定"
                            , new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    unRecevity.setChecked(!isChecked);
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    setPassMsg(true);
                                }
                            });
                } else {
                    setPassMsg(false);
                }
            }
        });

    }

    private void setPassMsg(boolean isPassMsg) {
        RecentChatSettingUtils.getInstance().setOffMessage(winid, isPassMsg);

    }

    @OnClick(R.id.hrview)
    public void onClick(View view) {
        // Roles 1 and -1 open the HR info page with uid parsed as an int, which throws
        // NumberFormatException for a non-numeric uid. Other roles open the actor details page
        // with uid as a string and isShow set to true.
        if(AppConfigUtils.UserInfo.UserRole==1||AppConfigUtils.UserInfo.UserRole==-1) {
            Intent intent = new Intent(ChatSettingActivity.this, V3HrInfoActivity.class);
            intent.putExtra("uid", Integer.parseInt(userBean.uid));
            ContextCompat.startActivity(ChatSettingActivity.this, intent, null);
        }else{
            Intent intent = new Intent(ChatSettingActivity.this, V3ActorDetailsActivity.class);
            intent.putExtra("uid",""+userBean.uid);
            intent.putExtra("isShow",true);
            ContextCompat.startActivity(ChatSettingActivity.this, intent, null);
        }
    }

    @OnClick(R.id.reportbtn)
    public void onReport() {
        // Both branches send a user with no loaded profile to login instead of reporting. Roles 1
        // and -1 also pass the posts_id and project_id extras, which default to 0 when absent, so
        // "0" is sent.
        if(AppConfigUtils.UserInfo.UserRole==1||AppConfigUtils.UserInfo.UserRole==-1) {
            if(UserInfoModel.getInstance().userBean==null) {
                MyTextUtis.tokenDissToLogin(ChatSettingActivity.this);
                return;
            }
            int posts_id=getIntent().getIntExtra("posts_id",0);
            int project_id=getIntent().getIntExtra("project_id",0);
            ReportActivity.startActorRepoetPage(this, userBean.uid,""+posts_id,""+project_id);
        }else{
            if(UserInfoModel.getInstance().userBean==null) {
                MyTextUtis.tokenDissToLogin(ChatSettingActivity.this);
                return;
            }
            ReportActivity.startRepoetPage(this, userBean.uid);
        }
    }
}
