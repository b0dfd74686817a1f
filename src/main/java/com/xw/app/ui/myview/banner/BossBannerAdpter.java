/*
 * Shows each banner item as one rounded image page, loading the item's back cover image into the
 * rounded view that bindData finds in the layout given by getLayoutId.
 */
package com.xw.app.ui.myview.banner;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.BannerItemBean;
import com.xw.app.utils.image.ImageShowUtils;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class BossBannerAdpter extends BaseBannerAdapter<BannerItemBean> {

    @Override
    public void bindData(BaseViewHolder<BannerItemBean> holder, BannerItemBean data, int position, int pageSize) {
        RoundedImageView mImageView = holder.itemView.findViewById(R.id.banner_image);
        ImageShowUtils.getInstance().showRoundImageview(holder.itemView.getContext(),data.cover_image_back,mImageView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.banner_item_layout;
    }
}
