/*
 * Lists show periods as "start ~ end" with an address. Tapping the address opens
 * NavigationActivity with the title "时间地址", the address text and the item's coordinates.
 */
package com.xw.app.ui.UIView.artist.adapter.audition;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SaveProjectTimeBean;
import com.xw.app.ui.UIView.common.activity.setting.NavigationActivity;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

public class ShowTimeAdpter extends BaseQuickAdapter<SaveProjectTimeBean, BaseViewHolder> {
    public ShowTimeAdpter( @Nullable List<SaveProjectTimeBean> data) {
        super(R.layout.boss_show_time_item_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SaveProjectTimeBean item) {
        helper.setText(R.id.show_time,item.date_start+" ~ "+item.date_end);
        String house_number = item.house_number;
        // When isTextNotNull rejects the house number, it is replaced by an empty string so the
        // label does not print it. The label then ends with a trailing space.
        if (!MyTextUtis.isTextNotNull(house_number)) {
            house_number = "";
        }
        helper.setText(R.id.showaddress,item.address+" "+ house_number);
        helper.getView(R.id.showaddress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = mContext;
                // The address is rebuilt from the item, not read from the view, using the same
                // house-number rule as the label.
                String address = item.address + " " + (MyTextUtis.isTextNotNull(item.house_number) ? item.house_number : "");
                // lat and lng are passed as they are, with no check.
                NavigationActivity.startNavigationActivity(context, "时间地址", address, item.lat, item.lng);
            }
        });
    }
}
