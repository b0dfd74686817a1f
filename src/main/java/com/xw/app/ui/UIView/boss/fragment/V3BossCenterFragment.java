/*
 * Shows the boss-side personal center: user header, identification state, VIP state, business-type
 * panels and a grid of entries that open other screens. setViewData registers this fragment on the
 * default EventBus and requests VIP info. A sticky UserBean event is stored in UserInfoModel and
 * rendered by setData, which also starts the count requests for the panel matching business_type.
 * A PayMoneyEvent triggers a new VIP request. The click handlers read the UserBean cached in
 * UserInfoModel, so entries that need it do nothing until one has arrived. onDestroy unregisters
 * the fragment and clears every sticky event on the bus.
 */
package com.xw.app.ui.UIView.boss.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.commodate.QunTouSumBean;
import com.xw.app.bean.UIbean.v3common.PayMoneyEvent;
import com.xw.app.bean.UIbean.v3common.V3UserVipInfo;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.otherV1bean.UserBean;
import com.xw.app.model.businessModel.config.AppConfigUtils;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.callback.VipInfoCallBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.MainActivity;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.boss.activity.BossPersonalInfoActivity;
import com.xw.app.ui.UIView.boss.activity.BossSchedulingActivity;
import com.xw.app.ui.UIView.boss.activity.CollectionActorActivity;
import com.xw.app.ui.UIView.boss.activity.company.CompanyHomeActivity;
import com.xw.app.ui.UIView.boss.activity.delivery.MyAllDeliveryInfoSctivity;
import com.xw.app.ui.UIView.boss.activity.order.V3BossPropertyActivity;
import com.xw.app.ui.UIView.boss.activity.point.BossPotintShopActivity;
import com.xw.app.ui.UIView.boss.activity.v3.BossChooseActorActivity;
import com.xw.app.ui.UIView.boss.activity.v3.YYShopTatisticsActivity;
import com.xw.app.ui.UIView.boss.activity.vip.BossPowerActivity;
import com.xw.app.ui.UIView.boss.activity.vip.BossVIPCenterActivity;
import com.xw.app.ui.UIView.boss.activity.vip.BossVIPPowerActivity;
import com.xw.app.ui.UIView.common.activity.MyQTInvitationActivity;
import com.xw.app.ui.UIView.common.activity.QTProjectActivity;
import com.xw.app.ui.UIView.common.activity.V3HrInfoActivity;
import com.xw.app.ui.UIView.common.activity.business.FieldLeaseActivity;
import com.xw.app.ui.UIView.common.activity.setting.ChangleUserRoleActivity;
import com.xw.app.ui.UIView.common.activity.setting.FaceBackActivity;
import com.xw.app.ui.UIView.common.activity.setting.SettingActivity;
import com.xw.app.ui.UIView.common.activity.vip.MyCardRollActivity;
import com.xw.app.ui.UIView.common.activity.webview.InteractiveWebViewActivity;
import com.xw.app.ui.UIView.common.dialog.v3dialog.SignInDialog;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.ui.UIcontrol.utils.CheckInfoUtils;
import com.xw.app.ui.UIcontrol.utils.IdentificationCheckUtils;
import com.xw.app.ui.UIcontrol.vip.UserVipInfoControl;
import com.xw.app.ui.myview.shadow.ShadowContainer;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.ccode.QRCodeUtils;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.AppUtils;
import com.xw.app.utils.otherutil.H5UrlUtils;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.TimeDateUtils;
import com.xw.app.utils.systembar.StatusBarUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import me.grantland.widget.AutofitTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心
 */
public class V3BossCenterFragment extends BaseFragment {

    /**
     * Shown only when the VIP callback gets an entity with a card number and is_exp other than 1;
     * hidden in every other case.
     */
    @BindView(R.id.viplogo)
    public ImageView viplogo;
    @BindView(R.id.open_vip_datetv)
    public TextView open_vip_datetv;
    @BindView(R.id.agrent_tv)
    public TextView agrent_tv;
    @BindView(R.id.hz_tv)
    public TextView hz_tv;
    /**
     * Visible only for business_type 1; hidden for every other value.
     */
    @BindView(R.id.quntou_layout)
    public ShadowContainer quntou_layout;
    /**
     * Hidden at the start of each setData call and shown again only for business_type 2; tapping
     * it goes through the camera permission check in onSaoSao.
     */
    @BindView(R.id.saosao)
    public ImageView saosaoIv;
    /**
     * This class only ever makes it visible, in the business_type 2 branch; tapping it routes by
     * business_rent_type in myShop.
     */
    @BindView(R.id.my_shoplayout)
    public RelativeLayout my_shoplayout;
    /**
     * Text comes from onSetChangleText, based on StringStatusUtils.isBoss.
     */
    @BindView(R.id.chageleshow)
    public TextView chageleshow;

    @BindView(R.id.chageletip)
    public TextView chageletip;

    @BindView(R.id.boss_rank)
    public TextView boss_rank;

    @BindView(R.id.companyname)
    public TextView companyname;

    @BindView(R.id.shop_layout)
    public ShadowContainer shop_layout;

    @BindView(R.id.icon_hreader)
    public CircleImageView icon_hreader;

    /**
     * Receives the user name truncated to five characters plus an ellipsis.
     */
    @BindView(R.id.boss_name)
    public AutofitTextView boss_name;

    /**
     * This and project_count_tv are filled from getQunTouData's response.
     */
    @BindView(R.id.invation_count_tv)
    public TextView invation_count_tv;

    @BindView(R.id.project_count_tv)
    public TextView project_count_tv;

    /**
     * Filled from getMyShopCount's response with the 个 suffix appended.
     */
    @BindView(R.id.shop_count_tv)
    public TextView shop_count_tv;

    /**
     * Hidden when the user is not identified; tapping it opens the personal info page after
     * CheckInfoUtils approves.
     */
    @BindView(R.id.idefind_view)
    public LinearLayout idefind_view;


    @BindView(R.id.vipshowtv)
    public TextView vipshowtv;

    @BindView(R.id.vip_view)
    public RelativeLayout vip_view;

    /**
     * Made visible only when the user is super admin and the enterprise is verified; this class
     * never hides it again.
     */
    @BindView(R.id.my_company_page)
    public RelativeLayout my_company_page;

    /**
     * Visible whenever there is no active VIP card, that is, no entity, no card number or an
     * expired card.
     */
    @BindView(R.id.toindefybtn)
    public TextView toindefybtn;

    @Override
    public int setLayoutId() {
        // The translucent status bar is applied here as a side effect of supplying the layout;
        // onHiddenChanged reapplies it when the fragment becomes visible again.
        StatusBarUtil.setTranslucentStatus(getActivity());
        return R.layout.v3_fragment_boss_center_layout;
    }

    @Override
    public void setViewData(View view) {
        // Registration delivers the latest sticky UserBean straight away, if one was posted,
        // because onMessageEvent(UserBean) is a sticky subscriber.
        EventBus.getDefault().register(this);
        // Starts the VIP request independently of the UserBean, so the VIP area can fill in before
        // or after the header.
        getVipInfo();
    }

    /**
     * Entries that need no user data start their activity directly; only change_role depends on
     * the cached UserBean.
     */
    @OnClick({R.id.my_card, R.id.my_help, R.id.change_role, R.id.setting_layout})
    public void onClickSystemcard(View view) {
        switch (view.getId()) {
            case R.id.change_role://切换角色
                onChangleRole();
                break;
            case R.id.setting_layout://设置
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.my_help://帮助
                startActivity(new Intent(getContext(), FaceBackActivity.class));
                break;
            case R.id.my_card:
                startActivity(new Intent(getContext(), MyCardRollActivity.class));
                break;
        }
    }


    /**
     * Reads the VIP details already cached in UserVipInfoControl and makes no request, so the
     * choice reflects the last getVipInfo result.
     */
    @OnClick(R.id.vip_view)
    public void onPenVip() {
        // A non-null detail object with a non-empty card_no opens the power page; anything else
        // opens the VIP center.
        if (UserVipInfoControl.getInstance().getVipInfoDetails() != null && MyTextUtis.isTextNotNull(UserVipInfoControl.getInstance().getVipInfoDetails().card_no)) {
            startActivity(new Intent(getActivity(), BossVIPPowerActivity.class));
        } else {
            startActivity(new Intent(getActivity(), BossVIPCenterActivity.class));
        }
    }

    /**
     * 切换角色 跳转
     */
    private void onChangleRole() {
        // With no cached UserBean the tap is ignored, since the profile URL extra comes from it.
        if (UserInfoModel.getInstance().userBean != null) {
            // Any role other than 1 and -1 counts as another role, so UserRole 2 gives true and
            // both 1 and -1 give false.
            boolean isOtherRole = (AppConfigUtils.UserInfo.UserRole != 1 && AppConfigUtils.UserInfo.UserRole != -1);

            Intent intent = new Intent(getContext(), ChangleUserRoleActivity.class);
            intent.putExtra("urlIcon", UserInfoModel.getInstance().userBean.profile);
            intent.putExtra("role", isOtherRole);
            startActivity(intent);

        }


    }

    /**
     * Company page, recruit page and shop entries read the cached UserBean; the others open their
     * activity directly.
     */
    @OnClick({R.id.my_company_page, R.id.my_invationlayout, R.id.my_projectcount, R.id.my_recruit_page, R.id.my_shopcount, R.id.my_shoplayout, R.id.my_property})
    public void onClickBossCard(View view) {
        switch (view.getId()) {

            case R.id.my_property:
                startActivity(new Intent(getContext(), V3BossPropertyActivity.class));
                break;

            case R.id.my_company_page:
                Intent intent = new Intent(getContext(), CompanyHomeActivity.class);
                // Without a cached UserBean the company page still opens, but with no ent_id
                // extra; the recruit page below behaves the same way with uid.
                if (UserInfoModel.getInstance().userBean != null) {
                    intent.putExtra("ent_id", UserInfoModel.getInstance().userBean.ent_id);
                }
                startActivity(intent);
                break;
            case R.id.my_recruit_page://招聘主页
                Intent intent1 = new Intent(getContext(), V3HrInfoActivity.class);
                if (UserInfoModel.getInstance().userBean != null) {
                    intent1.putExtra("uid", UserInfoModel.getInstance().userBean.uid);
                }
                startActivity(intent1);
                break;
            case R.id.my_invationlayout://群投邀请函
                startActivity(new Intent(getContext(), MyQTInvitationActivity.class));
                break;
            case R.id.my_projectcount://项目数
                startActivity(new Intent(getContext(), QTProjectActivity.class));
                break;
            case R.id.my_shopcount:
                startActivity(new Intent(getContext(), YYShopTatisticsActivity.class));
                break;

            case R.id.my_shoplayout:
                // Returns without navigating because the rent type needed by myShop comes from the
                // UserBean.
                if (UserInfoModel.getInstance().userBean == null) {
                    return;
                }
                myShop(UserInfoModel.getInstance().userBean.business_rent_type);
                break;
        }
    }

    /**
     * business_rent_type 1 opens the native lease screen, 2 to 4 open web pages through toH5, and
     * any other value does nothing.
     */
    private void myShop(int type) {
        switch (type) {
            case 1:
                startActivity(new Intent(getContext(), FieldLeaseActivity.class));
                break;
            case 2://服装屋
                toH5("服装租赁", H5UrlUtils.getInstance().getToPage(H5UrlUtils.H5_CLOTHING));
                break;
            case 3://器材屋
                toH5("器材租赁", H5UrlUtils.getInstance().getToPage(H5UrlUtils.H5_EQUEIPMENT));
                break;
            case 4://摄影
                toH5("摄影团队", H5UrlUtils.getInstance().getToPage(H5UrlUtils.H5_PHOTOGRAPH));
                break;
        }


    }

    /**
     * Opens the web view with the title under the extra key TITLE and the page URL under URL_KEY.
     */
    private void toH5(String title, String url) {
        Intent intent = new Intent(getContext(), InteractiveWebViewActivity.class);
        intent.putExtra("TITLE", title);
        intent.putExtra("URL_KEY", url);
        startActivity(intent);
    }


    /**
     * As a sticky subscriber on the main thread, it also receives a UserBean posted before
     * registration. It stores the bean in the UserInfoModel singleton so that the click handlers
     * can read it, then renders it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserBean userBean) {
        showLog("UserBean个人中心:" + userBean.toString());
        if (userBean != null) {
            UserInfoModel.getInstance().userBean = userBean;
            setData(userBean);
        }
    }

    /**
     * Renders in this order: avatar, name, company-page entry, identification area, company name,
     * business-type panels (which start network requests), rank and the role-switch text.
     */
    private void setData(UserBean userBean) {
        if (MyTextUtis.isTextNotNull(userBean.profile)) {
            ImageShowUtils.getInstance().showNormalImage(getContext(), userBean.profile, icon_hreader);
        } else {
            ImageShowUtils.getInstance().showNormalImage(getContext(), R.mipmap.icon_hread_defut, icon_hreader);
        }
        String displayName = userBean.name;
        // A seven-character name such as ABCDEFG is shown as ABCDE...; names of five characters or
        // fewer pass through unchanged.
        if (MyTextUtis.isTextNotNull(userBean.name) && userBean.name.length() > 5) {
            displayName = userBean.name.substring(0, 5) + "...";
        }
        boss_name.setText(displayName);

        // Both flags must equal 1; otherwise the entry keeps whatever visibility it already has.
        if (userBean.is_superadmin == 1 && userBean.ent_verify_status == 1) {
            my_company_page.setVisibility(View.VISIBLE);
        }
        // For identified users the prompt is hidden. director_type 1 shows the enterprise label, 2
        // shows the plain verified label, and any other value hides the label.
        if (userBean.is_identification == 1) {//已认证
            identification_view.setVisibility(View.GONE);
            if (userBean.director_type == 1) {
                setCompanyIddyffent(true);
            } else if (userBean.director_type == 2) {
                setCompanyIddyffent(false);
            } else {
                idtenfind_tv.setVisibility(View.GONE);

            }
        } else {//未
            // For users who are not identified, the personal-page entry and the label are hidden
            // and the prompt is shown instead.
            idefind_view.setVisibility(View.GONE);
            idtenfind_tv.setVisibility(View.GONE);
            identification_view.setVisibility(View.VISIBLE);
            // When is_verify equals "0", the prompt text depends on identification_status, with 2
            // giving the retry text, and a tap starts the identification flow. Any other value
            // shows the pending text, and a tap only shows a toast.
            if (userBean.is_verify.equals("0"))

            {
                if (userBean.identification_status == 2) {
                    identification_title_TV.setText("审核失败");
                    identification_tip_Tv.setText("请重新上传");
                } else {

                    identification_title_TV.setText("认证后台招聘者");
                    identification_tip_Tv.setText("将您的职位优先推荐");
                }

                // The listener is replaced on every setData call, so a tap always matches the most
                // recently rendered state.
                identification_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IdentificationCheckUtils.getInstance().startCheckInfo((BaseActivity) getActivity(), false);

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

        // A non-empty ent_name is shown; an empty or missing one hides the view entirely.
        if (MyTextUtis.isTextNotNull(userBean.ent_name)) {
            companyname.setVisibility(View.VISIBLE);
            companyname.setText(userBean.ent_name);

        } else {
            companyname.setVisibility(View.GONE);
        }
        // Hiding first means that a later UserBean with a different business_type does not leave
        // the scanner icon visible.
        saosaoIv.setVisibility(View.GONE);
        // Type 1 shows quntou_layout and agrent_tv and fetches invite counts. Type 2 shows both
        // shop layouts, hz_tv and the scanner, and fetches the shop count. Any other type hides
        // both panels and both labels and makes no request.
        if (userBean.business_type == 1) {//(1群投 2拍摄)
            shop_layout.setVisibility(View.GONE);
            quntou_layout.setVisibility(View.VISIBLE);
            agrent_tv.setVisibility(View.VISIBLE);
            hz_tv.setVisibility(View.GONE);
            getQunTouData();
        } else if (userBean.business_type == 2) {
            quntou_layout.setVisibility(View.GONE);
            my_shoplayout.setVisibility(View.VISIBLE);
            shop_layout.setVisibility(View.VISIBLE);
            agrent_tv.setVisibility(View.GONE);
            hz_tv.setVisibility(View.VISIBLE);
            saosaoIv.setVisibility(View.VISIBLE);
            getMyShopCount();

        } else {
            quntou_layout.setVisibility(View.GONE);
            shop_layout.setVisibility(View.GONE);
            agrent_tv.setVisibility(View.GONE);
            hz_tv.setVisibility(View.GONE);
        }

        // The rank label is visible only when the rank text is non-empty.
        if (MyTextUtis.isTextNotNull(userBean.rank)) {
            boss_rank.setText(userBean.rank);
            boss_rank.setVisibility(View.VISIBLE);
        } else {
            boss_rank.setVisibility(View.GONE);
        }

        // The role-switch text is refreshed on every UserBean, so it follows whatever isBoss
        // currently reports.
        onSetChangleText();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering removes the bus's reference to this fragment, so no event reaches a
        // destroyed instance.
        EventBus.getDefault().unregister(this);
        // This removes every sticky event on the default bus, not only UserBean, so a fragment
        // registered later gets no cached UserBean until a new one is posted.
        EventBus.getDefault().removeAllStickyEvents();
    }


    private void getMyShopCount() {

        // The callback only handles success. For a response of "3", the label reads 3个.
        HttpRequest.getInstance().getService().verificationNumber().enqueue(new MyCustomCallback<String>() {
            @Override
            public void onSuccessful(HttpRusult rusult, String data) {
                // The check skips the update when the bound view is null, for example when the
                // response arrives after the views are gone.
                if (shop_count_tv != null) {
                    shop_count_tv.setText(data + "个");
                }
            }
        });

    }

    private void getQunTouData() {
        // Fills both invite counters from a single response; a null body leaves them as they were.
        HttpRequest.getInstance().getService().getCalculateInvite().enqueue(new MyCustomCallback<QunTouSumBean>() {
            @Override
            public void onSuccessful(HttpRusult rusult, QunTouSumBean data) {
                if (data != null) {
                    // The "" + prefix turns each count into a String, so the text overload of
                    // setText is used.
                    invation_count_tv.setText("" + data.invite_user_num);
                    project_count_tv.setText("" + data.invite_project_num);

                }
            }
        });
    }


    /**
     * A non-boss user is offered the switch to the boss side; a boss is offered the switch to the
     * other side.
     */
    private void onSetChangleText() {

        if (!StringStatusUtils.isBoss()) {
            chageletip.setText("我要找艺人");
            chageleshow.setText("切换为老板端");
        } else {
            chageletip.setText("我要找工作");
            chageleshow.setText("切换为艺人端");
        }

    }


    /**
     * true sets the enterprise-level label and false the plain verified label; both cases make the
     * label visible.
     */
    private void setCompanyIddyffent(boolean isCompany) {

        if (isCompany) {
            idtenfind_tv.setText("企业级认证");
        } else {
            idtenfind_tv.setText("已认证");
        }
        idtenfind_tv.setVisibility(View.VISIBLE);
    }


    /**
     * sciv and sctv share one case. The collection screen is started through MainActivity with
     * request code 101, so its result goes to the activity rather than to this fragment. The cast
     * requires the host to be MainActivity.
     */
    @OnClick({R.id.sctv, R.id.sciv, R.id.pq_layout, R.id.zm_layout})
    public void onClickTable(View view) {
        switch (view.getId()) {
            case R.id.sciv://收藏
            case R.id.sctv:
                ((MainActivity) getActivity()).startActivityForResult(new Intent(getActivity(), CollectionActorActivity.class), 101);
                break;

            case R.id.pq_layout://排期
                startActivity(new Intent(getActivity(), BossSchedulingActivity.class));
                break;

            case R.id.zm_layout:
                startActivity(new Intent(getActivity(), MyAllDeliveryInfoSctivity.class));
                break;

        }
    }


    /**
     * Sign-in opens a dialog on the child fragment manager with tag signin. The points shop is
     * started through MainActivity with code 101, like the collection screen.
     */
    @OnClick({R.id.my_jf, R.id.my_qd})
    public void onClickTwoCard(View view) {
        switch (view.getId()) {
            case R.id.my_qd://签到
                SignInDialog dialog = new SignInDialog();
                dialog.show(getChildFragmentManager(), "signin");
                break;
            case R.id.my_jf://我的积分
                ((MainActivity) getActivity()).startActivityForResult(new Intent(getActivity(), BossPotintShopActivity.class), 101);
                break;
        }
    }


    /**
     * Shown means a translucent status bar; hidden switches to dark status bar styling.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarUtil.setTranslucentStatus(getActivity());
        } else {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        }

    }

    @OnClick(R.id.idefind_view)
    public void onPersionalPage(View view) {

        // The personal info page opens only when checkVervify returns true; it is started from
        // this fragment with request code 1024.
        if (CheckInfoUtils.getInstance().checkVervify(getActivity(), false))

        {
            startActivityForResult(new Intent(getContext(), BossPersonalInfoActivity.class), 1024);

        }
    }

    //是否认证
    @BindView(R.id.identification_view)
    public View identification_view;

    /**
     * Label set by setCompanyIddyffent for identified users and hidden otherwise; these bindings
     * work like the ones declared above.
     */
    @BindView(R.id.idtenfind_tv)
    public TextView idtenfind_tv;
    /**
     * This title and the tip below are the identification prompt texts that setData sets from
     * is_verify and identification_status.
     */
    @BindView(R.id.identification_title)
    public TextView identification_title_TV;
    @BindView(R.id.identification_tip)
    public TextView identification_tip_Tv;


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            // An empty results array, as after a cancelled request, is treated like a denial and
            // shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                QRCodeUtils.startQRcodeActivity((BaseActivity) getActivity(), 1034);
            } else {
                ToastUtil.showLongToast("请授权后操作，否则将影响功能的正常使用");
            }
        }
    }

    /**
     * With camera access already granted, the scanner opens at once with code 1034. Otherwise the
     * fragment's own requestPermissions is used, so the answer comes back to
     * onRequestPermissionsResult above.
     */
    @OnClick(R.id.saosao)
    public void onSaoSao() {

        if (AppUtils.judgeSinglePermission(getActivity(), Manifest.permission.CAMERA)) {
            QRCodeUtils.startQRcodeActivity((BaseActivity) getActivity(), 1034);
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 101);
        }

    }

    /**
     * Choose-actor is started for a result with code 1023; the power page opens without one.
     */
    @OnClick({R.id.my_power_page, R.id.choose_actor_layout})
    public void onClickv3newBtn(View view) {

        switch (view.getId()) {

            case R.id.choose_actor_layout:
                startActivityForResult(new Intent(getContext(), BossChooseActorActivity.class), 1023);
                break;

            case R.id.my_power_page:
                startActivity(new Intent(getActivity(), BossPowerActivity.class));
                break;
        }
    }


    /**
     * The callback shows one of two states. The open-VIP prompt appears when there is no entity,
     * no card number, vip_view is null, or is_exp equals 1. The expiry date, member-center text
     * and logo appear in every other case.
     */
    private void getVipInfo() {

        UserVipInfoControl.getInstance().getVipInfo(new VipInfoCallBack() {
            @Override
            public void onFinish(V3UserVipInfo entity) {

                // If any of these views is null, the callback changes nothing.
                if (toindefybtn != null && open_vip_datetv != null && vipshowtv != null) {
                    if (entity == null || !MyTextUtis.isTextNotNull(entity.card_no) || vip_view == null) {
                        toindefybtn.setVisibility(View.VISIBLE);
                        open_vip_datetv.setVisibility(View.GONE);
                        vipshowtv.setText("开通会员享受更多特权");
                        viplogo.setVisibility(View.GONE);
                    } else {
                        if (entity.is_exp == 1) {
                            toindefybtn.setVisibility(View.VISIBLE);
                            open_vip_datetv.setVisibility(View.GONE);
                            vipshowtv.setText("开通会员享受更多特权");
                            viplogo.setVisibility(View.GONE);

                        } else {
                            toindefybtn.setVisibility(View.GONE);
                            open_vip_datetv.setVisibility(View.VISIBLE);
                            // The expiry text is exp_date formatted by TimeDateUtils with the 到期
                            // suffix appended.
                            open_vip_datetv.setText(TimeDateUtils.getDateTimeString(entity.exp_date) + "到期");
                            vipshowtv.setText("会员中心");
                            viplogo.setVisibility(View.VISIBLE);

                        }
                    }
                }

            }
        });


    }


    /**
     * This subscriber is not sticky, so only payments posted while the fragment is registered
     * trigger the refresh that updates the expiry date and prompt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayMoneyEvent payMoneyEvent) {
        getVipInfo();
    }



}
