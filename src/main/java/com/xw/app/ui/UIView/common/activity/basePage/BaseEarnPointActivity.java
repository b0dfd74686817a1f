/*
 * Base "earn points" screen with a two-tab pager. After the title bar is ready, it tints the tab
 * strip for the boss or the non-boss role. It then fills the pager with the subclass's fragments,
 * links the tabs to the pager, and finally calls the subclass's initFinish.
 */
package com.xw.app.ui.UIView.common.activity.basePage;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.adapter.CommonViewPageAdapter;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;

import java.util.List;

public abstract class BaseEarnPointActivity extends BaseTitleActivity {
    @BindView(R.id.tabview)
    public LinearLayout tabview;
    @BindView(R.id.tab)
    public SlidingScaleTabLayout mSlidingScaleTabLayout;
    @BindView(R.id.myviewpage)
    public ViewPager mMyViewPage;


    @Override
    public int setLayoutId() {
        return R.layout.activity_base_mypoint;
    }




    @Override
    public void initTitleViewFinish(ImageView backBtn, TextView titleTextView, LinearLayout rightLayout) {
        titleTextView.setText("赚积分");
        // The role check picks only the colours; the pager setup after it is the same for both
        // roles.
        if (StringStatusUtils.isBoss()) {
            setBossPoint();
        } else {
            setActorPoint();
        }

        // Pager is built before initFinish, so the subclass hook sees a populated pager and tabs.
        setViewPage();

        initFinish();
    }

    private void setActorPoint() {
        tabview.setBackgroundResource(R.drawable.bg_allground_while_ffe7ea);
        // Indicator and unselected tab text use the same colour.
        mSlidingScaleTabLayout.setIndicatorColor(Color.parseColor("#FF4F64"));
        mSlidingScaleTabLayout.setTextUnselectColor(Color.parseColor("#FF4F64"));
    }

    private void setBossPoint() {
        tabview.setBackgroundResource(R.drawable.bg_allground_while_e7);
        mSlidingScaleTabLayout.setIndicatorColor(Color.parseColor("#2D69F8"));
        mSlidingScaleTabLayout.setTextUnselectColor(Color.parseColor("#2D69F8"));
    }


    /**
     * getFragments must return pages in the same order as the titles from getTitleTabAress.
     */
    private void setViewPage() {
        CommonViewPageAdapter commonViewPageAdapter = new CommonViewPageAdapter(getSupportFragmentManager(), getFragments());
        mMyViewPage.setAdapter(commonViewPageAdapter);
        mMyViewPage.setCurrentItem(0);
        // A limit of 2 keeps both pages in memory when switching tabs.
        mMyViewPage.setOffscreenPageLimit(2);
        // Tabs are linked after setAdapter, because the tab layout reads the pager's adapter.
        mSlidingScaleTabLayout.setViewPager(mMyViewPage, getTitleTabAress());
    }

    private String[] getTitleTabAress() {
        return new String[]{"我的任务", "排行榜"};
    }

    /**
     * Called last in initTitleViewFinish, after the colours and pager are set.
     */
    public abstract void initFinish();

    /**
     * Expected to supply one fragment per tab title, two in all.
     */
    public abstract List<Fragment> getFragments();

}
