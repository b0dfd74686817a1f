package com.xw.app.ui.UIView.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * One row of the given layout per bean of the caller's list (none for a null list); showItem fills
 * a row, new or recycled, from its bean.
 */
public abstract class ListLayoutAdapter<T> extends BaseAdapter {
    public Context context;
    public List<T> mlist;
    public int layoutId;

    public ListLayoutAdapter(Context context, List<T> mlist, int layoutId) {
        this.context = context;
        this.mlist = mlist;
        this.layoutId = layoutId;
    }

    public abstract void showItem(View view, T bean);

    @Override
    public int getCount() {
        return mlist == null ? 0 : mlist.size();
    }

    @Override
    public T getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        showItem(convertView, getItem(position));
        return convertView;
    }
}
