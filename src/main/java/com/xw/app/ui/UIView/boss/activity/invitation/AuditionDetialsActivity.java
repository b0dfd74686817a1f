/*
 * Shows one audition invitation from the boss side. The delivery_id extra starts a request, and
 * the AuditionInfoBean it returns fills the header, then either the offline time/address block or
 * an online fragment, then the bottom button pair. The two button captions act as state:
 * setDadaInfo and audoShowEndAudition write them from the status fields and the clock, and
 * onCancel and onCommit branch on the current caption to choose cancelling, scoring, marking the
 * audition finished or unfinished, offering, or editing. Screens opened with request code 1024
 * trigger a reload when they return 1024, and a successful cancel hands 1027 back to the caller.
 */
package com.xw.app.ui.UIView.boss.activity.invitation;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.AuditionActorBean;
import com.xw.app.bean.UIbean.v2bossbean.AuditionInfoBean;
import com.xw.app.bean.UIbean.v2bossbean.ScoreBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.activity.v3.V3ActorDetailsActivity;
import com.xw.app.ui.UIView.boss.fragment.projectfragment.OnlineBossAudtionFragment;
import com.xw.app.ui.UIView.common.chat.utils.StartChatUtils;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogUtils;
import com.xw.app.ui.UIcontrol.skeleton.SkeletonUtils;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.ui.UIcontrol.utils.AuditionScoreUtils;
import com.xw.app.ui.UIcontrol.utils.StatusTimeUtils;
import com.xw.app.ui.myview.shadow.ShadowContainer;
import com.xw.app.ui.myview.viewUtils.DialogComfriUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * 试镜信息详情
 */
public class AuditionDetialsActivity extends BaseTitleActivity {
    @BindView(R.id.scrollview)
    public NestedScrollView mNestedScrollView;
    @BindView(R.id.usrename)
    public TextView userNameTv;
    @BindView(R.id.status)
    public TextView statusTv;
    @BindView(R.id.userimg)
    public CircleImageView userimg;
    @BindView(R.id.time)
    public TextView timeTv;
    @BindView(R.id.address)
    public TextView addressTv;
    @BindView(R.id.content)
    public TextView contentTv;
    @BindView(R.id.atention)
    public TextView atentionTv;
    @BindView(R.id.potingview)
    public LinearLayout potingviewView;
    @BindView(R.id.dow_btn_left)
    public TextView dow_btn_left;
    @BindView(R.id.dow_btn_right)
    public TextView dow_btn_right;
    @BindView(R.id.shadowcontainer)
    public ShadowContainer dow_btnshadowcontainer;
    @BindView(R.id.down_btn_layout)
    public LinearLayout down_btn_layout;
    @BindView(R.id.violations)
    public TextView violations;
    @BindView(R.id.offlineview)
    public LinearLayout offlineview;
    @BindView(R.id.onlineview)
    public LinearLayout onlineview;

    /**
     * Copied from the latest response in setDadaInfo. It stays 0 until then, so a chat or profile
     * tap before loading sends uid "0".
     */
    public int actorUid = 0;
    public int postionId = 0;
    /**
     * An empty value and "0" both mean the actor has no public number; openPhone shows a dialog
     * instead of dialing in either case.
     */
    public String Actotphone = "";
    /**
     * Read from the intent extra, where 0 means missing and closes the screen. The response's
     * delivery_id then overwrites it, and the cancel and score actions use that value.
     */
    public int delivery_id = 0;

    /**
     * These four captions double as state. onCancel and onCommit compare the buttons' current text
     * against them, so editing one string changes which action a tap runs. srcoeStr contains a
     * newline, and the comparison must match it exactly.
     */
    public String unfinishAuditonStr = "没有试镜";
    public String finishAuditonStr = "试镜完成";
    public String offerStr = "录用";
    public String srcoeStr = "评审\n(仅自己可见)";
    /**
     * Null until the first response arrives. onCommit and the confirm branch of onCancel read it,
     * so those paths assume a load has finished.
     */
    public AuditionInfoBean mAuditionInfoBean;


    /**
     * Each loadingView call replaces this with a new instance, and setDadaInfo hides the
     * placeholders of the most recent one.
     */
    public SkeletonUtils skeletonUtils;

    /**
     * Created once, right after the first request is enqueued. It renders score views into
     * potingviewView and drives the score, finished and unfinished dialogs. setDadaInfo uses it,
     * and that only runs when a response comes back later.
     */
    public AuditionScoreUtils mAuditionScoreUtils;

    @Override
    public int setLayoutId() {
        return R.layout.activity_auditiondetials_layout;
    }

    @Override
    public void initTitleViewFinish(ImageView shareIv, TextView titleTv, LinearLayout layout) {
        // The default captions set below are cancel and modify. A WAIT_ACCEPT audition never
        // overwrites them, so those are the buttons it shows. Without a delivery_id extra the
        // activity finishes before any request is sent.
        titleTv.setText("");
        setTitleBg(Color.parseColor("#f8f8f8"));

        // Only left padding is set here; the ACCEPT-before-start branch later pads all four sides.
        down_btn_layout.setPadding(DensityUtil.dp2PxInt(this, 15), 0, 0, 0);

        dow_btn_left.setText("取消试镜");
        dow_btn_right.setText("修改试镜");
        delivery_id = getIntent().getIntExtra("delivery_id", 0);
        if (delivery_id == 0) {
            finish();
            return;
        }
        getDetailsInfo(delivery_id);
        mAuditionScoreUtils = new AuditionScoreUtils(this, delivery_id, potingviewView, mNestedScrollView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1024 && resultCode == 1024) {
            getDetailsInfo(delivery_id);
        }
    }

    //加载视图
    private void loadingView() {
        skeletonUtils = new SkeletonUtils(this);
        skeletonUtils.addPlaceholderViews(userNameTv, statusTv, userimg, timeTv, addressTv, contentTv, atentionTv, down_btn_layout);
        skeletonUtils.showPlaceholder();
    }

    //获取详情
    public void getDetailsInfo(int delivered_id) {
        loadingView();
        HttpRequest.getInstance().getService()
                .getBossInviteInfo(delivered_id)
                .enqueue(new MyCustomCallback<AuditionInfoBean>(this) {
                    @Override
                    public void onSuccessful(HttpRusult rusult, AuditionInfoBean bean) {
                        setDadaInfo(bean);
                    }
                });
    }

    /**
     * Stores the bean and its ids, then picks the layout: audition_type 2 shows the online
     * fragment, and any other value fills the offline texts with fallbacks for blank fields. The
     * button bar then follows from project.is_illegal, status and audition_status.
     */
    private void setDadaInfo(AuditionInfoBean bean) {
        mAuditionInfoBean = bean;
        delivery_id = bean.delivery_id;
        AuditionActorBean actorBean = bean.actor_info;
        actorUid = actorBean.uid;
        postionId = bean.posts_id;
        Actotphone = actorBean.phone_number;
        userNameTv.setText("与 “" + bean.actor_info.nick_name + "” 的试镜");
        statusTv.setText(StringStatusUtils.getAuditionStatusText(bean.status, bean.audition_status));


        if (mAuditionInfoBean.audition_type == 2) {
            offlineview.setVisibility(View.GONE);
            onlineview.setVisibility(View.VISIBLE);
            addOnlineFragment(mAuditionInfoBean);
        } else {
            offlineview.setVisibility(View.VISIBLE);
            onlineview.setVisibility(View.GONE);
            // A blank date falls back to the placeholder text and a blank time to empty, so when
            // both are missing the line reads the placeholder followed by four spaces.
            final String date = MyTextUtis.isTextNotNull(bean.date_start) ? bean.date_start : "暂无";
            final String time = MyTextUtis.isTextNotNull(bean.time_start) ? bean.time_start : "";
            timeTv.setText(date + "    " + time);
            final String Address = MyTextUtis.isTextNotNull(bean.address) ? bean.address : "暂无";
            final String Roomnumber = MyTextUtis.isTextNotNull(bean.house_number) ? bean.house_number : "";
            addressTv.setText(Address + " " + Roomnumber);
            if (MyTextUtis.isTextNotNull(bean.info)) {
                atentionTv.setText(bean.info);
            } else {
                atentionTv.setText("暂无");
            }
            if (MyTextUtis.isTextNotNull(bean.project.project_name)) {
                contentTv.setText(bean.project.pro_cate_name + "  《" + bean.project.project_name + "》 " + bean.project.posts_name);
            } else {
                // Without a project name, the category and post name are joined with no separator
                // between them.
                contentTv.setText(bean.project.pro_cate_name + bean.project.posts_name);
            }
        }

        // A flagged project hides the whole button bar and shows the violation notice, which
        // overrides every status branch below.
        if (mAuditionInfoBean.project.is_illegal == 1) {
            violations.setVisibility(View.VISIBLE);
            down_btn_layout.setVisibility(View.GONE);
        } else {
            violations.setVisibility(View.GONE);
            // This branch needs status to contain AUDITON and audition_status to be non-blank.
            // WAIT_ACCEPT is skipped inside it, so the default cancel/modify captions stay.
            if (mAuditionInfoBean.status.indexOf("AUDITON") > -1 && MyTextUtis.isTextNotNull(mAuditionInfoBean.audition_status)) {
                if (!mAuditionInfoBean.audition_status.equals("WAIT_ACCEPT")) {
                    if (mAuditionInfoBean.audition_status.equals("ACCEPT")) {
                        // For ACCEPT, once the start time (date_start + " " + time_start) has
                        // passed, the status text changes and audoShowEndAudition may relabel the
                        // buttons. Between start and end the captions stay cancel/modify. Before
                        // start, only the left cancel button remains, with full padding.
                        long now = StatusTimeUtils.getCurrentTime();
                        long audtionStartTime = StatusTimeUtils.getDataTime(mAuditionInfoBean.date_start + " " + mAuditionInfoBean.time_start);
                        if (now > audtionStartTime) {
                            //过期了
                            audoShowEndAudition();
                            statusTv.setText("试镜待完成");
                        } else {
                            //试镜按钮
                            down_btn_layout.setPadding(DensityUtil.dp2PxInt(this, 15), DensityUtil.dp2PxInt(this, 15), DensityUtil.dp2PxInt(this, 15), DensityUtil.dp2PxInt(this, 15));
                            dow_btn_right.setVisibility(View.GONE);
                            dow_btnshadowcontainer.setVisibility(View.GONE);
                        }
                    } else {
                        // For the two ..._BOSS_NULL states, the finished/unfinished captions
                        // appear only once the end time has passed. The two BOSS_YES groups below
                        // both get score on the left and offer on the right.
                        if (mAuditionInfoBean.audition_status.equals("ACTOR_YES_BOSS_NULL") ||
                                mAuditionInfoBean.audition_status.equals("ACTOR_NO_BOSS_NULL")) {
                            audoShowEndAudition();
                        } else if (mAuditionInfoBean.audition_status.equals("ACTOR_NO_BOSS_YES") ||
                                mAuditionInfoBean.audition_status.equals("ACTOR_NULL_BOSS_YES")) {
                            //左边是评分，右边是录用
                            dow_btn_left.setVisibility(View.VISIBLE);
                            dow_btn_right.setVisibility(View.VISIBLE);
                            dow_btn_left.setText(srcoeStr);
                            dow_btn_right.setText(offerStr);
                        } else if (mAuditionInfoBean.audition_status.equals("ACTOR_YES_BOSS_YES")) {
                            //左边是评分，右边是录用
                            dow_btn_left.setVisibility(View.VISIBLE);
                            dow_btn_right.setVisibility(View.VISIBLE);
                            dow_btn_left.setText(srcoeStr);
                            dow_btn_right.setText(offerStr);
                        } else {
                            // Any other audition_status hides the bar entirely.
                            down_btn_layout.setVisibility(View.GONE);
                        }
                    }

                }
            } else {
                // Reached when status lacks AUDITON or audition_status is blank. The bar stays
                // only if status is exactly AUDITON.
                if (!mAuditionInfoBean.status.equals("AUDITON")) {
                    down_btn_layout.setVisibility(View.GONE);
                }
            }

        }
        ScoreBean bean1 = bean.audition_comment;
        // A missing comment, or a comment id of -1 or lower, adds no score view.
        if ((bean1 != null) && bean1.audition_comment_id > -1) {
            mAuditionScoreUtils.addScoreView(bean1);
        }


        // Placeholders are hidden only after every field is set; the avatar image loads
        // afterwards.
        skeletonUtils.hidePlaceholder();
        ImageShowUtils.getInstance().showNormalImage(this, bean.actor_info.cover_image, userimg);
    }

    /**
     * 自动显示完成试镜
     */
    private void audoShowEndAudition() {
        long now = StatusTimeUtils.getCurrentTime();
        long audtionEndTime = StatusTimeUtils.getDataEndAuditionTime(mAuditionInfoBean.date_start + " " + mAuditionInfoBean.time_start);
        if (now > audtionEndTime) {
            dow_btn_left.setText(unfinishAuditonStr);
            dow_btn_right.setText(finishAuditonStr);
        }
    }

    //发送请求取消试镜
    private void onCancelSer() {
        Map<String, Object> map = new HashMap<>();
        map.put("delivery_id", delivery_id);
        map.put("action", "CANCEL");
        HttpRequest.getInstance().getService()
                .fixAuditionSatatus(map)
                .enqueue(new MyCustomCallback<String>() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, String s) {
                        ToastUtil.showShortToast("取消成功");
                        setResult(1027);
                        AuditionDetialsActivity.this.finish();
                    }
                });
    }

    @OnClick(R.id.chat)
    public void openChat(View view) {
        startChat();
    }

    /**
     * The avatar and the work view both open the actor profile, passing the uid as a string.
     */
    @OnClick({R.id.userimg, R.id.work})
    public void openActor(View view) {
        Intent intent = new Intent(this, V3ActorDetailsActivity.class);
        intent.putExtra("uid", actorUid + "");
        ContextCompat.startActivity(this, intent, null);
    }

    @OnClick(R.id.phone)
    public void openPhone(View view) {
        if (!MyTextUtis.isTextNotNull(Actotphone) || Actotphone.equals("0")) {
            new DialogComfriUtils().showDialog(this, "对方未公开手机号码！", "知道了", null);
            return;
        }
        Uri uri = Uri.parse("tel:" + Actotphone);
        // ACTION_DIAL only fills in the dialer; the user still places the call, so no call
        // permission is involved.
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    @OnClick(R.id.dow_btn_left)
    public void onCancel() {
        if (dow_btn_left.getText().toString().equals(unfinishAuditonStr)) {
            //没有试镜
            mAuditionScoreUtils.showBossUnFinishMsg(this, delivery_id);
            return;
        }
        if (dow_btn_left.getText().toString().equals(srcoeStr)) {
            //评分
            mAuditionScoreUtils.showScoreDialog();
            return;
        }
        String msg = mAuditionInfoBean.audition_status.equals("WAIT_ACCEPT") ? "确定要取消艺人的本次试镜？" :
                "取消已接受邀请需与对方沟通好，否则将对您的信誉产生不良影响";
        V2DialogUtils dialogUtils = new V2DialogUtils();
        dialogUtils.showDialog(this, "温馨提示", msg, "暂不", "取消试镜", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelSer();
            }
        });

    }

    @OnClick(R.id.dow_btn_right)
    public void onCommit() {

        if (dow_btn_right.getText().equals(offerStr)) {
            Intent intent = new Intent(this, ShowInvitationActivity.class);
            intent.putExtra("name", mAuditionInfoBean.actor_info.nick_name);
            intent.putExtra("uid", mAuditionInfoBean.actor_info.uid + "");
            intent.putExtra("postId", mAuditionInfoBean.posts_id);
            intent.putExtra("postName", mAuditionInfoBean.project.posts_name);
            startActivityForResult(intent, 1024);
            return;
        }

        if (dow_btn_right.getText().equals(finishAuditonStr)) {
            //结束试镜
            mAuditionScoreUtils.showBossFinishMsg(this, delivery_id);
            return;
        }

        Intent intent = new Intent(this, LaunchInvitationAcyivity.class);
        intent.putExtra("AuditionInfoBean", mAuditionInfoBean);
        startActivityForResult(intent, 1024);

    }

    private void startChat() {

        // The chat is keyed by the actor uid string and the post id from the latest response.
        StartChatUtils.startChat(this, actorUid + "", postionId);
    }

    /**
     * replace removes any fragment already in onlineview, so a reload does not stack fragments.
     * commitAllowingStateLoss lets the commit go through even if the response arrives after state
     * was saved; in that case the transaction is not kept in the saved state.
     */
    public void addOnlineFragment(AuditionInfoBean auditionInfoBean) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.onlineview, new OnlineBossAudtionFragment(auditionInfoBean));
        transaction.commitAllowingStateLoss();
    }
}
