/*
 * Shows a two-tab collection screen. After the title is set, addChildPage builds a fragment list
 * and a title list of equal length in matching order, with projects first and positions second. It
 * passes both lists to CommonViewTilePageAdapter, attaches the adapter to the ViewPager, and links
 * the SmartTabLayout so the tabs follow the pages.
 */
package com.xw.app.ui.UIView.artist.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.xw.app.R;
import com.xw.app.ui.UIView.artist.fragment.v3.V3CollectionPostionFragment;
import com.xw.app.ui.UIView.artist.fragment.v3.V3CollectionProjectFragment;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.adapter.CommonViewTilePageAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseTitleActivity {

    @BindView(R.id.viewpagertab)
    public SmartTabLayout viewpagertab;
    @BindView(R.id.viewpage)
    public ViewPager viewpage;

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    public void initTitleViewFinish(ImageView leftImage, TextView titleText, LinearLayout rightLayout) {
        titleText.setText("我的收藏");
        addChildPage();
    }

    /**
     * Fragments and titles pair by index, so adding a page means adding to both lists at the same
     * position.
     */
    private void addChildPage() {
        List<Fragment> fragmentsList = new ArrayList<>();
        fragmentsList.add(new V3CollectionProjectFragment());
        fragmentsList.add(new V3CollectionPostionFragment());

        List<String> tilesList = new ArrayList<>();

        tilesList.add("项目");
        tilesList.add("职位");

        CommonViewTilePageAdapter mCommonViewTilePageAdapter = new CommonViewTilePageAdapter(getSupportFragmentManager(),fragmentsList,tilesList);


        viewpage.setAdapter(mCommonViewTilePageAdapter);

        viewpage.setCurrentItem(0);


        // A limit of 1 keeps one page on each side of the current one alive; with two pages, both
        // stay created.
        viewpage.setOffscreenPageLimit(1);
        // Called after setAdapter, since the tab layout builds its tabs from the pager's adapter.
        viewpagertab.setViewPager(viewpage);
    }
}
