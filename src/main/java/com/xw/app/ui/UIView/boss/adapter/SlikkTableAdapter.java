/*
 * Shows an expandable list in which each group row holds child rows, and each child row holds a
 * grid of selectable tags taken from that child's own children. Tag selection lives in the static
 * list mSelectTagList as id strings. Every grid bind re-derives each tag's isSelect flag from that
 * list through fixSetData, and a tap toggles a tag, with at most 10 selected. getSelectStrTag
 * joins the selected ids with commas, and clearSelectList empties the selection.
 */
package com.xw.app.ui.UIView.boss.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.otherV1bean.PopChooseItemBean;
import com.xw.app.ui.UIView.common.adapter.MyPopChooseGridViewAdapter;
import com.xw.app.ui.myview.MyGridView;
import com.xw.app.ui.myview.viewUtils.ViewHeightUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 专业技能表目录
 */

public class SlikkTableAdapter extends BaseExpandableListAdapter {


    /**
     * Replaced by the constructor's list and by setNewData rather than copied.
     */
    public List<PopChooseItemBean> mList = new ArrayList<>();
    /**
     * Static, so the selection is shared by every instance of this adapter and outlives any one of
     * them until clearSelectList runs.
     */
    public static List<String> mSelectTagList = new ArrayList<>();


    public SlikkTableAdapter(List<PopChooseItemBean> list) {
        this.mList = list;
        // The list must be non-null, because size() is read here and by the count methods.
        Log.i("SlikkTableAdapter", "mList:" + mList.size());
    }

    public void setNewData(List<PopChooseItemBean> list){
        this.mList = list;
        notifyDataSetChanged();

    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public PopChooseItemBean getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    //设置返回的组数据
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call and convertView is ignored.
        View parentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.boss_skilltable_group_item, null);
        TextView title = parentView.findViewById(R.id.title);
        title.setText(getGroup(groupPosition).config_value);
        Log.i("SlikkTableAdapter", "getGroupView:" + title.getText().toString());
        return parentView;
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's children list is dereferenced directly, so it must be non-null.
        return mList.get(groupPosition).children.size();
    }

    @Override
    public PopChooseItemBean.PopChooseItemChildrenBean getChild(int groupPosition, int childPosition) {
        return mList.get(groupPosition).children.get(childPosition);
    }

    /**
     * Returns the sum of the two positions, e.g. group 2, child 3 gives 5.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        //三级树形结构
        return groupPosition + childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Every child bind inflates a new row and builds a new tag grid adapter in showtag.
        View childView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_choose_item, null);
        TextView title = childView.findViewById(R.id.title);
        title.setText(getGroup(groupPosition).children.get(childPosition).config_value);
        Log.i("SlikkTableAdapter", "getChildView:" + title.getText().toString());
        MyGridView gridView = childView.findViewById(R.id.gridview);
        showtag(gridView, getGroup(groupPosition).children.get(childPosition));
        return childView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Sets isSelect from whether the id is in the selection. Null input returns a new
     * empty list that is not stored back in the item.
     */
    private List<PopChooseItemBean.PopChooseItemChildrenBean> fixSetData(List<PopChooseItemBean.PopChooseItemChildrenBean> list) {

        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // Ids are compared as strings made with id+"", the same form that the tap handler
                // stores.
                if (mSelectTagList.contains(list.get(i).id+"")) {
                    list.get(i).isSelect = true;
                    Log.i("RequestCode","isSelect:"+"true");


                } else {
                    list.get(i).isSelect = false;
                }

            }
        } else {
            list = new ArrayList<>();

        }
        return list;

    }

    private void showtag(MyGridView mgridviwe, PopChooseItemBean.PopChooseItemChildrenBean tagItemBen) {

        // The grid adapter gets the children with their isSelect flags already synced to the
        // static selection.
        MyPopChooseGridViewAdapter adapter = new MyPopChooseGridViewAdapter(fixSetData(tagItemBen.children));
        mgridviwe.setAdapter(adapter);

        mgridviwe.setClickable(false);
        mgridviwe.setPressed(false);
        // Sizes the grid from the tag count, so the full grid shows inside the expandable list
        // row.
        ViewHeightUtils.setListViewHeightBasedOnChildren(mgridviwe, tagItemBen.children.size());
        mgridviwe.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PopChooseItemBean.PopChooseItemChildrenBean item = tagItemBen.children.get(position);
                // A tap on a selected tag removes its id and clears the flag; a tap on an
                // unselected tag adds it.
                if (item.isSelect) {
                    mSelectTagList.remove(item.id + "");
                    item.isSelect = false;
                    adapter.notifyDataSetChanged();

                } else {
                    // Once 10 ids are held, further taps on unselected tags are ignored without
                    // any message.
                    if (mSelectTagList.size() < 10) {
                        item.isSelect = true;
                        mSelectTagList.add(item.id + "");
                        adapter.notifyDataSetChanged();


                    }
                }

            }
        });


    }


    public void clearSelectList(){
        mSelectTagList.clear();
        notifyDataSetChanged();
    }

    /**
     * Joins ids in selection order, e.g. ["3","7"] gives "3,7"; an empty selection gives "".
     */
    public String getSelectStrTag() {

        String tageres="";
        for (String strid:mSelectTagList){
            tageres=tageres+strid+",";
        }
        Log.i("tag:",tageres);
        if(tageres.length()>0){
            return tageres.substring(0,tageres.length()-1);
        }
        return tageres;
    }
}
