package com.xw.app.ui.UIView.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.otherV1bean.PopChooseItemBean;

import java.util.List;

/**
 * Tag grid of one filter group in the pop choosers. A cell looks selected while bean.isSelect is
 * set; the caller toggles it and calls notifyDataSetChanged.
 */
public class MyPopChooseGridViewAdapter extends BaseAdapter {
    public List<PopChooseItemBean.PopChooseItemChildrenBean> mlist;

    public MyPopChooseGridViewAdapter(List<PopChooseItemBean.PopChooseItemChildrenBean> mlist) {
        this.mlist = mlist;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public PopChooseItemBean.PopChooseItemChildrenBean getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.myskill_gridview_item, parent, false);
            holder = new ViewHolder();
            holder.tabletv = convertView.findViewById(R.id.gradtv);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        PopChooseItemBean.PopChooseItemChildrenBean bean = getItem(position);
        holder.tabletv.setText(bean.config_value);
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
