/*
 * Backs an image grid for the share edit screen: up to maxImg paths in mlist, followed by an add
 * cell while there is room. addData and setData append paths and show a toast once the list is
 * full. getView draws each path with a delete button, or the add icon for the extra cell. A delete
 * removes the path from mlist and, through the owning activity, the matching stored image path
 * from its saved list. Cell height is set equal to the measured width, which is cached after the
 * first layout.
 */
package com.xw.app.ui.UIView.boss.adapter.actorfrom;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.ImageItemBen;
import com.xw.app.ui.UIView.boss.activity.actorfrom.ShareActorFromEditAcitity;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageShowUtils;

import java.util.ArrayList;
import java.util.List;

public class ProjectShareImgApdater extends BaseAdapter {

    public ShareActorFromEditAcitity mShareActorFromEditAcitity;
    public List<String> mlist = new ArrayList<>();
    public LayoutInflater mLayoutInflater;

    /**
     * 0 means unmeasured; setImageHeight fills it from a laid-out cell.
     */
    public int imgheight = 0;


    public ProjectShareImgApdater(ShareActorFromEditAcitity mShareActorFromEditAcitity) {
        this.mShareActorFromEditAcitity = mShareActorFromEditAcitity;
        mLayoutInflater = LayoutInflater.from(mShareActorFromEditAcitity);

    }

    public int maxImg = 6;

    /**
     * Remaining free slots, clamped so it never goes below zero.
     */
    public int getAllowCount() {
        int count = maxImg - mlist.size();
        return count < 0 ? 0 : count;
    }


    public void addData(String path) {
        if (mlist.size() < maxImg) {
            mlist.add(path);
            notifyDataSetChanged();
        } else {
            ToastUtil.showShortToast("最多只能添加" + maxImg + "张图片！");
        }
    }

    /**
     * Null or empty input is ignored; each path beyond the limit shows its own toast, and the grid
     * refreshes after every accepted path.
     */
    public void setData(List<String> imglist) {
        if (imglist == null) {
            return;
        }
        if (imglist.size() == 0) {
            return;
        }
        for (int i = 0; i < imglist.size(); i++) {
            if (mlist.size() < maxImg) {
                mlist.add(imglist.get(i));
                notifyDataSetChanged();
            } else {
                ToastUtil.showShortToast("最多只能添加" + maxImg + "张图片！");
            }

        }


    }

    @Override
    public String getItem(int i) {
        return mlist.get(i);
    }

    public List<String> getDataLit() {
        return mlist;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * One extra cell for the add button while below the limit: 4 images give 5 cells, 6 give 6.
     */
    @Override
    public int getCount() {
        if (mlist.size() < maxImg) {
            return mlist.size() + 1;
        } else {
            return mlist.size();
        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        ViewHolder hordle = null;

        // Views are inflated once and their holder is kept in the tag, so recycled cells skip
        // findViewById.
        if (convertView == null) {
            hordle = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.gridimg_itemlayout, null);
            hordle.img = convertView.findViewById(R.id.img);
            hordle.delete = convertView.findViewById(R.id.delete);
            convertView.setTag(hordle);
        } else {
            hordle = (ViewHolder) convertView.getTag();
        }

        // Positions past the list are the add cell, which hides its delete button with GONE.
        if (position < mlist.size()) {

            hordle.delete.setVisibility(View.VISIBLE);
            ImageShowUtils.getInstance().showNormalImage(viewGroup.getContext(), getItem(position), hordle.img);

            hordle.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is captured at bind time; notifyDataSetChanged in removeData
                    // reruns getView so listeners get new positions.
                    removeData(position);
                }
            });

        } else {
            hordle.delete.setVisibility(View.GONE);
            ImageShowUtils.getInstance().showNormalImage(viewGroup.getContext(), R.mipmap.icon_addimg, hordle.img);
        }

        setImageHeight(hordle.img);

        return convertView;
    }

    private void removeData(int position) {

        // Maps the shown watermarked path back to its stored image_path by scanning the intro
        // images; if several match, the last wins.
        if (mShareActorFromEditAcitity.mCastInfoBean.introduct_image_list != null && mShareActorFromEditAcitity.mCastInfoBean.introduct_image_list.size() > 0) {
            String positionpath = getItem(position);
            String removeImg = "";
            for (ImageItemBen ii : mShareActorFromEditAcitity.mCastInfoBean.introduct_image_list) {

                if (ii.remote_water_image_path.equals(positionpath)) {
                    removeImg = ii.image_path;
                }
            }
            if (mShareActorFromEditAcitity.saveProjectlistimg != null) {
                mShareActorFromEditAcitity.saveProjectlistimg.remove(removeImg);
            }
        }


        // Removal from mlist happens whether or not the activity's list held a match.
        mlist.remove(position);
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        public ImageView img;
        public ImageView delete;

        private ViewHolder() {
        }
    }

    private void setImageHeight(ImageView ivCover) {
        // Square cells: the cached width is applied directly, or on the first pass measured after
        // layout.
        if (imgheight > 0) {
            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
            linearParams.height = imgheight;
            ivCover.setLayoutParams(linearParams);
        } else {
            ivCover.post(new Runnable() {

                @Override
                public void run() {
                    imgheight = ivCover.getMeasuredWidth();
                    Log.d("setImageHeight", "Width:" + imgheight);
                    RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
                    linearParams.height = imgheight;
                    ivCover.setLayoutParams(linearParams);
                }
            });
        }
    }

}
