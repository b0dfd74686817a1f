/*
 * Shows a title bar with a right-hand link to MyCourseActivity, above a tab strip tied to a
 * ViewPager of ten CourseListFragment pages. initTitleViewFinish sets the title, wires the link
 * and then builds the pages, so mViewPager and mXTabLayout must be bound before that call.
 */
package com.xw.app.ui.UIView.common.activity.course;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.adapter.CommonViewTilePageAdapter;
import com.xw.app.ui.UIView.common.fragment.v3.course.CourseListFragment;

import java.util.ArrayList;
import java.util.List;

public class CourseActivity extends BaseTitleActivity {

    @BindView(R.id.tl_titles)
    public XTabLayout mXTabLayout;
    @BindView(R.id.viewpage)
    public ViewPager mViewPager;

    @Override
    public void initTitleViewFinish(ImageView backView, TextView titleView, LinearLayout rightLayout) {
        titleView.setText("课程");
        getRightTextView("我的课程", rightLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CourseActivity.this, MyCourseActivity.class));
            }
        });
        addViewPage();
    }

    /**
     * Builds ten new CourseListFragment pages and ten titles in step, from "课程：0" to "课程：9". The
     * two lists are index-aligned, so page i gets title i.
     */
    private void addViewPage() {
        List<Fragment> list = new ArrayList();
        List<String> title = new ArrayList();
        for (int i = 0; i < 10; i++) {
            title.add("课程：" + i);
            list.add(new CourseListFragment());
        }
        CommonViewTilePageAdapter myViewPagerAdapter = new CommonViewTilePageAdapter(getSupportFragmentManager(), list, title);
        mViewPager.setAdapter(myViewPagerAdapter);
        mViewPager.setCurrentItem(0);
        // Keeps up to two pages on each side of the visible one attached, not only the page on
        // screen.
        mViewPager.setOffscreenPageLimit(2);
        // Linking after setAdapter lets the tab layout take its tabs and titles from the adapter
        // just set.
        mXTabLayout.setupWithViewPager(mViewPager);


    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_course_layout;
    }
}
