/*
 * Drives a two-level expandable list of skill categories in which each child row hosts a grid of
 * tappable tags. All the grids share one selection list, mSelectTagList, which is capped at
 * maxCount. Tapping a tag flips its isSelect flag and adds it to or removes it from that list.
 * setSelectTags preloads selections from a comma-separated id string. Callers read the final picks
 * through getSelectTagList.
 */
package com.xw.app.ui.UIView.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.otherV1bean.MySkillBean;
import com.xw.app.ui.myview.MyGridView;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.List;

public class MySkillExtendableListViewAdapter extends BaseExpandableListAdapter {
    public List<MySkillBean> mList;
    /**
     * Holds references to the same tag beans stored in mList, across every group and child, and
     * its size is what the cap is checked against.
     */
    public List<MySkillBean.MySkillChildTagBean> mSelectTagList;
    /**
     * The only constructor always overwrites this default with its argument.
     */
    public int maxCount = 10;

    /**
     * mList and every nested children list must be non-null, because the count and bind methods
     * dereference them directly. The selection starts empty, so previous picks must be restored
     * with setSelectTags after construction.
     */
    public MySkillExtendableListViewAdapter(int maxCount, Context context, List<MySkillBean> mList) {
        this.mList = mList;
        this.maxCount = maxCount;
        mSelectTagList = new ArrayList<>();
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mList.get(groupPosition).children.size();
    }

    @Override
    public MySkillBean getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public MySkillBean.MySkillChildBean getChild(int groupPosition, int childPosition) {
        return mList.get(groupPosition).children.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds reports false, so the list cannot track rows
        // across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.myskill_partent_item, parent, false);
            holder = new GroupViewHolder();
            holder.tvTitle = convertView.findViewById(R.id.label_group_normal);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(getGroup(groupPosition).config_value);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.myskill_child_item, parent, false);
            holder = new ChildViewHolder();
            holder.tvTitle = convertView.findViewById(R.id.titlename);
            holder.gridView = convertView.findViewById(R.id.gridview);

            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // The view holder is reused, but a new grid adapter is built over this child's tags on
        // every bind. A recycled row therefore never shows another row's tags, and each cell's
        // colour comes from the bean's isSelect.
        holder.tvTitle.setText(getGroup(groupPosition).children.get(childPosition).config_value);
        MyskillGridViewAdapter adapter = new MyskillGridViewAdapter(getGroup(groupPosition).children.get(childPosition).children);
        holder.gridView.setAdapter(adapter);
        holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bean is looked up at tap time from the group and child positions captured
                // for this bind.
                MySkillBean.MySkillChildTagBean bean = getGroup(groupPosition).children.get(childPosition).children.get(position);
                // Deselecting always succeeds and frees one slot under the cap.
                if (bean.isSelect) {
                    mSelectTagList.remove(bean);
                    bean.isSelect = false;
                    // Only this grid's adapter is notified, which is enough to restyle the tapped
                    // cell.
                    adapter.notifyDataSetChanged();
                } else {
                    // With maxCount 3 and three tags already picked, the size 3 is not below 3, so
                    // the tap only shows the limit toast and nothing changes.
                    if (mSelectTagList.size() < maxCount) {
                        bean.isSelect = true;
                        mSelectTagList.add(bean);
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showLongToast("最多只能选" + maxCount + "个!");
                    }
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * The private constructors mean the holders are created only by this adapter.
     */
    public static class GroupViewHolder {
        public TextView tvTitle;

        private GroupViewHolder() {}
    }

    public static class ChildViewHolder {
        public TextView tvTitle;
        public MyGridView gridView;

        private ChildViewHolder() {}
    }

    public List<MySkillBean.MySkillChildTagBean> getSelectTagList() {
        return mSelectTagList;
    }

    /**
     * The argument is a comma-separated list of integer tag ids. For "3,7", every tag in any group
     * or child whose id is 3 or 7 gets isSelect set and is appended to mSelectTagList. Existing
     * selections are not cleared first, and maxCount is not applied here.
     */
    public void setSelectTags(String tags) {
        if (MyTextUtis.isTextNotNull(tags)) {
            String[] split = tags.split(",");
            if (split != null && split.length > 0) {
                for (int groupPosition = 0; groupPosition < mList.size(); groupPosition++) {
                    for (int cheilPotion = 0; cheilPotion < mList.get(groupPosition).children.size(); cheilPotion++) {
                        for (int tagIndex = 0; tagIndex < mList.get(groupPosition).children.get(cheilPotion).children.size(); tagIndex++) {
                            MySkillBean.MySkillChildTagBean tagBean = mList.get(groupPosition).children.get(cheilPotion).children.get(tagIndex);
                            for (String tag : split) {
                                // Integer.parseInt throws NumberFormatException for any piece that
                                // is not a plain integer, for example " 7" with a space or an
                                // empty piece from ",,".
                                int id = Integer.parseInt(tag);
                                if (tagBean.id == id) {
                                    mList.get(groupPosition).children.get(cheilPotion).children.get(tagIndex).isSelect = true;
                                    mSelectTagList.add(tagBean);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
