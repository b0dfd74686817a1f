/*
 * Supplies the header of an indexed city picker: a located-city button, a retry button and a grid
 * of cities. A choice from the grid or the located button goes back to the hosting activity
 * through sendData. The activity's location results come in through setLocationTitle or
 * setLocationSeeorTitle. The last bound holder is kept in vh, so those calls do nothing until the
 * header has been bound.
 */
package com.xw.app.ui.UIView.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xw.app.R;
import com.xw.app.bean.otherV1bean.CityBean;
import com.xw.app.ui.UIView.common.activity.ChooseCityActivity;
import com.xw.app.ui.myview.MyGridView;

import java.util.List;

import me.yokeyword.indexablerv.IndexableHeaderAdapter;

public class BannerHeaderAdapter extends IndexableHeaderAdapter {
    public ChooseCityActivity context;
    /**
     * This is the value getItemViewType returns as the header's view type.
     */
    public  static final int TYPE = 1;
    public VH vh;
    public List<CityBean> list;
    public CityGridViewAdapter cybChangeCityGridViewAdapter;

    public BannerHeaderAdapter(ChooseCityActivity context, String index, String tag, List list, List<CityBean> list1) {
        super(index, tag, list);
        this.context = context;
        this.list = list1;
    }

    @Override
    public int getItemViewType() {
        return TYPE;
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity) {
        // Each bind replaces vh and builds a fresh grid adapter over list, and grid clicks index
        // into that same list.
        vh = (VH) holder;
        cybChangeCityGridViewAdapter = new CityGridViewAdapter(context, list);
        vh.citygrid.setAdapter(cybChangeCityGridViewAdapter);
        vh.citygrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CityBean bean = list.get(position);
                context.sendData(bean.city_fullname, bean.city_code);
            }
        });
        vh.location_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = vh.location_btn.getText().toString();
                // Taps are ignored while the button shows the locating or failed text. Otherwise
                // the city code is read from the tag that setLocationTitle attached.
                if (name.equals("定位中") || name.equals("定位失败")) {
                    return;
                }
                CityBean bean = new CityBean();
                bean.city_fullname = name;
                bean.city_code = vh.location_btn.getTag().toString();
                context.sendData(bean.city_fullname, bean.city_code);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.choose_city_hread, parent, false);
        return new VH(view);
    }


    public class VH extends RecyclerView.ViewHolder {
        public TextView location_btn;
        public TextView relocation_btn;
        public MyGridView citygrid;

        public VH(View itemView) {
            super(itemView);
            location_btn = itemView.findViewById(R.id.location_btn);
            relocation_btn = itemView.findViewById(R.id.relocation_btn);
            citygrid = itemView.findViewById(R.id.citygrid);

        }


    }

    /**
     * Shows the retry button. Tapping it puts the locating text back, which also blocks taps on
     * the location button, and asks the activity to locate again.
     */
    public void reLocation() {
        if (vh == null) {
            return;
        }
        vh.relocation_btn.setVisibility(View.VISIBLE);
        vh.relocation_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //开始定位
                vh.location_btn.setText("定位中");
                context.startLocation();

            }
        });
    }

    /**
     * Shows the failed text and turns on retry; before the header is bound it does nothing.
     */
    public void setLocationSeeorTitle() {
        if (vh != null) {
            vh.location_btn.setText("定位失败");
            reLocation();
        }
    }

    /**
     * The code is stored as the button's tag so that a later tap can send both the name and the
     * code.
     */
    public void setLocationTitle(String title,String code) {
        if (vh != null) {
            vh.location_btn.setText(title);
            vh.location_btn.setTag(code);
                reLocation();
        }
    }


}
