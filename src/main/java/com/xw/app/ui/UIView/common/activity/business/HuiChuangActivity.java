/*
 * Shows a paged two-column list of contest entries under a header strip of three featured cover
 * images, and opens each entry by its type. Setup runs from initTitleViewFinish: the header height
 * is sized first, then initListView wires the list and starts both requests. getData fetches one
 * page per call from getCupList and appends it to the adapter, with page_num shared between the
 * refresh and load-more callbacks. getTitleData fills userList, which the header clicks read
 * later. Taps open a web page, a video player or a photo viewer depending on the entry's type.
 */
package com.xw.app.ui.UIView.common.activity.business;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.HuiChuangItemBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.activity.PhotosScanActivity;
import com.xw.app.ui.UIView.common.activity.VideoPlayActivity;
import com.xw.app.ui.UIView.common.activity.webview.InteractiveWebViewActivity;
import com.xw.app.ui.UIView.common.adapter.HuiCListAdapter;
import com.xw.app.ui.myview.MyEmptyView;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import io.reactivex.annotations.NonNull;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HuiChuangActivity extends BaseTitleActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.titleimgview)
    LinearLayout titleImgView;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_looking_list)
    SmartRefreshLayout refreshLookingList;
    @BindView(R.id.imgleft1)
    RoundedImageView img1;
    @BindView(R.id.imgright1)
    RoundedImageView img2;
    @BindView(R.id.imgright2)
    RoundedImageView img3;
    HuiCListAdapter mHuiCListAdapter;
    /**
     * Featured entries from getTitleData; it stays null until that response arrives, which
     * onclickTile checks for.
     */
    List<ToBean> userList;
    /**
     * Gap in pixels between items, set from 12dp in initListView before the item decoration first
     * reads it.
     */
    int divider = 0;
    /**
     * One-based page index for getCupList. Load-more raises it, refresh resets it to 1, and a
     * failed response moves it back down.
     */
    int page_num = 1;

    /**
     * Sizes the header to a fixed ratio of one list column's width. For example, on a 1080px-wide
     * screen at density 3, the 36dp margin is 108px, so ww = 486 and the height is (int) (486 ×
     * 1.3352941) = 648.
     */
    private void CalculationHeight() {
        //标题图片区域高度按单列宽度的固定比例计算
        float ww = (DensityUtil.getScreenWidth(this) - DensityUtil.dp2Px(this, 36.0f)) / 2.0f;
        showLog("widthh:" + ww);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleImgView.getLayoutParams();
        params.height = (int) (ww * 1.3352941f);
        showLog("heighth:" + params.height);
        titleImgView.setLayoutParams(params);
    }

    @Override
    public void initTitleViewFinish(ImageView mLeftImageView, TextView mTitleTextView, LinearLayout mRightImageView) {
        mTitleTextView.setText("汇创杯");
        setTitleBg(Color.parseColor("#f8f8f8"));
        // Height is set before the list starts loading, so the header is laid out at its final
        // size.
        CalculationHeight();
        initListView();
    }

    private void initListView() {
        divider = DensityUtil.dp2PxInt(this, 12);
        refreshLookingList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page_num++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is cleared before page 1 is requested because getData appends with
                // addData, and the old rows would otherwise stay above the new ones.
                mHuiCListAdapter.setNewData(new ArrayList<HuiChuangItemBean>());
                page_num = 1;
                getData();
            }
        });

        mHuiCListAdapter = new HuiCListAdapter(new ArrayList<HuiChuangItemBean>(), this);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // The outer column edge gets a full divider and the inner edge gets half. Adjacent columns
        // then add up to one full divider between them, matching the outer margins. At 36px: left
        // 36, middle 18 + 18 = 36, right 36. Every item also gets a divider on top.
        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = layoutParams.getSpanIndex();
                outRect.top = divider;
                if (spanIndex == 0) {
                    outRect.left = divider;
                    outRect.right = divider / 2;
                } else {
                    outRect.right = divider;
                    outRect.left = divider / 2;
                }
            }
        };
        mRecyclerView.addItemDecoration(decoration);
        mHuiCListAdapter.setEmptyView(new MyEmptyView(this, mHuiCListAdapter, R.mipmap.error_not_key, "暂无内容", null, null).getMainView());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mHuiCListAdapter);
        mHuiCListAdapter.openLoadAnimation();
        mHuiCListAdapter.setOnItemClickListener(this);
        // The adapter's own load-more is switched off, so paging is driven only by the refresh
        // layout's listener above.
        mHuiCListAdapter.setEnableLoadMore(false);
        // Both requests start here, once the adapter and layout exist for their callbacks to use.
        getData();
        getTitleData();
    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_hui_chuang;
    }


    /**
     * Requests page page_num and appends the results, so each call adds rows rather than replacing
     * them.
     */
    private void getData() {
        HttpRequest.getInstance().getService()
                .getCupList(page_num)
                .enqueue(new MyHttpCallback() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, Object o) {
                        showLog("getData:" + rusult.toString());
                        // Both indicators are stopped whatever the result, so neither spinner
                        // stays up after an error code.
                        refreshLookingList.finishLoadMore();
                        refreshLookingList.finishRefresh();
                        if (rusult.code == 200) {
                            String list = null;
                            try {
                                list = new JSONObject(rusult.data).optString("list");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Returns without changing load-more state when the data has no usable
                            // "list" string, including when the JSON failed to parse and list
                            // stayed null.
                            if (!MyTextUtis.isTextNotNull(list)) return;
                            Type listType = new TypeToken<List<HuiChuangItemBean>>() {
                            }.getType();
                            Gson gson = new Gson();
                            List<HuiChuangItemBean> _list = gson.fromJson(list, listType);
                            // An empty page turns load-more off, because the list has reached its
                            // end.
                            if (_list.size() > 0) {
                                mHuiCListAdapter.addData(_list);
                                refreshLookingList.setEnableLoadMore(true);
                            } else {
                                refreshLookingList.setEnableLoadMore(false);
                            }
                        } else {
                            // Moves back to the page that failed, so the next load-more asks for
                            // it again instead of skipping it. Page 1 is never lowered.
                            if (page_num > 1) page_num--;
                            ToastUtil.showLongToast(rusult.message);
                        }
                    }
                });
    }

    /**
     * Gson fills these fields by name from the featured "list" JSON. Only cover_image, url and
     * title are read in this class.
     */
    public class ToBean {
        public int cup_info_id;
        public int cate_id;
        public String cup_type;
        public String title;
        public String created_at;
        public String cover_image;
        public String url;
    }

    /**
     * Fetches the featured entries and shows up to three covers in img1 to img3, in list order.
     * Views whose index has no entry are left unchanged.
     */
    private void getTitleData() {
        HttpRequest.getInstance().getService()
                .getCupTopList()
                .enqueue(new MyHttpCallback() {
                    @Override
                    public void onSuccessful(HttpRusult rusult, Object o) {
                        if (rusult.code == 200) {
                            String list = null;
                            try {
                                list = new JSONObject(rusult.data).optString("list");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (!MyTextUtis.isTextNotNull(list)) return;
                            Type listType = new TypeToken<List<ToBean>>() {
                            }.getType();
                            Gson gson = new Gson();
                            userList = gson.fromJson(list, listType);
                            if (userList.size() > 0) {
                                ImageShowUtils.getInstance().showNormalImage(HuiChuangActivity.this, userList.get(0).cover_image, img1);
                                if (userList.size() > 1) {
                                    ImageShowUtils.getInstance().showNormalImage(HuiChuangActivity.this, userList.get(1).cover_image, img2);
                                }
                                if (userList.size() > 2) {
                                    ImageShowUtils.getInstance().showNormalImage(HuiChuangActivity.this, userList.get(2).cover_image, img3);
                                }
                            }
                        } else {
                            ToastUtil.showShortToast(rusult.message);
                        }
                    }
                });
    }

    /**
     * Maps each header image to the entry at the same index in userList. It does nothing if the
     * list has not loaded, the entry is missing, or it has no url. A missing title falls back to
     * "详情".
     */
    @OnClick({R.id.imgleft1, R.id.imgright1, R.id.imgright2})
    public void onclickTile(View view) {
        if (userList == null) {
            return;
        }
        String url = null;
        String title = null;
        switch (view.getId()) {
            case R.id.imgleft1:
                if (userList.size() > 0) {
                    url = userList.get(0).url;
                    title = userList.get(0).title;
                }
                break;
            case R.id.imgright1:
                if (userList.size() > 1) {
                    url = userList.get(1).url;
                    title = userList.get(1).title;
                }
                break;
            case R.id.imgright2:
                if (userList.size() > 2) {
                    url = userList.get(2).url;
                    title = userList.get(2).title;
                }
                break;
        }
        if (MyTextUtis.isTextNotNull(url)) {
            if (!MyTextUtis.isTextNotNull(title)) {
                title = "详情";
            }
            toH5(title, url);
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // info_type picks the viewer: 1 opens url in the web page, 2 plays video_id, 3 shows
        // cover_image full screen. Any other value does nothing.
        HuiChuangItemBean bean = mHuiCListAdapter.getItem(position);
        switch (bean.info_type) {
            case 1:
                toH5(bean.title, bean.url);
                break;
            case 2:
                palyViedeo(bean.title, bean.video_id);
                break;
            case 3:
                imgge(bean.title, bean.cover_image);
                break;
        }
    }

    /**
     * Wraps the single image and title in one-element lists and opens the viewer at index 0.
     */
    private void imgge(String title, String imageUrl) {
        List<String> listImage = new ArrayList<>();
        listImage.add(imageUrl);
        List<String> listTilte = new ArrayList<>();
        listTilte.add(title);
        PhotosScanActivity.statPhotoViewActivity(this, 0, listImage, listTilte);
    }


    /**
     * Passes the title and url under the "TITLE" and "URL_KEY" extras.
     */
    private void toH5(String title, String url) {
        Intent intent = new Intent(this, InteractiveWebViewActivity.class);
        intent.putExtra("TITLE", title);
        intent.putExtra("URL_KEY", url);
        startActivity(intent);
    }

    /**
     * Passes the video id under "TYPE_KEY" and the title under "TYPE_Title", with the
     * "TYPE_KEY_NEED_CHAGNGE" flag always set to true.
     */
    private void palyViedeo(String title, String videoid) {
        Intent intent = new Intent(this, VideoPlayActivity.class);
        intent.putExtra("TYPE_KEY", videoid);
        intent.putExtra("TYPE_Title", title);
        intent.putExtra("TYPE_KEY_NEED_CHAGNGE", true);
        startActivity(intent);
    }
}
