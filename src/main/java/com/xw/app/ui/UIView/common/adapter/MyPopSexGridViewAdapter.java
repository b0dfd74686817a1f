package com.xw.app.ui.UIView.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.otherV1bean.ChooseJopBean;

import java.util.List;

/**
 * Single-choice grid of the filter pages. type 1 holds ChooseJopBean.SexBean, 2 PublishBean, 3
 * DirectorhBean. A cell is drawn selected when its bean is selected, or when its key equals the
 * choice given at construction; cleatData drops that initial choice so only the beans count.
 */
public class MyPopSexGridViewAdapter extends BaseAdapter {
    public List<?> mlist;
    public int type;
    public String selectKey;

    public MyPopSexGridViewAdapter(List<?> mlist, int type, String selectKey) {
        this.mlist = mlist;
        this.type = type;
        this.selectKey = selectKey;
    }

    public void cleatData() {
        selectKey = "";
    }

    @Override
    public int getCount() {
        return mlist == null ? 0 : mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.myskill_gridview_item, parent, false);
        }
        TextView tabletv = convertView.findViewById(R.id.gradtv);
        String name;
        String key;
        boolean isSelect;
        Object item = getItem(position);
        if (type == 1) {
            ChooseJopBean.SexBean bean = (ChooseJopBean.SexBean) item;
            name = bean.name;
            key = bean.sex_type;
            isSelect = bean.isSelect;
        } else if (type == 2) {
            ChooseJopBean.PublishBean bean = (ChooseJopBean.PublishBean) item;
            name = bean.name;
            key = bean.date_type;
            isSelect = bean.isSelect;
        } else {
            ChooseJopBean.DirectorhBean bean = (ChooseJopBean.DirectorhBean) item;
            name = bean.name;
            key = bean.director_type;
            isSelect = bean.isSelect;
        }
        tabletv.setText(name);
        if (isSelect || (selectKey != null && selectKey.length() > 0 && selectKey.equals(key))) {
            tabletv.setTextColor(parent.getContext().getResources().getColor(R.color.btn_red));
            tabletv.setBackgroundDrawable(parent.getContext().getResources().getDrawable(R.drawable.shape_corner_redtable));
        } else {
            tabletv.setTextColor(parent.getContext().getResources().getColor(R.color.btn_black));
            tabletv.setBackgroundDrawable(parent.getContext().getResources().getDrawable(R.drawable.shape_corner_gray));
        }
        return convertView;
    }
}
