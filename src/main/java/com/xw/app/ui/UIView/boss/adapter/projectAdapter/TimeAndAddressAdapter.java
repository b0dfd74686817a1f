/*
 * Binds project schedule entries into rows, each showing a "start ~ end" date range and the
 * address joined with the house number.
 */
package com.xw.app.ui.UIView.boss.adapter.projectAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SaveProjectTimeBean;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

public class TimeAndAddressAdapter extends BaseQuickAdapter<SaveProjectTimeBean, BaseViewHolder> {
    public TimeAndAddressAdapter(@Nullable List<SaveProjectTimeBean> data) {
        super(R.layout.timeandaddress_item_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SaveProjectTimeBean item) {
        helper.setText(R.id.date_dis_show, item.date_start + " ~ " + item.date_end);
        String number = item.house_number;
        // A missing house number becomes an empty string, so only the address is shown.
        if (!MyTextUtis.isTextNotNull(number)) number = "";
        helper.setText(R.id.address_dis_show, item.address + number);
    }
}
