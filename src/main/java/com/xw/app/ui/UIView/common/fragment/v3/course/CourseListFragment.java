/*
 * Shows a vertical list of course items inside a pull-to-refresh layout and opens the course
 * details screen when any item is tapped. setViewData hands off to addinitview. addinitview builds
 * the list, adapter, empty view, click listener and refresh listener in one pass, starting from
 * ten default-constructed CourseItemBean entries.
 */
package com.xw.app.ui.UIView.common.fragment.v3.course;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3common.CourseItemBean;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.common.activity.course.CourseDetailsAcitivity;
import com.xw.app.ui.UIView.common.adapter.CourseListAdpter;
import com.xw.app.ui.myview.MyEmptyView;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class CourseListFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refresh_looking_list)
    public SmartRefreshLayout refreshLookingList;
    public CourseListAdpter mCourseListAdpter;

    @Override
    public int setLayoutId() {
        // This layout must contain views with ids recyclerview and refresh_looking_list, because
        // both bound fields are used unchecked in addinitview.
        return R.layout.find_fragment_child_layout;
    }

    @Override
    public void setViewData(View view) {
        addinitview();
    }

    private void addinitview() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        List<CourseItemBean> mCourseItemBeanList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            mCourseItemBeanList.add(new CourseItemBean());
        }
        // The list itself is handed to the adapter, which renders these ten items at once.
        mCourseListAdpter = new CourseListAdpter(mCourseItemBeanList);
        mRecyclerView.setAdapter(mCourseListAdpter);
        mCourseListAdpter.openLoadAnimation();
        // The adapter shows this empty view only when its data list has no items, so with the ten
        // starting entries it stays hidden until the list is emptied.
        MyEmptyView emptyView = new MyEmptyView(getContext(), mCourseListAdpter, R.mipmap.error_not_key,
                "没有课程", null, null);
        mCourseListAdpter.setEmptyView(emptyView.getMainView());
        mCourseListAdpter.setOnItemClickListener(this);
        ((SimpleItemAnimator) (mRecyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        // This attaches the adapter to the same RecyclerView that setAdapter used above, so the
        // adapter keeps a reference to the view it renders into.
        mCourseListAdpter.bindToRecyclerView(mRecyclerView);
        // One listener receives both the pull-down refresh and the load-more gestures from the
        // SmartRefreshLayout.
        refreshLookingList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Every position opens the same details screen, and the Intent carries no data about the
        // tapped item.
        startActivity(new Intent(getContext(), CourseDetailsAcitivity.class));
    }
}
