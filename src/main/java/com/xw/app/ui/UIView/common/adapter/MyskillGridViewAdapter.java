/*
 * Renders a list of skill tags as grid cells with one text label each. A cell is styled red on a
 * red rounded background when the tag's isSelect flag is set, and black on grey otherwise. The
 * adapter keeps no selection state of its own: the caller flips isSelect and then calls
 * notifyDataSetChanged to restyle the cells.
 */
package com.xw.app.ui.UIView.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.otherV1bean.MySkillBean;

import java.util.List;

public class MyskillGridViewAdapter extends BaseAdapter {
    public List<MySkillBean.MySkillChildTagBean> mlist;

    public MyskillGridViewAdapter(List<MySkillBean.MySkillChildTagBean> mlist) {
        // The list is kept by reference, so flag changes made on its beans elsewhere appear on the
        // next redraw.
        this.mlist = mlist;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public MySkillBean.MySkillChildTagBean getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The inflated cell's TextView is cached in the tag, so reused cells skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.myskill_gridview_item, parent, false);
            holder = new ViewHolder();
            holder.tabletv = convertView.findViewById(R.id.gradtv);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        MySkillBean.MySkillChildTagBean bean = getItem(position);
        holder.tabletv.setText(bean.config_value);
        // Both branches set the text colour and the background, so a recycled cell never keeps the
        // previous tag's styling.
        if (bean.isSelect){
            holder.tabletv.setTextColor(parent.getContext().getResources().getColor(R.color.btn_red));
            holder.tabletv.setBackgroundDrawable(parent.getContext().getResources().getDrawable(R.drawable.shape_corner_redtable));
        }else {
            holder.tabletv.setTextColor(parent.getContext().getResources().getColor(R.color.btn_black));
            holder.tabletv.setBackgroundDrawable(parent.getContext().getResources().getDrawable(R.drawable.shape_corner_gray));
        }
        return convertView;
    }

    public static class ViewHolder {
        public TextView tabletv;

        private ViewHolder() {}
    }
}
