package com.xw.app.ui.UIView.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.otherV1bean.CityBean;
import com.xw.app.ui.UIView.common.activity.ChooseCityActivity;

import java.util.List;

/**
 * Hot-city grid in the header of the city picker; one cell per city, showing its full name.
 */
public class CityGridViewAdapter extends BaseAdapter {
    public ChooseCityActivity context;
    public List<CityBean> mlist;

    public CityGridViewAdapter(ChooseCityActivity context, List<CityBean> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    @Override
    public int getCount() {
        return mlist == null ? 0 : mlist.size();
    }

    @Override
    public CityBean getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.city_grid_item, parent, false);
        }
        TextView citytv = convertView.findViewById(R.id.citytv);
        citytv.setText(getItem(position).city_fullname);
        return convertView;
    }
}
