/*
 * Hosts two tabs, projects and urgent posts, in a ViewPager, and lets the user filter the current
 * tab by status, publish a project or open search. setViewData registers with EventBus, builds the
 * pages and fetches both status lists that fill the filter dialog; onDestroy unregisters. The
 * field index follows the selected tab and decides which status list the dialog shows, which child
 * fragment gets the chosen code or a refresh, and what the search screen is told. Payment and
 * update events fetch VIP info first and then refresh a child fragment.
 */
package com.xw.app.ui.UIView.boss.fragment.projectfragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.SingleChooseTextBean;
import com.xw.app.bean.UIbean.v2bossbean.ProjectStatusBean;
import com.xw.app.bean.UIbean.v3boss.ProjectManagerUpdaterEvent;
import com.xw.app.bean.UIbean.v3common.PayMoneyEvent;
import com.xw.app.bean.UIbean.v3common.V3UserVipInfo;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.callback.VipInfoCallBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.boss.activity.project.SeachProjectActivity;
import com.xw.app.ui.UIView.boss.dialog.v3.PublishProjectDialog;
import com.xw.app.ui.UIView.boss.fragment.projectfragment.childFragment.ProjectRecruitingFragment;
import com.xw.app.ui.UIView.boss.fragment.projectfragment.childFragment.UrgentPostionFagment;
import com.xw.app.ui.UIView.common.adapter.CommonViewTilePageAdapter;
import com.xw.app.ui.UIView.common.dialog.v2dialog.ChooseSingleTextDialog;
import com.xw.app.ui.UIcontrol.vip.UserVipInfoControl;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectManagerFragment extends BaseFragment {
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    @BindView(R.id.choose)
    ImageView choose;
    /**
     * Filter choices for the project tab, filled by getStatusProjectList. It stays empty until
     * that reply arrives, and the dialog then offers no choices.
     */
    private List<SingleChooseTextBean> mChooseProjectList = new ArrayList<>();
    /**
     * Filter choices for the urgent-post tab, filled by getStatusPostList.
     */
    private List<SingleChooseTextBean> mChoosePostList = new ArrayList<>();

    @BindView(R.id.dot_view)
    View dot_view;
    @BindView(R.id.search_project)
    ImageView search_project;
    /**
     * Selected tab: 0 for projects, 1 for urgent posts.
     */
    private int index = 0;
    /**
     * Last status code chosen in the filter dialog, for the project tab and the urgent tab
     * respectively.
     */
    private String chooseLeftCode;
    private String chooseRightCode;
    /**
     * Kept so the filter dialog and the event handlers can call into the pages directly.
     */
    private ProjectRecruitingFragment mProjectRecruitingFragment;
    private UrgentPostionFagment mUrgentPostionFagment;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_project_manager;
    }

    @Override
    public void setViewData(View view) {
        EventBus.getDefault().register(this);

        choose.setVisibility(View.VISIBLE);
        addChildPage();
        getStatusPostList();
        getStatusProjectList();

    }

    private void addChildPage() {
        List<Fragment> mFragments = new ArrayList<>();
        // Page order matters: position 0 is the project page and position 1 the urgent page,
        // matching index and the titles below.
        mFragments.add(mProjectRecruitingFragment = new ProjectRecruitingFragment());
        mFragments.add(mUrgentPostionFagment = new UrgentPostionFagment());

        List<String> mTitles = new ArrayList<>();
        mTitles.add("项目");
        mTitles.add("急招职位");

        CommonViewTilePageAdapter mCommonViewTilePageAdapter = new CommonViewTilePageAdapter(getChildFragmentManager(),
                mFragments, mTitles);


        viewpage.setAdapter(mCommonViewTilePageAdapter);
        viewpage.setCurrentItem(0);
        // With only two pages, a limit of 1 keeps the non-visible page loaded as well.
        viewpage.setOffscreenPageLimit(1);
        // Set by hand to match setCurrentItem(0), because the listener below is attached
        // afterwards and does not report that first page.
        index = 0;
        viewpagertab.setViewPager(viewpage);
        // Attached through SmartTabLayout, which forwards the page changes of the ViewPager it was
        // given.
        viewpagertab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each tab switch updates index, which the filter dialog, event handlers and
                // search read later.
                index = position;
                if (index == 0) {
                    if (MyTextUtis.isTextNotNull(chooseLeftCode) && !chooseLeftCode.equals("ALL")) {
                        dot_view.setVisibility(View.GONE);
                    } else {
                        dot_view.setVisibility(View.GONE);
                    }

                } else {
                    if (MyTextUtis.isTextNotNull(chooseRightCode) && !chooseRightCode.equals("ALL")) {
                        dot_view.setVisibility(View.GONE);
                    } else {
                        dot_view.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.addnewpostiontv)
    public void goAdd() {
        toPulishProject();
    }

    private void toPulishProject() {
        // Shown with the parent fragment manager, while the filter dialog uses the child manager.
        new PublishProjectDialog().onShow(getFragmentManager());
    }

    @OnClick(R.id.choose)
    public void onChoose() {
        // Example: on the urgent tab index is 1, so the dialog lists mChoosePostList and the
        // chosen code goes to mUrgentPostionFagment.
        List<SingleChooseTextBean> mInforList = index == 0 ? mChooseProjectList : mChoosePostList;
        ChooseSingleTextDialog mDialog = new ChooseSingleTextDialog(mInforList, "筛选状态").setCenter(true);
        mDialog.onShow(getChildFragmentManager(), new ChooseSingleTextDialog.OnSingleChooseTextCallBack() {
            @Override
            public void onFinish(SingleChooseTextBean moduleBean) {
                if (!moduleBean.code.equals("ALL")) {
                    dot_view.setVisibility(View.GONE);
                } else {
                    dot_view.setVisibility(View.GONE);
                }

                // The code is stored for the tab that is current when the dialog finishes, and
                // that page receives it through setStatusCode.
                if (index == 0) {
                    chooseLeftCode = moduleBean.code;
                    mProjectRecruitingFragment.setStatusCode(moduleBean.code);
                } else {
                    chooseRightCode = moduleBean.code;
                    mUrgentPostionFagment.setStatusCode(moduleBean.code);
                }
            }

        });


    }

    public void getStatusPostList() {
        // Each reply appends to the list without clearing it, mapping status_code and status_name
        // onto one choice per status.
        HttpRequest.getInstance().getV3Serves().postsStatus().enqueue(new MyCustomCallback<List<ProjectStatusBean>>("list") {
            @Override
            public void onSuccessful(HttpRusult rusult, List<ProjectStatusBean> data) {
                if (data != null && data.size() > 0) {
                    for (ProjectStatusBean mCateItem : data) {
                        mChoosePostList.add(new SingleChooseTextBean(mCateItem.status_code, mCateItem.status_name));
                    }
                }
            }
        });
    }

    public void getStatusProjectList() {
        HttpRequest.getInstance().getV3Serves().projectStatus().enqueue(new MyCustomCallback<List<ProjectStatusBean>>("list") {
            @Override
            public void onSuccessful(HttpRusult rusult, List<ProjectStatusBean> data) {
                if (data != null && data.size() > 0) {
                    for (ProjectStatusBean mCateItem : data) {
                        mChooseProjectList.add(new SingleChooseTextBean(mCateItem.status_code, mCateItem.status_name));
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayMoneyEvent event) {
        // VIP info is fetched again before the project page reloads with the new isVip flag; the
        // urgent page is not refreshed here.
        UserVipInfoControl.getInstance().getVipInfo(new VipInfoCallBack() {
            @Override
            public void onFinish(V3UserVipInfo data) {
                if (mProjectRecruitingFragment != null) {
                    mProjectRecruitingFragment.refreshData(UserVipInfoControl.getInstance().isVip);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ProjectManagerUpdaterEvent event) {
        // An isUpdater of 0 means no reload. Any other value reloads the tab that is current when
        // the VIP info returns.
        if (event.isUpdater == 0) {
            return;
        }
        UserVipInfoControl.getInstance().getVipInfo(new VipInfoCallBack() {
            @Override
            public void onFinish(V3UserVipInfo data) {
                if (index == 0) {
                    mProjectRecruitingFragment.refreshData(UserVipInfoControl.getInstance().isVip);
                } else {
                    mUrgentPostionFagment.refreshData();
                }
            }
        });


    }

    @OnClick(R.id.search_project)
    public void toSreachPage(View view) {
        toSreachactivity();
    }

    private void toSreachactivity() {
        Intent intent = new Intent(getContext(), SeachProjectActivity.class);
        // index is passed as isPost: 1 when the urgent tab is selected, 0 for projects.
        intent.putExtra("isPost", index);
        // Started through the host activity with request code 1024, so the activity's
        // onActivityResult receives the result.
        ActivityCompat.startActivityForResult(getActivity(), intent, 1024, null);
    }
}
