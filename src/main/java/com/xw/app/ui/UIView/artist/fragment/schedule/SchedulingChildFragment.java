/*
 * Hosts the progress tabs for one category: submissions, auditions or performances. The
 * constructor picks the tab titles and the matching child list fragments in the same order, so the
 * title at index i labels fragment i. setViewData then puts those fragments into a ViewPager
 * through CommonViewPageAdapter and links the pager to the SlidingTabLayout.
 */
package com.xw.app.ui.UIView.artist.fragment.schedule;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.common.adapter.CommonViewPageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 进度 演员
 */
public class SchedulingChildFragment extends BaseFragment {


    /**
     * These constructor type values pick a tab set. They are separate from the JobChildType and
     * show_type values passed to the child fragments.
     */
    public static final int Scheduling_TYPE_Deliverty = 1; //投递进度
    public static final int Scheduling_TYPE_SJ = 2;  //试镜进度
    public static final int Scheduling_TYPE_YC = 3; //演出进度
    @BindView(R.id.tab)
    public SlidingTabLayout mSlidingTabLayout;

    @BindView(R.id.viewpage)
    public ViewPager viewpage;

    public String[] mTitlesArrays;
    public List<Fragment> fragments;

    /**
     * This constructor sets neither fragments nor mTitlesArrays.
     */
    public SchedulingChildFragment(){
    }

    /**
     * Each case fills the titles and the fragments with the same count and order, which the tab
     * layout relies on. A type outside 1–3 leaves mTitlesArrays null and fragments empty.
     */
    public SchedulingChildFragment(int type){
        fragments = new ArrayList<>();
        switch (type){
            case Scheduling_TYPE_Deliverty:
                mTitlesArrays = new String[] { "已投递","不合适"};
                // These children send delivery_type 1 with status_type 1 and 2.
                fragments.add(new JobChildListFragment(1));
                fragments.add(new JobChildListFragment(2));
                break;
            case Scheduling_TYPE_SJ:
                mTitlesArrays = new String[] { "邀约试镜", "待试镜", "试镜待完成","试镜已结束"};
                // Child types 3–6 send delivery_type 2 with status_type 1–4.
                fragments.add(new JobChildListFragment(3));
                fragments.add(new JobChildListFragment(4));
                fragments.add(new JobChildListFragment(5));
                fragments.add(new JobChildListFragment(6));
                break;
            case Scheduling_TYPE_YC:
                mTitlesArrays = new String[] { "演出邀请", "待演出", "演出待完成","演出已结束"};
                // The performance children send delivery_type "3" with their own value 1–4 as
                // status_type.
                fragments.add(new ShowAcitChildListFragment(1));
                fragments.add(new ShowAcitChildListFragment(2));
                fragments.add(new ShowAcitChildListFragment(3));
                fragments.add(new ShowAcitChildListFragment(4));
                break;
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.delivery_child_frament_layout;
    }



    /**
     * 设置viewpage
     */
    private void initViewPage() {
        // The child fragment manager is used because the pages live inside this fragment.
        CommonViewPageAdapter mPagerAdapter = new CommonViewPageAdapter(getChildFragmentManager(), fragments);
        viewpage.setAdapter(mPagerAdapter);
        viewpage.setCurrentItem(0);
        // A limit of size − 1 keeps every page alive. For example, four tabs give a limit of 3, so
        // no tab's list is destroyed when the user swipes away from it.
        viewpage.setOffscreenPageLimit(fragments.size()-1);
        mSlidingTabLayout.setViewPager(viewpage, mTitlesArrays);
    }
    @Override
    public void setViewData(View view) {
        initViewPage();
    }



}
