/*
 * Shows the employer-side detail page for one booked performance with an actor and lets the user
 * act on it by phone, chat, cancellation or rating. The page is opened with a delivery id or,
 * failing that, a trade number. It loads the record over HTTP, stores it in mShowInfoBean and
 * delivery_id, and then fills the header, the payment fragment, the audition block and the score
 * views. setStatus turns the performance state and its times into the labels and visibility of the
 * two bottom buttons. The click handlers then dispatch on those same labels, so a label's text
 * decides what a tap does.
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
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.AuditionProjectInfo;
import com.xw.app.bean.UIbean.v2bossbean.ScoreBean;
import com.xw.app.bean.UIbean.v2bossbean.ShowAuditionInfoBean;
import com.xw.app.bean.UIbean.v2bossbean.ShowInfoBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.activity.v3.V3ActorDetailsActivity;
import com.xw.app.ui.UIView.boss.fragment.order.BossShowPayDetailInfoFragment;
import com.xw.app.ui.UIView.boss.fragment.projectfragment.OnlineBossAudtionFragment;
import com.xw.app.ui.UIView.common.chat.utils.StartChatUtils;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogUtils;
import com.xw.app.ui.UIcontrol.skeleton.SkeletonUtils;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.ui.UIcontrol.utils.ShowScoreUtils;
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

public class ShowDetailsActivity extends BaseTitleActivity {
    @BindView(R.id.usrename)
    public TextView userNameTv;
    @BindView(R.id.address)
    public TextView addressTv;
    @BindView(R.id.time)
    public TextView timeTv;
    @BindView(R.id.content)
    public TextView contentTv;
    @BindView(R.id.atention)
    public TextView atentionTv;
    @BindView(R.id.userimg)
    public CircleImageView userimg;
    @BindView(R.id.potingview)
    public LinearLayout potingviewView;
    @BindView(R.id.scrollview)
    public NestedScrollView mNestedScrollView;
    @BindView(R.id.auditionview)
    public LinearLayout auditionview;
    @BindView(R.id.onlineview)
    public LinearLayout onlineview;
    @BindView(R.id.offlineview)
    public LinearLayout offlineview;
    @BindView(R.id.auditionpingview)
    public LinearLayout auditionpingview;
    @BindView(R.id.violations)
    public TextView violations;
    @BindView(R.id.status)
    public TextView statusTv;
    @BindView(R.id.dow_btn_left)
    public TextView dow_btn_left;
    @BindView(R.id.dow_btn_right)
    public TextView dow_btn_right;
    @BindView(R.id.down_btn_layout)
    public LinearLayout down_btn_layout;
    @BindView(R.id.shadowcontainer)
    public ShadowContainer shadowcontainer;

    /**
     * Created by addFrament before the first load, because setDataViewInfo passes every loaded
     * record to it.
     */
    public BossShowPayDetailInfoFragment mBossShowPayDetailInfoFragment;

    /**
     * Zero means no id is known yet. It is filled from the intent and then replaced by the id in
     * each loaded record, so reloads always query by id.
     */
    public int delivery_id = 0;

    /**
     * These label strings are written into the bottom buttons and later compared against the
     * button text in onCancel and onCommit. Changing one changes both what is shown and which
     * action a tap runs.
     */
    public String unfinishShowStr = "没有演出";
    public String finishShowStr = "完成演出";
    public String ageeCancelStr = "同意";
    public String configCanelStr = "拒绝";
    public String scorpointStr = "本次演出评分";
    public String cancelCancelShow = "撤回（继续演出）";

    /**
     * Used as the query key only when the intent carried no delivery id.
     */
    public String trade_number;
    public ShowInfoBean mShowInfoBean;
    public ShowScoreUtils mShowScoreUtils;
    public SkeletonUtils skeletonUtils;

    /**
     * Placed into the showview container with a plain commit, because this runs during
     * initTitleViewFinish before any network callback.
     */
    private void addFrament() {
        mBossShowPayDetailInfoFragment = new BossShowPayDetailInfoFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.showview, mBossShowPayDetailInfoFragment).commit();
    }


    /**
     * 撤回本次取消申请，继续演出
     */
    private void cancelCancelShow() {
        // On success, result code 1024 is returned to the caller and the page closes. No failure
        // handling is set here, so a failed recall leaves the page open.
        HttpRequest.getInstance().getService().recallCancelShow(delivery_id).enqueue(new MyCustomCallback<String>() {
            @Override
            public void onSuccessful(HttpRusult rusult, String message) {
                ToastUtil.showShortToast("撤回成功！");
                setResult(1024);
                finish();
            }
        });
    }


    /**
     * 取消演出，或回复对方的取消申请
     *
     * @param cancel_status 1 取消/同意取消，2 拒绝取消
     * @param isagre        是否为同意对方的取消申请
     */
    private void confitCancelShow(final int cancel_status, final boolean isagre) {
        Map<String, Object> request = new HashMap<>();
        // The id comes from the loaded record, so this may run only after setDataViewInfo has set
        // mShowInfoBean.
        request.put("delivery_id", mShowInfoBean.delivery_id);
        request.put("cancel_status", cancel_status);
        HttpRequest.getInstance().getService().cancelShow(request).enqueue(new MyCustomCallback<String>() {
            @Override
            public void onSuccessful(HttpRusult rusult, String message) {
                // Status 1 covers both cancelling and agreeing to the actor's cancel request;
                // isagre only picks the message. In WAIT_ACCEPT the invitation is withdrawn at
                // once, while in later states the cancel request still awaits the other side.
                if (cancel_status == 1) {
                    if (isagre) {
                        ToastUtil.showShortToast("您已同意取消该演出");
                    } else {
                        if (mShowInfoBean.show_status.equals("WAIT_ACCEPT")) {
                            ToastUtil.showShortToast("您已取消该演出");
                        } else {
                            ToastUtil.showShortToast("您申请取消该演出,待对方确认，对方24小时内确认生效!");
                        }
                    }
                    // The caller can tell the outcomes apart by result code: 1029 for cancel or
                    // agree, and 1028 for refuse.
                    setResult(1029);

                } else {
                    ToastUtil.showShortToast("您已拒绝取消该演出");
                    setResult(1028);
                }
                finish();


            }
        });

    }


    /**
     * 初始化页面
     */
    private void initViewLoading() {
        // The skeleton helper is made once and reused, so a reload after onActivityResult shows
        // placeholders again over the same views.
        if (skeletonUtils == null)
            skeletonUtils = new SkeletonUtils(this);
        skeletonUtils.addPlaceholderViews(userNameTv, statusTv, userimg, timeTv,
                addressTv, contentTv, atentionTv, atentionTv, potingviewView, down_btn_layout);
        skeletonUtils.showPlaceholder();

    }

    /**
     * 对数据进行UI处理
     *
     * @param mShowInfoBean
     */
    private void setDataViewInfo(ShowInfoBean mShowInfoBean) {
        // A response can arrive after the user has left. Without this guard, views and fragments
        // of a closing activity would be updated.
        if (isFinishing())
            return;
        skeletonUtils.hidePlaceholder();
        delivery_id = mShowInfoBean.delivery_id;
        this.mShowInfoBean = mShowInfoBean;
        userNameTv.setText("与 “" + mShowInfoBean.actor_info.nick_name + "” 的演出");
        statusTv.setText(StringStatusUtils.getShowStatusText(mShowInfoBean.status, mShowInfoBean.show_status));
        ImageShowUtils.getInstance().showNormalImage(this, mShowInfoBean.actor_info.cover_image, userimg);
        mBossShowPayDetailInfoFragment.setData(mShowInfoBean);
        //试镜流程处理
        auditionpingview.setVisibility(View.GONE);
        // An audition_type of 0 or less, or no audition at all, hides the audition block. Type 2
        // is handled as an online audition shown by a fragment, and any other positive type is
        // shown as offline time, address and notes.
        if (mShowInfoBean.audition != null && mShowInfoBean.audition.audition_type > 0) {
            auditionview.setVisibility(View.VISIBLE);
            if (mShowInfoBean.audition.audition_type == 2) {
                offlineview.setVisibility(View.GONE);
                onlineview.setVisibility(View.VISIBLE);
                addOnlineFragment(mShowInfoBean.audition);
            } else {
                offlineview.setVisibility(View.VISIBLE);
                onlineview.setVisibility(View.GONE);
                String timeStart = MyTextUtis.isTextNotNull(mShowInfoBean.audition.time_start) ? mShowInfoBean.audition.time_start : "";
                // date_start and time_start are shown together, separated by a space, and either
                // may be empty.
                String dateStart = MyTextUtis.isTextNotNull(mShowInfoBean.audition.date_start) ? mShowInfoBean.audition.date_start : "";
                // Trim drops the separator when one part is empty; for example, an empty date and
                // time "14:00" give " 14:00" and then "14:00".
                timeTv.setText((dateStart + " " + timeStart).trim());
                String area = MyTextUtis.isTextNotNull(mShowInfoBean.audition.address) ? mShowInfoBean.audition.address : "";
                String houseNumber = MyTextUtis.isTextNotNull(mShowInfoBean.audition.house_number) ? mShowInfoBean.audition.house_number : "";
                // This value is not trimmed, so an empty house number leaves a trailing space.
                addressTv.setText(area + " " + houseNumber);
                // The project name is framed by title brackets between the category and the post
                // name only when it is present.
                if (MyTextUtis.isTextNotNull(mShowInfoBean.project.project_name)) {
                    contentTv.setText(mShowInfoBean.project.pro_cate_name + "  《" + mShowInfoBean.project.project_name + "》 " + mShowInfoBean.project.posts_name);
                } else {
                    contentTv.setText(mShowInfoBean.project.pro_cate_name + " " + mShowInfoBean.project.posts_name);
                }
                if (MyTextUtis.isTextNotNull(mShowInfoBean.audition.info)) {
                    atentionTv.setText(mShowInfoBean.audition.info);
                } else {
                    atentionTv.setText("暂无备注");

                }
            }
            // A comment id above -1 marks an existing audition rating; it is copied into a
            // ScoreBean so the same score layout can show it.
            if (mShowInfoBean.audition.audition_comment != null && mShowInfoBean.audition.audition_comment.audition_comment_id > -1) {
                ScoreBean mScoreBean = new ScoreBean();
                mScoreBean.audition_comment_id = mShowInfoBean.audition.audition_comment.audition_comment_id;
                mScoreBean.score = mShowInfoBean.audition.audition_comment.score;
                mScoreBean.content = mShowInfoBean.audition.audition_comment.content;
                addAuditonScoreView(mScoreBean);
            }
        } else {
            auditionview.setVisibility(View.GONE);
        }
        // A project flagged illegal shows the violation notice and hides every bottom button,
        // whatever the status is.
        if (mShowInfoBean.project.is_illegal == 1) {
            violations.setVisibility(View.VISIBLE);
            down_btn_layout.setVisibility(View.GONE);
        } else {
            violations.setVisibility(View.GONE);
            // Only status values containing "SHOW" go through setStatus; all other values hide the
            // button row.
            if (mShowInfoBean.status.indexOf("SHOW") > -1) {
                setStatus();
            } else if (!mShowInfoBean.status.equals("SHOW")) {
                down_btn_layout.setVisibility(View.GONE);
            }
        }
        // The performance rating reuses the audition_comment_id field of ScoreBean to carry
        // show_comment_id, and ShowScoreUtils draws it.
        if (mShowInfoBean.show_comment != null && mShowInfoBean.show_comment.show_comment_id > -1) {
            ScoreBean mScoreBean = new ScoreBean();
            mScoreBean.audition_comment_id = mShowInfoBean.show_comment.show_comment_id;
            mScoreBean.score = mShowInfoBean.show_comment.score;
            mScoreBean.content = mShowInfoBean.show_comment.content;
            mShowScoreUtils.addScoreView(mScoreBean);
        }
    }

    /**
     * 设置当前状态
     */
    private void setStatus() {
        // A missing show_status hides the button row. Each branch below sets either one button,
        // two buttons, or no buttons at all.
        if (MyTextUtis.isTextNotNull(mShowInfoBean.show_status)) {
            // Hiding shadowcontainer and giving symmetric padding leaves the left button, labelled
            // for cancelling in initTitleViewFinish, as the only action.
            if (mShowInfoBean.show_status.equals("WAIT_ACCEPT")) {
                shadowcontainer.setVisibility(View.GONE);
                down_btn_layout.setPadding(DensityUtil.dp2PxInt(this, 15), 0, DensityUtil.dp2PxInt(this, 15), 0);
            } else if (mShowInfoBean.show_status.equals("ACCEPT") || mShowInfoBean.show_status.equals("BOSS_CANCEL_ACTOR_NO") ||
                    mShowInfoBean.show_status.equals("ACTOR_CANCEL_BOSS_NO")) {

                showLog(StatusTimeUtils.getDataTime(mShowInfoBean.min_date_time_start) + ",nowtime:" + System.currentTimeMillis() + ",true:" + (System.currentTimeMillis() > StatusTimeUtils.getDataTime(mShowInfoBean.min_date_time_start)));


                // Three cases depend on the earliest start time. If cancelling is no longer
                // allowed and the show has not begun, no buttons are shown. If the show has begun,
                // the finish button may appear. Otherwise the left cancel button alone remains.
                // Each check reads the clock again.
                if (!StatusTimeUtils.isAllowCancelShow(mShowInfoBean.min_date_time_start) && System.currentTimeMillis() < StatusTimeUtils.getDataTime(mShowInfoBean.min_date_time_start)) {
                    //不在可取消时间内，且演出还未开始
                    down_btn_layout.setVisibility(View.GONE);


                } else if (System.currentTimeMillis() > StatusTimeUtils.getDataTime(mShowInfoBean.min_date_time_start)) {
                    showMaxTimeEndShow();
                    // This overrides the text that setDataViewInfo set from StringStatusUtils.
                    statusTv.setText("演出待完成");
                } else {
                    shadowcontainer.setVisibility(View.GONE);
                    down_btn_layout.setPadding(DensityUtil.dp2PxInt(this, 15), 0, DensityUtil.dp2PxInt(this, 15), 0);
                }
            } else if (mShowInfoBean.show_status.equals("ACTOR_YES_BOSS_NULL") ||
                    mShowInfoBean.show_status.equals("ACTOR_NO_BOSS_NULL")) {
                showMaxTimeEndShow();
            } else if (mShowInfoBean.show_status.equals("ACTOR_CANCEL_BOSS_NULL")) {
                // The actor asked to cancel, so the left button becomes refuse and the right
                // becomes agree; onCancel and onCommit match these texts.
                down_btn_layout.setPadding(DensityUtil.dp2PxInt(this, 15), 0, 0, 0);
                shadowcontainer.setVisibility(View.VISIBLE);
                dow_btn_left.setText(configCanelStr);
                dow_btn_right.setText(ageeCancelStr);
                shadowcontainer.setVisibility(View.VISIBLE);
            } else if (mShowInfoBean.show_status.equals("BOSS_CANCEL_ACTOR_NULL")) { //取消该演出，对方未确认
                down_btn_layout.setPadding(DensityUtil.dp2PxInt(this, 15), 0, 0, 0);
                shadowcontainer.setVisibility(View.VISIBLE);
                dow_btn_left.setVisibility(View.GONE);
                dow_btn_right.setText(cancelCancelShow);
            } else if (mShowInfoBean.show_status.equals("ACTOR_NO_BOSS_YES") ||
                    mShowInfoBean.show_status.equals("ACTOR_YES_BOSS_YES") ||
                    mShowInfoBean.show_status.equals("ACTOR_NULL_BOSS_YES")) {
                // The employer side has already answered, so the only action left is rating the
                // performance.
                down_btn_layout.setPadding(DensityUtil.dp2PxInt(this, 15), 0, 0, 0);
                shadowcontainer.setVisibility(View.VISIBLE);
                dow_btn_left.setVisibility(View.GONE);
                dow_btn_right.setText(scorpointStr);

            } else {
                down_btn_layout.setVisibility(View.GONE);
            }

        } else {
            down_btn_layout.setVisibility(View.GONE);
        }
    }

    /**
     * 演出时间已过当天
     */
    private void showMaxTimeEndShow() {
        // The finish button appears only once the latest end time has passed today. Before that,
        // no buttons are shown.
        if (StatusTimeUtils.isExceedToday(mShowInfoBean.max_date_time_end)) {
            shadowcontainer.setVisibility(View.VISIBLE);
            dow_btn_left.setVisibility(View.GONE);
            dow_btn_right.setText(finishShowStr);
        } else {
            down_btn_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Tap handlers return early until a record has loaded, because they read mShowInfoBean.
     */
    @OnClick(R.id.callphone)
    public void openPhone(View v) {
        if (mShowInfoBean == null)
            return;
        // A phone number of "0" counts as hidden, just like an empty one. ACTION_DIAL only opens
        // the dialer with the number filled in.
        if (MyTextUtis.isTextNotNull(mShowInfoBean.actor_info.phone_number) && !mShowInfoBean.actor_info.phone_number.equals("0")) {
            Uri telUri = Uri.parse("tel:" + mShowInfoBean.actor_info.phone_number);
            Intent intent = new Intent(Intent.ACTION_DIAL, telUri);
            startActivity(intent);
        } else {
            new DialogComfriUtils().showDialog(this, "对方未公开手机号码！", "知道了", null);

        }
    }

    @OnClick({R.id.userimg, R.id.usrename})
    public void openActor(View v) {
        if (mShowInfoBean == null)
            return;
        Intent intent = new Intent(this, V3ActorDetailsActivity.class);
        // The uid is passed as a string extra.
        intent.putExtra("uid", mShowInfoBean.actor_info.uid + "");
        startActivity(intent);
    }

    @OnClick(R.id.chat_main_btn)
    public void openChat(View v) {
        if (mShowInfoBean == null)
            return;
        startChat();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_showdetials_layout;
    }


    @Override
    public void initTitleViewFinish(ImageView setting_btn, TextView title, LinearLayout edit_btn) {
        setTitleBg(Color.parseColor("#f8f8f8"));
        title.setText("演出详情");
        // These starting labels and this padding hold until setStatus rewrites them after the data
        // arrives.
        down_btn_layout.setPadding(DensityUtil.dp2PxInt(this, 15), 0, DensityUtil.dp2PxInt(this, 15), 0);
        dow_btn_left.setText("取消演出");
        dow_btn_right.setText(finishShowStr);
        shadowcontainer.setVisibility(View.GONE);
        delivery_id = getIntent().getIntExtra("delivery_id", 0);
        if (delivery_id == 0) {
            trade_number = getIntent().getStringExtra("trade_number");

        }
        // With neither key, nothing can be loaded, so the page closes before creating the fragment
        // or score helper.
        if (delivery_id == 0 && !MyTextUtis.isTextNotNull(trade_number)) {
            finish();
            return;
        }
        addFrament();
        // Created before getData because setDataViewInfo calls it when a rating exists. It
        // receives delivery_id as it stands now, which is 0 when the page was opened by trade
        // number.
        mShowScoreUtils = new ShowScoreUtils(this, delivery_id, potingviewView, mNestedScrollView);
        getData();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a returning screen that reports 1024 for request 1024 triggers a reload of the
        // record.
        if (requestCode == 1024 && resultCode == 1024) {
            getData();
        }
    }

    /**
     * 左侧按钮：拒绝对方取消、未完成演出或取消演出
     */
    @OnClick(R.id.dow_btn_left)
    public void onCancel() {
        // The action is picked by comparing the button's current text with the label fields, so it
        // follows whatever setStatus last wrote.
        if (dow_btn_left.getText().toString().equals(configCanelStr)) {
            new V2DialogUtils().showDialog(this, "温馨提示", "您将拒绝对方取消演出？", "取消", "确定", null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confitCancelShow(2, false);
                }
            });
        } else if (dow_btn_left.getText().toString().equals(unfinishShowStr)) {
            mShowScoreUtils.showUnFinishMsg(this);
        } else {
            // The default branch is cancelling the performance. The warning about a rating impact
            // and a 40% deduction is replaced by a plain confirmation while the invitation is
            // still WAIT_ACCEPT.
            String dialogMessage = "如果取消，将影响您的评分等级，且扣除本次演出的40%";

            if (mShowInfoBean.show_status.equals("WAIT_ACCEPT")) dialogMessage = "确定取消本次演出邀请？";

            new V2DialogUtils().showDialog(this, "温馨提示", dialogMessage, "我再想想", "取消演出", null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Status 1 with isagre false makes confitCancelShow choose between the
                    // immediate-cancel message and the pending-cancel message.
                    confitCancelShow(1, false);
                }
            });
        }
    }


    /**
     * 右侧按钮：撤回取消、演出评分、同意取消或完成演出
     */
    @OnClick(R.id.dow_btn_right)
    public void onCommit() {
        // Each label set by setStatus maps to one action; a text that matches none of the four
        // does nothing.
        if (dow_btn_right.getText().toString().equals(cancelCancelShow)) {
            new V2DialogUtils().showDialog(this, "温馨提示", "立即撤回本次取消发起?", "暂不", "撤回", null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelCancelShow();
                }
            });
        } else if (dow_btn_right.getText().toString().equals(scorpointStr)) {
            mShowScoreUtils.showScoreDialog();
        } else if (dow_btn_right.getText().toString().equals(ageeCancelStr)) {
            new V2DialogUtils().showDialog(this, "温馨提示", "同意取消本次演出？", "拒绝", "同意", null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confitCancelShow(1, true);
                }
            });
        } else if (dow_btn_right.getText().toString().equals(finishShowStr)) {
            // Finishing is delegated to ShowScoreUtils, which was given delivery_id, the score
            // container and the scroll view at setup.
            mShowScoreUtils.setStatusFinish(this);
        }
    }

    /**
     * 获取订单详情
     */
    public void getData() {
        // Placeholders cover the views until setDataViewInfo hides them in the success callback.
        initViewLoading();
        Map<String, Object> requestMap = new HashMap<>();
        // After the first successful load, delivery_id is positive, so later reloads use it even
        // when the page was opened by trade number.
        if (delivery_id > 0) {
            requestMap.put("delivery_id", delivery_id);
        } else {
            requestMap.put("trade_number", trade_number);
        }


        HttpRequest.getInstance().getService().getBossShowInfo(requestMap).enqueue(new MyCustomCallback<ShowInfoBean>(this) {
            @Override
            public void onSuccessful(HttpRusult rusult, ShowInfoBean t) {
                setDataViewInfo(t);
            }
        });
    }

    /**
     * 与演员开始聊天
     */
    private void startChat() {
        // The chat is keyed by the actor's uid as a string together with the post id from the
        // record.
        StartChatUtils.startChat(this, mShowInfoBean.actor_info.uid + "", mShowInfoBean.posts_id);
    }


    /**
     * 添加试镜评分内容
     *
     * @param mScoreBean
     */
    public void addAuditonScoreView(ScoreBean mScoreBean) {
        auditionpingview.setVisibility(View.VISIBLE);
        // Clearing first keeps exactly one score view when the data is loaded more than once.
        auditionpingview.removeAllViews();
        View mScorceView = View.inflate(this, R.layout.auditong_score_layout, null);
        TextView title = mScorceView.findViewById(R.id.title);

        title.setText("本次试镜评价");

        TextView scpresubtitle = mScorceView.findViewById(R.id.scocename);

        scpresubtitle.setText("试镜评分");


        TextView scoreTv = mScorceView.findViewById(R.id.scocenum);
        TextView remarket = mScorceView.findViewById(R.id.remarket);


        remarket.setText(mScoreBean.content);

        // The score is printed with a points suffix and no formatting, so a fractional score shows
        // all of its digits.
        scoreTv.setText(mScoreBean.score + " 分");

        auditionpingview.addView(mScorceView);

    }

    /**
     * 展示在线试镜
     *
     * @param auditionInfoBean
     */
    public void addOnlineFragment(ShowAuditionInfoBean auditionInfoBean) {
        // The fragment receives the project names from the already loaded record, so this runs
        // only from setDataViewInfo after mShowInfoBean is set.
        AuditionProjectInfo projectinfo = mShowInfoBean.project;
        // commitAllowingStateLoss is used because this runs from a network callback, when a plain
        // commit would throw if the activity state had already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.onlineview, new OnlineBossAudtionFragment(auditionInfoBean, delivery_id, projectinfo.posts_name, projectinfo.project_name, projectinfo.pro_cate_name)).commitAllowingStateLoss();
    }


}
