/*
 * Shows one audition invitation from the actor's side and lets the actor accept or refuse it,
 * upload an audition video, chat, phone, navigate to the venue or edit a private memo.
 * initTitleViewFinish reads the delivery_id extra, sets the default button texts and starts
 * getData. The response is stored in mActorAuditionInfoBean by setInfoData, and many click
 * handlers read it from there. The two bottom buttons pick their action by comparing their current
 * text with stored strings, so the text written in setBtnStatus must match the checks in the click
 * handlers. An EventBus subscription reloads the whole page whenever an upload event arrives; it
 * is registered in initView and unregistered in onDestroy.
 */
package com.xw.app.ui.UIView.artist.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2actorbean.ActorAuditionInfoBean;
import com.xw.app.bean.UIbean.v2actorbean.ProgressBean;
import com.xw.app.bean.UIbean.v2bossbean.AuditionInfoBean;
import com.xw.app.bean.UIbean.v3artist.UploadAudtionVideoEvent;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.youmeng.v2bean.YouMenMsg;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.adapter.audition.ProgressAdapter;
import com.xw.app.ui.UIView.artist.fragment.v3.project.V3AudtionVideoFrament;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.activity.V3HrInfoActivity;
import com.xw.app.ui.UIView.common.activity.camera.RecordUploadActivity;
import com.xw.app.ui.UIView.common.activity.setting.NavigationActivity;
import com.xw.app.ui.UIView.common.chat.request.StatusActorReustUtils;
import com.xw.app.ui.UIView.common.chat.utils.StartChatUtils;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DetionShowPhoneDialogUtils;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogUtils;
import com.xw.app.ui.UIcontrol.actorControl.MemoModelUtils;
import com.xw.app.ui.UIcontrol.actorControl.PopDelitionConflictUtils;
import com.xw.app.ui.UIcontrol.skeleton.SkeletonUtils;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.ui.UIcontrol.utils.AuditionScoreUtils;
import com.xw.app.ui.UIcontrol.utils.StatusTimeUtils;
import com.xw.app.ui.myview.MyRecyclerView;
import com.xw.app.ui.myview.viewUtils.DialogComfriUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageChooseUtils;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.TimeDateUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActorDuditionDetailsActivity extends BaseActivity {

    /**
     * Id of the audition delivery, read from the launching intent; 0 means the extra was missing.
     * Every status request and the score helper are keyed by it.
     */
    public int delivery_id = 0;
    /**
     * Created only by addFragment, which runs when audition_type is 2; the right button forwards
     * the upload action to it.
     */
    public V3AudtionVideoFrament mV3AudtionVideoFrament;
    /**
     * Last loaded details; stays null until the first successful fetch, which is why several click
     * handlers return early on null.
     */
    public ActorAuditionInfoBean mActorAuditionInfoBean;
    /**
     * Created lazily on the first conflict click and reused for later clicks.
     */
    public PopDelitionConflictUtils mPopDelitionConflictUtils;
    @BindView(R.id.titleshow)
    public TextView titleshow;
    @BindView(R.id.jobname)
    public TextView jobname;
    @BindView(R.id.project_name)
    public TextView project_name;
    @BindView(R.id.conflicttv)
    public TextView conflicttv;
    @BindView(R.id.memotv)
    public TextView memotv;
    @BindView(R.id.memoview)
    public RelativeLayout memoview;
    @BindView(R.id.memoview_line)
    public View memoview_line;
    @BindView(R.id.emty_memotip)
    public TextView emty_memotip;
    @BindView(R.id.heardicon)
    public RoundedImageView heardicon;
    @BindView(R.id.remarket)
    public TextView remarket;
    @BindView(R.id.recyclerview)
    public MyRecyclerView mMyRecyclerView;
    @BindView(R.id.statustipshow)
    public TextView statustipshow;
    @BindView(R.id.RepresentationsTv)
    public TextView RepresentationsTv;
    @BindView(R.id.violations)
    public TextView violations;//违规



    @BindView(R.id.down_btn_layout)
    public LinearLayout down_btn_layout;
    @BindView(R.id.dow_btn_left)
    public TextView btnLeft;
    @BindView(R.id.dow_btn_right)
    public TextView btnRight;

    @BindView(R.id.time_dis_show)
    public TextView time_dis_show;
    @BindView(R.id.uoloadngtip)
    public TextView uoloadVideoTip;//上传视频按钮提示一句话
    @BindView(R.id.address)
    public TextView address;//地址


    /**
     * Built once in initTitleViewFinish with the delivery id, the rating view and the scroll view;
     * used for the finish and unfinish messages.
     */
    public AuditionScoreUtils mAuditionScoreUtils;
    @BindView(R.id.potingview)
    public LinearLayout potingviewView;

    @BindView(R.id.scrollview)
    public NestedScrollView mNestedScrollView;

    /**
     * Button labels the click handlers compare against, so changing one of these strings changes
     * which action a button performs.
     */
    public String finishAuditonStr = "试镜完成";
    public String unfinishAuditonStr = "没有试镜";
    /**
     * Starts as a placeholder that no button shows, so the upload branch cannot match until
     * setBtnStatus rebuilds this string and puts it on the right button.
     */
    public String uploadVideoStr = "init";//上传试镜视频

    @BindView(R.id.line_off_audtion)
    public LinearLayout line_off_audtion; //线下模式
    @BindView(R.id.line_on_audtion)
    public LinearLayout line_on_audtion;  //线上模式


    /**
     * Replaced on every fetch by loadingView.
     */
    public SkeletonUtils skeletonUtils;


    @Override
    public int setLayoutId() {
        return R.layout.activity_actoradition_details_layout;
    }

    @Override
    public void initView() {
        // Registration pairs with the unregister in onDestroy; without it onMessageEvent never
        // receives upload events.
        EventBus.getDefault().register(this);
        initTitleViewFinish();
    }


    /**
     * A new skeleton is made on each load; it masks the five header views until setInfoData hides
     * it.
     */
    private void loadingView() {
        skeletonUtils = new SkeletonUtils(this);
        skeletonUtils.addPlaceholderViews(jobname, project_name, heardicon, time_dis_show, address);
        skeletonUtils.showPlaceholder();
    }


    /**
     * Shows placeholders, then fetches the details for delivery_id; only the success path is
     * handled here, and it hands the parsed bean to setInfoData.
     */
    public void getData() {
        loadingView();
        HttpRequest.getInstance()
                .getService()
                .actorDuditionInfo(delivery_id)
                .enqueue(new MyCustomCallback<ActorAuditionInfoBean>(this) {
                    @Override
                    public void onSuccessful(HttpRusult rusult, ActorAuditionInfoBean mAudtionListInfoBean) {
                        setInfoData(mAudtionListInfoBean);
                    }
                });


    }

    /**
     * Writes the memo back into the loaded bean so the next edit starts from the current text. An
     * empty memo shows the empty tip instead, and that tip is itself clickable to open the editor.
     */
    public void setMemoText(String text) {
        mActorAuditionInfoBean.memo = text;
        if (MyTextUtis.isTextNotNull(text)) {
            memotv.setText(text);
            emty_memotip.setVisibility(View.GONE);
            memotv.setVisibility(View.VISIBLE);
        } else {
            emty_memotip.setVisibility(View.VISIBLE);
            memotv.setVisibility(View.GONE);
        }

    }


    /**
     * Hides the placeholders, keeps the response for later handlers, then fills the header, status
     * area, progress list and either the online or the offline section.
     */
    private void setInfoData(ActorAuditionInfoBean info) {
        skeletonUtils.hidePlaceholder();
        mActorAuditionInfoBean = info;
        if (mActorAuditionInfoBean.is_schedule == 1) {  //时间冲突
            conflicttv.setVisibility(View.VISIBLE);
        } else {
            conflicttv.setVisibility(View.GONE);
        }


        // Because && binds tighter than ||, the memo is hidden when audition_status is non-empty
        // and WAIT_ACCEPT, or when status is AUDITON_CANCEL whatever audition_status holds. status
        // must be non-null here.
        if (MyTextUtis.isTextNotNull(mActorAuditionInfoBean.audition_status) && mActorAuditionInfoBean.audition_status.equals("WAIT_ACCEPT") || mActorAuditionInfoBean.status.equals("AUDITON_CANCEL")) {
            memoview.setVisibility(View.GONE);
            memoview_line.setVisibility(View.GONE);
        } else {
            setMemoText(info.memo);

        }

        // A flagged project shows the notice and hides the action bar, and no status-specific
        // buttons are set up.
        if (mActorAuditionInfoBean.project.is_illegal == 1) {//违规，不能交互
            violations.setVisibility(View.VISIBLE);
            down_btn_layout.setVisibility(View.GONE);
        } else {
            violations.setVisibility(View.GONE);
            // AUDITON is the pending invitation: the bar shows refuse and accept with the texts
            // set in initTitleViewFinish. Any other status hides the bar and lets setBtnStatus
            // decide whether to show it again.
            if (info.status.equals("AUDITON")) {
                down_btn_layout.setVisibility(View.VISIBLE);
                statustipshow.setText("向你发起试镜邀请");
                uoloadVideoTip.setVisibility(View.VISIBLE);

            } else {
                uoloadVideoTip.setVisibility(View.GONE);
                down_btn_layout.setVisibility(View.GONE);
                statustipshow.setText(StringStatusUtils.getAuditionStatusText(info.status, info.audition_status));
                setBtnStatus();
            }

        }


        // For example, nick_name "A" and rank "B" give "A | B"; with an empty rank only "A" is
        // shown.
        if (MyTextUtis.isTextNotNull(mActorAuditionInfoBean.boss_info.rank)) {
            titleshow.setText(mActorAuditionInfoBean.boss_info.nick_name + " | " + mActorAuditionInfoBean.boss_info.rank);
        } else {
            titleshow.setText(mActorAuditionInfoBean.boss_info.nick_name);
        }

        jobname.setText("角色：" + mActorAuditionInfoBean.project.posts_name);

        // For example, pro_cate_name "C" and project_name "P" give "C 《P》".
        if (MyTextUtis.isTextNotNull(mActorAuditionInfoBean.project.project_name)) {
            project_name.setText(mActorAuditionInfoBean.project.pro_cate_name + " 《" + mActorAuditionInfoBean.project.project_name + "》");
        } else {
            project_name.setText(mActorAuditionInfoBean.project.pro_cate_name);
        }

        ImageShowUtils.getInstance().showRoundImageview(this, mActorAuditionInfoBean.boss_info.cover_image, heardicon);

        if (MyTextUtis.isTextNotNull(mActorAuditionInfoBean.info)) {
            remarket.setText(mActorAuditionInfoBean.info);
        } else {
            remarket.setText("暂无");
        }

        // A new layout manager and adapter are set on every load.
        initProgressListVIew(mActorAuditionInfoBean.progress);
        // Type 2 embeds the video fragment; every other value is treated as offline and shows the
        // time and address instead.
        if (mActorAuditionInfoBean.audition_type == 2) { //线上试镜
            line_off_audtion.setVisibility(View.GONE);
            line_on_audtion.setVisibility(View.VISIBLE);
            addFragment(mActorAuditionInfoBean);

        } else {//线下
            uoloadVideoTip.setVisibility(View.GONE); //线下试镜不显示
            line_off_audtion.setVisibility(View.VISIBLE);
            line_on_audtion.setVisibility(View.GONE);
            // With an empty time_start the text is the date followed by a trailing space.
            if (MyTextUtis.isTextNotNull(mActorAuditionInfoBean.date_start)) {

                String timeString = "";
                if (MyTextUtis.isTextNotNull(mActorAuditionInfoBean.time_start)) { //时间为空时只显示日期
                    timeString = mActorAuditionInfoBean.time_start;
                }
                time_dis_show.setText(mActorAuditionInfoBean.date_start + " " + timeString);
            } else {
                time_dis_show.setText("暂无");
            }

            // The house number is appended directly, with no separator.
            if (MyTextUtis.isTextNotNull(mActorAuditionInfoBean.address)) {
                String houseNumber = "";
                if (MyTextUtis.isTextNotNull(mActorAuditionInfoBean.house_number)) {
                    houseNumber = mActorAuditionInfoBean.house_number;
                }
                address.setText(mActorAuditionInfoBean.address + houseNumber);
            } else {
                address.setText("暂无");
            }

        }


    }

    /**
     * Any non-null upload event triggers a full reload, which recreates the placeholders and, for
     * online auditions, replaces the video fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UploadAudtionVideoEvent mEvent) {
        if (mEvent != null) {
            getData();
        }
    }

    /**
     * Sends the representation request for the loaded delivery.
     */
    private void Representations() {
        StatusActorReustUtils.onRepresentations(this,
                mActorAuditionInfoBean.delivery_id);

    }


    /**
     * Runs only for statuses other than AUDITON on projects that are not flagged, after the bar
     * has been hidden. For an offline ACCEPT, once the current time passes date_start plus
     * time_start it runs the end check and changes the tip. For an online ACCEPT with no video yet
     * (video_status <= 0) and the current time not past judge_begin_at, it shows the bar with only
     * the right button, now labelled as the upload action.
     */
    private void setBtnStatus() {
        if (MyTextUtis.isTextNotNull(mActorAuditionInfoBean.audition_status)) {
            if (mActorAuditionInfoBean.audition_status.equals("ACCEPT")) { //接受
                if (mActorAuditionInfoBean.audition_type == 1) {//线下
                    long currentTime = StatusTimeUtils.getCurrentTime();//当前时间
                    long limitime = StatusTimeUtils.getDataTime(mActorAuditionInfoBean.date_start + " " + mActorAuditionInfoBean.time_start);
                    if (currentTime > limitime) {//试镜时间结束
                        audoShowEndAudition();
                        statustipshow.setText("试镜待完成");
                    }

                } else { //线上试镜
                    long currentTime = StatusTimeUtils.getCurrentTime();//当前时间
                    long time = StatusTimeUtils.getDataText(mActorAuditionInfoBean.judge_begin_at);
                    if (currentTime <= time && mActorAuditionInfoBean.video_status <= 0) {
                       down_btn_layout.setVisibility(View.VISIBLE);
                        // Removes the 15dp left padding set in initTitleViewFinish, since only one
                        // button is visible.
                        down_btn_layout.setPadding(0, 0, 0, 0);

                        // The same string is stored in uploadVideoStr and put on the button, so
                        // onBtnRitghClick recognises it by equality.
                        uploadVideoStr = "上传试镜视频" + "\n（截至日" + TimeDateUtils.getDateTimeString(mActorAuditionInfoBean.judge_end_at) + "）";
                        btnRight.setText(uploadVideoStr);
                        btnLeft.setVisibility(View.GONE);


                    } else {
                        down_btn_layout.setVisibility(View.GONE);
                    }
                }
            } else if (mActorAuditionInfoBean.audition_status.equals("ACTOR_NULL_BOSS_NO") || mActorAuditionInfoBean.audition_status.equals("ACTOR_NULL_BOSS_YES")) {
                audoShowEndAudition();
            } else if (mActorAuditionInfoBean.audition_status.equals("ACTOR_YES_BOSS_NO")) {
                RepresentationsTv.setVisibility(View.VISIBLE);
                RepresentationsTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Representations();
                    }
                });
            }


        }


    }


    /**
     * Parses the same date and time string with the end-of-audition rule and hides the bar once
     * that moment has passed; it never shows the bar.
     */
    private void audoShowEndAudition() {
        long currentTime = StatusTimeUtils.getCurrentTime();//当前时间
        long limitime = StatusTimeUtils.getDataEndAuditionTime(mActorAuditionInfoBean.date_start + " " + mActorAuditionInfoBean.time_start);

        if (currentTime > limitime) {//试镜结束后隐藏按钮
            down_btn_layout.setVisibility(View.GONE);
        }

    }


    /**
     * Chat is opened by the position id, not the delivery id.
     */
    private void startChat() {
        StartChatUtils.startActorChat(this, mActorAuditionInfoBean.posts_id);
    }


    /**
     * replace into the same container means a reload swaps out the previous fragment instead of
     * stacking a new one. commitAllowingStateLoss lets the transaction run even if the response
     * arrives after the activity state is saved. The loaded bean must be an AuditionInfoBean for
     * this call to compile.
     */
    public void addFragment(AuditionInfoBean mAuditionInfoBean) {
        mV3AudtionVideoFrament = new V3AudtionVideoFrament();
        getSupportFragmentManager().beginTransaction().replace(R.id.line_on_audtion, mV3AudtionVideoFrament).commitAllowingStateLoss();
        mV3AudtionVideoFrament.setData(mAuditionInfoBean);
    }

    //初始化相关的视图

    public void initTitleViewFinish() {
        // A missing extra gives 0, so the page shows a toast and closes before any view set-up or
        // request.
        delivery_id = getIntent().getIntExtra("delivery_id", 0);
        if (delivery_id == 0) {
            ToastUtil.showShortToast("信息不存在");
            finish();
            return;
        } else {
            // Default two-button layout for a pending invitation: refuse on the left and accept on
            // the right, with a 15dp left inset.
            down_btn_layout.setPadding(DensityUtil.dp2PxInt(this, 15), 0, 0, 0);
            btnLeft.setText("拒绝");
            btnRight.setText("接受邀约试镜");
            mAuditionScoreUtils = new AuditionScoreUtils(this, delivery_id, potingviewView, mNestedScrollView);
        }
        getData();

    }


    //初始化progesslist
    private void initProgressListVIew(List<ProgressBean> list) {
        // MyRecyclerView receives a new linear manager and adapter for the given progress entries.
        mMyRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        ProgressAdapter mAdapter = new ProgressAdapter(list);
        mMyRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Shows the unfinish message when the left button carries that label; otherwise asks for
     * confirmation before refusing.
     */
    @OnClick(R.id.dow_btn_left)
    public void onBtnLeftClick(View V) {
        if (btnLeft.getText().equals(unfinishAuditonStr)) {
            mAuditionScoreUtils.showActorUnFinishMsg(this, delivery_id);
        } else {
            new V2DialogUtils().showDialog(this, "温馨提示", "确定要拒绝该试镜？", "取消", "确定", null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confitInvition();
                }
            });
        }

    }


    /**
     * Sends the CANCEL action. On success it posts YouMenMsg(101), sets result code 1024 for the
     * caller and closes the page.
     */
    private void confitInvition() {
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("delivery_id", delivery_id);
        mMap.put("action", "CANCEL");
        HttpRequest.getInstance()
                .getService()
                .fixAuditionSatatus(mMap)
                .enqueue(new MyCustomCallback<String>() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, String data) {
                        ToastUtil.showShortToast("您已拒绝该试镜");
                        EventBus.getDefault().post(new YouMenMsg(101));
                        setResult(1024);
                        finish();
                    }
                });
    }

    /**
     * Checks in order: the finish label, the upload label built by setBtnStatus, and otherwise the
     * accept flow, which first asks whether to show the actor's phone number.
     */
    @OnClick(R.id.dow_btn_right)
    public void onBtnRitghClick(View V) {
        if (btnRight.getText().equals(finishAuditonStr)) {
            mAuditionScoreUtils.showActorFinishMsg(this, delivery_id);
        } else if (btnRight.getText().equals(uploadVideoStr)) {
            mV3AudtionVideoFrament.uploadVideo();
        } else {

            new V2DetionShowPhoneDialogUtils().showDialog(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog passes its choice as a Boolean tag on the clicked view; the cast
                    // unboxes it.
                    boolean showPhone = (boolean) v.getTag();
                    showLog("是否展示:" + showPhone);
                    if (showPhone) {
                        receviInvition(1);//展示手机号
                    } else {
                        receviInvition(2);//不展示手机号
                    }


                }

            });

        }

    }


    @OnClick(R.id.backoutbtn)
    public void onColsePage() {
        finish();
    }

    /**
     * Sends ACCEPT_INVITE with show_actor_number 1 (show) or 2 (hide). On success it follows the
     * same broadcast, result 1024 and close steps as a refusal.
     */
    private void receviInvition(int show_actor_number) {
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("delivery_id", delivery_id);
        mMap.put("action", "ACCEPT_INVITE");
        mMap.put("show_actor_number", show_actor_number);  //是否展示手机号
        HttpRequest.getInstance()
                .getService()
                .fixAuditionSatatus(mMap)
                .enqueue(new MyCustomCallback<String>() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, String data) {
                        ToastUtil.showShortToast("已接受试镜邀请");

                        EventBus.getDefault().post(new YouMenMsg(101));
                        setResult(1024);
                        finish();
                    }
                });
    }

    /**
     * Both the edit icon and the empty-memo tip open the editor with the current memo text.
     */
    @OnClick({R.id.editmemo, R.id.emty_memotip})
    public void onEditMemo(View V) {
        MemoModelUtils.updaterAuditionMemo(this, mActorAuditionInfoBean.delivery_id, mActorAuditionInfoBean.memo);


    }

    @OnClick({R.id.msg, R.id.phone})
    public void onIMGClick(View V) {
        if (mActorAuditionInfoBean == null) {
            return;
        }
        switch (V.getId()) {
            case R.id.msg:
                startChat();
                break;
            case R.id.phone:
                // A phone number of "0" is treated like an empty one, so the dialer opens only for
                // a real number.
                if (MyTextUtis.isTextNotNull(mActorAuditionInfoBean.phone_number) && !mActorAuditionInfoBean.phone_number.equals("0")) {
                    Uri uri = Uri.parse("tel:" + mActorAuditionInfoBean.phone_number);
                    Intent i = new Intent(Intent.ACTION_DIAL, uri);
                    startActivity(i);
                } else {
                    new DialogComfriUtils().showDialog(this, "对方未公开手机号码！", "知道了", null);
                }
                break;
        }

    }


    /**
     * Opens the conflict popup for the loaded delivery's start date and time.
     */
    @OnClick(R.id.conflicttv)
    public void onConflicttvClick(View V) {
        if (mPopDelitionConflictUtils == null) {
            mPopDelitionConflictUtils = new PopDelitionConflictUtils();
        }
        mPopDelitionConflictUtils.showPop(this, mActorAuditionInfoBean.delivery_id, mActorAuditionInfoBean.date_start, mActorAuditionInfoBean.time_start);//避开时间冲突
    }


    /**
     * Opens the boss profile by uid with request code 1024.
     */
    @OnClick(R.id.hrinfi_toboss)
    public void toBossDetails() {
        if (mActorAuditionInfoBean == null) {
            return;
        }
        Intent mIntent = new Intent(this, V3HrInfoActivity.class);
        mIntent.putExtra("uid", mActorAuditionInfoBean.boss_info.uid);
        startActivityForResult(mIntent, 1024);
    }


    @OnClick(R.id.postinview)
    public void toPostionDetails() {
        if (mActorAuditionInfoBean == null) {
            return;
        }
        Intent mIntent = new Intent(this, PositionDetailActivity.class);
        mIntent.putExtra("posts_id", mActorAuditionInfoBean.posts_id);
        ContextCompat.startActivity(this, mIntent, null);
    }

    //导航
    @OnClick(R.id.navi_btn)
    public void onNacitict() {
        if (MyTextUtis.isTextNotNull(mActorAuditionInfoBean.lat) && MyTextUtis.isTextNotNull(mActorAuditionInfoBean.lng)) {
            NavigationActivity.startNavigationActivity(this, mActorAuditionInfoBean.project.posts_name, address.getText().toString(), mActorAuditionInfoBean.lat, mActorAuditionInfoBean.lng);
        }

    }


    /**
     * Only successful results are handled. A picker result with a usable path is handed to
     * RecordUploadActivity together with the delivery id.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        showLog("requestCode111:" + requestCode + ",resultCode" + resultCode);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    //video path
                    String singleImgPath = ImageChooseUtils.getSingleImgPath(PictureSelector.obtainMultipleResult(data));
                    if (MyTextUtis.isTextNotNull(singleImgPath)) {
                        Intent intent = new Intent(this, RecordUploadActivity.class);
                        intent.putExtra("VideoUrl", singleImgPath);
                        intent.putExtra("delivery_id", mActorAuditionInfoBean.delivery_id);
                        startActivity(intent);
                    } else {
                        ToastUtil.showLongToast("视频选择异常!");
                    }
                    break;
            }


        }


    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the registration in initView so that no events are
        // delivered to a destroyed page.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
