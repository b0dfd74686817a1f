/*
 * Shows a "my course" list screen. Once the base class has built the title bar,
 * initTitleViewFinish sets the title and calls addinitview, which backs the RecyclerView with
 * MyCourseAdpter and adds an empty view and a refresh/load-more listener. Taps on child views
 * inside a row go to onItemChildClick: one opens the order detail screen, one asks for delete
 * confirmation, one opens customer service and one shows the coupon dialog. The bound fields
 * refreshLookingList and mRecyclerView must be set before initTitleViewFinish runs, because
 * addinitview uses both.
 */
package com.xw.app.ui.UIView.common.activity.course;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3common.MyCourseItemBean;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.activity.setting.CustomeServiceActivity;
import com.xw.app.ui.UIView.common.adapter.MyCourseAdpter;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogUtils;
import com.xw.app.ui.UIView.common.fragment.v3.course.CourseTicketFragment;
import com.xw.app.ui.myview.MyEmptyView;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的课程
 */
public class MyCourseActivity extends BaseTitleActivity implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Set by MyCourseActivity_ViewBinding from R.id.refresh_looking_list, and set back to null by
     * its unbind.
     */
    @BindView(R.id.refresh_looking_list)
    public SmartRefreshLayout refreshLookingList;
    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    /**
     * Created in addinitview, so it is null until the title bar callback has run.
     */
    public MyCourseAdpter mMyCourseAdpter;

    /**
     * Order matters here: the layout manager and adapter are set before bindToRecyclerView, and
     * the empty view is built with the adapter that will show it.
     */
    private void addinitview() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<MyCourseItemBean> list = new ArrayList<>();
        // Starts the list with ten default-constructed MyCourseItemBean rows.
        for (int i = 0; i < 10; i++) {
            list.add(new MyCourseItemBean());
        }
        mMyCourseAdpter = new MyCourseAdpter(list);
        mRecyclerView.setAdapter(mMyCourseAdpter);
        mMyCourseAdpter.openLoadAnimation();
        mMyCourseAdpter.setOnItemChildClickListener(this);
        // The empty view shows only when the adapter's data is empty, so with ten starting items
        // it does not appear at first. After this call, change animations are turned off, and the
        // cast relies on the RecyclerView's item animator being a SimpleItemAnimator.
        mMyCourseAdpter.setEmptyView(new MyEmptyView(this, mMyCourseAdpter, R.mipmap.error_not_key, "没有课程",
                null, null).getMainView());
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mMyCourseAdpter.bindToRecyclerView(mRecyclerView);

        //refresh
        refreshLookingList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }

    @Override
    public void initTitleViewFinish(ImageView mBackButton, TextView mTitle, LinearLayout mRoot) {
        // The list is built from this callback, so it exists only after the base class has passed
        // in the title bar views.
        mTitle.setText("我的课程");
        addinitview();
    }

    @Override
    public int setLayoutId() {
        // This layout must contain refresh_looking_list and recyclerview, or the binding fails
        // when it looks for them.
        return R.layout.find_fragment_child_layout;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int positon) {
        switch (view.getId()) {
            //跳转订单详情
            case R.id.mainv:
                Intent intent = new Intent(this, CourseOrderDetailsActivity.class);
                //跳转时关闭activity
                intent.putExtra("isClose",true);
                startActivity(intent);
                break;
            case R.id.to_delete:
                new V2DialogUtils().showDialog(this, "温馨提示",
                        "确认删除该订单记录？", "取消", "确认", null, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });
                break;
            //联系客服
            case R.id.to_kf:
                Intent intent2 = new Intent(this, CustomeServiceActivity.class);
                startActivity(intent2);
                break;
            //查看优惠券
            case R.id.to_quan:
                // Each click creates a new coupon dialog fragment and shows it on the support
                // fragment manager under the tag "eeee".
                CourseTicketFragment   mCourseTicketFragment=new CourseTicketFragment();
                mCourseTicketFragment.show(getSupportFragmentManager(),"eeee");
                break;
        }
    }
}
