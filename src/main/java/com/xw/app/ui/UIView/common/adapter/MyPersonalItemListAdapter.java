package com.xw.app.ui.UIView.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.MyInfoBean;

import java.util.List;

/**
 * Rows of the resume page: field name on the left, its current value on the right. The activity
 * edits the beans in place and calls notifyDataSetChanged.
 */
public class MyPersonalItemListAdapter extends BaseAdapter {
    public Context context;
    public List<MyInfoBean> mlist;

    public MyPersonalItemListAdapter(Context context, List<MyInfoBean> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    @Override
    public int getCount() {
        return mlist == null ? 0 : mlist.size();
    }

    @Override
    public MyInfoBean getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mypersonal_item_layout, parent, false);
        }
        MyInfoBean bean = getItem(position);
        ((TextView) convertView.findViewById(R.id.title)).setText(bean.title);
        ((TextView) convertView.findViewById(R.id.tip)).setText(bean.tip);
        return convertView;
    }
}
