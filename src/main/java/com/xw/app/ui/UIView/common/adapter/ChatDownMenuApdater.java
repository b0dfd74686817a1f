/*
 * A ListView-style adapter that shows a list of chat menu entries, each an icon and a title, in
 * chat_down_menu_item_layout. getView reuses rows through a ViewHolder stored in the row's tag,
 * and getItem supplies the bean whose imgID and title fill the row.
 */
package com.xw.app.ui.UIView.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.v2chat.V2ChatDownMenuBean;

import java.util.List;

public class ChatDownMenuApdater extends BaseAdapter {

    public List<V2ChatDownMenuBean> mlist;
    public LayoutInflater layoutInflater;

    /**
     * 构造函数, 传入数据源
     *
     * @param mlist
     */
    public ChatDownMenuApdater(Context context,List<V2ChatDownMenuBean> mlist) {
        // The list is kept by reference and must not be null, because getCount calls size on it
        // directly.
        this.mlist = mlist;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public V2ChatDownMenuBean getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the list is reordered.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated only when no recycled view is passed in. Otherwise the holder
        // saved in the tag is reused, so the tag must always hold a ViewHolder.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflating with a null parent means the layout's own root layout parameters are not
            // applied against the list.
            convertView = layoutInflater.inflate(R.layout.chat_down_menu_item_layout, null);
            viewHolder.iv = convertView.findViewById(R.id.iv);
            viewHolder.TV = convertView.findViewById(R.id.tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both fields are set on every call, so a recycled row never shows a previous entry's icon
        // or text.
        viewHolder.iv.setImageResource(getItem(position).imgID);
        viewHolder.TV.setText(getItem(position).title);
        return convertView;
    }

    public class ViewHolder {
        public ImageView iv;
        public TextView TV;

        private ViewHolder() {}
    }

}
