package com.xw.app.ui.UIView.common.adapter;

import android.view.View;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.otherV1bean.CityBean;
import com.xw.app.ui.UIView.common.activity.ChooseCityActivity;

import java.util.List;

/**
 * Hot-city grid in the header of the city picker; one cell per city, showing its full name.
 */
public class CityGridViewAdapter extends ListLayoutAdapter<CityBean> {

    public CityGridViewAdapter(ChooseCityActivity context, List<CityBean> mlist) {
        super(context, mlist, R.layout.city_grid_item);
    }

    @Override
    public void showItem(View view, CityBean bean) {
        TextView citytv = view.findViewById(R.id.citytv);
        citytv.setText(bean.city_fullname);
    }
}
