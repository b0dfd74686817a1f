/*
 * Runs the actor's personal center screen: avatar, name, a gender/age/city line, an identification
 * banner, counts of follows, collections and schedules, resume completion and view numbers,
 * today's resume-refresh count and VIP state, with taps opening other screens. Setup registers the
 * fragment on EventBus and asks for VIP info; a sticky UserBean event then caches the user in
 * UserInfoModel and calls setData, which fills the views and starts the counts and privilege
 * requests. A PayMoneyEvent reloads VIP info. Network callbacks check the bound views for null
 * before writing to them.
 */
package com.xw.app.ui.UIView.artist.fragment.v3;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3common.PayMoneyEvent;
import com.xw.app.bean.UIbean.v3common.PrivilegeBean;
import com.xw.app.bean.UIbean.v3common.PrivilegeInfoBean;
import com.xw.app.bean.UIbean.v3common.V3UserVipInfo;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.otherV1bean.UserBean;
import com.xw.app.model.businessModel.config.AppConfigUtils;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.callback.AllowLookCallBack;
import com.xw.app.model.callback.VipInfoCallBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.MainActivity;
import com.xw.app.ui.UIView.artist.activity.ActorPersonalInfoActivity;
import com.xw.app.ui.UIView.artist.activity.ActorPropertyActivity;
import com.xw.app.ui.UIView.artist.activity.ActorSchedulingActivity;
import com.xw.app.ui.UIView.artist.activity.MyCollectionActivity;
import com.xw.app.ui.UIView.artist.activity.MyFollowActivity;
import com.xw.app.ui.UIView.artist.activity.point.ActorPotintShopActivity;
import com.xw.app.ui.UIView.artist.activity.v3.ActorPowerActivity;
import com.xw.app.ui.UIView.artist.activity.v3.ActorVIPCenterActivity;
import com.xw.app.ui.UIView.artist.activity.v3.ActorVIPPowerActivity;
import com.xw.app.ui.UIView.artist.activity.v3.V3MyResumeActivity;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.common.activity.setting.ChangleUserRoleActivity;
import com.xw.app.ui.UIView.common.activity.setting.FaceBackActivity;
import com.xw.app.ui.UIView.common.activity.setting.SettingActivity;
import com.xw.app.ui.UIView.common.activity.vip.MyCardRollActivity;
import com.xw.app.ui.UIView.common.dialog.v3dialog.SignInDialog;
import com.xw.app.ui.UIcontrol.actorControl.ProjectClickLimitControl;
import com.xw.app.ui.UIcontrol.actorControl.actorViolations.ActorViolationsUtils;
import com.xw.app.ui.UIcontrol.utils.CheckInfoUtils;
import com.xw.app.ui.UIcontrol.utils.IdentificationCheckUtils;
import com.xw.app.ui.UIcontrol.vip.UserVipInfoControl;
import com.xw.app.ui.myview.v2view.CircleProgess;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.TimeDateUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @类 功能:演员的个人中心
 */
public class V3ActorRoleFragment extends BaseFragment {
    @BindView(R.id.heardicon)
    public RoundedImageView heardicon;

    @BindView(R.id.username)
    public TextView username;

    @BindView(R.id.userinfo)
    public TextView userinfo;

    @BindView(R.id.tab1count)
    public TextView myFloow;

    @BindView(R.id.tab2count)
    public TextView myConllot;

    @BindView(R.id.tab3count)
    public TextView myPaiqi;

    /**
     * Circular resume-completion indicator, animated to resume_pct half a second after setData
     * runs.
     */
    @BindView(R.id.tip2)
    public CircleProgess reSumeCircleProgess;

    /**
     * Identification banner whose visibility, texts and click action are all reset in setData from
     * the user's identification and verify fields.
     */
    @BindView(R.id.identification_view)
    public View identification_view;

    @BindView(R.id.identification_title)
    public TextView identification_title_TV;

    @BindView(R.id.identification_tip)
    public TextView identification_tip_Tv;

    /**
     * Shows resume_pct followed by a percent sign.
     */
    @BindView(R.id.finish_status)
    public TextView resume_point;

    /**
     * Shows the resume view count, resume_view_num.
     */
    @BindView(R.id.look_status)
    public TextView resume_look_status;

    /**
     * Visible only when the user has no VIP card or the VIP has expired; hidden for an active VIP.
     */
    @BindView(R.id.toindefybtn)
    public TextView toindefybtn;

    @BindView(R.id.open_vip_datetv)
    public TextView open_vip_datetv;

    @BindView(R.id.viplogo)
    public ImageView viplogo;

    @BindView(R.id.vip_view)
    public RelativeLayout vip_view;

    @BindView(R.id.vipshowtv)
    public TextView vipshowtv;

    /**
     * Label for today's resume-refresh count, written by both getRefreshResumeData and
     * refreshReume.
     */
    @BindView(R.id.count_re_resume)
    public TextView count_re_resume;



    @Override
    public int setLayoutId() {
        return R.layout.fragment_v3_actor_layout;
    }

    /**
     * Today's refresh count, shared by two paths: getRefreshResumeData seeds it from the server
     * and refreshReume adds one per successful refresh, so the label updates without a new
     * request. Example: the server reports 2, one refresh succeeds, and the label reads 3.
     */
    public int today_refresh_resume_used_number=0;

    @Override
    public void setViewData(View view) {
        // Registration comes first so a UserBean already posted as sticky is delivered to
        // onMessageEvent on registering, filling the views; VIP info is requested separately.
        EventBus.getDefault().register(this);
        getVipInfo();
    }

    @OnClick({R.id.icon_qiandao, R.id.my_resume, R.id.my_property, R.id.my_jifen, R.id.my_kaquan,
            R.id.hleplayout, R.id.settinglayout, R.id.my_power_layout})
    public void onClickMenu(View view){
        switch (view.getId()){
            case R.id.hleplayout:
                startActivity(new Intent(getContext(), FaceBackActivity.class));
                break;
            case R.id.settinglayout:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.my_kaquan:
               startActivity(new Intent(getContext(),MyCardRollActivity.class));
                break;
            case R.id.my_property:
                startActivity(new Intent(getContext(), ActorPropertyActivity.class));
                break;
            case R.id.my_power_layout:
                startActivity(new Intent(getContext(), ActorPowerActivity.class));
                break;
            case R.id.icon_qiandao:
                //签到
                new SignInDialog().show(getChildFragmentManager(),"signin");
                break;
            // Started through MainActivity with request code 101, so the result goes to the
            // activity's onActivityResult rather than to this fragment.
            case R.id.my_jifen:
                ((MainActivity)getActivity()).startActivityForResult(
                        new Intent(getContext(), ActorPotintShopActivity.class),101);
                break;
            case R.id.my_resume:
                //简历
                if (UserInfoModel.getInstance().userBean == null) return;

                // The resume screen opens only when checkVervify returns true.
                if (CheckInfoUtils.getInstance().checkVervify(getActivity(),false)) {
                    startActivity(new Intent(getContext(), V3MyResumeActivity.class));
                }

                break;
        }
    }

    @OnClick({R.id.table1, R.id.table2, R.id.table3})
    public void onClickTable(View view) {
        switch (view.getId()) {
            case R.id.table1:
                startActivity(new Intent(getContext(), MyFollowActivity.class));
                break;
            case R.id.table2:
                ((MainActivity)getActivity()).startActivityForResult(
                        new Intent(((MainActivity)getActivity()), MyCollectionActivity.class),101);

                break;
            case R.id.table3:
                // The scheduling screen opens only when the violations check passes; otherwise the
                // tap ends here.
                if (!ActorViolationsUtils.isCheckActorViolations(getContext())) return;
                startActivity(new Intent(getActivity(), ActorSchedulingActivity.class));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops later UserBean and PayMoneyEvent events from reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        // Clears every sticky event on the default bus, not only UserBean, so subscribers
        // registering afterwards receive none of them.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Sticky, so the last UserBean posted is delivered even if it was posted before this fragment
     * registered. The bean is stored in the UserInfoModel singleton, which the resume menu item
     * and onChangleRole read later.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserBean userBean) {
        showLog("UserBean个人中心:"+userBean.toString());
        if (userBean == null) return;
        UserInfoModel.getInstance().userBean = userBean;
        setData(userBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayMoneyEvent event) {
        getVipInfo();
    }

    private void setData(UserBean userBean){
        // Returns before touching anything when the banner view is not bound.
        if (identification_view == null) return;
        if (userBean==null)return;
        // is_identification 1 hides the banner. Otherwise is_verify "0" shows a prompt opening the
        // identification flow, with "审核失败" texts when identification_status is 2; any other
        // is_verify value shows "审核中" with a tap that only toasts.
        if (userBean.is_identification == 1) {
            //是否已实名认证1已实名
            identification_view.setVisibility(View.GONE);
        } else {
            identification_view.setVisibility(View.VISIBLE);
            if (userBean.is_verify.equals("0")) {
                if (userBean.identification_status == 2) {
                    identification_title_TV.setText("审核失败");
                    identification_tip_Tv.setText("请重新上传");
                } else {
                    identification_title_TV.setText("认证后台艺人");
                    identification_tip_Tv.setText("将您的简历优先推荐");
                }
                identification_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IdentificationCheckUtils.getInstance().startCheckInfo((BaseActivity) getActivity(),false);
                    }
                });

            } else {
                identification_title_TV.setText("审核中");
                identification_tip_Tv.setText("请耐心等待");

                identification_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtil.showShortToast("您的资料正在审核中，请耐心等待");
                    }
                });
            }
        }
        // Checked after the block above, so identification_status 3 overrides it: the banner is
        // shown with violation texts even when is_identification is 1, and the click listener is
        // replaced.
        if (userBean.identification_status==3){
            identification_view.setVisibility(View.VISIBLE);
            identification_title_TV.setText("违规修改");
            identification_tip_Tv.setText("请修改后再投递沟通");
            identification_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ActorViolationsUtils(getActivity());
                }
            });

        }

        // Built as "gender | age | city". Example: gender "1", age "25" and a city name give "男 |
        // 25 岁 | " plus getChongQingCity's result for that city.
        String user_info ="- | ";
        String ageStr="- | ";

        // An empty age or "0" shows "-" instead of a number.
        if (MyTextUtis.isTextNotNull(userBean.age)&&!userBean.age.equals("0")){
            ageStr = userBean.age+ " 岁 | ";

        }else {
            ageStr = "- | ";
        }

        // Gender "1" is male, "0" is shown as unknown "-", and any other value is female.
        if (userBean.gender.equals("1")) {
            user_info = "男 | ";
        } else if (userBean.gender.equals("0")) {
            user_info = "- | ";
        } else {
            user_info = "女 | ";
        }
        user_info+=ageStr;
        if (MyTextUtis.isTextNotNull(userBean.city_name)) {
            user_info += MyTextUtis.getChongQingCity(userBean.city_name);
        } else {
            user_info += "-";
        }

        if (MyTextUtis.isTextNotNull(user_info)) {
            userinfo.setVisibility(View.VISIBLE);
            userinfo.setText(user_info);
        } else {
            userinfo.setVisibility(View.GONE);
        }
        username.setText(userBean.name);
        if (MyTextUtis.isTextNotNull(userBean.profile)) {
            ImageShowUtils.getInstance().showRoundImageview(getContext(), userBean.profile, heardicon);
        } else {
            ImageShowUtils.getInstance().showRoundImageview(getContext(), R.mipmap.icon_hread_defut, heardicon);
        }

        // Starts the counts request; setCalculateNumber fills the three tab numbers when it
        // answers.
        setCalculateNumber();

        resume_point.setText(userBean.resume_pct + "%");
        resume_look_status.setText(userBean.resume_view_num + "");

        // The Handler is created on the thread running setData, and the progress animation runs
        // 500 ms later; the null check covers a view that is gone by then.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (reSumeCircleProgess == null) return;
                reSumeCircleProgess.animateProgress(userBean.resume_pct);
            }
        }, 500);

        // Fetches today's refresh count each time user data is applied.
        getRefreshResumeData();

    }

    /**
     * 设置简历刷新
     */
    private void getRefreshResumeData() {
        // On success the server count replaces the local field and the label; a null model or
        // privilege_info leaves both unchanged.
        HttpRequest.getInstance().getV3Serves().getActorPrivilege().enqueue(new MyCustomCallback<PrivilegeBean>() {
            @Override
            public void onSuccessful(final HttpRusult rusult, final PrivilegeBean model) {
                if(model == null || model.privilege_info == null){
                    return;
                }
                PrivilegeInfoBean privilege_info = model.privilege_info;
                //今日已刷新次数。
                if (count_re_resume==null)return;
                today_refresh_resume_used_number = privilege_info.today_refresh_resume_used_number;
                count_re_resume.setText("今日已刷新"+model.privilege_info.today_refresh_resume_used_number+"次");
            }
        });
    }


    //刷新简历。
    @OnClick(R.id.refreshRume)
    public void refreshResume(){
        // ProjectClickLimitControl decides whether the refresh may go ahead; refreshReume runs
        // only from onAllowLook, and its onPrivilege argument is not used.
        ProjectClickLimitControl.checkActorRefreshResume((BaseActivity) getActivity(), new AllowLookCallBack() {
            @Override
            public void onAllowLook(int onPrivilege) {
                refreshReume();
            }
        });

    }

    private void refreshReume(){
        // The callback is given the hosting activity, which must be a BaseActivity, as the cast
        // shows.
        HttpRequest.getInstance().getV3Serves().refreshResume()
                .enqueue(new MyCustomCallback<String>((BaseActivity)getActivity()) {
                    @Override
                    public void onSuccessful(final HttpRusult rusult, String  result) {
                        ToastUtil.showLongToast("刷新成功");
                        // The count is raised before the view check, so it stays right for later
                        // refreshes even if the label is gone.
                        today_refresh_resume_used_number+=1;
                        if (count_re_resume==null)return;
                        count_re_resume.setText("今日已刷新"+today_refresh_resume_used_number+"次");
                    }
                });
    }

    private void getVipInfo(){
        // Three outcomes: a null info, an empty card_no or an unbound vip_view counts as non-VIP;
        // is_exp 1 is treated the same way; otherwise the expiry date plus "到期", the "会员中心" text
        // and the VIP logo are shown.
        UserVipInfoControl.getInstance().getVipInfo(new VipInfoCallBack() {
            @Override
            public void onFinish(V3UserVipInfo v3UserVipInfo) {
                // If any of these three views is unbound, nothing is updated.
                if (toindefybtn!=null&&open_vip_datetv!=null&&vipshowtv!=null){
                    if (v3UserVipInfo==null||!MyTextUtis.isTextNotNull(v3UserVipInfo.card_no)||vip_view==null){
                        //如果不是vip用户
                        toindefybtn.setVisibility(View.VISIBLE);
                        open_vip_datetv.setVisibility(View.GONE);
                        vipshowtv.setText("开通会员享受更多特权");
                        viplogo.setVisibility(View.GONE);
                    }else {
                        if (v3UserVipInfo.is_exp==1){
                            toindefybtn.setVisibility(View.VISIBLE);
                            open_vip_datetv.setVisibility(View.GONE);
                            vipshowtv.setText("开通会员享受更多特权");
                            viplogo.setVisibility(View.GONE);
                        }else {
                            toindefybtn.setVisibility(View.GONE);
                            open_vip_datetv.setVisibility(View.VISIBLE);
                            open_vip_datetv.setText(TimeDateUtils.getDateTimeString(v3UserVipInfo.exp_date)+"到期");
                            vipshowtv.setText("会员中心");
                            viplogo.setVisibility(View.VISIBLE);

                        }
                    }
                }

            }
        });
    }

    @OnClick(2131296945)
    public void onUserInfo() {
        // The personal-info screen opens only after checkVervify passes, with request code 1024 on
        // this fragment.
        if (CheckInfoUtils.getInstance().checkVervify(getActivity(),false)){
            startActivityForResult(new Intent(getContext(), ActorPersonalInfoActivity.class),1024);
        }

    }

    /**
     * 设置我所关注 或者我的收藏的数目
     */
    private void setCalculateNumber() {

        // Skips the request when the count views are unbound; the callback checks them again
        // because they may go away before the response arrives.
        if (myFloow == null || myConllot == null || myPaiqi == null) return;

        // The response is read as BossSalculateBean, the class declared at the end of this
        // fragment.
        HttpRequest.getInstance().getService().getActorCalculate().enqueue(new MyCustomCallback<BossSalculateBean>() {
            @Override
            public void onSuccessful(final HttpRusult rusult, BossSalculateBean bossSalculateBean) {
                if (myFloow == null || myConllot == null || myPaiqi == null) return;
                myFloow.setText(bossSalculateBean.attention_num + "");
                myConllot.setText(bossSalculateBean.collection_num + "");
                myPaiqi.setText(bossSalculateBean.schedule_num + "");
            }

        });
    }


    //切换Role
    @OnClick(R.id.changleUseRole)
    public void onChangeRole() {
        // Delegates to onChangleRole, which opens the role screen only when a user is cached.
        onChangleRole();
    }


    /**
     * 角色的变更
     */
    private void onChangleRole() {
        if (UserInfoModel.getInstance().userBean != null) {
            // Roles 1 and -1 give isBoss false and any other value gives true; this flag and the
            // avatar URL go to the role screen as the "role" and "urlIcon" extras.
            int userRole = AppConfigUtils.UserInfo.UserRole;
            boolean isBoss = true;
            if (userRole == 1 || userRole == -1) {
                isBoss = false;
            }
            Intent intent = new Intent(getContext(), ChangleUserRoleActivity.class);

            intent.putExtra("urlIcon", UserInfoModel.getInstance().userBean.profile);
            intent.putExtra("role",isBoss);
            startActivity(intent);
        }

    }

    @OnClick(2131298425)
    public void onPenVip(){
        // Uses the VIP details already cached in UserVipInfoControl rather than a new request: any
        // non-empty card_no opens the VIP privilege screen, including expired cards, and otherwise
        // the VIP center opens.
        if (UserVipInfoControl.getInstance().getVipInfoDetails()!=null&& MyTextUtis.isTextNotNull(UserVipInfoControl.getInstance().getVipInfoDetails().card_no)){
            startActivity(new Intent(getActivity(),ActorVIPPowerActivity.class));
        }else {
            startActivity(new Intent(getActivity(),ActorVIPCenterActivity.class));
        }

    }

    /**
     * Shape of the counts response: attention_num goes to the follow tab, collection_num to the
     * collection tab and schedule_num to the schedule tab, each shown as text.
     */
    public class BossSalculateBean {
        public int attention_num;//关注的人数。
        public int collection_num;//收藏数目。
        public int schedule_num;//排期的数目。
    }

}
