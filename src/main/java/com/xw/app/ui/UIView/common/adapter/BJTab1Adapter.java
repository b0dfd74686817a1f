/*
 * Renders listing cards with an image, a name, a district-and-category line and a price label
 * derived from price_type. The first row gets extra space above it.
 */
package com.xw.app.ui.UIView.common.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.BJItemBean;
import com.xw.app.bean.UIbean.v1bean.CityBean;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.DensityUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

public class BJTab1Adapter extends BaseQuickAdapter<BJItemBean, BaseViewHolder> {
    public Context context;

    public BJTab1Adapter(@Nullable List<BJItemBean> data, Context c) {
        super(R.layout.bj_item_layout, data);
        context = c;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BJItemBean item) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // The margin is set on every bind, including back to 0, because recycled views keep
        // whatever margin they last had. Only adapter position 0 gets 30dp.
        if (helper.getAdapterPosition() == 0) {
            //topMargin
            params.topMargin = DensityUtil.dp2PxInt(helper.itemView.getContext(), 30);
        } else {
            params.topMargin = 0;
        }

        helper.itemView.setLayoutParams(params);

        RoundedImageView ima = helper.getView(R.id.img);
        ImageShowUtils.getInstance().showRoundImageview(context, item.introduct_image, ima);

        helper.setText(R.id.title, item.name);

        CityBean cityBean = item.area_info;

        // With no area info, or an empty district, the line shows the category alone. Otherwise it
        // shows the district, then " | ", then the category.
        boolean noDistrict = (cityBean == null || !MyTextUtis.isTextNotNull(cityBean.getDistrict()));
        String content = noDistrict ? item.category_name : (item.area_info.getDistrict() + " | " + item.category_name);
        helper.setText(R.id.content, content);

        int price_type = item.price_type;
        String price = getPriceShow(price_type);
        // Types 1 and 2 show their label alone, and higher types put the amount first. For
        // example, type 3 with price 200 gives "￥200 / 天". A type above 4 has no label and gives
        // "￥200 / ".
        if (price_type > 2) {
            price = "￥" + item.price + " / " + price;
        }
        helper.setText(R.id.time, price);
    }

    /**
     * Maps 1 to free, 2 to negotiable, 3 to per day and 4 to per hour. Any other value yields an
     * empty string.
     */
    private String getPriceShow(int price_type) {
        String price = "";
        switch (price_type) {
            case 1:
                price = "免费";
                break;
            case 2:
                price = "面议";
                break;
            case 3:
                price = "天";
                break;
            case 4:
                price = "小时";
                break;

        }
        return price;
    }
}
