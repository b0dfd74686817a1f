/*
 * Supplies the rows of a wheel from a list of SingleChooseItemBean and remembers which index is
 * selected. Each row is inflated once and then reused through a ViewHolder kept in the view's tag.
 * The row at indexSelcet is drawn dark and every other row grey. The dialog keeps indexSelcet in
 * step with the wheel through setSelecet.
 */
package com.xw.app.ui.UIView.common.dialog.v2dialog.singlechoose;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lljjcoder.style.citypickerview.widget.wheel.adapters.WheelViewAdapter;
import com.xw.app.R;

import java.util.List;

public class SingleChooseDialogApdater  implements WheelViewAdapter {

    public List<SingleChooseItemBean> list;
    /**
     * Index into list of the selected row; getSelectItem and the row colours both depend on it.
     */
    public int indexSelcet = 0;

    public Context context;
    public SingleChooseDialogApdater(Context context,List<SingleChooseItemBean> list) {
        this.list = list;
        this.context = context;
    }

    public SingleChooseItemBean getItem(int position){
        return list.get(position);
    }


    public void setData(List<SingleChooseItemBean> list){
        this.list = list;
    }

    public SingleChooseItemBean getSelectItem() {
        // Fails on an empty list or on an index past the end, because List.get throws.
        return list.get(indexSelcet);
    }


    @Override
    public int getItemsCount() {
        return list.size();
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View contentView = convertView;

        // A fresh row is inflated and its TextView cached in the tag; a recycled row reuses the
        // cached holder.
        if (contentView == null) {
            holder = new ViewHolder();
            contentView = LayoutInflater.from(context).inflate(R.layout.timedialog_item_layout, null);
            holder.tv = contentView.findViewById(R.id.timeshow);

            contentView.setTag(holder);
        } else {

            holder = (ViewHolder) contentView.getTag();
        }

        // Colours are re-set on every call because recycled rows keep the colour of whatever they
        // showed before.
        if (indexSelcet == index) {
            //如果和被选中的相等
            holder.tv.setTextColor(0xff333333);
        } else {
            holder.tv.setTextColor(0xff999999);
        }

        holder.tv.setText(list.get(index).textStr);

        return contentView;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        // No view is given for empty slots.
        return null;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }

    public void setSelecet(int index) {
        indexSelcet = index;
    }


    public class ViewHolder {
        public TextView tv;

        private ViewHolder() {
        }
    }
}
