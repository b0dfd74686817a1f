/*
 * Binds each HuiChuangItemBean to one row of huichuang_list_item_layout through BaseQuickAdapter,
 * which creates and recycles the view holders and calls convert for each row it shows.
 */
package com.xw.app.ui.UIView.common.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.HuiChuangItemBean;
import com.xw.app.ui.UIView.common.activity.business.HuiChuangActivity;
import com.xw.app.utils.image.ImageShowUtils;

import java.util.List;

/**
 * Rows of the HuiChuang list: cover image and title. The click is handled by the activity.
 */
public class HuiCListAdapter extends BaseQuickAdapter<HuiChuangItemBean, BaseViewHolder> {
    /**
     * The data list is handed to BaseQuickAdapter as the adapter's backing list.
     */
    public HuiCListAdapter(@Nullable List<HuiChuangItemBean> data, HuiChuangActivity activity) {
        super(R.layout.huichuang_list_item_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HuiChuangItemBean item) {
        helper.setText(R.id.title, item.title);
        ImageView cover = helper.getView(R.id.img);
        // Runs on every bind, so a recycled row's ImageView is given the cover of the item it now
        // shows; mContext is the context held by BaseQuickAdapter.
        ImageShowUtils.getInstance().showNormalImage(mContext, item.cover_image, cover);
    }
}
