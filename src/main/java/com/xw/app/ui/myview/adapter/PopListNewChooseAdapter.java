/*
 * Serves as the second-level list shown inside each PopListTwoChooseAdapter row, where every item
 * has a title and a grid of its own children. Selections are not held here: taps write the chosen
 * child beans into the owning adapter's shared list through getSelecltList and addTag, up to 10 in
 * all. The grid shows each child's isSelect flag as it is set on the bean, and these flags are not
 * re-read from the shared list when a row is bound.
 */
package com.xw.app.ui.myview.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.otherV1bean.PopChooseItemBean;
import com.xw.app.ui.UIView.common.adapter.MyPopChooseGridViewAdapter;
import com.xw.app.ui.myview.MyGridView;
import com.xw.app.ui.myview.viewUtils.ViewHeightUtils;

import java.util.List;

/**
 * 选择列表
 */

public class PopListNewChooseAdapter extends BaseQuickAdapter<PopChooseItemBean.PopChooseItemChildrenBean, BaseViewHolder> {

    public Context context;

    /**
     * The owning adapter holds the selection list; the click handler dereferences it, so it must
     * not be null.
     */
    public PopListTwoChooseAdapter mPopListTwoChooseAdapter;

    public PopListNewChooseAdapter(Context context, @Nullable List<PopChooseItemBean.PopChooseItemChildrenBean> data, PopListTwoChooseAdapter mPopListTwoChooseAdapter) {
        // Reuses the same row layout as PopListChooseAdapter, with a title and a grid.
        super(R.layout.pop_choose_item, data);
        this.mPopListTwoChooseAdapter = mPopListTwoChooseAdapter;
        this.context = context;
    }

    //设置标题文字及字号
    private void setText(TextView title, String content, int position) {
        title.setText(content);
        // setTextSize with a bare float is in scaled pixels, so this is 12sp.
        title.setTextSize(12);
    }


    //处理标签选择
    private void showtag(MyGridView gridView, final PopChooseItemBean.PopChooseItemChildrenBean item) {

        // item.children is passed as is, so it must be non-null because its size is read just
        // below.
        final MyPopChooseGridViewAdapter adapter = new MyPopChooseGridViewAdapter(item.children);
        gridView.setAdapter(adapter);
        gridView.setClickable(false);
        gridView.setPressed(false);
        //解决ListView中嵌套GridView只显示一行的问题
        ViewHeightUtils.setListViewHeightBasedOnChildren(gridView, item.children.size());

        /**
         * gridview点击，修改状态，刷新adapter
         */
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same children list that backs the grid adapter.
                PopChooseItemBean.PopChooseItemChildrenBean mItem = item.children.get(position);
                if (mItem.isSelect) {  //已选中，取消选择
                    // List.remove matches by equals, so the bean stored by addTag when this child
                    // was selected is the one removed.
                    mPopListTwoChooseAdapter.getSelecltList().remove(mItem);
                    mItem.isSelect = false;
                    adapter.notifyDataSetChanged();
                } else {           //点击，选中，添加标签
                    // The limit of 10 counts every selected bean in the shared list, across all
                    // rows and nested lists.
                    if (mPopListTwoChooseAdapter.getSelecltList().size() < 10) {
                        mItem.isSelect = true;
                        // addTag also calls notifyDataSetChanged on the owning adapter, which
                        // rebinds its rows and builds fresh nested adapters; the isSelect flag
                        // just set on the bean keeps the cell highlighted after that.
                        mPopListTwoChooseAdapter.addTag(mItem);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
    @Override
    public void convert(@NonNull BaseViewHolder holder, PopChooseItemBean.PopChooseItemChildrenBean item) {
        Log.i("PopChooseItemBean",""+item.config_value);
        setText(holder.getView(R.id.title), item.config_value, holder.getLayoutPosition());
        showtag(holder.getView(R.id.gridview), item);
    }
}
