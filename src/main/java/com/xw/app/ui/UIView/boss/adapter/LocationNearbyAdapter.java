/*
 * Lists nearby map points of interest and marks the one passed to setCurrentPoi with a check icon.
 * Each row shows the POI title and an address built from province, city, district and snippet.
 */
package com.xw.app.ui.UIView.boss.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

public class LocationNearbyAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    /**
     * Compared by POI id in convert; null means no row is marked.
     */
    public PoiItem currentPoi;

    public LocationNearbyAdapter(int layoutResId, @Nullable List<PoiItem> data) {
        super(layoutResId, data);
    }
    /**
     * Redraws all rows, because both the previously marked row and the newly marked one must
     * update.
     */
    public void setCurrentPoi(PoiItem currentPoi){
        this.currentPoi = currentPoi;
        notifyDataSetChanged();
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, PoiItem item) {
       ImageView ivCurrent =  helper.getView(R.id.iv_location_nearby_current);
       // Ids are compared rather than object identity, so a POI object from a later search still
       // matches the same place; TextUtils.equals treats two null ids as equal.
       if(currentPoi!=null && TextUtils.equals(item.getPoiId(), currentPoi.getPoiId())){
             ivCurrent.setVisibility(View.VISIBLE);
       }else{
           ivCurrent.setVisibility(View.GONE);
       }
        helper.setText(R.id.tv_location_nearby_name, item.getTitle());
        // The parts are joined with no separator: the province text from MyTextUtis.getPronveName,
        // then city, district and snippet, end to end.
        helper.setText(R.id.tv_location_nearby_info, MyTextUtis.getPronveName(item.getProvinceName())
                +item.getCityName()+item.getAdName()+item.getSnippet());
    }
}
