/*
 * Loads and shows the profile of the user whose id arrives as the "uid" intent extra, with a
 * follow toggle, tab buttons over a pager, and back, pingb and share actions. initData requests
 * the profile, and on success refreshData fills the header views and appends a project-list
 * fragment to the shared fragments list. The pager adapter built in initView reads that same list.
 * refreshData relies on initView having already run checkRole, which sets isBoss and
 * isNeedCompany, and having created myPageAdatper. Follow changes go through
 * ActorCollectionControl, and each successful change posts an ActorCollectionNotifiyBean on
 * EventBus.
 */
package com.xw.app.ui.UIView.boss.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.BossBean;
import com.xw.app.bean.UIbean.v1bean.CompantInfoBean;
import com.xw.app.bean.UIbean.v2actorbean.ActorCollectionNotifiyBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.config.AppConfigUtils;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.boss.fragment.company.CompanyDetailsProjectFragment;
import com.xw.app.ui.UIcontrol.actorControl.ActorCollectionControl;
import com.xw.app.ui.UIcontrol.share.ShareUIUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.ShieldUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class HrBossDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_hr_logo)
    public ImageView ivHrLogo;
    @BindView(R.id.tv_hr_name)
    public TextView tvHrName;
    @BindView(R.id.tv_hr_company_name)
    public TextView tvHrCompanyName;
    @BindView(R.id.vp_hr_company_control)
    public ViewPager vpHrCompanyControl;
    @BindView(R.id.ib_hr_details_like)
    public ImageView ibHrDetailsLike;
    @BindView(R.id.ib_hr_pingb)
    public ImageView ibHrDetaipingb;
    public CompantInfoBean mCompantInfoBean;
    public MyPageAdapter myPageAdatper;
    /**
     * Target profile id taken from the intent; it is 0 when the extra is absent.
     */
    public int uid;
    /**
     * Decides whether btn_company becomes visible. checkRole sets it from the signed-in user's
     * director_type for boss viewers, and refreshData sets it from the viewed profile for everyone
     * else.
     */
    public boolean isNeedCompany = false;
    /**
     * Last profile loaded; it stays null until the first successful response, so the click
     * handlers check it before use.
     */
    public BossBean model;
    @BindView(R.id.idtenfind_tv)
    public TextView idtenfind_tv;
    @BindView(R.id.agrent_tv)
    public TextView agrent_tv;
    @BindView(R.id.hz_tv)
    public TextView hz_tv;
    @BindView(R.id.btn_post)
    public TextView btn_post;
    @BindView(R.id.btn_company)
    public TextView btn_company;
    @BindView(R.id.idefind_view)
    public LinearLayout idefind_view;

    /**
     * The same list instance is handed to MyPageAdapter, so fragments added here become pages
     * after notifyDataSetChanged.
     */
    public List<Fragment> fragments=new ArrayList<>();
    public boolean isBoss=false;
    /**
     * Role 1 or -1 keeps the like and pingb buttons visible and isBoss false. Any other role hides
     * both buttons and sets isBoss true; then the user's director_type of 0 or 2 clears
     * isNeedCompany, 1 sets it, and any other value leaves it unchanged.
     */
    private void checkRole(){
        int role= AppConfigUtils.UserInfo.UserRole;
        if(role==1||role==-1){
            ibHrDetailsLike.setVisibility(View.VISIBLE);
            ibHrDetaipingb.setVisibility(View.VISIBLE);
            this.isBoss=false;
        }else{
            this.isBoss=true;
            ibHrDetailsLike.setVisibility(View.GONE);
            ibHrDetaipingb.setVisibility(View.GONE);
           if(UserInfoModel.getInstance().userBean.director_type==2||UserInfoModel.getInstance().userBean.director_type==0){
               isNeedCompany=false;
           }else if(UserInfoModel.getInstance().userBean.director_type==1){
               isNeedCompany=true;
           }
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_hr_boss_details;
    }

    @Override
    public void initData() {
        super.initData();
        uid = getIntent().getIntExtra("uid", 0);
        showLog("uid" + uid);
        // The loading state opened here is closed through dismissErrorLoading on the error path.
        showLoading();
        HttpRequest.getInstance().getService().getBossNewProject(uid).enqueue(new MyCustomCallback<BossBean>(this) {
            @Override
            public void onSuccessfulOtherCode( int code, HttpRusult httpResult) {
                // Code 102 gets a fixed message, and every other non-success code shows the
                // server's message.
                if(code== 102){
                    dismissErrorLoading("该账号涉及违规，已封禁");
                }else{
                    dismissErrorLoading(""+httpResult.message);
                }
            }

            @Override
            public void onSuccessful(HttpRusult httpResult, BossBean retData) {
                refreshData(retData);
            }
        });

    }

    /**
     * A null profile is ignored, leaving the model field and all views as they were.
     */
    private void refreshData(BossBean model) {

        if (model == null) {
            return;
        }
        showLog("model):"+model.getAddress());
        this.model = model;
        ImageShowUtils.getInstance().showCircleImage(this, model.getCover_image(), ivHrLogo);
        // A blank or whitespace-only rank adds nothing; for nick "Li" and rank "HR" the name reads
        // "Li | HR".
        String rank = TextUtils.isEmpty(model.getRank().trim()) ? "" : " | " + model.getRank();
        tvHrName.setText(model.getNick_name() + rank);
        tvHrCompanyName.setText(model.getEnt_name());
        tvHrCompanyName.setVisibility(TextUtils.isEmpty(model.getEnt_name())?View.GONE:View.VISIBLE);
        // Boss viewers pass 1 and others pass 0. Every call appends one more fragment to the
        // shared list.
        fragments.add(CompanyDetailsProjectFragment.newInstance(this.isBoss==true?1:0,(ArrayList) model.getProject_list(),false));
        // Hidden by default, and shown below only when isNeedCompany ends up true.
        btn_company.setVisibility(View.GONE);

        // For non-boss viewers the company tab follows the viewed profile: director_type 1 gives
        // true, and anything else gives false. Boss viewers keep the value from checkRole.
        if(!isBoss) {
            if (model.getDirector_type() == 1) {
                isNeedCompany=true;
            }else{
                isNeedCompany=false;
            }
        }
        if(isNeedCompany){
            btn_company.setVisibility(View.VISIBLE);
        }
        // The icon is only set for non-boss viewers, since checkRole hides the button for bosses.
        // is_collection 1 shows red and anything else shows black.
        if(!isBoss) {
            if (model.getIs_collection() == 1) {
                ibHrDetailsLike.setImageResource(R.mipmap.icon_v2_con_red);
            } else {
                ibHrDetailsLike.setImageResource(R.mipmap.icon_v2_con_black);
            }
        }
        // Lets the pager pick up the fragment just appended.
        myPageAdatper.notifyDataSetChanged();

        // 是否要显示公司认证
        if(model.getDirector_type()==1){
            idtenfind_tv.setVisibility(View.VISIBLE);
            setCompanyIddyffent(true);
        }else if(model.getDirector_type()==2){
            idtenfind_tv.setVisibility(View.VISIBLE);
            setCompanyIddyffent(false);
        }else{
            idtenfind_tv.setVisibility(View.GONE);
        }
        // business_type 1 shows agrent_tv only, 2 shows hz_tv only, and any other value hides
        // both.
        if(model.getBusiness_type()==1){
            agrent_tv.setVisibility(View.VISIBLE);
            hz_tv.setVisibility(View.GONE);
        }else if(model.getBusiness_type()==2){
            agrent_tv.setVisibility(View.GONE);
            hz_tv.setVisibility(View.VISIBLE);
        }else{
            agrent_tv.setVisibility(View.GONE);
            hz_tv.setVisibility(View.GONE);
        }
    }
    /**
     * true gives the badge its company text, colour and background; false gives the plain variant.
     */
    private void setCompanyIddyffent(boolean isEc){
        if(isEc){
            idtenfind_tv.setText("企业级认证");
            idtenfind_tv.setTextColor(0xFFFCCA8A);
            idtenfind_tv.setBackgroundResource(R.mipmap.bg_identification_readly_company);
        }else{
            idtenfind_tv.setText("已认证");
            idtenfind_tv.setTextColor(0xFF333333);
            idtenfind_tv.setBackgroundResource(R.mipmap.bg_identification_readly);
        }
    }
    @Override
    public void initView() {
        checkRole();
        myPageAdatper = new MyPageAdapter(getSupportFragmentManager(), fragments);
        vpHrCompanyControl.setAdapter(myPageAdatper);
        vpHrCompanyControl.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab styling in step when the user swipes instead of tapping a tab.
                setTableTile(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
    /**
     * Index 0 enlarges and darkens btn_post (16 vs 14); any other index does the same for
     * btn_company.
     */
    private void setTableTile(int index){
        if(index==0){
            this.btn_post.setTextSize(16);
            this.btn_company.setTextSize(14);
            this.btn_post.setTextColor(0xFF333333);
            this.btn_company.setTextColor(0xFF999999);
        }else{
            this.btn_post.setTextSize(14);
            this.btn_company.setTextSize(16);
            this.btn_post.setTextColor(0xFF999999);
            this.btn_company.setTextColor(0xFF333333);
        }
    }

    /**
     * 检查是否关注，然后进行操作
     */
    @OnClick(R.id.ib_hr_details_like)
    public void changeLike(View v) {
        // Without a signed-in user this sends them to login and resets the icon to the unfollowed
        // look.
        if (UserInfoModel.getInstance().userBean == null) {
            MyTextUtis.tokenDissToLogin(this);
            ibHrDetailsLike.setImageResource(R.mipmap.icon_v2_con_black);
            return;
        }
        if(model==null){
            return;
        }
        // is_collection 0 means "follow"; any other value means "unfollow". Both calls pass type
        // "3" and the uid as a string.
        if(model.getIs_collection()==0){

            ActorCollectionControl.onCollection("3",
                    ""+model.getUid(), new MyHttpCallback() {
                        @Override
                        public void onSuccessful(HttpRusult resultData, Object data) {
                            // Only code 200 changes the local state and broadcasts it; any other
                            // code restores the icon it had before and shows the server message.
                            if(resultData.code==200){
                                model.setIs_collection(1);
                                ibHrDetailsLike.setImageResource(R.mipmap.icon_v2_con_red);
                                EventBus.getDefault().post(new ActorCollectionNotifiyBean());
                                ToastUtil.showShortToast("关注成功");
                            }else{
                                ibHrDetailsLike.setImageResource(R.mipmap.icon_v2_con_black);
                                ToastUtil.showShortToast(resultData.message);
                            }
                        }
                    });

        }else{
            ActorCollectionControl.cancelCollection("3",
                    ""+model.getUid(), new MyHttpCallback() {
                        @Override
                        public void onSuccessful(HttpRusult resultData, Object data) {
                            if(resultData.code==200){
                                // Mirror of the follow branch: success clears is_collection so the
                                // next tap follows again.
                                model.setIs_collection(0);
                                ibHrDetailsLike.setImageResource(R.mipmap.icon_v2_con_black);
                                EventBus.getDefault().post(new ActorCollectionNotifiyBean());
                                ToastUtil.showShortToast("取消关注");
                            }else{
                                ibHrDetailsLike.setImageResource(R.mipmap.icon_v2_con_red);
                                ToastUtil.showShortToast(resultData.message);
                            }
                        }
                    });
        }
    }

    @OnClick({R.id.btn_post, R.id.btn_company})
    public void onClickTitleTab(View view){
        // Any view that is not btn_post is treated as the company tab.
        if(view.getId()==R.id.btn_post){
            setTableTile(0);
            vpHrCompanyControl.setCurrentItem(0);
        }else{
            setTableTile(1);
            vpHrCompanyControl.setCurrentItem(1);
        }

    }

    @OnClick(R.id.ib_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.ib_hr_pingb)
    public void onPingbBoss(){
        // Requires a signed-in user and a loaded profile, then passes the profile uid with 1 to
        // ShieldUtils.
        if(UserInfoModel.getInstance().userBean==null){
            MyTextUtis.tokenDissToLogin(this);
            return;
        }
        if(model==null){
            return;
        }
        ShieldUtils.startShield(this,model.getUid(),1);
    }
    @OnClick(R.id.ib_hr_details_shared)
    public void shared() {
        // Checks sign-in only and passes the current model as is to the share helper.
        if(UserInfoModel.getInstance().userBean==null){
            MyTextUtis.tokenDissToLogin(this);
            return;
        }
        ShareUIUtils.getInstance().onShreRecruit(this,model);
    }

    /**
     * Serves pages straight from the list it was given; a null list yields zero pages.
     */
    public static class MyPageAdapter extends FragmentPagerAdapter {
        public List<Fragment> fragments;

        public MyPageAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;

        }

        @Override
        public int getCount() {
            if (fragments != null) {
                return fragments.size();
            } else {
                return 0;
            }
        }

        @Override
        public Fragment getItem(int position) {
            if (fragments != null) {
                return fragments.get(position);
            } else {
                return null;
            }
        }
    }

}
