/*
 * Holds the search tabs: a ViewPager with four child pages (combined, company, project, position)
 * linked to a SlidingScaleTabLayout. Each child gets the keyword when it is created. This fragment
 * acts as the combined page's ClickItmeCallBack, so that page can switch tabs. setDataKeyWord
 * sends later keywords to all four children. The casts and tab indexes depend on the page order in
 * mFragmentList.
 */
package com.xw.app.ui.UIView.artist.fragment.v3.seach;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.xw.app.R;
import com.xw.app.model.callback.ClickItmeCallBack;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.common.adapter.CommonViewTilePageAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainSeachFragment extends BaseFragment implements ClickItmeCallBack {

    @BindView(R.id.tab)
    public SlidingScaleTabLayout mSlidingScaleTabLayout;
    @BindView(R.id.viewpage)
    public ViewPager mViewPager;

    public String ketWordStr = "";
    /**
     * Updated by the page-change listener and read by setKerWord to choose which child to refresh.
     */
    public int curposition = 0;


    /**
     * The order is fixed: 0 AllSeachFragment, 1 V3SeachCompanyFragment, 2
     * V3SeachProjectListFragment, 3 V3SeachActorUrgentPostionFagment. The casts below depend on
     * it.
     */
    public List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public int setLayoutId() {
        return R.layout.v3_fragment_mainseach_layout;
    }

    public MainSeachFragment() {
    }

    public MainSeachFragment(String ketWordStr) {
        this.ketWordStr = ketWordStr;
    }

    @Override
    public void setViewData(View view) {
        addChildPage();
    }

    private void addChildPage() {
        List<String> titleList = new ArrayList<>();
        titleList.add("全部");
        titleList.add("公司");
        titleList.add("项目");
        titleList.add("职位");

        // Passing this as the callback routes the combined page's "all" buttons to onClickItem.
        mFragmentList.add(new AllSeachFragment(this, ketWordStr));
        mFragmentList.add(new V3SeachCompanyFragment(ketWordStr));
        mFragmentList.add(new V3SeachProjectListFragment(ketWordStr));
        mFragmentList.add(new V3SeachActorUrgentPostionFagment(ketWordStr));

        CommonViewTilePageAdapter mAdapter = new CommonViewTilePageAdapter(getChildFragmentManager(), mFragmentList, titleList);

        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(0);
        // With four pages, a limit of 4 covers every neighbour of any page, so no child is
        // destroyed when the user swipes away from it.
        mViewPager.setOffscreenPageLimit(4);

        //将viewpager托管给slidetab
        mSlidingScaleTabLayout.setViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                curposition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void onClickItem(int pos) {
        // pos comes from AllSeachFragment; for example, 2 selects the project page.
        mViewPager.setCurrentItem(pos);
    }


    /**
     * Stores the keyword and sends it to every child; each child's setKetWordStr reloads its own
     * results.
     */
    public void setDataKeyWord(String ketWordStr) {
        this.ketWordStr = ketWordStr;
        setKerWordAll();
    }


    /**
     * Refreshes only the selected page, using the index recorded by the page listener.
     */
    private void setKerWord() {
        switch (curposition) {
            case 0:
                ((AllSeachFragment) mFragmentList.get(0)).setKetWordStr(ketWordStr);
                break;
            case 1:
                ((V3SeachCompanyFragment) mFragmentList.get(1)).setKetWordStr(ketWordStr);
                break;
            case 2:
                ((V3SeachProjectListFragment) mFragmentList.get(2)).setKetWordStr(ketWordStr);
                break;
            case 3:
                ((V3SeachActorUrgentPostionFagment) mFragmentList.get(3)).setKetWordStr(ketWordStr);
                break;
        }
    }


    /**
     * addChildPage must run first: with an empty list, get(0) throws IndexOutOfBoundsException.
     */
    private void setKerWordAll() {
        ((AllSeachFragment) mFragmentList.get(0)).setKetWordStr(ketWordStr);
        ((V3SeachCompanyFragment) mFragmentList.get(1)).setKetWordStr(ketWordStr);
        ((V3SeachProjectListFragment) mFragmentList.get(2)).setKetWordStr(ketWordStr);
        ((V3SeachActorUrgentPostionFagment) mFragmentList.get(3)).setKetWordStr(ketWordStr);
    }

}
