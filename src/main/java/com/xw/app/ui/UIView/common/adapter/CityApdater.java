/*
 * Single-choice list of cities: each row shows city_fullname, and the row whose adapter position
 * equals select gets dark text and a visible marker image, while every other row gets grey text
 * and a hidden marker.
 */
package com.xw.app.ui.UIView.common.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.CityChooseThreeBean;

import java.util.List;

public class CityApdater extends BaseQuickAdapter<CityChooseThreeBean, BaseViewHolder> {

    /**
     * Position of the chosen row. It starts at 0, so the first city is already marked before
     * setSelect is ever called.
     */
    public int select =0;
    public CityApdater(@Nullable List<CityChooseThreeBean> data) {
        super(R.layout.citypop_item_layout, data);

    }

    public CityChooseThreeBean  getSelectData(){
        return  getItem(select);
    }

    public  void setSelect(int select){
        this.select =select;
        // Rebinds every row, so the old selection loses its marker and the new one gains it.
        notifyDataSetChanged();
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, CityChooseThreeBean item) {

        TextView mTvContent = helper.getView(R.id.textview);
        mTvContent.setText(item.city_fullname);
        ImageView imageView = helper.getView(R.id.img);

        // INVISIBLE rather than GONE keeps the marker's space, so the text stays in the same place
        // whether or not its row is chosen.
        if(select==helper.getAdapterPosition()){
            mTvContent.setTextColor(Color.parseColor("#333333"));
            imageView.setVisibility(View.VISIBLE);
        }else{
            mTvContent.setTextColor(Color.parseColor("#999999"));
            imageView.setVisibility(View.INVISIBLE);
        }
    }




}
