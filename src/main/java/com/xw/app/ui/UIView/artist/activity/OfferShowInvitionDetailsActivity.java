/*
 * Shows the details of a live-performance invitation for one delivery id passed in the intent.
 * initView reads the id, installs the payment fragment and the progress list, builds the scoring
 * and bottom-button helpers, and then requests the show info. While the request runs, skeleton
 * placeholders are shown. The successful response is stored in mActorShowInfoBean and spread by
 * setInfoData over the header, the status line, the buttons, the audition section and the progress
 * list. Click handlers read that stored bean, so most of them do nothing until it has arrived.
 */
package com.xw.app.ui.UIView.artist.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2actorbean.ActorShowInfoBean;
import com.xw.app.bean.UIbean.v2actorbean.ProgressBean;
import com.xw.app.bean.UIbean.v2bossbean.ShowAuditionInfoBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.adapter.audition.ProgressAdapter;
import com.xw.app.ui.UIView.artist.fragment.ActorShowPayDetiaInfoFragment;
import com.xw.app.ui.UIView.artist.fragment.v3.project.V3AudtionVideoFrament;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.activity.V3HrInfoActivity;
import com.xw.app.ui.UIView.common.chat.utils.StartChatUtils;
import com.xw.app.ui.UIcontrol.actorControl.PopShowSingleConflictUtils;
import com.xw.app.ui.UIcontrol.actorControl.ShowDownBtnUtils;
import com.xw.app.ui.UIcontrol.skeleton.SkeletonUtils;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.ui.UIcontrol.utils.ShowScoreUtils;
import com.xw.app.ui.myview.MyRecyclerView;
import com.xw.app.ui.myview.viewUtils.DialogComfriUtils;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.List;

public class OfferShowInvitionDetailsActivity extends BaseActivity {
    @BindView(R.id.scrollview)
    public NestedScrollView mNestedScrollView;
    @BindView(R.id.conflicttv)
    public TextView conflicttv;
    /**
     * Note the id mapping: titleshow holds the view with id statustipshow and shows the status
     * text. bossname holds the view with id titleshow.
     */
    @BindView(R.id.statustipshow)
    public TextView titleshow;
    @BindView(R.id.titleshow)
    public TextView bossname;
    @BindView(R.id.heardicon)
    public RoundedImageView heardicon;
    @BindView(R.id.time)
    public TextView timeTv;
    @BindView(R.id.address)
    public TextView addressTv;
    @BindView(R.id.content)
    public TextView contentTv;
    @BindView(R.id.atention)
    public TextView atentionTv;
    @BindView(R.id.RepresentationsTv)
    public TextView RepresentationsTv;
    @BindView(R.id.auditionview)
    public LinearLayout auditionview;
    @BindView(R.id.potingview)
    public LinearLayout potingviewView;
    @BindView(R.id.recyclerview)
    public MyRecyclerView mMyRecyclerView;
    @BindView(R.id.btnview)
    public LinearLayout btnview;
    @BindView(R.id.violations)
    public TextView violations;
    @BindView(R.id.line_on_audtion)
    public LinearLayout line_on_audtion;
    @BindView(R.id.line_off_audtion)
    public LinearLayout line_off_audtion;
    /**
     * Holds only the empty adapter made in initListVIew. Once data arrives the list shows a
     * different adapter, so this field no longer backs the visible rows.
     */
    public ProgressAdapter mProgressAdapter;
    public SkeletonUtils skeletonUtils;
    //现场演出付款详情
    public  ActorShowPayDetiaInfoFragment mActorShowPayDetiaInfoFragment;

    /**
     * Stays 0 when the intent carries no "delivery_id", and initTitleViewFinish then closes the
     * screen.
     */
    public int delivery_id = 0;
    //打分
    public ShowScoreUtils mShowScoreUtils;
    /**
     * Null until the first successful response. onIMGClick and toBossDetails return early while it
     * is null.
     */
    public ActorShowInfoBean mActorShowInfoBean;
    public ShowDownBtnUtils mShowDownBtnUtils;
    public PopShowSingleConflictUtils mPopShowSingleConflictUtils;
    @Override
    public int setLayoutId() {
        return R.layout.acitivity_offer_show_details_layout;
    }
    private void addFrament(){
        // The fragment goes into the showcontent container and must exist before setInfoData,
        // which hands it the loaded bean.
        mActorShowPayDetiaInfoFragment=new ActorShowPayDetiaInfoFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.showcontent,mActorShowPayDetiaInfoFragment).commit();
    }

    @Override
    public void initView() {
        initTitleViewFinish();
    }

    public void getData(){
        // A new SkeletonUtils is made on each call. setInfoData hides it, and that is reached only
        // through onSuccessful.
        initViewLoading();
        HttpRequest.getInstance().getService().getActorShowInfo(delivery_id)
                .enqueue(new MyCustomCallback<ActorShowInfoBean>(OfferShowInvitionDetailsActivity.this) {
                    @Override
                    public void onSuccessful(HttpRusult rusult, ActorShowInfoBean bean) {
                        setInfoData(bean);
                    }
                });
    }
    /**
     * 读取投递id并初始化页面，无id时直接关闭
     */
    public void initTitleViewFinish() {
        delivery_id = getIntent().getIntExtra("delivery_id", 0);
        if (delivery_id == 0) {
            finish();
            return;
        }
        // The order matters. The pay fragment and both helpers must exist before getData, because
        // setInfoData calls mActorShowDownBtnUtils and the fragment. mShowScoreUtils is built
        // first because it is passed into mShowDownBtnUtils.
        addFrament();
        initListVIew();
        //打分
        mShowScoreUtils = new ShowScoreUtils(this, delivery_id, potingviewView, mNestedScrollView);
        mShowDownBtnUtils = new ShowDownBtnUtils(this, btnview, RepresentationsTv, mShowScoreUtils);
        getData();
    }

    @OnClick({R.id.phone, R.id.msg})
    public void onIMGClick(View view) {
        if (mActorShowInfoBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.msg:
                startChat();
                break;
            case R.id.phone:
                // A missing number and the value "0" both count as unpublished and show a notice
                // dialog. ACTION_DIAL only opens the dialer with the number filled in and does not
                // place the call.
                if (MyTextUtis.isTextNotNull(mActorShowInfoBean.phone_number) && !mActorShowInfoBean.phone_number.equals("0")) {
                    Uri uri = Uri.parse("tel:" + mActorShowInfoBean.phone_number);
                    Intent intent = new Intent(android.content.Intent.ACTION_DIAL, uri);
                    startActivity(intent);
                } else {
                    new DialogComfriUtils().showDialog(OfferShowInvitionDetailsActivity.this, "对方未公开手机号码！", "知道了", null);
                }
                break;
        }
    }

    private void startChat() {
        // The chat is keyed by posts_id from the loaded bean.
        StartChatUtils.startActorChat(this, mActorShowInfoBean.posts_id);
    }

    @OnClick(R.id.back)
    public void onFinish() {
        finish();
    }

    @OnClick(R.id.heardicon)
    public void toBossDetails() {
        if (mActorShowInfoBean == null) {
            return;
        }
        // Opens the inviter's profile by boss_info.uid, using request code 1024.
        Intent mIntent_boodDeatils = new Intent(OfferShowInvitionDetailsActivity.this, V3HrInfoActivity.class);
        mIntent_boodDeatils.putExtra("uid", mActorShowInfoBean.boss_info.uid);
        startActivityForResult(mIntent_boodDeatils, 1024);
    }
    private void initViewLoading(){
        skeletonUtils=new SkeletonUtils(this);
        skeletonUtils.addPlaceholderViews(titleshow,bossname,heardicon,timeTv,addressTv,contentTv,atentionTv,RepresentationsTv,btnview);
        skeletonUtils.showPlaceholder();
    }
    private void setInfoData(ActorShowInfoBean mActorShowInfoBean){
        // Hides the placeholders first, then stores the bean so the click handlers can use it.
        skeletonUtils.hidePlaceholder();
        this.mActorShowInfoBean=mActorShowInfoBean;
        //底部按钮view
        mShowDownBtnUtils.setData(mActorShowInfoBean);
        //付款view
         mActorShowPayDetiaInfoFragment.setData(mActorShowInfoBean);
        // The conflict label is visible only when is_schedule is 1. Tapping it opens the conflict
        // popup.
        if (mActorShowInfoBean.is_schedule == 1) {
            conflicttv.setVisibility(View.VISIBLE);
        } else {
            conflicttv.setVisibility(View.GONE);
        }
        // A project flagged illegal takes precedence over the status. The violation notice is
        // shown, the buttons are hidden, and titleshow keeps whatever text it had.
        if (this.mActorShowInfoBean.project.is_illegal==1){
            violations.setVisibility(View.VISIBLE);
            btnview.setVisibility(View.GONE);
        }else {
            violations.setVisibility(View.GONE);
            // Only the status "SHOW" keeps the buttons visible with the fixed invitation text.
            // Every other status gets its text from StringStatusUtils, built from status and
            // show_status, and lets mShowDownBtnUtils update the status display.
            if (mActorShowInfoBean.status.equals("SHOW")) {
                btnview.setVisibility(View.VISIBLE);
                titleshow.setText("向你发起演出邀请");
            } else {
                btnview.setVisibility(View.GONE);
                titleshow.setText(StringStatusUtils.getShowStatusText(mActorShowInfoBean.status, mActorShowInfoBean.show_status));
                //设置通知栏状态
                mShowDownBtnUtils.setShowStatus();
            }
        }
        ImageShowUtils.getInstance().showRoundImageview(this, mActorShowInfoBean.boss_info.cover_image, heardicon);
        if (MyTextUtis.isTextNotNull(mActorShowInfoBean.boss_info.rank)){
            bossname.setText(mActorShowInfoBean.boss_info.nick_name+" | "+mActorShowInfoBean.boss_info.rank);
        }else {
            bossname.setText(mActorShowInfoBean.boss_info.nick_name);
        }
        // Names longer than 16 characters are cut to 14 characters plus "...". For example, a
        // 20-character "name | rank" becomes 17 characters, while one of exactly 16 is left as it
        // is.
        String test = bossname.getText().toString();
        if (test.length()>16){
            test = test.substring(0,14) + "...";
            bossname.setText(test);
        }
        // The audition section appears only when an audition exists and its audition_type is
        // positive; otherwise it is hidden.
        if (mActorShowInfoBean.audition != null && mActorShowInfoBean.audition.audition_type > 0) {
            auditionview.setVisibility(View.VISIBLE);
            // Type 2 shows the online part with the video fragment. Any other positive type shows
            // the offline part with date, time, address and content.
            if (mActorShowInfoBean.audition.audition_type == 2) {
                line_off_audtion.setVisibility(View.GONE);
                line_on_audtion.setVisibility(View.VISIBLE);
                addFragment(mActorShowInfoBean.audition);
            } else {
                line_off_audtion.setVisibility(View.VISIBLE);
                line_on_audtion.setVisibility(View.GONE);
                String address = "";
                String houseNbnber = "";
                String time_start = "";
                address = MyTextUtis.isTextNotNull(mActorShowInfoBean.audition.address) ? mActorShowInfoBean.audition.address : "";
                houseNbnber = MyTextUtis.isTextNotNull(mActorShowInfoBean.audition.house_number) ? mActorShowInfoBean.audition.house_number : "";
                time_start = MyTextUtis.isTextNotNull(mActorShowInfoBean.audition.time_start) ? mActorShowInfoBean.audition.time_start : "";

                // Missing parts become empty strings but the separating space stays. For example,
                // a date_start "D" with no time_start shows as "D ".
                timeTv.setText((MyTextUtis.isTextNotNull(mActorShowInfoBean.audition.date_start) ? mActorShowInfoBean.audition.date_start : "") + " " + time_start);
                addressTv.setText(address + " " + houseNbnber);
                // For example, with category "A", project name "B" and post name "C", the text is
                // "A  《B》 C"; without a project name it is "A C".
                if (MyTextUtis.isTextNotNull(mActorShowInfoBean.project.project_name)) {
                    contentTv.setText(mActorShowInfoBean.project.pro_cate_name + "  《" + mActorShowInfoBean.project.project_name + "》 " + mActorShowInfoBean.project.posts_name);
                } else {
                    contentTv.setText(mActorShowInfoBean.project.pro_cate_name + " " + mActorShowInfoBean.project.posts_name);
                }
            }
            //注意
            if (MyTextUtis.isTextNotNull(mActorShowInfoBean.audition.info)) {
                atentionTv.setText(mActorShowInfoBean.audition.info);
            } else {
                atentionTv.setText("暂无");
            }
        }else {
            auditionview.setVisibility(View.GONE);
        }
        initProgressListVIew(mActorShowInfoBean.progress);

    }
    private void initListVIew() {
        // Starts the list with an empty adapter so it is set up before any data arrives.
        mMyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mProgressAdapter=new ProgressAdapter(new ArrayList<>());
        mMyRecyclerView.setAdapter(mProgressAdapter);
    }

    private void initProgressListVIew(List<ProgressBean> mProgressBeans) {
        // A new adapter is made from the response list on each call, so rows from an earlier load
        // are not kept.
        mMyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        //记得清空之前的数据
        mMyRecyclerView.setAdapter(new ProgressAdapter(mProgressBeans));
    }


    public void addFragment(ShowAuditionInfoBean mShowAuditionInfoBean) {
        // 试镜视频
        V3AudtionVideoFrament mV3AudtionVideoFrament = new V3AudtionVideoFrament();
        // The fragment replaces whatever is in line_on_audtion. commitAllowingStateLoss avoids an
        // exception if the state was already saved. setData is called on the new instance right
        // after the commit is scheduled.
        getSupportFragmentManager().beginTransaction().replace(R.id.line_on_audtion, mV3AudtionVideoFrament).commitAllowingStateLoss();
        mV3AudtionVideoFrament.setData(mShowAuditionInfoBean,mActorShowInfoBean.project.posts_name,delivery_id);
    }
    //设置通知状态
    public void setNewStatus(String msg){
        // Replaces the status line text, which is the view with id statustipshow.
        titleshow.setText(msg);
    }


    @OnClick(R.id.conflicttv)
    public void onConflicttvClick(View view) {
        // The popup helper is created on the first tap and reused afterwards. It gets the list of
        // conflicting shows and the delivery id.
        if (mPopShowSingleConflictUtils==null){
            mPopShowSingleConflictUtils=new PopShowSingleConflictUtils();
        }
        mPopShowSingleConflictUtils.showPop(this,mActorShowInfoBean.employ_show_list,mActorShowInfoBean.delivery_id);
    }
}
