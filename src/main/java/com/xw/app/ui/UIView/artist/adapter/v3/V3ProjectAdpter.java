/*
 * Binds project cards, each with a summary and a collapsible nested list of positions. Per-row
 * state lives on the item: isOpen means the row is expanded, isRealyOpen means viewing was already
 * allowed, and postionList caches fetched positions. postionList stays null until a fetch
 * succeeds. The first expand of a row goes through ProjectClickLimitControl. The first bind of an
 * expanded row with no cached list calls postsList, filtered by mProjectTagBean, then caches the
 * result and rebinds the row.
 */
package com.xw.app.ui.UIView.artist.adapter.v3;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3artist.ProjectTagBean;
import com.xw.app.bean.UIbean.v3artist.V3PostionItem;
import com.xw.app.bean.UIbean.v3artist.V3ProjectItem;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.callback.AllowLookCallBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.artist.activity.PositionDetailActivity;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIcontrol.actorControl.ProjectClickLimitControl;
import com.xw.app.ui.UIcontrol.utils.ProjectTypeColorUtils;
import com.xw.app.ui.myview.MyEmptyView;
import com.xw.app.ui.myview.MyRecyclerView;
import com.xw.app.ui.myview.shadow.ShadowContainer;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.DoubleClickUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：项目列表的适配器
 */
public class V3ProjectAdpter extends BaseQuickAdapter<V3ProjectItem, BaseViewHolder> {

    /**
     * When null, a position request sends only project_id and no filter keys.
     */
    public ProjectTagBean mProjectTagBean;


    public V3ProjectAdpter(@Nullable List<V3ProjectItem> data) {
        super(R.layout.v3_fragment_project_item_layout, data);
    }


    /**
     * The new filters affect only later requests. Rows that already hold a postionList keep it.
     */
    public void setProjectTagBean(ProjectTagBean projectTagBean) {
        this.mProjectTagBean = projectTagBean;
    }

    @Override
    public void convert(@NonNull final BaseViewHolder helper, final V3ProjectItem item) {

        //判断是否为第一项，设置它的距离顶部的距离
        ShadowContainer relativeLayout = helper.getView(R.id.itemviewshow);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) relativeLayout.getLayoutParams();
        // The first card has no top margin. Every other card gets -10dp converted to pixels, so it
        // is pulled up to overlap the card above by 10dp. Both branches write the params because
        // recycled holders keep old margins.
        if (helper.getAdapterPosition() == 0) {
            params.topMargin = 0;
            relativeLayout.setLayoutParams(params);
        } else {
            int marginTops = DensityUtil.dp2PxInt(mContext, -10.0F);
            params.topMargin = marginTops;
            relativeLayout.setLayoutParams(params);
        }
        //项目内容
        setData(helper, item);

        //职位条目
        final MyRecyclerView myRecyclerView = helper.getView(R.id.postionlistview);

        //控制展开还是关闭
        final LinearLayout expandview = helper.getView(R.id.expandview);

        TextView checkisexpand = helper.getView(R.id.checkisexpand);
        // These three calls all read item.isOpen. They set the arrow and label, build or hide the
        // nested list, and attach the toggle listener.
        setForWrod(checkisexpand, item, helper.itemView.getContext());
        setPostionList(helper.getAdapterPosition(), myRecyclerView, helper.itemView.getContext(), item);
        setExpand(helper.getAdapterPosition(), expandview, item);

        //判断平台是否热推
        isHot(helper, item);
    }

    /**
     * The coloured and grey hot markers are always shown or hidden together.
     */
    private void isHot(BaseViewHolder helper, V3ProjectItem item) {
        final ImageView ishot = helper.getView(R.id.hotview);
        final ImageView hotview_gray = helper.getView(R.id.hotview_gray);
        if (item.is_hot > 0) {
            ishot.setVisibility(View.VISIBLE);
            hotview_gray.setVisibility(View.VISIBLE);
        } else {
            ishot.setVisibility(View.GONE);
            hotview_gray.setVisibility(View.GONE);
        }
    }

    private void setData(BaseViewHolder helper, V3ProjectItem item) {
        helper.setText(R.id.project_name, item.project_name);
        helper.setText(R.id.datetiem, item.time);

        // Rows with empty introduct text get a fixed placeholder sentence instead of a blank line.
        if (MyTextUtis.isTextNotNull(item.introduct)) {
            helper.setText(R.id.content, item.introduct);
        } else {
            helper.setText(R.id.content, "项目很优秀，就等你来投～");
        }

        RoundedImageView imageView = helper.getView(R.id.projectimg);

        // Without an introduct_image, a bundled placeholder drawable is shown.
        if (MyTextUtis.isTextNotNull(item.introduct_image)) {
            ImageShowUtils.getInstance().showRoundImageview(mContext, item.introduct_image, imageView);
        } else {
            ImageShowUtils.getInstance().showRoundImageview(mContext, R.mipmap.v3_item_no_projectimg, imageView);
        }
        // With ent_name, the second line is "nick | rank", or only nick when rank is empty.
        // Without it, nick_name becomes the heading and the second line is cleared.
        if (MyTextUtis.isTextNotNull(item.ent_name)) {
            helper.setText(R.id.companyname, item.ent_name);
            //显示职位名称
            String nick_name = item.nick_name;
            String name = "";
            if (MyTextUtis.isTextNotNull(item.rank)) {
                name = nick_name + " | " + item.rank;
            } else {
                name = nick_name;
            }

            helper.setText(R.id.zhiwei, name);

        } else {
            helper.setText(R.id.companyname, item.nick_name);
            helper.setText(R.id.zhiwei, "");
        }

        CircleImageView companyheardView = helper.getView(R.id.companyheardicon);
        // The avatar is always cover_image, whichever branch above ran.
        ImageShowUtils.getInstance().showNormalImage(mContext, item.cover_image, companyheardView);


        //项目类型
        TextView projecttype = helper.getView(R.id.projecttype);
        // The text is looked up from pro_cate_id, and the colour from pro_cate_parent_id.
        projecttype.setText(ProjectTypeColorUtils.getProjectTypeText(item.pro_cate_id));
        ProjectTypeColorUtils.setProjectTypeColor(projecttype, item.pro_cate_parent_id);

        // The hook runs last so that a subclass can overwrite anything set above.
        setNewData(helper, item);
    }

    /**
     * Does nothing here. V3CollectionProjectAdapter overrides it to replace fields.
     */
    public void setNewData(BaseViewHolder helper, V3ProjectItem item) {

    }

    /**
     * 设置关闭和展开的文字
     */
    private void setForWrod(TextView forword_tv, V3ProjectItem item, Context context) {
        Drawable drawable;

        // isOpen picks the label and the up or down arrow. The arrow is placed at the right of the
        // text.
        if (item.isOpen) {
            //展开状态
            drawable = context.getResources().getDrawable(R.mipmap.v3_icon_while_up, null);
            forword_tv.setText("收起全部职位");
        } else {
            //关闭状态
            drawable = context.getResources().getDrawable(R.mipmap.v3_icon_while_down, null);
            forword_tv.setText("展开全部职位");
        }

        forword_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    /**
     * 设置职位列表
     */
    private void setPostionList(final int position, MyRecyclerView myRecyclerView, final Context context,
                                V3ProjectItem item) {
        // A collapsed row hides the list and returns early. No adapter is built and no request is
        // sent, so fetching only happens for expanded rows.
        if (item.isOpen) {
            myRecyclerView.setVisibility(View.VISIBLE);
        } else {
            myRecyclerView.setVisibility(View.GONE);
            return;
        }

        // A new layout manager and nested adapter are created on every bind of an expanded row.
        myRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        final V3ItemPostionAdpter v3ItemPostionAdpter;

        // A null list means nothing has been fetched yet. The row shows a loading empty view and
        // the request starts. A non-null list, even an empty one, is shown directly with a "no
        // positions published" empty view and no request.
        if (item.postionList == null) {

            v3ItemPostionAdpter = new V3ItemPostionAdpter(new ArrayList<V3PostionItem>());

            MyEmptyView myEmptyView = new MyEmptyView(mContext, v3ItemPostionAdpter, -1, "正在努力获取...", null, null);

            v3ItemPostionAdpter.setEmptyView(myEmptyView.getMainView());

            //加载职位
            addPostions(position, myEmptyView, v3ItemPostionAdpter, item);
        } else {
            MyEmptyView myEmptyView = new MyEmptyView(mContext, null, R.mipmap.error_not_key, "没有发布职位", null, null);
            v3ItemPostionAdpter = new V3ItemPostionAdpter(item.postionList);
            v3ItemPostionAdpter.setEmptyView(myEmptyView.getMainView());
        }

        myRecyclerView.setAdapter(v3ItemPostionAdpter);
        // The position in this callback is the tapped row of the nested list, not the project row.
        // The context must be a BaseActivity, or the cast throws. Each tap repeats the permission
        // check before opening PositionDetailActivity with the position's posts_id.
        v3ItemPostionAdpter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {

                // A fast repeat tap shows a toast and is dropped.
                if (DoubleClickUtils.isFastDoubleClick()) {
                    ToastUtil.showLongToast(DoubleClickUtils.clickShowText);
                    return;
                }

                ProjectClickLimitControl.isActorAllowLookProject((BaseActivity) context, item.project_id, new
                        AllowLookCallBack() {
                    @Override
                    public void onAllowLook(int projectId) {
                        Intent intent = new Intent(context, PositionDetailActivity.class);
                        intent.putExtra("posts_id", v3ItemPostionAdpter.getItem(position).posts_id);
                        ContextCompat.startActivity(context, intent, null);
                    }
                });
            }
        });
    }


    /**
     * 加载职位列表
     */
    private void addPostions(final int position, final MyEmptyView myEmptyView, final V3ItemPostionAdpter adapters, V3ProjectItem item) {

        Map<String, Object> map = new HashMap<>();

        // The filter keys gender, date_type, director_type and skill_tag are sent only when a tag
        // bean was set.
        if (mProjectTagBean != null) {

            String gender = mProjectTagBean.sex;
            map.put("gender", gender);

            String date_type = mProjectTagBean.Publish;
            map.put("date_type", date_type);

            String director_type = mProjectTagBean.Directorhlist;
            map.put("director_type", director_type);

            String skill_tag = mProjectTagBean.tags;
            map.put("skill_tag", skill_tag);
        }

        // project_id is always sent, so the server can list that project's positions.
        map.put("project_id", item.project_id);

        HttpRequest.getInstance().getV3Serves().postsList(map).enqueue(new MyCustomCallback<List<V3PostionItem>>("list") {
            @Override
            public void onSuccessful(HttpRusult result, List<V3PostionItem> bean) {
                // A successful list is cached on the row's item and the row is rebound, so the
                // next bind takes the non-null branch. The row is found by the item's current
                // index. A null result leaves postionList null, so a later bind while expanded
                // requests again.
                if (bean != null) {
                    adapters.setNewData(bean);
                    item.postionList = bean;
                    int index = getData().indexOf(item);
                    if (index >= 0) {
                        notifyItemChanged(index + getHeaderLayoutCount());
                    }
                } else {
                    // A null result changes the loading empty view's text to "no positions". The
                    // adapter itself stays empty.
                    myEmptyView.setText("没有职位");
                }
            }
        });
    }

    /**
     * 展开
     */
    private void setExpand(final int position, LinearLayout expandview, final V3ProjectItem item) {

        // The listener captures the bind-time position and uses it to index getData() and to call
        // notifyItemChanged.
        expandview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A fast repeat tap shows a toast and is ignored.
                if (DoubleClickUtils.isFastDoubleClick()) {
                    ToastUtil.showLongToast(DoubleClickUtils.clickShowText);
                    return;
                }

                // Collapsing never needs a check. Expanding skips the check when isRealyOpen is
                // already true. Otherwise, once the check allows viewing, both flags are set, so
                // later expands of this item go straight through.
                if (item.isOpen) {
                    getData().get(position).isOpen = false;
                    notifyItemChanged(position);
                } else {
                    if (getData().get(position).isRealyOpen) {
                        getData().get(position).isOpen = true;
                        notifyItemChanged(position);
                    } else {
                        ProjectClickLimitControl.isActorAllowLookProject((BaseActivity) mContext, item.project_id, new
                                AllowLookCallBack() {
                            @Override
                            public void onAllowLook(int projectId) {
                                Log.i("onAllowLook", "可以查看");
                                getData().get(position).isRealyOpen = true;
                                getData().get(position).isOpen = true;
                                notifyItemChanged(position);
                            }
                        });
                    }
                }
            }
        });
    }
}
