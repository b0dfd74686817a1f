/*
 * Shows a recruiter's profile for the uid passed in the intent. initTitleViewFinish styles the
 * header, adds the collect, block and share icons, shows skeleton placeholders, requests the
 * profile and builds two tabbed fragments inside a sliding-up panel. The response lands in
 * refreshData, which fills the header, picks which badges and company block to show and resizes
 * the panel. The loaded BossBean is kept in model and shared by the follow, block, share and
 * navigation handlers; follow and block return early while it is still null. The follow state
 * lives in both model's collection flag and the collectiv image, and changeLike keeps the two in
 * step.
 */
package com.xw.app.ui.UIView.common.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sothree.slidinguppanel.ScrollableViewHelper;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.BossBean;
import com.xw.app.bean.UIbean.v2actorbean.ActorCollectionNotifiyBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.activity.setting.NavigationActivity;
import com.xw.app.ui.UIView.common.adapter.CommonViewTilePageAdapter;
import com.xw.app.ui.UIView.common.fragment.v3.V3HrProjectFragment;
import com.xw.app.ui.UIView.common.fragment.v3.V3HrUrgentPostionFagment;
import com.xw.app.ui.UIcontrol.actorControl.ActorCollectionControl;
import com.xw.app.ui.UIcontrol.share.ShareUIUtils;
import com.xw.app.ui.UIcontrol.skeleton.SkeletonUtils;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.ShieldUtils;
import com.xw.app.utils.qqutil.QMUIDeviceHelper;
import com.xw.app.utils.systembar.StatusBarUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class V3HrInfoActivity extends BaseTitleActivity {


    @BindView(R.id.name)
    public TextView bossName;
    @BindView(R.id.hreadicon)
    public CircleImageView hreadicon;


    @BindView(R.id.idtenfind_tv)
    public TextView idtenfind_tv;

    @BindView(R.id.agrent_tv)
    public TextView agrent_tv;

    @BindView(R.id.hz_tv)
    public TextView hz_tv;
    @BindView(R.id.companyview)
    public LinearLayout companyview;

    @BindView(R.id.companticon)
    public RoundedImageView companticon;
    @BindView(R.id.companyname)
    public TextView companyname;
    @BindView(R.id.companydes)
    public TextView companydes;
    @BindView(R.id.address)
    public AppCompatTextView address;


    @BindView(R.id.tab)
    public SlidingScaleTabLayout mSlidingScaleTabLayout;
    @BindView(R.id.sliding_layout)
    public SlidingUpPanelLayout mSlidingUpPanelLayout;
    @BindView(R.id.viewpage)
    public ViewPager viewpage;

    /**
     * Kept as fields so the page-change listener can reach each tab's fragment; index 0 is the
     * project fragment and index 1 the urgent-position fragment, matching the title order in
     * addFragments.
     */
    public V3HrProjectFragment mV3HrProjectFragment;
    public V3HrUrgentPostionFagment mV3HrUrgentPostionFagment;

    /**
     * Collect icon in the title bar; assigned in addTitleIconBtn, which runs before the profile
     * request, so refreshData and changeLike can set its image.
     */
    public ImageView collectiv;




    /**
     * Profile owner's id from the intent extra "uid"; it is 0 when the extra is missing. Used for
     * the request, both fragments and the own-profile check.
     */
    public int uid;
    public SkeletonUtils mSkeletonUtils;
    /**
     * Last profile returned by the server; null until refreshData receives non-null data.
     */
    public BossBean model;


    @Override
    public int setLayoutId() {
        return R.layout.activity_v3_hrinfo_layout;
    }

    /**
     * The order matters: the panel starts at the tall non-company height, uid is read before the
     * icons, the request and the fragments that need it, and the title icons exist before addData,
     * so collectiv is set when the response arrives.
     */
    @Override
    public void initTitleViewFinish(ImageView back_img, TextView title, LinearLayout rightMenu_ll) {
        setTitleimgBg(R.mipmap.v3_hr_bg);
        setPanleHeight(false);
        StatusBarUtil.setTranslucentStatus(this);
        back_img.setImageResource(R.mipmap.icon_back_white);
        uid = getIntent().getIntExtra("uid",0);
        addTitleIconBtn(rightMenu_ll);
        mSlidingUpPanelLayout.setScrollableViewHelper(new ScrollableViewHelper());
        initSke();
        addData();
        addFragments();
    }



    /**
     * Requests the profile for uid; a success goes to refreshData, and any other server code ends
     * the loading state with an error message.
     */
    private void  addData(){
        HttpRequest.getInstance().getService().getBossNewProject(uid).enqueue(new MyCustomCallback<BossBean>(this) {
            @Override
            public void onSuccessfulOtherCode(int code, HttpRusult data) {
                // Code 102 gets a fixed message saying the account is banned for violations; other
                // codes show the server's message, where appending "" turns a null message into
                // the text "null".
                if(code == 102){
                    dismissErrorLoading("该账号涉及违规，已封禁");
                }else{
                    dismissErrorLoading(data.message+"");
                }
            }

            @Override
            public void onSuccessful(HttpRusult rusult, BossBean data) {
                refreshData(data);
            }
        });
    }
    /**
     * Titles and fragments are added in the same order because the adapter pairs them by index;
     * the tab strip is bound to the pager only after the adapter is set.
     */
    private void   addFragments(){
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        titles.add("在招项目");
        titles.add("急招职位");

        // The project fragment takes the panel at construction; the urgent-position fragment
        // receives it only when its tab is selected.
        mV3HrProjectFragment =new V3HrProjectFragment(mSlidingUpPanelLayout,uid);
        fragments.add(mV3HrProjectFragment);

        mV3HrUrgentPostionFagment =new V3HrUrgentPostionFagment(uid);
        fragments.add(mV3HrUrgentPostionFagment);

        CommonViewTilePageAdapter adapter = new CommonViewTilePageAdapter(getSupportFragmentManager(),fragments,titles);
        viewpage.setAdapter(adapter);
        viewpage.setCurrentItem(0);
        mSlidingScaleTabLayout.setViewPager(viewpage);

        viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On each tab switch the selected fragment is asked to set the panel's scrollable
                // view, so the panel follows whichever page is visible.
                switch (position){
                    case 0:
                        if (mV3HrProjectFragment != null) {
                            mV3HrProjectFragment.setScrollableView();
                        }
                        break;
                    case 1:
                        if (mV3HrUrgentPostionFagment != null) {
                            mV3HrUrgentPostionFagment.setScrollableView(mSlidingUpPanelLayout);
                        }
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
    /**
     * Covers the name and avatar with skeleton placeholders until refreshData hides them.
     */
    private void initSke() {
        mSkeletonUtils = new SkeletonUtils(this);
        mSkeletonUtils.addPlaceholderViews(bossName,hreadicon);
        mSkeletonUtils.showPlaceholder();
    }
    /**
     * Hides the placeholders first, even for null data; in that case the rest of the page stays
     * unchanged.
     */
    private void  refreshData(BossBean data){
        showLog("model):"+(data!=null?data.getAddress():null));
        mSkeletonUtils.hidePlaceholder();
        if(data!=null){
            this.model=data;
            ImageShowUtils.getInstance().showCircleImage(this,data.getCover_image(),hreadicon);
            bossName.setText(data.getNick_name());

            // A collection flag of 1 means already followed and shows the filled icon; any other
            // value shows the unfollowed icon.
            if(data.getIs_collection()==1){
                collectiv.setImageResource(R.mipmap.v3_icon_comapny_sc);
            }else{
                collectiv.setImageResource(R.mipmap.v3_company_sc_while);
            }
            // Director type 1 shows the enterprise badge and company block and is the only case
            // that shrinks the panel, since the block takes room in the header. Type 2 shows the
            // plain verified badge without the block, and any other value hides both.
            if(data.getDirector_type()==1){
                setPanleHeight(true);
                idtenfind_tv.setVisibility(View.VISIBLE);
                setCompanyIddyffent(true);
                companyview.setVisibility(View.VISIBLE);
                companyname.setText(data.getEnt_name());
                companydes.setText(data.getEnterprise_info().introduct);
                if(MyTextUtis.isTextNotNull(data.getEnterprise_info().address)){
                    // Example: address "Road 1" and house number "5B" show as "Road 1 5B" plus a
                    // trailing newline; an empty address shows the placeholder text instead.
                    String s = data.getEnterprise_info().address + " " + data.getEnterprise_info().house_number;
                    address.setText(s+"\n");
                }else{
                    address.setText("暂无");
                }

                ImageShowUtils.getInstance().showRoundImageview(this,data.getEnterprise_info().logo,companticon);
            }else if(data.getDirector_type()==2){
                idtenfind_tv.setVisibility(View.VISIBLE);
                setCompanyIddyffent(false);
                companyview.setVisibility(View.GONE);
            }else{
                idtenfind_tv.setVisibility(View.GONE);
                companyview.setVisibility(View.GONE);
            }

            // Business type 1 shows agrent_tv and 2 shows hz_tv; any other value hides both, so at
            // most one is visible.
            if(data.getBusiness_type()==1){
                agrent_tv.setVisibility(View.VISIBLE);
                hz_tv.setVisibility(View.GONE);
            }else if(data.getBusiness_type()==2){
                agrent_tv.setVisibility(View.GONE);
                hz_tv.setVisibility(View.VISIBLE);
            }else{
                agrent_tv.setVisibility(View.GONE);
                hz_tv.setVisibility(View.GONE);
            }

        }
    }

    //设置公司认证的显示
    private  void  setCompanyIddyffent(boolean is){
        // true gives the enterprise-level badge text, false the plain verified text.
        if(is){
            idtenfind_tv.setText("企业级认证");

        }else{
            idtenfind_tv.setText("已认证");
        }
    }
    //设置panel高度
    private void  setPanleHeight(boolean is){

        // Height in pixels. Example with a 2000 px screen where 50 dp is 150 px: true gives 2000/4
        // + 150 = 650; false discards that and uses 3*2000/4 = 1500, minus 60 dp (180 px) on the
        // device types QMUIDeviceHelper checks, giving 1320.
        int h =  (DensityUtil.getScreenHeight(this))/4;
        h=h+ DensityUtil.dp2PxInt(this,50);
        if(!is){
            h = DensityUtil.getScreenHeight(this);
            // Multiplying before dividing keeps the integer rounding to one step: a 2001 px screen
            // gives 6003/4 = 1500.
            h = 3*h/4;
            if(QMUIDeviceHelper.isFlyme()||QMUIDeviceHelper.isOppo()){
                h=h-DensityUtil.dp2PxInt(this,60);
            }

        }
        mSlidingUpPanelLayout.setPanelHeight(h);
    }
    /**
     * Replaces the title bar's right menu with one inflated row of collect, block and share icons
     * and wires their clicks. collectiv starts with the unfollowed image until refreshData sets
     * the real state.
     */
    private void addTitleIconBtn(LinearLayout rightLl){
        showLog("V3ActorDetailsActivity:addTitleIconBtn");
        rightLl.removeAllViews();
        View  sub_title_right_btn=LayoutInflater.from(this).inflate(R.layout.title_right_imgicon_layout, null);
         collectiv = sub_title_right_btn.findViewById(R.id.ib_actor_home_collect);
        collectiv.setImageResource(R.mipmap.icon_collect_while);
        ImageView report_icon = sub_title_right_btn.findViewById(R.id.ib_actor_home_report);
        report_icon.setImageResource(R.mipmap.icon_pingbi);
        ImageView share_icon = sub_title_right_btn.findViewById(R.id.ib_actor_home_shared);
        share_icon.setImageResource(R.mipmap.icon_shared);
        rightLl.addView(sub_title_right_btn);
        // A boss viewing their own profile, where the logged-in uid equals the page's uid, gets no
        // collect or block icon.
        if(StringStatusUtils.isBoss()){
            if( UserInfoModel.getInstance().userBean!=null&& UserInfoModel.getInstance().userBean.uid==uid){
                collectiv.setVisibility(View.GONE);
                report_icon.setVisibility(View.GONE);
            }
        }

        collectiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeLike(collectiv);
            }
        });
        report_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPingbBoss();
            }
        });
        // The share icon is hidden but still wired to shared().
        sub_title_right_btn.findViewById(R.id.ib_actor_home_shared).setVisibility(View.GONE);
        sub_title_right_btn.findViewById(R.id.ib_actor_home_shared).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shared();
            }
        });
    }
    //点击分享
    public void shared() {
        // Logged-out users are sent to login instead of sharing; model is passed as is and is
        // still null if the profile hasn't loaded.
        if(UserInfoModel.getInstance().userBean==null){
            MyTextUtis.tokenDissToLogin(this);
            return;
        }
        ShareUIUtils.getInstance().onShreRecruit(this,model);

    }

    //点击屏蔽
    public void onPingbBoss() {
        if(UserInfoModel.getInstance().userBean==null){
            MyTextUtis.tokenDissToLogin(this);
            return;
        }
        // Without a loaded profile there is no uid to block, so the click is ignored.
        if(model==null){return;}
        ShieldUtils.startShield(this,model.getUid(),1);
    }

    //点击关注
    public void changeLike(ImageView collect) {
        // Logged-out clicks redirect to login and reset the icon to the unfollowed image.
        if(UserInfoModel.getInstance().userBean==null){
            MyTextUtis.tokenDissToLogin(this);
            collect.setImageResource(R.mipmap.icon_collect_while);
            return;
        }
        if(model==null){return;}
        // The current flag picks the request: 0 follows, any other value unfollows. Both send
        // target type "3" and the uid as a string, and the flag flips only after a 200 reply, so
        // the next click sends the opposite request.
        if(model.getIs_collection()==0){//未关注
            //去关注
            ActorCollectionControl.onCollection("3",model.getUid()+"",new MyHttpCallback(){

                @Override
                public void onSuccessful(HttpRusult data, Object obj) {
                    if (data.code == 200) {//成功
                        model.setIs_collection(1);
                        collect.setImageResource(R.mipmap.v3_icon_comapny_sc);
                        // Lets other screens that listen on the event bus know a follow state
                        // changed.
                        EventBus.getDefault().post(new ActorCollectionNotifiyBean());
                        ToastUtil.showShortToast("关注成功");
                    }else{
                        // On a non-200 reply the icon goes back to the image that matches the
                        // unchanged flag; the unfollow branch below does the same.
                        collect.setImageResource(R.mipmap.v3_company_sc_while);
                        ToastUtil.showShortToast(data.message);
                    }
                }
            });
        }else{
            //取消关注
            ActorCollectionControl.cancelCollection("3",model.getUid()+"",new MyHttpCallback(){

                @Override
                public void onSuccessful(HttpRusult data, Object obj) {
                    if (data.code == 200) {//成功
                        model.setIs_collection(0);
                        collect.setImageResource(R.mipmap.v3_company_sc_while);
                        EventBus.getDefault().post(new ActorCollectionNotifiyBean());
                        ToastUtil.showShortToast("取消关注");
                    }else{
                        collect.setImageResource(R.mipmap.v3_icon_comapny_sc);
                        ToastUtil.showShortToast(data.message);
                    }
                }
            });
        }
    }

    //导航
    @OnClick(R.id.daohang)
    public void onDaohang(){
        // Only type 1 profiles with an enterprise address start navigation, and other types ignore
        // the click. Address and house number are joined here without the space used in the
        // header, and lat and lng are passed as strings.
        if(model.getDirector_type()==1){
            if(MyTextUtis.isTextNotNull(model.getEnterprise_info().address)){
                String s = model.getEnterprise_info().address + model.getEnterprise_info().house_number;
                NavigationActivity.startNavigationActivity(this,model.getEnt_name(),s,model.getEnterprise_info().lat+"",model.getEnterprise_info().lng+"");
            }else{
                ToastUtil.showLongToast("暂无公司地址");
            }
        }
    }
}
