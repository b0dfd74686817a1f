/*
 * Builds a screen of three listing pages (recommended, newest, urgent positions) in a ViewPager
 * tied to a sliding tab layout, under a collapsing header whose title bar is pushed below the
 * status bar. It also shows a dismissible tip while the cached user's invisibility is 1, and has
 * login-gated buttons that open the search, filter and map screens. The page and tab listeners
 * keep onCurrentIndex up to date, and onActivityResult reads it to send filter results either to
 * the shared ProjectTagsControl (pages 0 and 1) or to the urgent-positions fragment (page 2).
 * setViewData must create mProjectTagsControl before addChildPage passes the first two pages
 * through it.
 */
package com.xw.app.ui.UIView.artist.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.xw.app.R;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.v1model.ConfigModel;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.activity.ActorSlikkTableActivity;
import com.xw.app.ui.UIView.artist.activity.SeachActivity;
import com.xw.app.ui.UIView.artist.activity.v3.LocationProjectActivity;
import com.xw.app.ui.UIView.artist.fragment.v3.ActorUrgentPostionFagment;
import com.xw.app.ui.UIView.artist.fragment.v3.project.V3NewestProjectFragment;
import com.xw.app.ui.UIView.artist.fragment.v3.project.V3RecommendProjectFragment;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.common.adapter.CommonViewTilePageAdapter;
import com.xw.app.ui.UIcontrol.actorControl.BannerTitleChangBgUtils;
import com.xw.app.ui.UIcontrol.actorControl.ProjectTagsControl;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.SPUtils;
import com.xw.app.utils.qqutil.QMUIDisplayHelper;
import com.xw.app.utils.systembar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class FindJopFragment extends BaseFragment {

    @BindView(R.id.app_bar)
    public AppBarLayout barLayout;
    @BindView(R.id.titleviewbg)
    public RelativeLayout titleviewbg;
    @BindView(R.id.viewtipview)
    public LinearLayout viewtipview;

    /**
     * Key under which SPUtils stores whether the invisibility tip may still appear. A missing
     * value reads as true, and it is set to false once the user dismisses the tip.
     */
    public final static String isShowInvisibilityMyInfo = "invisibilityMyInfo";

    @BindView(R.id.viewpage)
    public ViewPager mViewPager;
    @BindView(R.id.manview)
    public CoordinatorLayout manview;

    /**
     * Created in setViewData. It wraps the first two page fragments and receives their page
     * switches and filter results.
     */
    public ProjectTagsControl mProjectTagsControl;
    /**
     * Third page, kept as a field so page selection and filter results can reach it directly.
     */
    public ActorUrgentPostionFagment mActorUrgentPostionFagment;
    @BindView(value = R.id.tab)
    public SlidingScaleTabLayout mSlidingScaleTabLayout;


    @Override
    public int setLayoutId() {
        return R.layout.worker_jop_fragmentlayout;
    }

    @Override
    public void setViewData(View root) {
        // Must exist before addChildPage, which hands the recommended and newest fragments through
        // it.
        mProjectTagsControl = new ProjectTagsControl();
        setTableHeight();

        // The tip check runs one second after setup. onHiddenChanged repeats it each time the
        // fragment becomes visible again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isViMyInfo();
            }
        }, 1000);

        addChildPage();
    }


    /**
     * The fragments and titles are added in matching order, so index 0 is recommended, 1 is newest
     * and 2 is urgent positions. The position < 2 checks below depend on this order.
     */
    private void addChildPage() {
        List<Fragment> mList = new ArrayList<>();
        List<String> mListTitle = new ArrayList<>();
        mListTitle.add("推荐");
        mListTitle.add("最新");
        mListTitle.add("急招职位");
        mList.add(mProjectTagsControl.setRecommendProjectFragment(new V3RecommendProjectFragment()));
        mList.add(mProjectTagsControl.setNewestProjectFragment(new V3NewestProjectFragment()));
        mActorUrgentPostionFagment = new ActorUrgentPostionFagment();
        mList.add(mActorUrgentPostionFagment);
        CommonViewTilePageAdapter mCommonViewTilePageAdapter = new CommonViewTilePageAdapter(this.getChildFragmentManager(), mList, mListTitle);
        mViewPager.setAdapter(mCommonViewTilePageAdapter);
        mViewPager.setCurrentItem(0);
        // Keeps one page on each side of the current page alive next to it.
        mViewPager.setOffscreenPageLimit(1);
        mSlidingScaleTabLayout.setViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stores the page for onActivityResult. Pages 0 and 1 go to mProjectTagsControl.
                // Page 2 needs a login: without one the pager is moved back to page 0 and a login
                // dialog is shown, and the urgent fragment does not load its tags.
                onCurrentIndex = position;
                if (position<2){
                    mProjectTagsControl.setOnCurrentItem(position);
                }else{
                    if (!UserInfoModel.getInstance().isLogin()) {
                        mViewPager.setCurrentItem(0);
                        UserInfoModel.getInstance().loginDialog(getActivity());
                        return;
                    }else{
                        mActorUrgentPostionFagment.initTagsData();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });



        mSlidingScaleTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Acts only when the tapped tab already equals the pager's current item; otherwise
                // it returns early. The branch below repeats the page listener's logic for that
                // case.
                if (mViewPager.getCurrentItem() != position) {
                    return;
                }
                onCurrentIndex = position;
                if (position<2){
                    mProjectTagsControl.setOnCurrentItem(position);
                }else{
                    if (!UserInfoModel.getInstance().isLogin()) {
                        mViewPager.setCurrentItem(0);
                        UserInfoModel.getInstance().loginDialog(getActivity());
                        return;
                    }else{
                        mActorUrgentPostionFagment.initTagsData();
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });


    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible repeats the tip check and makes the status bar transparent. Being
        // hidden switches the status bar to the dark theme.
        if (!hidden) {
            isViMyInfo();
            StatusBarUtil.setStatusBarColor(getActivity(), getResources().getColor(R.color.transparent));
        } else {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        }
    }


    /**
     * Shows the tip only when a user bean exists, the view is bound, invisibility is 1 and the
     * stored flag is still true. Any other invisibility value hides it. If invisibility is 1 but
     * the flag is false, the current visibility is left unchanged.
     */
    private void isViMyInfo() {
        showLog("检测是否隐藏简历");
        if (UserInfoModel.getInstance().userBean != null) {
            if (viewtipview != null) {
                if (UserInfoModel.getInstance().userBean.invisibility == 1) {
                    Boolean isShow = (Boolean) SPUtils.get(isShowInvisibilityMyInfo, true);
                    if (isShow) {
                        viewtipview.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewtipview.setVisibility(View.GONE);
                }
            }
        }
    }

    @OnClick({R.id.tipremove, R.id.cancelfi})
    public void onCLickMyIf(View view) {
        switch (view.getId()) {
            // Dismissing stores false, so later checks no longer show the tip. The other button
            // asks the server to turn invisibility off.
            case R.id.tipremove:
                SPUtils.put(isShowInvisibilityMyInfo, false);
                viewtipview.setVisibility(View.GONE);
                break;
            case R.id.cancelfi:
                onPrivacyMyself();
                break;
        }
    }

    @OnClick({R.id.sreachbtn, R.id.icon_address, R.id.tv_looking_filter})
    public void onClick(View view) {
        // All three buttons require a login. Without one, only the login dialog appears and no
        // screen opens.
        if (!UserInfoModel.getInstance().isLogin()) {
            UserInfoModel.getInstance().loginDialog(getActivity());
            return;
        }
        switch (view.getId()) {
            case R.id.sreachbtn:
                // onActivityResult below reacts only to ActorSlikkTableActivity.RequestCode, so a
                // result returned for 105 passes through without effect here.
                startActivityForResult(new Intent(getContext(), SeachActivity.class), 105);
                break;
            case R.id.tv_looking_filter:
                Intent mIntent = new Intent(getContext(), ActorSlikkTableActivity.class);
                startActivityForResult(mIntent, ActorSlikkTableActivity.RequestCode);
                break;
            case R.id.icon_address://跳转地图
                // Opened without a request code, so no result comes back from it.
                Intent mIntent02 = new Intent(getContext(), LocationProjectActivity.class);
                startActivity(mIntent02);
                break;
            default:
                break;
        }
    }

    /**
     * Calls actorInvisibility(0). On code 200 it sets the cached user's invisibility to 0 and
     * hides the tip, so a later isViMyInfo keeps it hidden. Any other code shows the server's
     * message as a short toast.
     */
    private void onPrivacyMyself() {
        HttpRequest.getInstance().getService().actorInvisibility(0).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object data) {
                if (rusult.code == 200) {
                    UserInfoModel.getInstance().userBean.invisibility = 0;
                    viewtipview.setVisibility(View.GONE);
                } else {
                    ToastUtil.showShortToast(rusult.message);
                }
            }
        });
    }

    /**
     * Whenever the shared StatusBarHeight is exactly 45, it is replaced by the height
     * QMUIDisplayHelper measures; for example, a measured 72 is stored and reused by later calls.
     * The stored value then becomes the title bar's top margin.
     */
    private void setTableHeight() {
        new BannerTitleChangBgUtils(getActivity(), barLayout, titleviewbg);
        if (ConfigModel.getInstance().StatusBarHeight == 45)
            ConfigModel.getInstance().StatusBarHeight = QMUIDisplayHelper.getStatusBarHeight(getContext());
        // This cast requires titleviewbg to be a direct child of a CollapsingToolbarLayout;
        // otherwise it throws ClassCastException.
        CollapsingToolbarLayout.LayoutParams mLayoutParams = (CollapsingToolbarLayout.LayoutParams) titleviewbg.getLayoutParams();
        mLayoutParams.topMargin = ConfigModel.getInstance().StatusBarHeight;
        titleviewbg.setLayoutParams(mLayoutParams);
    }

    /**
     * Index of the page in view, written by both listeners. It starts at 0 to match
     * setCurrentItem(0).
     */
    public int onCurrentIndex=0;
    /**
     * Set to the page that received the latest filter result.
     */
    public int onOleselectCurrentIndex=0;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the filter screen is handled. data is read without a null check,
        // so that screen must return an Intent with its result.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ActorSlikkTableActivity.RequestCode) {
                String sex = data.getStringExtra("sex");
                String publish = data.getStringExtra("Publish");
                String Directorhlist = data.getStringExtra("Directorhlist");
                String tags = data.getStringExtra("tags");
                // The four strings go to the page group now in view. For example, filtering on
                // page 2 updates only the urgent-positions fragment and leaves the filters of
                // pages 0 and 1 as they were.
                if (onCurrentIndex<2){
                    mProjectTagsControl.setTagsData(sex, publish, Directorhlist, tags);
                }else{
                    mActorUrgentPostionFagment.setTagsData(sex, publish, Directorhlist, tags);
                }
                onOleselectCurrentIndex=onCurrentIndex;
                showLog("ActorSlikkTableActivity--onCurrentIndex"+onCurrentIndex);
            }
        }
    }


}
