/*
 * Shows a company's projects as a tab strip over a ViewPager, with an empty-state view and a
 * "more" button that opens a project chooser popup. newInstance packs the project list, a type and
 * a company flag into the arguments. setViewData reads them, sets the visibility of the more
 * button and the empty view, then builds MyPageAdapter and links the tab strip to the pager. The
 * adapter takes titles from projects and pages from fragments. Picking a project in the popup
 * moves the pager to that index, and bgview is shown while the popup is open.
 */
package com.xw.app.ui.UIView.boss.fragment.company;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.ProjectsBean;
import com.xw.app.model.businessModel.v1model.ConfigModel;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIcontrol.bossControl.pop.PopMoreProjectUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CompanyDetailsProjectFragment extends BaseFragment {
    /**
     * These are named values for the type argument of newInstance.
     */
    public static final int TYPE_ACTOR = 0;
    public static final int TYPE_BOSS = 1;

    /**
     * The arguments use the keys "projects", "isCompany" and "type". setViewData reads "projects"
     * and "type" back.
     */
    public static CompanyDetailsProjectFragment newInstance(int type , ArrayList<ProjectsBean> projects ,boolean isCompany) {

        CompanyDetailsProjectFragment fragment = new CompanyDetailsProjectFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("projects",projects);
        bundle.putBoolean("isCompany",isCompany);
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.tl_company_project_titles)
    public XTabLayout tlCompanyProjjectTitles;//标题列表
    @BindView(R.id.vp_company_project)
    public ViewPager vpCompanyProject;//项目列表
    @BindView(R.id.empatyview)
    public LinearLayout empatyview;//数据为空时展示
    @BindView(R.id.cb_more)
    public ImageView cb_moreIv;
    /**
     * The popup is placed with the tab strip's screen y minus the status bar height from
     * ConfigModel. For example, y 300 with a 60px bar passes 240.
     */
    @OnClick(R.id.cb_more)
    public void clos(View view){
        bgview.setVisibility(View.VISIBLE);
        int []location=new int[2];
        tlCompanyProjjectTitles.getLocationOnScreen(location);
        mPopMoreProjectUtils.showProjectPop(tlCompanyProjjectTitles, location[1] - ConfigModel.getInstance().StatusBarHeight, projects, new PopMoreProjectUtils.ChooseProjectCallBack() {
            @Override
            public void onCancel() {
                // Cancelling hides bgview again, which undoes the first step of clos.
                bgview.setVisibility(View.GONE);
            }

            @Override
            public void onFinish(ProjectsBean projectsBean, int i) {
                // The chosen index is used directly as the page index, so the popup's list order
                // must match the pager order.
                vpCompanyProject.setCurrentItem(i);
            }
        });
    }
    @BindView(R.id.bgview)
    public View bgview;

    /**
     * The same list supplies the popup's entries and the tab titles in MyPageAdapter.
     */
    public ArrayList<ProjectsBean> projects;
    public MyPageAdapter mPageAdapter;
    /**
     * The adapter holds this same list, so its page count follows this list's size.
     */
    public List<Fragment> fragments=new ArrayList<>();

    public PopMoreProjectUtils mPopMoreProjectUtils;

    @Override
    public void setViewData(View view) {
        // bgview starts hidden, and a new popup helper is created each time the view data is set.
        bgview.setVisibility(View.GONE);
        mPopMoreProjectUtils=new PopMoreProjectUtils(getActivity());
        if (getArguments()!=null){
            empatyview.setVisibility(View.GONE);
            // The argument is assigned and checked in one step, so projects stays null when the
            // key is absent.
            if ((projects=getArguments().getParcelableArrayList("projects"))!=null) {
                int type = getArguments().getInt("type");
                fragments.clear();
                // The more button appears only for more than 4 projects. For example, 5 shows it
                // and 4 hides it.
                if (projects.size()>4)
                {
                    cb_moreIv.setVisibility(View.VISIBLE);
                }
                else {
                    cb_moreIv.setVisibility(View.GONE);

                }
                for (int i = 0; i < projects.size(); i++)
                {
                    ProjectsBean projectsBean=projects.get(i);

                }
                // The empty view depends on the number of pages, not on the number of projects.
                if (fragments.size()==0)
                {
                    empatyview.setVisibility(View.VISIBLE);
                }
            }
            else {
                empatyview.setVisibility(View.VISIBLE);
            }
        }
        else {
            // With no arguments at all, the empty view stays hidden.
            empatyview.setVisibility(View.GONE);
        }
        // The adapter is built even when projects is null. Titles are requested only for positions
        // below fragments.size(), and each of those positions must exist in projects.
        mPageAdapter=new MyPageAdapter(getChildFragmentManager(),projects,fragments);
        vpCompanyProject.setAdapter(mPageAdapter);
        tlCompanyProjjectTitles.setupWithViewPager(vpCompanyProject);
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_company_details_project;
    }


    /**
     * A static nested class keeps no reference to the enclosing fragment. The state pager adapter
     * can drop pages that are off screen and recreate them through getItem.
     */
    public static class MyPageAdapter extends FragmentStatePagerAdapter {
        public List<ProjectsBean> titles;
        public List<Fragment> fragments;

        public MyPageAdapter(@NonNull FragmentManager fm, ArrayList<ProjectsBean> titles, List<Fragment> fragments) {
            super(fm);
            this.titles=titles;
            this.fragments=fragments;
        }

        @Override
        public int getCount() {
            // A null page list gives zero pages.
            return fragments!=null?fragments.size():0;
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            return fragments!=null?fragments.get(i):null;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Names longer than 9 characters are cut to their first 9, so a 12-character name
            // keeps 9. A null name becomes an empty title.
            String title=titles.get(position).getProject_name();
            if (MyTextUtis.isTextNotNull(title))
            {
                if (title.length()>9)
                {
                    title=title.substring(0,9);
                }
            }
            if (title==null)
            {
                title="";
            }
            return title;
        }
    }
}
