/*
 * Binds company search results to cards showing a rounded cover image and the company name. The
 * first card has no top margin, and each later card gets a margin of -10 run through
 * DensityUtil.dp2PxInt so it overlaps the card above.
 */
package com.xw.app.ui.UIView.artist.adapter.v3;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v2actorbean.CompanyInfoV2Bean;
import com.xw.app.ui.myview.shadow.ShadowContainer;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.DensityUtil;

import java.util.List;

public class V3SeachCompanyAdapter extends BaseQuickAdapter<CompanyInfoV2Bean, BaseViewHolder> {
    public V3SeachCompanyAdapter(@Nullable List<CompanyInfoV2Bean> data) {
        super(R.layout.v3_actor_company_item_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CompanyInfoV2Bean item) {
        ShadowContainer shadowContainer = helper.getView(R.id.itemviewshow);
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) shadowContainer.getLayoutParams();
        if (helper.getAdapterPosition() == 0) {
            layoutParams.topMargin = 0;
        } else {
            layoutParams.topMargin = DensityUtil.dp2PxInt(mContext, -10.0F);
        }
        // Setting the params again makes the view request a layout, so the changed margin takes
        // effect on reused rows.
        shadowContainer.setLayoutParams(layoutParams);
        RoundedImageView icon = helper.getView(R.id.companyheardicon);
        ImageShowUtils.getInstance().showRoundImageview(mContext, item.cover_image, icon);
        helper.setText(R.id.companyname, item.ent_name);
    }
}
