/*
 * Supplies rows for a city WheelView from a list of CityChooseThreeBean. Each row shows the item's
 * city_fullname, with the row at indexSelcet in dark text and the others in light grey. The
 * selected index lives only in this adapter: the owner calls setSelecet with the wheel position
 * and redraws, and getSelectItem then returns the bean at that index. registerDataSetObserver and
 * unregisterDataSetObserver do nothing, so the owner must invalidate the wheel after the list or
 * the selection changes.
 */
package com.xw.app.ui.UIView.common.dialog.v3dialog;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lljjcoder.style.citypickerview.widget.wheel.adapters.WheelViewAdapter;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.CityChooseThreeBean;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

public class V3SingleCityApdater implements WheelViewAdapter {
    public List<CityChooseThreeBean> list;
    public Context context;
    /**
     * Starts at 0, so before any setSelecet the first row is highlighted and getSelectItem returns
     * the first bean.
     */
    public int indexSelcet=0;

    public V3SingleCityApdater(Context context, List<CityChooseThreeBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public View getItem(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View view = null;
        // Rows are recycled: a new view gets a ViewHolder stored as its tag, and a reused view
        // hands that holder back, which avoids a repeated findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.timedialog_item_layout, null);
            viewHolder.tv=view.findViewById(R.id.timeshow);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        // The colour is set on every call because a recycled view may still carry the colour of
        // its previous position.
        if (indexSelcet==position){
            viewHolder.tv.setTextColor(0xff333333);
        }  else {
            viewHolder.tv.setTextColor(0xff999999);
        }
        if (MyTextUtis.isTextNotNull(list.get(position).city_fullname)) {
            // A full name of exactly "县" is replaced with "重庆" before the
            // MyTextUtis.getChongQingCity call; any other name is passed to that call unchanged.
            viewHolder.tv.setText(MyTextUtis.getChongQingCity( list.get(position).city_fullname.equals("县")?"重庆": list.get(position).city_fullname));
        } else {
            // Cleared explicitly so a recycled row does not keep an earlier city name.
            viewHolder.tv.setText("");
        }

        return view;
    }
    public class ViewHolder {
        public TextView tv;

        private ViewHolder() {
        }
    }
    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        return null;
    }

    public CityChooseThreeBean getItem(int index) {
        return this.list.get(index);
    }

    @Override
    public int getItemsCount() {
        return list.size();
    }

    /**
     * Relies on List.get, so it throws IndexOutOfBoundsException when the list is empty or
     * indexSelcet lies past its end.
     */
    public CityChooseThreeBean getSelectItem() {
        return list.get(indexSelcet );
    }
    public void  setSelecet(int index){
        this.indexSelcet=index;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }
}
