/*
 * Binds news items into card rows that show the article type, the title and a cover image loaded
 * through the shared image utility. The content view is always hidden.
 */
package com.xw.app.ui.UIView.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.commombean.NewsBean;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.List;

public class NewsTab2Adapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {
    /**
     * Kept so that the image loader can be given this context on each bind.
     */
    public Context context;

    public NewsTab2Adapter(@Nullable List<NewsBean> data, Context context) {
        super(R.layout.newtab2itemlayout, data);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewsBean item) {
        MyTextUtis.setCardViewColor((CardView) helper.getView(R.id.cardview));
        // The content view is hidden on every bind, so recycled rows always match.
        helper.getView(R.id.content).setVisibility(View.GONE);
        helper.setText(R.id.market, item.article_type);
        helper.setText(R.id.title, item.title);
        ImageShowUtils.getInstance().showNormalImage(context, item.cover_image, (ImageView) helper.getView(R.id.img));
    }
}
