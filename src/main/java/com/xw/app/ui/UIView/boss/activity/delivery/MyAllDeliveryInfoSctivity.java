/*
 * Shows a screen of three tabbed pages. One page is a RecentlyDeliveryFragment and two are
 * RecentlyShowFragment instances, each labelled by a tab of a scaling tab strip. initView builds
 * the pages, and the back view only finishes the activity.
 */
package com.xw.app.ui.UIView.boss.activity.delivery;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.boss.fragment.delivery.RecentlyDeliveryFragment;
import com.xw.app.ui.UIView.boss.fragment.delivery.RecentlyShowFragment;
import com.xw.app.ui.UIView.common.adapter.CommonViewTilePageAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyAllDeliveryInfoSctivity extends BaseActivity {

    @BindView(R.id.tab)
    public SlidingScaleTabLayout mSlidingScaleTabLayout;
    @BindView(R.id.viewpage)
    public ViewPager viewpage;

    private void initViewPage() {
        // Titles pair with fragments by list index, so both lists must keep the same order and
        // length.
        List<String> tiltels = new ArrayList<>();
        tiltels.add("投递");
        tiltels.add("试镜");
        tiltels.add("演出");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new RecentlyDeliveryFragment());
        // The same fragment class serves two pages, told apart only by the value given to its
        // constructor.
        fragments.add(new RecentlyShowFragment(2));
        fragments.add(new RecentlyShowFragment(3));

        CommonViewTilePageAdapter adapter = new CommonViewTilePageAdapter(getSupportFragmentManager(), fragments, tiltels);
        viewpage.setAdapter(adapter);
        viewpage.setCurrentItem(0);
        // With three pages a limit of 2 keeps all of them alive: from page 0, pages 1 and 2 both
        // lie within two positions.
        viewpage.setOffscreenPageLimit(2);
        // The tab strip reads its tabs from the pager's adapter, so it is linked only after
        // setAdapter.
        mSlidingScaleTabLayout.setViewPager(viewpage);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_all_delivery_layout;
    }

    @Override
    public void initView() {
        initViewPage();
    }


    @OnClick(R.id.backiv)
    public void onBack() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        // Only forwards to the superclass, which keeps the base classes' result handling.
        super.onActivityResult(requestCode, resultCode, data);

    }
}
