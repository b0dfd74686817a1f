/*
 * Shows a list whose rows each have a title and a grid of child tags, and keeps the chosen tag ids
 * as strings in one static list shared by every instance. On each bind, fixSetData sets every
 * child's isSelect flag from that shared list before the grid adapter is built, so a rebound row
 * shows earlier picks. Tapping a grid cell toggles that child and adds or removes its id, with at
 * most 10 ids allowed. clearSelectList empties the shared list and rebinds the rows, and
 * getSelectStrTag joins the ids with commas.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 选择列表
 */

public class PopListChooseAdapter extends BaseQuickAdapter<PopChooseItemBean, BaseViewHolder> {

    //已选中的标签id
    public static List<String> mSelectTagList = new ArrayList<>();
    /**
     * Used to resolve the title colour resource.
     */
    public Context context;

    public PopListChooseAdapter(Context context, @Nullable List<PopChooseItemBean> data) {
        // Each row is inflated from pop_choose_item, which holds the title and the nested grid.
        super(R.layout.pop_choose_item, data);
        this.context = context;
    }

    /**
     * Marks each child as selected or not by whether its id, as a string, is in the shared selection
     * list, so chosen tags stay highlighted when a row is rebound. A null list becomes an empty one.
     */
    private List<PopChooseItemBean.PopChooseItemChildrenBean> fixSetData(List<PopChooseItemBean.PopChooseItemChildrenBean> data) {
        if(data!=null){
            for (int i = 0; i < data.size(); i++) {
                // The id is turned into a string so it compares equal to the strings that the
                // click handler stores.
                if(mSelectTagList.contains(""+data.get(i).id)){
                    data.get(i).isSelect = true;
                    Log.i("RequestCode","isSelect:true");
                } else {
                    data.get(i).isSelect = false;
                }
            }
        }else{
            // A null children list becomes empty so the grid gets an adapter and the height helper
            // gets a size of 0.
            data = new ArrayList<>();
        }
        return data;
    }

    //设置标题文字及颜色
    private void setText(TextView title, String content, int position) {
        title.setText(content);
        title.setTextColor(context.getResources().getColor(R.color.btn_black));
    }


    //处理标签选择
    private void showtag(MyGridView gridView, final PopChooseItemBean item) {

        // The flags must be synced before the grid adapter is made, or a recycled row would show
        // the selection state of the last time it was bound.
        final List<PopChooseItemBean.PopChooseItemChildrenBean> children = fixSetData(item.children);
        final MyPopChooseGridViewAdapter adapter = new MyPopChooseGridViewAdapter(children);
        gridView.setAdapter(adapter);
        gridView.setClickable(false);
        gridView.setPressed(false);
        //解决ListView中嵌套GridView只显示一行的问题
        ViewHeightUtils.setListViewHeightBasedOnChildren(gridView, children.size());

        /**
         * gridview点击，修改状态，刷新adapter
         */
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tap position indexes item.children, which is the same list object the grid
                // adapter was given whenever it was non-null.
                PopChooseItemBean.PopChooseItemChildrenBean mItem = item.children.get(position);
                if (mItem.isSelect) {  //已选中，取消选择
                    // Removal works on string equality, so it drops the entry added for this id.
                    mSelectTagList.remove(""+mItem.id);
                    mItem.isSelect = false;
                    adapter.notifyDataSetChanged();
                } else {           //点击，选中，添加标签
                    // Once 10 ids are chosen, taps on unselected cells do nothing, while
                    // deselecting still works.
                    if (mSelectTagList.size() < 10) {
                        mItem.isSelect = true;
                        mSelectTagList.add(""+mItem.id);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    public void clearSelectList() {
        // The list is static, so this clears the picks for every instance; the rebind that follows
        // lets fixSetData reset each isSelect flag to false.
        mSelectTagList.clear();
        notifyDataSetChanged();
    }
    public String getSelectStrTag(){
        // Ids "3" and "7" build "3,7,", and the trailing comma is cut to give "3,7"; an empty list
        // returns "".
        String tag = "";
        for (String item: mSelectTagList){
            tag+=item+",";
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
        // The grid is rebuilt on every bind, with a new adapter and a new click listener bound to
        // this row's item.
        showtag(holder.getView(R.id.gridview), item);
    }
}
