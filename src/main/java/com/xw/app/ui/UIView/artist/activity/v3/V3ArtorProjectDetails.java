/*
 * Shows one project's details: name, category, update time, description, an image gallery and the
 * list of positions. Start-up reads project_id from the intent and finishes at once when it is not
 * positive. Otherwise it builds the title icons and the position list, shows skeleton placeholders
 * over the main views and requests the project info. A successful response fills every view
 * through setData and is kept in mV3ProjectInfoBean, which the collect toggle and the share button
 * read later. Tapping the picture opens a photo viewer over imgsList, and tapping a position opens
 * that position's detail screen.
 */
package com.xw.app.ui.UIView.artist.activity.v3;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.ImageItemBen;
import com.xw.app.bean.UIbean.v3artist.V3PostionItem;
import com.xw.app.bean.UIbean.v3artist.V3ProjectInfoBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.activity.PositionDetailActivity;
import com.xw.app.ui.UIView.artist.adapter.v3.V3ProjectDetailsPostionAdapter;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.activity.PhotosScanActivity;
import com.xw.app.ui.UIcontrol.actorControl.ActorCollectionControl;
import com.xw.app.ui.UIcontrol.share.ShareUIUtils;
import com.xw.app.ui.UIcontrol.skeleton.SkeletonUtils;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.ui.UIcontrol.utils.ProjectTypeColorUtils;
import com.xw.app.ui.myview.MyEmptyView;
import com.xw.app.ui.myview.MyRecyclerView;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.DoubleClickUtils;

import java.util.ArrayList;
import java.util.List;

//演员查看项目
public class V3ArtorProjectDetails extends BaseTitleActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.scroll_layout)
    public NestedScrollView mNestedScrollView;
    @BindView(R.id.project_name)
    public TextView project_name;
    @BindView(R.id.project_typv)
    public TextView project_typv;
    @BindView(R.id.project_time)
    public TextView project_time;
    public ImageView collectiv;
    @BindView(R.id.big_picview)
    public RelativeLayout big_picview;
    @BindView(R.id.img_imgview)
    public RoundedImageView img_imgview;
    @BindView(R.id.imgcount)
    public TextView imgcount;
    @BindView(R.id.hotview)
    public ImageView hotview;
    @BindView(R.id.content_tv)
    public TextView content_tv;
    @BindView(R.id.postion_list)
    public MyRecyclerView postioListView;
    public V3ProjectDetailsPostionAdapter mV3ProjectDetailsPostionAdapter;
    /**
     * Stays 0 when the extra is absent; any value of 0 or below finishes the screen before a
     * request is made.
     */
    public int project_id = 0;
    /**
     * Null until the info request succeeds; until then collection returns early and the share
     * button passes null.
     */
    public V3ProjectInfoBean mV3ProjectInfoBean;
    /**
     * Image paths copied from introduct_image by setData; while empty, tapping the picture does
     * nothing.
     */
    public List<String> imgsList = new ArrayList<>();
    public SkeletonUtils mSkeletonUtils;


    @Override
    public int setLayoutId() {
        return R.layout.v3_artor_peoject_detail_layout;
    }

    @Override
    public void initTitleViewFinish(ImageView topImage, TextView titleTv, LinearLayout linearLayout) {
        project_id = getIntent().getIntExtra("project_id", 0);
        if (project_id <= 0) {
            // finish only schedules closing, so the toast after it still shows; the return skips
            // all view setup and the request.
            finish();
            ToastUtil.showLongToast("项目不存在");
            return;
        }
        setTitleBg(Color.parseColor("#f8f8f8"));
        addTitleIconBtn(linearLayout);
        initPostListView();
        setDoubleTtileMoveTop();
        // Only setData hides these placeholders, so they stay until a non-null info response
        // arrives.
        showSK();
        getData();
    }

    @OnClick(R.id.big_picview)
    public void onClickPic() {
        if (imgsList.size() == 0) {
            return;
        }
        // Opens the viewer at index 0 with every path and the project name, passing img_imgview as
        // the source view.
        PhotosScanActivity.statPhotoAnimViewActivity(this, 0, imgsList, project_name.getText().toString(), img_imgview);
    }

    private void showSK() {
        mSkeletonUtils = new SkeletonUtils(this);
        mSkeletonUtils.addPlaceholderViews(project_name, project_typv, project_time,
                content_tv,
                postioListView);
        mSkeletonUtils.showPlaceholder();
    }

    private void setDoubleTtileMoveTop() {
        //双击标题滑动到顶部
        getTitleTableView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only on the second of two quick taps on the title; a single tap does
                // nothing.
                if (DoubleClickUtils.isFastDoubleClick()) {
                    showLog("setDoubleTtileMoveTop");
                    // Posted to the scroll view's queue; fling(0) is called with zero velocity
                    // before smoothScrollTo animates to the top.
                    mNestedScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            mNestedScrollView.fling(0);
                            mNestedScrollView.smoothScrollTo(0, 0);
                        }
                    });
                }
            }
        });
    }

    private void initPostListView() {
        //初始化职位列表
        postioListView.setLayoutManager(new LinearLayoutManager(this));
        mV3ProjectDetailsPostionAdapter = new V3ProjectDetailsPostionAdapter(new ArrayList<>());
        mV3ProjectDetailsPostionAdapter.setEmptyView(new MyEmptyView(this, mV3ProjectDetailsPostionAdapter, R.mipmap.error_not_key, "没有发布的职位", null, null).getMainView());
        postioListView.setAdapter(mV3ProjectDetailsPostionAdapter);
        mV3ProjectDetailsPostionAdapter.setOnItemClickListener(this);
        // The empty view is off until data arrives, so an unloaded list shows nothing; setData
        // turns it on only when posts_list is null or empty.
        mV3ProjectDetailsPostionAdapter.isUseEmpty(false);
    }

    private void addTitleIconBtn(LinearLayout linearLayout) {
        showLog("V3ActorDetailsActivity:addTitleIconBtn");
        // Clears whatever the base title placed in the right-hand area before adding the collect,
        // report and share icons.
        linearLayout.removeAllViews();
        View mView = LayoutInflater.from(this).inflate(R.layout.title_right_imgicon_layout, null);
        collectiv = mView.findViewById(R.id.ib_actor_home_collect);
        ImageView reportView = mView.findViewById(R.id.ib_actor_home_report);
        // The report icon is hidden in every case.
        reportView.setVisibility(View.GONE);
        //拿state值进行可见判断
        if (!getIntent().getBooleanExtra("isShow", true)) {
            collectiv.setVisibility(View.GONE);
        }
        linearLayout.addView(mView);
        collectiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //收藏
                collection(collectiv);
            }
        });
        //投资方不能收藏项目和举报
        if (StringStatusUtils.isBoss()) {
            reportView.setVisibility(View.GONE);
            collectiv.setVisibility(View.GONE);
        }

        mView.findViewById(R.id.ib_actor_home_shared).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current info bean, which is null before the project has loaded.
                ShareUIUtils.getInstance().onShreProject(V3ArtorProjectDetails.this, mV3ProjectInfoBean);
            }
        });
    }

    private void collection(ImageView collectiv) {
        if (mV3ProjectInfoBean == null) {
            return;
        }
        //收藏项目
        if (mV3ProjectInfoBean.is_collect == 1) {
            //取消收藏
            showLog("去取消收藏");
            ActorCollectionControl.cancelCollection("4",
                    mV3ProjectInfoBean.project_id + "", new MyCustomCallback<String>(this) {
                        @Override
                        public void onSuccessful(HttpRusult httpRusult, String success) {
                            mV3ProjectInfoBean.is_collect = 0;
                            ToastUtil.showLongToast("取消收藏成功");
                            collectiv.setImageResource(R.mipmap.icon_collect_black);
                        }
                    });
        } else {
            showLog("点击收藏");
            ActorCollectionControl.onCollection("4", mV3ProjectInfoBean.project_id + "", new MyCustomCallback<String>(this) {
                @Override
                public void onSuccessful(HttpRusult httpRusult, String success) {
                    ToastUtil.showLongToast("收藏成功");
                    mV3ProjectInfoBean.is_collect = 1;
                    collectiv.setImageResource(R.mipmap.icon_collect_red);
                }
            });
        }
    }

    private void getData() {
        HttpRequest.getInstance().getV3Serves().getProjectInfo(project_id).enqueue(new MyCustomCallback<V3ProjectInfoBean>(this) {
            @Override
            public void onSuccessful(HttpRusult httpRusult, V3ProjectInfoBean v3ProjectInfoBean) {
                if (v3ProjectInfoBean != null) {
                    setData(v3ProjectInfoBean);
                }
            }
        });
    }

    private void setData(V3ProjectInfoBean mV3ProjectInfoBean) {
        // Hides the skeleton first, so the real values replace the placeholders.
        mSkeletonUtils.hidePlaceholder();
        this.mV3ProjectInfoBean = mV3ProjectInfoBean;
        //设置基础数据
        project_name.setText(mV3ProjectInfoBean.project_name);
        project_typv.setText(mV3ProjectInfoBean.pro_cate_name);
        // The category colour comes from the parent category id, not from the category name shown.
        ProjectTypeColorUtils.setProjectTypeColor(project_typv, mV3ProjectInfoBean.pro_cate_parent_id);
        project_time.setText(mV3ProjectInfoBean.updated_at);
        // Any positive is_collect shows the red icon; 0 or below shows the black one.
        if (mV3ProjectInfoBean.is_collect > 0) {
            collectiv.setImageResource(R.mipmap.icon_collect_red);
        } else {
            collectiv.setImageResource(R.mipmap.icon_collect_black);
        }
        if (mV3ProjectInfoBean.is_hot > 0) {
            hotview.setVisibility(View.VISIBLE);
        } else {
            hotview.setVisibility(View.GONE);
        }
        content_tv.setText(mV3ProjectInfoBean.introduct);
        //设置图片
        imgsList.clear();
        // Three cases. A null list hides the picture block and sets the count to 0. An empty list
        // sets the count from its size (0) and hides the block. A non-empty list shows the first
        // path in the thumbnail, the total as the count and every path in imgsList. Example: 3
        // images give count "3" and an imgsList of 3 paths.
        if (mV3ProjectInfoBean.introduct_image != null) {
            big_picview.setVisibility(View.VISIBLE);
            imgcount.setText(mV3ProjectInfoBean.introduct_image.size() + "");
            if (mV3ProjectInfoBean.introduct_image.size() > 0) {
                ImageShowUtils.getInstance().showRoundImageview(this, mV3ProjectInfoBean.introduct_image.get(0).remote_water_image_path, img_imgview);
                for (ImageItemBen seamImage : mV3ProjectInfoBean.introduct_image) {
                    imgsList.add(seamImage.remote_water_image_path);
                }
            } else {
                big_picview.setVisibility(View.GONE);
            }
        } else {
            big_picview.setVisibility(View.GONE);
            imgcount.setText("0");
        }

        //职位列表
        List<V3PostionItem> postionItems = mV3ProjectInfoBean.posts_list;
        // A non-empty list replaces the adapter data; otherwise the data is left as is and the
        // empty view is switched on.
        if (postionItems != null && postionItems.size() > 0) {
            mV3ProjectDetailsPostionAdapter.setNewData(mV3ProjectInfoBean.posts_list);
        }else{
            mV3ProjectDetailsPostionAdapter.isUseEmpty(true);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data list; its posts_id goes into an int extra of the
        // same name.
        int postions_id = mV3ProjectDetailsPostionAdapter.getItem(position).posts_id;
        Intent intent = new Intent(V3ArtorProjectDetails.this, PositionDetailActivity.class);
        intent.putExtra("posts_id", postions_id);
        // With null options this starts the activity like a plain startActivity call.
        ContextCompat.startActivity(this, intent, null);
    }
}
