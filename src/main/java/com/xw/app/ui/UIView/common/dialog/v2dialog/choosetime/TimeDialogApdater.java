/*
 * Feeds a wheel from a list of time entries and tracks one selected index, which decides each
 * row's text color. The fragments set that index after every finished scroll and then redraw the
 * wheel.
 */
package com.xw.app.ui.UIView.common.dialog.v2dialog.choosetime;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lljjcoder.style.citypickerview.widget.wheel.adapters.WheelViewAdapter;
import com.xw.app.R;

import java.util.List;

/**
 * @Describe 时间选择的adapter
 */

public class TimeDialogApdater implements WheelViewAdapter {
    public Context context;
    public List<TimeChooseItemBean> list;
    public int indexSelcet=0;

    public TimeDialogApdater(Context mcontext, List<TimeChooseItemBean> slist) {
        list = slist;
        context = mcontext;
    }

    public TimeChooseItemBean getItem(int i) {
        return list.get(i);
    }

    @Override
    public int getItemsCount() {
        return list.size();
    }

    public TimeChooseItemBean getSelecet(){
        // Throws IndexOutOfBoundsException when the stored index lies outside the list, which
        // includes any call on an empty list.
        return list.get(indexSelcet);
    }

    public void setSelecet(int indexSelcet) {
        this.indexSelcet = indexSelcet;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // Reuses a recycled row through its ViewHolder tag, and inflates a new row only when none
        // is passed in.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.timedialog_item_layout, null);
            vh.tv = convertView.findViewById(R.id.timeshow);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // The selected row is dark grey and every other row a lighter grey; the colors change only
        // when the wheel redraws.
        if(indexSelcet ==index){
            vh.tv.setTextColor(0xff333333);
        }else{
            vh.tv.setTextColor(0xff999999);
        }
        vh.tv.setText(list.get(index).timeName);
        return convertView;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        return null;
    }

    /**
     * Observers are not kept, so changes to the list are not announced; callers redraw the wheel
     * themselves.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    public class ViewHolder {
        public TextView tv;

        private ViewHolder() {
        }
    }
}
