/*
 * Shows a horizontal strip of course cards and opens the course list screen when the last card is
 * tapped. setViewData sets up a horizontal LinearLayoutManager, an adapter filled by getData, and
 * this fragment as the item click listener. Clicks on any other card do nothing.
 */
package com.xw.app.ui.UIView.common.fragment.v3.course;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3common.CourseBean;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.common.activity.course.CourseActivity;
import com.xw.app.ui.UIView.common.adapter.CourseBannerAdpter;

import java.util.ArrayList;
import java.util.List;

public class CourseBannerFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rechargeview)
    public RecyclerView mMyRecyclerView;
    public CourseBannerAdpter mCourseBannerAdpter;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_course_banner_layout;
    }

    @Override
    public void setViewData(View view) {
        mMyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // The adapter is created here with its full data list, so the strip's size is fixed when
        // the view is set up.
        mCourseBannerAdpter = new CourseBannerAdpter(getData());
        mMyRecyclerView.setAdapter(mCourseBannerAdpter);
        mCourseBannerAdpter.setOnItemClickListener(this);
    }

    /**
     * Builds five default-constructed CourseBean entries, so the strip always starts with five
     * cards.
     */
    private List<CourseBean> getData() {
        List<CourseBean> itemBeans = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            itemBeans.add(new CourseBean());
        }
        return itemBeans;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // When getItemCount() counts only the five cards, it returns 5, so only position 4 reaches
        // moreCourse and positions 0 to 3 are ignored.
        if (position == (mCourseBannerAdpter.getItemCount() - 1)) {
            moreCourse();
        }
    }

    private void moreCourse() {
        startActivity(new Intent(getContext(), CourseActivity.class));
    }
}
