/*
 * Binds share options as rows of label text and an icon.
 */
package com.xw.app.ui.UIView.common.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.ShareItemBean;

import java.util.List;

public class ShareListViewAdpter extends BaseQuickAdapter<ShareItemBean, BaseViewHolder> {
    public ShareListViewAdpter(@Nullable List<ShareItemBean> data) {
        super(R.layout.sharelist_item_layout, data);
    }

    @Override public void convert(@NonNull BaseViewHolder helper, ShareItemBean item) {
        helper.setText(R.id.text, item.text);
        ImageView imageView = helper.getView(R.id.icon);
        // imgicon is used as a drawable resource id, not a url.
        imageView.setImageResource(item.imgicon);
    }
}
