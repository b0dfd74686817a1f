/*
 * Shows three tabbed pages in a ViewPager linked to a sliding tab strip. Each page is a
 * SchedulingChildFragment built with a different scheduling type. The pager is built when the view
 * data is set. The fragment then registers on the default EventBus, so a FragmentPageChange event
 * addressed to it can switch the visible page. It unregisters in onDestroy.
 */
package com.xw.app.ui.UIView.artist.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3common.FragmentPageChange;
import com.xw.app.ui.UIView.artist.fragment.schedule.SchedulingChildFragment;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.common.adapter.CommonViewTilePageAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyJopFragment  extends BaseFragment {
    @BindView(R.id.tab)
    public SlidingScaleTabLayout mSlidingScaleTabLayout;
    @BindView(R.id.viewpage)
    public ViewPager viewpage;
    /**
     * Titles and fragments are paired by index, so the two lists must keep the same length and
     * order. The adapter takes both lists together with the child fragment manager.
     */
    private void initViewPage(){
        List<String> stringList = new ArrayList<String>();
        stringList.add("投递");
        stringList.add("试镜");
        stringList.add("演出");
        List<Fragment> fragmentList = new ArrayList<Fragment>();
        fragmentList.add(new SchedulingChildFragment(SchedulingChildFragment.Scheduling_TYPE_Deliverty));
        fragmentList.add(new SchedulingChildFragment(SchedulingChildFragment.Scheduling_TYPE_SJ));
        fragmentList.add(new SchedulingChildFragment(SchedulingChildFragment.Scheduling_TYPE_YC));
        CommonViewTilePageAdapter mTabPageIndicatorAdapter = new CommonViewTilePageAdapter(getChildFragmentManager(),fragmentList,stringList);
        viewpage.setAdapter(mTabPageIndicatorAdapter);
        viewpage.setCurrentItem(0);
        // With three pages, a limit of two keeps every page alive: from page 0 the two pages to
        // its right are retained, so switching tabs does not rebuild them.
        viewpage.setOffscreenPageLimit(2);
        mSlidingScaleTabLayout.setViewPager(viewpage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Sticky delivery hands over a page change that was posted before registration, at the moment
     * of register. MAIN delivery puts it on the main thread, where the pager can be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onMessageEvent(FragmentPageChange event) {
        if(event==null){
            return;
        }
        // Only events naming this fragment act, and their pageIndex goes straight to the pager.
        if(event.fragmentName.equals("MyJopFragment")){
            viewpage.setCurrentItem(event.pageIndex);
        }
    }
    @Override
    public void setViewData(View rootView) {
        // The pager gets its adapter first, so a sticky event delivered on register can switch it.
        initViewPage();
        EventBus.getDefault().register(this);
    }
    @Override
    public int setLayoutId() {
        return R.layout.my_jop_fragmentlayout;
    }
}
