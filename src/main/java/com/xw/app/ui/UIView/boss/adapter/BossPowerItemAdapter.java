/*
 * Shows BossPowerItem entries in a ListView as rows of title, number and tip. The list is handed
 * in at construction or through setData, and setItemData edits one entry's number and tip in
 * place. Both setters then call notifyDataSetInvalidated so the list rebuilds its rows.
 */
package com.xw.app.ui.UIView.boss.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.BossPowerItem;

import java.util.ArrayList;
import java.util.List;

public class BossPowerItemAdapter extends BaseAdapter {
    public List<BossPowerItem> mlist = new ArrayList<>();
    public Context context;

    public BossPowerItemAdapter(Context context, List<BossPowerItem> list) {
        this.context = context;
        // Keeps the caller's list itself; it is not copied.
        this.mlist = list;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public BossPowerItem getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Views are inflated once per row and kept in the tag so they can be reused.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.bosspower_item_layout, null);
            viewHolder.titleTv = convertView.findViewById(R.id.title);
            viewHolder.numsTv = convertView.findViewById(R.id.nums);
            viewHolder.tipsTv = convertView.findViewById(R.id.tips);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.titleTv.setText(getItem(position).title);
        // Appending "" turns the number into text, because TextView.setText with an int reads the
        // value as a string resource id.
        viewHolder.numsTv.setText(getItem(position).nums + "");
        viewHolder.tipsTv.setText(getItem(position).tip);


        return convertView;
    }

    //传值
    public void setData(List<BossPowerItem> list) {
        this.mlist = list;
        notifyDataSetInvalidated();
    }

    //设置某一个item
    public void setItemData(int index, int num, String str) {
        // Changes the stored entry itself, so anything holding the same list sees the new values.
        mlist.get(index).nums = num;
        mlist.get(index).tip = str;
        notifyDataSetInvalidated();

    }


    public class ViewHolder {
        public TextView titleTv, numsTv, tipsTv;

        /**
         * The constructor is private, so only the adapter creates holders.
         */
        private ViewHolder() {}
    }
}
