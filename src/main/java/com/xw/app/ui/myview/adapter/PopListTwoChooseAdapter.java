/*
 * Shows top-level categories, each as a title over a vertical nested list driven by
 * PopListNewChooseAdapter. The chosen child beans are kept in a static list shared by every
 * instance. Nested adapters read this list through getSelecltList and add to it through addTag,
 * and getSelectStrTag turns it into a comma-separated id string.
 */
package com.xw.app.ui.myview.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.otherV1bean.PopChooseItemBean;
import com.xw.app.ui.myview.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择列表
 */

public class PopListTwoChooseAdapter extends BaseQuickAdapter<PopChooseItemBean, BaseViewHolder> {

    //已选中的标签
    public static List<PopChooseItemBean.PopChooseItemChildrenBean> mSelectTagList = new ArrayList<>();
    public Context context;

    public PopListTwoChooseAdapter(Context context, @Nullable List<PopChooseItemBean> data) {
        // Rows use pop_choose_list_item, which holds a title and a RecyclerView.
        super(R.layout.pop_choose_list_item, data);
        this.context = context;
    }

    //设置标题文字及颜色
    private void setText(TextView title, String content, int position) {
        title.setText(content);
        title.setTextColor(context.getResources().getColor(R.color.btn_black));
    }




    //显示子分类列表
    private void showtag(MyRecyclerView recyclerView, final PopChooseItemBean item) {
        // Passing this lets the nested adapter store its selections here; a new nested adapter is
        // made on each bind.
        PopListNewChooseAdapter childrenAdapter = new PopListNewChooseAdapter(mContext,item.children,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Vertical, so the second-level items stack under the category title.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(childrenAdapter);
    }

    public void addTag(PopChooseItemBean.PopChooseItemChildrenBean selectTag){
        mSelectTagList.add(selectTag);
        // Refreshes every row, which rebuilds every nested adapter.
        notifyDataSetChanged();
    }

    public void clearSelectList() {
        // Only the shared list is emptied, with no notify, so views change on the next bind.
        mSelectTagList.clear();
    }
    public List<PopChooseItemBean.PopChooseItemChildrenBean> getSelecltList(){
        // Returns the live static list rather than a copy, and PopListNewChooseAdapter removes
        // from it directly.
        return mSelectTagList;
    }
    /**
     * Beans with ids 3 and 7 give "3,7,", which is trimmed to "3,7"; an empty list returns "".
     */
    public String getSelectStrTag(){
        String tag = "";
        for (PopChooseItemBean.PopChooseItemChildrenBean item: mSelectTagList){
            tag+=item.id+",";
        }
        Log.i("tag:", tag);
        if(tag.length()>0)
            tag = tag.substring(0,tag.length()-1);
        return tag;
    }



    @Override
    public void convert(@NonNull BaseViewHolder holder, PopChooseItemBean item) {
        Log.i("PopChooseItemBean",""+item.config_value);
        setText(holder.getView(R.id.title), item.config_value, holder.getLayoutPosition());
        showtag(holder.getView(R.id.recyclerview), item);
    }
}
