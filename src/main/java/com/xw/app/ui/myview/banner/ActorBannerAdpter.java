/*
 * Shows each banner item as one full image page in the banner pager. The pager takes its page
 * layout from getLayoutId, then calls bindData for each page, which finds the image view and loads
 * the item's front cover image into it with ImageShowUtils.
 */
package com.xw.app.ui.myview.banner;

import android.content.Context;
import android.widget.ImageView;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.BannerItemBean;
import com.xw.app.utils.image.ImageShowUtils;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class ActorBannerAdpter extends BaseBannerAdapter<BannerItemBean> {

    public Context context;

    public ActorBannerAdpter(Context context) {
        this.context = context;
    }

    @Override
    public void bindData(BaseViewHolder<BannerItemBean> holder, BannerItemBean data, int position, int pageSize) {
        ImageView mImageView = holder.itemView.findViewById(R.id.banner_image);
        ImageShowUtils.getInstance().showNoHoImage(holder.itemView.getContext(),data.cover_image_front,mImageView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.banner_actor_item_layout;
    }
}
