package com.xw.app.ui.UIView.common.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.NewsBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.common.activity.business.FieldLeaseActivity;
import com.xw.app.ui.UIView.common.activity.business.HuiChuangActivity;
import com.xw.app.ui.UIView.common.activity.business.NewsDetailsActivity;
import com.xw.app.ui.UIView.common.activity.webview.InteractiveWebViewActivity;
import com.xw.app.ui.UIView.common.adapter.NewsTab2Adapter;
import com.xw.app.ui.myview.MyEmptyView;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.H5UrlUtils;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.systembar.StatusBarUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("UseRequireInsteadOfGet")
public class NewFindFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    public NewsTab2Adapter mNewsTab2Adapter;
    @BindView(R.id.banner_img)
    public ImageView banner_img;
    public int divider = 0;

    @BindView(R.id.refresh_looking_list)
    public SmartRefreshLayout refreshLookingList; // 混合刷新
    public int page_num = 1; //当前页数

    @Override
    public int setLayoutId() {
        return R.layout.newfind_fragment;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void setViewData(View view) {
        initListView();
    }

    private void getData() {
        HttpRequest.getInstance().getService().getArticleList(page_num)
                .enqueue(new MyHttpCallback() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSuccessful(HttpRusult rusult, Object o) {
                        showLog("getData:" + rusult.toString());
                        refreshLookingList.finishLoadMore();
                        refreshLookingList.finishRefresh();

                        if (rusult.code == 200) {

                            JSONObject result = null;
                            String data = null;

                            try {
                                result = new JSONObject(rusult.data);
                                data = result.optString("list");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            if (!MyTextUtis.isTextNotNull(data)) {
                                if (page_num > 1) page_num--;
                                return;
                            }

                            Type type = new TypeToken<List<NewsBean>>() {
                            }.getType();

                            List newList = new Gson().fromJson(data, type);

                            if (newList.size() > 0) {
                                mNewsTab2Adapter.addData(newList);
                                refreshLookingList.setEnableLoadMore(true);
                            } else {
                                if (page_num == 1) {
                                    mNewsTab2Adapter.getEmptyView().setVisibility(View.VISIBLE);
                                }

                                refreshLookingList.setEnableLoadMore(false);
                            }
                        } else {
                            if (page_num > 1) page_num--;
                            ToastUtil.showLongToast(rusult.message);
                        }
                    }
                });
    }


    /**
     * 初始化RecyclerView
     */
    private void initListView() {
        ImageShowUtils.getInstance().showNormalImage(getContext(), "https://img.app.example/banner_cover/20200724/3067cf28085b98dc6c718a0d0ad5ad90.png?x-oss-process=style/origin", banner_img);

        divider = DensityUtil.dp2PxInt(getContext(), 12.0F);

        refreshLookingList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page_num++;
                getData();
            }
        });
        refreshLookingList.setEnableRefresh(false);

        List<NewsBean> newList = new ArrayList<>();
        mNewsTab2Adapter = new NewsTab2Adapter(newList, getContext());

        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        //按所在列设置条目间距
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int index = lp.getSpanIndex();
                outRect.top = divider;
                if (index == 0) {
                    outRect.left = divider;
                    outRect.right = divider / 2;
                } else {
                    outRect.right = divider;
                    outRect.left = divider / 2;
                }
            }
        };

        mRecyclerView.addItemDecoration(itemDecoration);


        //设置emptyView
        View emptyView = new MyEmptyView(getActivity(), mNewsTab2Adapter, R.mipmap.error_not_key, "暂无内容", null, null).getMainView();
        mNewsTab2Adapter.setEmptyView(emptyView);

        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mNewsTab2Adapter);

        mNewsTab2Adapter.getEmptyView().setVisibility(View.GONE);
        mNewsTab2Adapter.setOnItemClickListener(this);
        mNewsTab2Adapter.setEnableLoadMore(false);

        getData();
    }


    @OnClick(R.id.banner_img)
    public void onToHuiChuang() {
        startActivity(new Intent(getContext(), HuiChuangActivity.class));
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.findview1, R.id.findview2, R.id.findview3, R.id.findview4})
    public void clickHreadView(View view) {
        switch (view.getId()) {
            case R.id.findview1:
                startActivity(new Intent(getActivity(), FieldLeaseActivity.class));
                break;
            case R.id.findview2:
                toH5("服装租赁", H5UrlUtils.getInstance().getToPage(H5UrlUtils.H5_CLOTHING), "rent_clothing");
                break;
            case R.id.findview3:
                toH5("器材租赁", H5UrlUtils.getInstance().getToPage(H5UrlUtils.H5_EQUEIPMENT), "rent_equipment");
                break;
            case R.id.findview4:
                toH5("摄影团队", H5UrlUtils.getInstance().getToPage(H5UrlUtils.H5_PHOTOGRAPH), "rent_photography_team");
                break;
        }
    }


    private void toH5(String title, String url, String Share_Action) {
        Intent intent = new Intent(getActivity(), InteractiveWebViewActivity.class);
        intent.putExtra("TITLE", title);
        intent.putExtra("URL_KEY", url);
        intent.putExtra("Share_Action", Share_Action);
        intent.putExtra("Share_id", "0");
        startActivity(intent);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), NewsDetailsActivity.class);
        intent.putExtra("URL_KEY", mNewsTab2Adapter.getItem(position));
        startActivity(intent);
    }

    /**
     * 不在最前端显示 相当于调用了onPause();
     * 在最前端显示 相当于调用了onResume();
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //重新显示到最前端中
            StatusBarUtil.setTranslucentStatus(getActivity());
        } else {
            //不在最前端界面显示
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        }

    }

}
