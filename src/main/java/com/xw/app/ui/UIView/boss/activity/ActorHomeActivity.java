/*
 * Shows an actor's profile page with their details, tabbed media pages, and boss actions such as
 * chat, audition invite, offer, collect, share and report. initView reads the uid and flags from
 * the launching intent, pins and animates the title bar, and paints the name, avatar and info
 * passed in by the caller. It then requests the full profile, and refreshView fills the rest of
 * the views and builds the three-tab pager. For boss users, getMyProjectStatus sets
 * is_project_verify_status, which onClick checks before chat, invite or offer. The blurred header
 * background is built on a worker thread and handed to myHandler, which draws it on the main
 * thread.
 */
package com.xw.app.ui.UIView.boss.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.nex3z.flowlayout.FlowLayout;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.ActorBean;
import com.xw.app.bean.UIbean.v1bean.PostsListBean;
import com.xw.app.bean.UIbean.v1bean.ProjectListBean;
import com.xw.app.bean.UIbean.v2actorbean.WorkCityBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.otherV1bean.SkillItemBean;
import com.xw.app.model.businessModel.v1model.ConfigModel;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.boss.activity.invitation.LaunchInvitationAcyivity;
import com.xw.app.ui.UIView.boss.activity.invitation.ShowInvitationActivity;
import com.xw.app.ui.UIView.boss.dialog.ProjectInviteDailog;
import com.xw.app.ui.UIView.boss.fragment.actorfragment.ImagsFragment;
import com.xw.app.ui.UIView.boss.fragment.actorfragment.MokaFragment;
import com.xw.app.ui.UIView.boss.fragment.actorfragment.VideoFragment;
import com.xw.app.ui.UIView.common.activity.PhotosScanActivity;
import com.xw.app.ui.UIView.common.activity.reproject.ReportActivity;
import com.xw.app.ui.UIView.common.adapter.CommonViewPageAdapter;
import com.xw.app.ui.UIView.common.chat.utils.StartChatUtils;
import com.xw.app.ui.UIcontrol.bossControl.BossModel;
import com.xw.app.ui.UIcontrol.bossControl.BossProjectUtils;
import com.xw.app.ui.UIcontrol.share.ShareUIUtils;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.ui.myview.IndicatorNavigationBar;
import com.xw.app.ui.myview.MyViewPage;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.FastBlurUtil;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.systembar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen controller whose view fields are bound by ButterKnife from activity_actor_home, so the
 * ids in the annotations must exist in that layout.
 */
@Deprecated
public class ActorHomeActivity extends BaseActivity {

    /**
     * Collect icon; its image is set by refreshView, by the scroll listener and by the BossModel
     * collection calls.
     */
    @BindView(R.id.ib_actor_home_collect)
    public ImageView ibActorHomeCollect;
    @BindView(R.id.ib_actor_home_shared)
    public ImageButton ibActorHomeShared;
    /**
     * Bound to the report button id; hidden together with collect and the bottom row when
     * isShowBtn is false.
     */
    @BindView(R.id.ib_actor_home_report)
    public ImageButton ibActorHomeInfo;
    @BindView(R.id.ib_back)
    public ImageView ibBack;
    @BindView(R.id.tv_actor_name)
    public TextView tvActorName;
    @BindView(R.id.tv_actor_info)
    public TextView tvActorInfo;
    @BindView(R.id.tv_actor_height)
    public TextView tvActorHeight;
    @BindView(R.id.tv_actor_weight)
    public TextView tvActorWeight;
    @BindView(R.id.tv_actor_bwh)
    public TextView tvActorBwh;
    @BindView(R.id.tv_actor_xiema)
    public TextView tvActorxiema;
    @BindView(R.id.fl_actor_skills)
    public FlowLayout flActorSkills;
    @BindView(R.id.scrollview)
    public NestedScrollView mNestedScrollView;
    /**
     * Title bar over the header; setTableHeight moves it below the status bar and setSrcoll fades
     * its background as the page scrolls.
     */
    @BindView(R.id.titlebg)
    public RelativeLayout mConstraintLayout;
    @BindView(R.id.iv_actor_logo)
    public ImageView ivActorLogo;
    /**
     * Header background; it gets the blurred bitmap through myHandler, and also a small image in
     * refreshView when the caller passed no url.
     */
    @BindView(R.id.bgiv)
    public ImageView bgiv;
    @BindView(R.id.tv_actor_self_desc)
    public TextView tvActorSelfDesc;
    @BindView(R.id.viewpage)
    public MyViewPage viewpage;
    @BindView(R.id.tableview)
    public LinearLayout tableview;
    @BindView(R.id.tosendjop)
    public Button tosendjop;
    @BindView(R.id.tv_actor_skill_title)
    public TextView tvActorSkillTitle;
    @BindView(R.id.tv_actor_self_desc_title)
    public TextView tvActorSelfDescTitle;
    @BindView(R.id.tv_actor_remaka)
    public TextView tv_actor_remaka;
    @BindView(R.id.tv_actor_work)
    public TextView tv_actor_work;
    /**
     * Bottom action row holding the chat, invite and offer buttons; hidden when isShowBtn is
     * false.
     */
    @BindView(R.id.btndownview)
    public LinearLayout downBtnview;

    /**
     * Created in initView only for boss users; the offer and invite clicks use it to load the
     * boss's project list before opening the next screen.
     */
    public BossProjectUtils mBossProjectUtils;
    /**
     * Actor id from the "uid" extra; it is used by the detail request, the three fragments,
     * invitations, chat, share, report and collection.
     */
    public String uid;
    /**
     * Mirrors the collected state so the scroll listener leaves the red icon alone instead of
     * swapping in the white or black outline.
     */
    public boolean isCollonet = false;
    public CommonViewPageAdapter myPageAdapter;
    public ActorBean mActorBean;
    public ProjectInviteDailog mProjectInviteDailog;
    /**
     * 0 lets chat, invite and offer go ahead, 1 means under review and 2 means failed; it stays 0
     * until the status response arrives, and for non-boss users.
     */
    public int is_project_verify_status = 0;
    /**
     * Set from the "isShow" extra (default true); it decides whether report, collect, the bottom
     * row and the remark are shown.
     */
    public boolean isShowBtn = true;

    /**
     * Created when the activity is instantiated on the main thread, so handleMessage runs on the
     * UI thread and may touch bgiv safely from setBg's result.
     */
    @SuppressLint("HandlerLeak")
    public Handler myHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Bitmap bitmap = (Bitmap) msg.obj;
            // CENTER_CROP fills the header area with the blurred image whatever its aspect ratio.
            bgiv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            bgiv.setImageBitmap(bitmap);
        }
    };

    /**
     * Builds the tab bar and the three fragments; label order must match the fragment list order,
     * because tab i selects fragment i. refreshView calls it once details have loaded.
     */
    private void addChrildPage() {
        IndicatorNavigationBar navigationBarView = new IndicatorNavigationBar(this);
        navigationBarView.attachToParent(tableview, new String[]{"模卡", "图片", "视频"}, viewpage);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MokaFragment(viewpage,uid));
        fragments.add(new ImagsFragment(viewpage,uid));
        fragments.add(new VideoFragment(viewpage,uid));
        myPageAdapter = new CommonViewPageAdapter(getSupportFragmentManager(),fragments);
        viewpage.setAdapter(myPageAdapter);
        // A limit of 2 keeps all three pages alive, since no page is more than two away from the
        // current one.
        viewpage.setOffscreenPageLimit(2);
        viewpage.setCurrentItem(0);
        // Only onPageSelected is forwarded, so the tab indicator follows swipes; the other
        // callbacks are left empty.
        viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                navigationBarView.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Shows the avatar, name and info line the caller already had, so the header is not blank
     * while the detail request runs; each extra is applied only when isTextNotNull accepts it.
     */
    private void addOldData() {
        String url = getIntent().getStringExtra("url");
        String name = getIntent().getStringExtra("nickName");
        String info = getIntent().getStringExtra("showInfo");
        if (MyTextUtis.isTextNotNull(url))
            ImageShowUtils.getInstance().showCircleImage(this,url,ivActorLogo);
        if (MyTextUtis.isTextNotNull(name))
            tvActorName.setText(name);
        if (MyTextUtis.isTextNotNull(info))
            tvActorInfo.setText(info);
    }


    /**
     * Returns without a request when no user is logged in. The call is asynchronous, so a click
     * made before the response arrives still sees the previous value.
     */
    private void getMyProjectStatus() {

        if (UserInfoModel.getInstance().userBean == null)
            return;
        HttpRequest.getInstance().getService().getBossprojectlist().enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult httpRusult, Object result) {
                // 200 maps to 0, 10002 to 1 and 301 to 2; any other code keeps the previous value.
                switch (httpRusult.code){
                    case 200:
                        is_project_verify_status = 0;
                        break;
                    case 10002:
                        is_project_verify_status = 1;
                        break;
                    case 301:
                        is_project_verify_status = 2;
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Styles a label-plus-value string: the first three characters become grey at 12dp and the
     * rest dark at default size. For "体重: 60 kg", "体重:" is grey and " 60 kg" is dark. Every caller
     * passes a prefixed label, so the string is always longer than three characters, as the spans
     * require.
     */
    private SpannableString getString(String s){
        SpannableString spannableString = new SpannableString(s);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),
                0,3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),
                3,s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(12,true),0,3,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Needs the loaded profile; it passes the nickname and uid to the invitation screen. offer
     * below does the same for the offer screen.
     */
    private void invite(){
        if (mActorBean == null)
            return;
        Intent intent = new Intent(ActorHomeActivity.this, LaunchInvitationAcyivity.class);
        intent.putExtra("name", mActorBean.getNick_name());
        intent.putExtra("uid", uid);
        startActivity(intent);
    }

    private void offer(){
        if (mActorBean == null)
            return;
        Intent intent = new Intent(ActorHomeActivity. this, ShowInvitationActivity.class);
        intent.putExtra("name", mActorBean.getNick_name());
        intent.putExtra("uid", uid);
        startActivity(intent);
    }

    /**
     * Opens the project/job picker; chat starts only after a job is chosen, and uses that job's
     * posts_id.
     */
    private void onChat(){
        mProjectInviteDailog.show(getSupportFragmentManager(), "ProjectInviteDailog", false, new ProjectInviteDailog.OnSelectJobCallBack() {
            @Override
            public void selectJob(ProjectListBean projectInfo, PostsListBean jobBean) {
                startChat(jobBean);
            }
        });
    }


    /**
     * Hands the current profile and uid to ShareUIUtils, which builds the share content.
     */
    private void onShare(){
        ShareUIUtils.getInstance().onShreActor(this,mActorBean,uid);

    }

    /**
     * Applies the downloaded profile. The bean is stored before anything else reads mActorBean,
     * and the pager is built last, after all header fields are set.
     */
    private void refreshView(ActorBean model) {

        if (!isShowBtn){
            ibActorHomeInfo.setVisibility(View.GONE);
            ibActorHomeCollect.setVisibility(View.GONE);
            downBtnview.setVisibility(View.GONE);
        }else {
            ibActorHomeInfo.setVisibility(View.VISIBLE);
            ibActorHomeCollect.setVisibility(View.VISIBLE);
            downBtnview.setVisibility(View.VISIBLE);
        }
        this.mActorBean = model;
        // The caller's list position (-1 when absent) is stored on the bean, which is later handed
        // to BossModel and ShareUIUtils.
        int mPosition = getIntent().getIntExtra("position",-1);
        mActorBean.setPosition(mPosition);
        // is_collection of 1 means already collected, giving the red icon and isCollonet true; any
        // other value gives the white outline.
        if (model.getIs_collection() == 1) {
            isCollonet = true;
            ImageShowUtils.getInstance().showNormalImage(this,R.mipmap.icon_collect_red,ibActorHomeCollect);
        }else {
            isCollonet = false;
            ImageShowUtils.getInstance().showNormalImage(this,R.mipmap.icon_collect_while,ibActorHomeCollect);
        }
        // The avatar is loaded from the profile only when the caller passed no url, so the image
        // addOldData already showed is not replaced.
        if (MyTextUtis.isTextNotNull(model.getProfile()) && !MyTextUtis.isTextNotNull(getIntent().getStringExtra("url"))){
            ImageShowUtils.getInstance().showSmallImage(this,model.getProfile(),bgiv);
            ImageShowUtils.getInstance().showCircleImage(this,model.getProfile(),ivActorLogo);
        }
        setBg(model.getProfile());
        // Opens the photo viewer on a one-item list at index 0, with the nickname as caption and
        // the avatar view as the transition source.
        ivActorLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> images = new ArrayList<String>();
                List<String> desc = new ArrayList<String>();
                images.add(model.getProfile());
                desc.add(model.getNick_name());
                PhotosScanActivity.statPhotoAnimViewActivity(ActorHomeActivity.this,0,images,desc,ivActorLogo);
            }
        });
        tvActorName.setText(model.getNick_name());
        // Gender 0 reads as unrestricted, 1 as male and anything else as female; for example
        // gender 1, age 25 gives "男 | 25岁 | " followed by the city text.
        tvActorInfo.setText(String.format("%s | %d岁 | %s", model.getGender() == 0?"不限" : (1 == model.getGender()?"男" : "女"), model.getAge(), MyTextUtis.getChongQingCity(model.getCity())));
        // Zero or negative values show a dash; height 170 gives "身高: 170 cm". Weight and shoe size
        // follow the same rule.
        String height = model.getHeight() <= 0?"身高: -":"身高: "+model.getHeight()+" cm";
        tvActorHeight.setText(getString(height));
        String weight = model.getWeight() <= 0? "体重: -":"体重: "+model.getWeight()+" kg";
        tvActorWeight.setText(getString(weight));
        StringBuffer bwhString = new StringBuffer();
        String bwh = model.getBwh();
        // The measurements come comma-separated; "84,60,88" becomes "84 60 88 " with a trailing
        // space, and an empty value shows "-".
        if (!TextUtils.isEmpty(bwh)){
            String[] bwhs = bwh.split(",");

            for (String s:bwhs){
                bwhString.append(s+" ");
            }

        }else {
            bwhString.append("-");
        }
        String showBwh = "三围: "+bwhString;
        tvActorBwh.setText(getString(showBwh));
        String sm = model.getShoe_size() <= 0 ? "鞋码: -" : "鞋码: " + model.getShoe_size() + " 码";
        tvActorxiema.setText(getString(sm));
        List<SkillItemBean> skills = model.getSkill_tag();
        // With no skills the title is hidden; otherwise one view per skill is appended to the flow
        // layout.
        if (skills != null && skills.size() != 0){
            for (SkillItemBean skill:skills){
                flActorSkills.addView(MyTextUtis.getSkillView(skill,this));
            }
        }else {
            tvActorSkillTitle.setVisibility(View.GONE);
        }

        String showSelf = model.getIntroduct();
        if (TextUtils.isEmpty(showSelf)){
            tvActorSelfDescTitle.setVisibility(View.GONE);
        }else {
            tvActorSelfDesc.setText(showSelf);
        }
        // Each city name is followed by two spaces; an empty or null list leaves the text empty.
        String works = "";

        if (mActorBean.getWork_city_list() != null && mActorBean.getWork_city_list().size() > 0){
            for (int i =0;i<mActorBean.getWork_city_list().size();i++){
                works = works + mActorBean.getWork_city_list().get(i).city_name+"  ";
            }
        }
        tv_actor_work.setText(works);

        // The remark line appears only in isShowBtn mode, with placeholder text when there is no
        // remark.
        if (isShowBtn){

            tv_actor_remaka.setVisibility(View.VISIBLE);
            String remaka = MyTextUtis.isTextNotNull(mActorBean.getRemark())?"备注： "+mActorBean.getRemark() : "备注： 暂无备注";
            tv_actor_remaka.setText(remaka);
        }else {
            tv_actor_remaka.setVisibility(View.GONE);
        }

        addChrildPage();
    }

    // 设置模糊背景图片
    private void setBg(final String url) {
        if(!MyTextUtis.isTextNotNull(url))
            return;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = FastBlurUtil.GetUrlBitmap(url,4);
                Message message = new Message();
                message.obj = bitmap;
                // Reading the field into a local means the null check and the send use the same
                // reference, even if onDestroy clears the field in between.
                Handler handler = myHandler;
                if (handler!=null)
                    handler.sendMessage(message);

            }
        }).start();
    }

    /**
     * The scroll offset falls into one of three bands against 10dp and 100dp: transparent with
     * white icons, fading white, or opaque white with black icons and a dark status bar theme. A
     * scrollY exactly equal to the 10dp value falls into the opaque branch.
     */
    private void setSrcoll() {
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                showLog("scrollY:" + scrollY);

                int marginY = MyTextUtis.dip2px(ActorHomeActivity.this,10);

                if (scrollY < marginY){
                    mConstraintLayout.setBackgroundColor(0);
                    // The collect icon is swapped only when not collected, so the red state
                    // survives scrolling.
                    if (!isCollonet)
                        ibActorHomeCollect.setImageResource(R.mipmap.icon_collect_while);
                    ibBack.setImageResource(R.mipmap.icon_back_while_w);
                    ibActorHomeInfo.setImageResource(R.mipmap.icon_info);
                    ibActorHomeShared.setImageResource(R.mipmap.icon_shared);
                    StatusBarUtil.setStatusBarDarkTheme(ActorHomeActivity.this,false);
                    StatusBarUtil.setStatusBarColor(ActorHomeActivity.this,0);
                }else if (scrollY > marginY && scrollY <MyTextUtis.dip2px(ActorHomeActivity.this,100) ){
                    // Alpha grows with the offset: at density 3, 100dp is 300px, so scrollY 150
                    // gives alpha 255 * 0.5 = 127. Icons are not changed in this band and keep
                    // whatever the last outer band set.
                    int alpha = (int) ((255 * (scrollY * 1.0f / MyTextUtis.dip2px(ActorHomeActivity.this,100))));
                    int color = Color.argb(alpha, 255,255,255);
                    mConstraintLayout.setBackgroundColor(color);
                    StatusBarUtil.setStatusBarColor(ActorHomeActivity.this,color);
                }else {
                    mConstraintLayout.setBackgroundColor(Color.WHITE);
                    if (!isCollonet)
                        ibActorHomeCollect.setImageResource(R.mipmap.icon_collect_black);
                    ibActorHomeShared.setImageResource(R.mipmap.icon_shared_black);
                    ibActorHomeInfo.setImageResource(R.mipmap.icon_info_black);
                    ibBack.setImageResource(R.mipmap.icon_tralatback);
                    StatusBarUtil.setStatusBarDarkTheme(ActorHomeActivity.this,true);
                    StatusBarUtil.setStatusBarColor(ActorHomeActivity.this,Color.WHITE);
                }

            }
        });
    }

    /**
     * Pushes the title bar down by the status bar height from ConfigModel; the cast requires its
     * parent to be a RelativeLayout.
     */
    private void setTableHeight() {

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mConstraintLayout.getLayoutParams();
        layoutParams.topMargin = ConfigModel.getInstance().StatusBarHeight;
        mConstraintLayout.setLayoutParams(layoutParams);
    }

    private void startChat(PostsListBean jobBean) {
        StartChatUtils.startChat(this,uid,jobBean.posts_id);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_actor_home;
    }

    /**
     * uid is read first because the request and fragments use it. The dialog is created here so
     * the chat click can show it.
     */
    @Override
    public void initView() {
        uid = getIntent().getStringExtra("uid");
        isShowBtn = getIntent().getBooleanExtra("isShow",true);
        mProjectInviteDailog = new ProjectInviteDailog(this);
        setTableHeight();
        setSrcoll();
        addOldData();
        // With an empty uid no request is made, and only the intent-supplied header data is shown.
        if (!TextUtils.isEmpty(uid))
        HttpRequest.getInstance().getService().getnewActorDetails(uid).enqueue(new MyCustomCallback<ActorBean>(this) {
            @Override
            public void onSuccessful(HttpRusult httpRusult, ActorBean result) {
                refreshView(result);
            }

            @Override
            public void onSuccessfulOtherCode(int code, HttpRusult httpRusult) {
                // Code 102 shows the banned-account message; any other code shows the server's
                // message.
                if (code == 102)
                    dismissErrorLoading( "该账号涉及违规，已封禁");
                else
                    dismissErrorLoading( ""+httpRusult.message);
            }
        });


        // Only bosses load the verification status and create the project helper used by the
        // invite and offer clicks.
        if (StringStatusUtils.isBoss()) {
            getMyProjectStatus();
            mBossProjectUtils = new BossProjectUtils(this);
            }


        // Light status bar icons match the transparent header at the top of the page.
        StatusBarUtil.setStatusBarDarkTheme(this,false);

    }

    /**
     * Chat, invite and offer need a logged-in user and a status of 0; status 1 shows the
     * under-review toast and 2 the failed toast. Share needs only login. Back needs neither.
     */
    @OnClick({R.id.tochat, R.id.tosendjop, R.id.tosendoffer, R.id.ib_back, R.id.ib_actor_home_shared})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tosendoffer: {
                if (UserInfoModel.getInstance().userBean == null) {
                    MyTextUtis.tokenDissToLogin(this);
                    return;
                }

                if (is_project_verify_status > 0) {

                    if (is_project_verify_status == 1){
                        ToastUtil.showShortToast("您的项目/职位正在审核中，请耐心等待");

                    }else {
                        ToastUtil.showShortToast("您的项目/职位审核失败，立即前往修改");
                    }
                    return;
                }
                //发offer.
                mBossProjectUtils.getMyProjectListData(new BossProjectUtils.OnHasProjectCallBack() {
                    @Override
                    public void onHasFinish(List<ProjectListBean> projectListBeans) {
                        offer();
                    }
                });
                break;
            }
            case R.id.tosendjop: {
                if (UserInfoModel.getInstance().userBean == null) {
                    MyTextUtis.tokenDissToLogin(this);
                    return;
                }

                if (is_project_verify_status > 0) {

                    if (is_project_verify_status == 1){
                        ToastUtil.showShortToast("您的项目/职位正在审核中，请耐心等待");

                    }else {
                        ToastUtil.showShortToast("您的项目/职位审核失败，立即前往修改");
                    }
                    return;
                }
                //邀约试镜.
                showLog("邀约试镜");
                mBossProjectUtils.getMyProjectListData(new BossProjectUtils.OnHasProjectCallBack() {
                    @Override
                    public void onHasFinish(List<ProjectListBean> projectListBeans) {
                        invite();
                    }
                });
                break;
            }
            case R.id.tochat: {
                if (UserInfoModel.getInstance().userBean == null) {
                    MyTextUtis.tokenDissToLogin(this);
                    return;
                }
                if (is_project_verify_status > 0) {

                    if (is_project_verify_status == 1){
                        ToastUtil.showShortToast("您的项目/职位正在审核中，请耐心等待");

                    }else {
                        ToastUtil.showShortToast("您的项目/职位审核失败，立即前往修改");
                    }
                    return;
                }

                showLog("沟通");
                onChat();

                break;
            }
            case R.id.ib_actor_home_shared: {
                if (UserInfoModel.getInstance().userBean == null) {
                    MyTextUtis.tokenDissToLogin(this);
                    return;
                }
                onShare();
                break;
            }case R.id.ib_back:{
                // Finishing after the transition lets shared-element transitions play in reverse
                // on the way out.
                finishAfterTransition();
                break;
            }
            default:
                break;
        }
    }

    @OnClick(R.id.ib_actor_home_collect)
    public void onCollotion(View view){
        if (UserInfoModel.getInstance().userBean == null) {
            MyTextUtis.tokenDissToLogin(this);
            return;
        }
        if (mActorBean == null)
            return;
        if (mActorBean.getIs_collection() == 1) {
            BossModel.cancelCollectionArtot(uid,ibActorHomeCollect, mActorBean);
            isCollonet = false;
        }
        else {
            BossModel.onColllectionArtor(this, uid,ibActorHomeCollect, mActorBean);
            isCollonet = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        myHandler = null;
    }

    @OnClick(R.id.ib_actor_home_report)
    public void report(){
        if (UserInfoModel.getInstance().userBean == null) {
            MyTextUtis.tokenDissToLogin(this);
            return;
        }
        ReportActivity.startRepoetPage(this,uid);
    }
}
