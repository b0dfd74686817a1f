/*
 * Shows work images in a grid with checkboxes. Each image fills the cell width, and its height is
 * scaled from the bitmap's aspect ratio. The selection is kept as indices equal to the adapter
 * position minus one; taps and setAllCheck fill it, and getSelectData reads it back as a
 * comma-joined string of image paths. The cell width is measured after the first bind's layout and
 * cached in imageViewWidth, which the loader needs to compute heights.
 */
package com.xw.app.ui.UIView.boss.adapter.actorfrom;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.WorkBean;
import com.xw.app.model.callback.CheckBoxCheckCallBack;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class MyActorImgGridViewAdpter extends BaseQuickAdapter<WorkBean, BaseViewHolder> {

    /**
     * 0 means unmeasured; a bind that sees 0 posts a measurement and loads its image only after
     * it.
     */
    public int imageViewWidth = 0;
    /**
     * Holds indices compared against adapter position minus one; setAllCheck fills them as 0 to
     * size-1.
     */
    public Set<Integer> selectImgList = new HashSet<>();
    public CheckBoxCheckCallBack mCheckBoxCheckCallBack;

    public void setCheckBoxCheckCallBack(CheckBoxCheckCallBack mCheckBoxCheckCallBack) {
        this.mCheckBoxCheckCallBack = mCheckBoxCheckCallBack;
    }



    public MyActorImgGridViewAdpter(@Nullable @org.jetbrains.annotations.Nullable List<WorkBean> data) {

        super(R.layout.bosseditactor_share_item_layout, data);
    }

    public void setAllCheck(boolean isCheck) {
        selectImgList.clear();
        if (isCheck) {
            for (int i = 0; i < getData().size(); i++) {
                selectImgList.add(i);
            }
        }
        notifyDataSetChanged();
    }

    // 适配器位置减1
    private int getReadlyIndex(BaseViewHolder helper) {
        return helper.getAdapterPosition()-1;
    }

    /**
     * Example: selected indices 0 and 2 with paths a and c give "a,c". The trailing comma is cut
     * only when something is selected. Order follows HashSet iteration, not the list.
     */
    public String getSelectData() {
        StringBuilder imgse = new StringBuilder();
        for (int i : selectImgList) {
            imgse.append(getItem(i).getImage_path()).append(",");
        }
        if (selectImgList.size() > 0) {
            imgse = new StringBuilder(imgse.substring(0, imgse.length() - 1));
        }
        return imgse.toString();
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, WorkBean item) {
        CheckBox check = helper.getView(R.id.choowbx);
        if (selectImgList.contains(getReadlyIndex(helper))) {
            check.setChecked(true);
        } else {
            check.setChecked(false);
        }


        RoundedImageView img = helper.getView(R.id.img);
        // Later binds reuse the cached width, so loading starts at once.
        if (imageViewWidth == 0) {
            img.post(new Runnable() {
                @Override
                public void run() {
                    imageViewWidth = img.getMeasuredWidth();
                    showBitMapImage(item.getRemote_image_path(), img);
                }
            });
        } else {
            showBitMapImage(item.getRemote_image_path(), img);
        }


        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box is toggled by hand; its new state decides add or remove, and the
                // callback gets the same shifted index.
                check.setChecked(!check.isChecked());
                Log.i("setOnClickListener:","positon:"+getReadlyIndex(helper));
                if (check.isChecked()) {
                    selectImgList.add(getReadlyIndex(helper));
                } else {
                    selectImgList.remove(getReadlyIndex(helper));
                }
                if (mCheckBoxCheckCallBack != null) {
                    mCheckBoxCheckCallBack.onFinish(getReadlyIndex(helper), check.isChecked());
                }
            }
        });


    }

    /**
     * Each view keeps its current Glide target in a tag, so a reused view cancels the earlier load
     * first and a late bitmap for a previous item does not land in this cell.
     */
    public void showBitMapImage(String path, RoundedImageView img) {
        Object previous = img.getTag(R.id.img);
        if (previous instanceof CustomTarget) {
            Glide.with(mContext).clear((CustomTarget<?>) previous);
        }
        img.setTag(R.id.img, Glide.with(mContext)
                .asBitmap()
                .load(path)
                .into(
                        new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                int bmpwidth = resource.getWidth();
                                int bmpheight = resource.getHeight();
                                // Integer arithmetic: a 300px cell and a 600×900 bitmap give
                                // 300*900/600 = 450px.
                                int height = ((imageViewWidth * bmpheight) / bmpwidth);
                                ViewGroup.LayoutParams lp = img.getLayoutParams();
                                lp.height = height;
                                img.setScaleType(ImageView.ScaleType.FIT_XY);
                                img.setLayoutParams(lp);
                                img.setImageBitmap(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                img.setImageDrawable(placeholder);
                            }
                        }));
    }

}
