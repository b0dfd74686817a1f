/*
 * Lists work videos by loading each item's remote image path as a rounded GIF into the row's image
 * view.
 */
package com.xw.app.ui.UIView.boss.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.WorkBean;
import com.xw.app.ui.myview.v2view.CornersGifView;
import com.xw.app.utils.image.ImageShowUtils;

import java.util.List;

/**
 *展示作业视频列表
 */

public class VideosListApdater extends BaseQuickAdapter<WorkBean, BaseViewHolder> {
    /**
     * Context passed in by the caller and used for image loading instead of the row view's own
     * context.
     */
    public Context context;
    public VideosListApdater(@Nullable List<WorkBean> data,Context mContext) {
        super(R.layout.item_project_job_video, data);
        context=mContext;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WorkBean item) {
        CornersGifView job_pic = helper.getView(R.id.iv_job_pic);
        ImageShowUtils.getInstance().showRoundGIFImage(context,item.getRemote_image_path(),job_pic);

    }

}
