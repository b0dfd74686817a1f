/*
 * Shows the user's submitted requirements in a paged list of 10 per page. The list loads page 1
 * when the title is set up. Pull-to-refresh reloads page 1, and load-more asks for the page after
 * page_num. A response with items replaces the list for page 1 or appends for later pages. An
 * empty page 1 clears the list and shows an empty view, whose button closes this screen.
 */
package com.xw.app.ui.UIView.common.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3common.UserNeedListItemBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.adapter.UserNeedListApdater;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.ui.myview.MyEmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserNeedListActivity extends BaseTitleActivity {
    @Override
    public int setLayoutId() {
        return R.layout.activity_userneedlist_layout;
    }

    @BindView(R.id.rv_list)
    public RecyclerView rvLookingList;    // 需求发布记录列表
    @BindView(R.id.refresh_list)
    public SmartRefreshLayout refreshLookingList;    // 刷新用列表控件

    @Override
    public void initTitleViewFinish(ImageView backbtn, TextView title, LinearLayout right) {
        title.setText("制作单发布记录");
        setTitleBg(Color.parseColor("#f8f8f8"));
        // List setup happens here, once the base class has built the title bar, so the bound list
        // views are in place.
        initviewlist();
    }

    public UserNeedListApdater mUserNeedListApdater;

    private void initviewlist() {
        rvLookingList.setLayoutManager(new LinearLayoutManager(this));
        mUserNeedListApdater = new UserNeedListApdater(new ArrayList<>());
        // The empty-state image depends on whether StringStatusUtils.isBoss() reports the current
        // user.
        int emptyimg = StringStatusUtils.isBoss() ? R.mipmap.v3_empy_prolet : R.mipmap.v3_empy_dangqi;
        mUserNeedListApdater.setEmptyView(new MyEmptyView(this, mUserNeedListApdater, emptyimg, "暂无发布记录", "马上发布", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserNeedListActivity.this.finish();
            }
        }).getMainView());
        rvLookingList.setAdapter(mUserNeedListApdater);
        refreshLookingList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested, and page_num only advances once that page returns data.
                page_num++;
                getData();
                page_num--;
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page_num = 1;
                getData();
            }
        });
        // Hidden until page 1 comes back empty, so it does not show while the first load is still
        // pending.
        mUserNeedListApdater.getEmptyView().setVisibility(View.GONE);
        getData();
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page_size", 10);
        map.put("page_num", page_num);
        final int requested = page_num;
        HttpRequest.getInstance().getService().onNeedlist(map)
                .enqueue(new MyCustomCallback<List<UserNeedListItemBean>>(refreshLookingList, "list") {
                    @Override
                    public void onSuccessful(HttpRusult rusult, List<UserNeedListItemBean> data) {
                        if (data != null && data.size() > 0) {
                            // Example: with page_num 2, load-more asks for page 3; if page 3
                            // returns 4 items, page_num becomes 3 and they are appended. If it
                            // returns nothing, page_num stays 2, so the next load-more asks for
                            // page 3 again.
                            page_num = requested;
                            if (requested == 1) {
                                mUserNeedListApdater.setNewData(data);
                            } else {
                                mUserNeedListApdater.addData(data);
                            }
                        } else {
                            // An empty later page leaves the list already shown untouched.
                            if (requested == 1) {
                                mUserNeedListApdater.setNewData(new ArrayList<>());
                                mUserNeedListApdater.getEmptyView().setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * Holds the number of the last page that returned items, starting at 1; refresh resets it to
     * 1.
     */
    public int page_num = 1;
}
