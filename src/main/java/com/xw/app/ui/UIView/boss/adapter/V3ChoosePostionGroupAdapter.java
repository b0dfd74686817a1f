/*
 * Lists projects, each row expanding to show that project's positions in a nested list. At most
 * one row is open at a time, tracked by its position in selectIndex, and every bind re-applies the
 * open or closed state from that value. Each bind builds a new nested adapter for the row's
 * positions. A position picked in any nested list is forwarded to the single callback set with
 * addSelectCallback.
 */
package com.xw.app.ui.UIView.boss.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.V3ChoosePostionItem;
import com.xw.app.bean.UIbean.v3boss.V3ChooseProjectItem;
import com.xw.app.model.callback.ChoosePostionCallBack;
import com.xw.app.ui.UIView.boss.adapter.projectAdapter.V3ChoosePostionGroupItemAdapter;
import com.xw.app.ui.myview.MyEmptyView;
import com.xw.app.ui.myview.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 选择项目职位列表适配器
 */
public class V3ChoosePostionGroupAdapter extends BaseQuickAdapter<V3ChooseProjectItem, BaseViewHolder> {
    /**
     * Read when the choice happens rather than when the row is bound, so setting it after binding
     * still takes effect.
     */
    public ChoosePostionCallBack mChoosePostionCallBack;
    /**
     * Position of the open row, or -1 when every row is closed.
     */
    public int selectIndex=-1;

    public V3ChoosePostionGroupAdapter(@Nullable @org.jetbrains.annotations.Nullable List<V3ChooseProjectItem> data) {
        super(R.layout.v3_choose_postion_group_item_layout, data);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, V3ChooseProjectItem item) {
        TextView projectName = helper.getView(R.id.projectname);
        projectName.setText(item.project_name);


        View lineview = helper.getView(R.id.lineview);
        MyRecyclerView postListView = helper.getView(R.id.postinlist);
        initviewRec(postListView, helper.itemView.getContext(), item.posts_list);
        // Applies the open or closed state on each bind, because recycled rows keep whatever
        // visibility they had before.
        isExpand(helper.getAdapterPosition(),helper.itemView.getContext(), projectName, postListView, lineview);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the tapped row, or -1 if it was already open, and rebinds all rows.
                // isExpand then opens the selected row and closes the others.
                int position = helper.getAdapterPosition();
                selectIndex = selectIndex == position ? -1 : position;
                notifyDataSetChanged();
            }
        });

    }


    /**
     * Swaps the arrow shown at the right end of the project name to match the open state.
     */
    private void isExpand(TextView tv, boolean isExpend, Context mContext) {
        if (isExpend) {
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getDrawable(R.mipmap.icon_fold_up), null);
        } else {
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getDrawable(R.mipmap.icon_fold_down), null);
        }
    }



    private void isExpand(int position,Context mContext, TextView tv, MyRecyclerView postListView, View lineview) {
        if(selectIndex==position){
            // The "open" tag on the list view marks the open state. Tapping an open row resets
            // selectIndex to -1 before rebinding, so it lands in the outer else branch.
            postListView.setTag("open");
            postListView.setVisibility(View.VISIBLE);
            lineview.setVisibility(View.VISIBLE);
            isExpand(tv,true,mContext);
        }else {
            postListView.setTag(null);
            postListView.setVisibility(View.GONE);
            lineview.setVisibility(View.GONE);
            isExpand(tv,false,mContext);
        }
       
       
    }


    private void initviewRec(MyRecyclerView recyclerView, Context mContext, List<V3ChoosePostionItem> choosePostionItemList) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // A null position list becomes an empty one, so the adapter has data and can show its
        // empty view.
        V3ChoosePostionGroupItemAdapter recAdapter = new V3ChoosePostionGroupItemAdapter(choosePostionItemList == null ? new ArrayList<>() : choosePostionItemList);
        // Empty-state view with a placeholder image and the "no positions yet" text.
        recAdapter.setEmptyView(new MyEmptyView(mContext, recAdapter, R.mipmap.v3_empy_prolet, "您还没有职位", null, null).getMainView());
        recyclerView.setAdapter(recAdapter);
        recAdapter.addSelectCallback(new ChoosePostionCallBack() {
            @Override
            public void onChoose(V3ChoosePostionItem item) {
                if (mChoosePostionCallBack != null) {
                    mChoosePostionCallBack.onChoose(item);
                }
            }
        });

    }
    public void addSelectCallback(ChoosePostionCallBack choosePostionCallBack){
        this.mChoosePostionCallBack=choosePostionCallBack;
    }
}
