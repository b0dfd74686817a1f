/*
 * Backs a grid of project images on an edit screen; each entry is either a local file awaiting
 * upload or an image already on the server. While fewer than maxImg images are held, getView adds
 * one trailing cell that shows the add placeholder. The upload flow updates entries in place by
 * index: setIndexPross records progress and setIndexData records the uploaded object name, which
 * getToSerDataLit later collects. Adding, removing and server loading refresh the optional counter
 * label through setImgCount, and isAllowEdit hides the add and delete controls for read-only use.
 */
package com.xw.app.ui.UIView.boss.adapter.projectAdapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.ImageItemBen;
import com.xw.app.bean.UIbean.v3boss.ProjcetImageUploadBean;
import com.xw.app.ui.myview.progress.ProcessImageView;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目编辑图片列表
 * */
public class V3_ProjectEditImgApdater extends BaseAdapter {

    public LayoutInflater mLayoutInflater;
    public List<ProjcetImageUploadBean> mlist = new ArrayList<>();

    /**
     * Shared cell height in pixels. 0 means not yet measured; setImageHeight fills it from the
     * first measured image width.
     */
    public int imgheight = 0;
    /**
     * Cap on held images. The constructor's max replaces this default of 6.
     */
    public int maxImg = 6;
    public TextView imgtextCount;
    public V3_ProjectEditImgApdater(Context context, int max, TextView textView) {
        mLayoutInflater = LayoutInflater.from(context);
        maxImg = max;
        imgtextCount = textView;
    }
    public boolean isAllowEdit=true;

    public void setIsAllowEdit(boolean is){
        isAllowEdit=is;
        notifyDataSetChanged();
    }

    /**
     * Out-of-range indexes are ignored, so a progress report for an entry already deleted does
     * nothing. A progress above 0 makes getView draw the progress on that cell instead of loading
     * the local image.
     */
    public void setIndexPross(int index,int pross){
        if (index<0||index>=mlist.size()){
            return;
        }
        ProjcetImageUploadBean imageItemBen=mlist.get(index);
        imageItemBen.pross=pross;
        mlist.set(index, imageItemBen);
        notifyDataSetChanged();
    }

    /**
     * Stores the name the upload returned. An entry without one is left out of getToSerDataLit.
     */
    public void setIndexData(int index, String objectName) {
        if (index<0||index>=mlist.size()){
            return;
        }
        ProjcetImageUploadBean imageItemBen=mlist.get(index);
        imageItemBen.upload_ser_object_name=objectName;
        mlist.set(index, imageItemBen);
        notifyDataSetChanged();
        Log.i("setIndexData", "index:" + index + ",objectName:" + objectName);
    }

    /**
     * 获取允许添加几张图片
     * */
    public int getAllowCount(){
        // Remaining slots, never negative. With maxImg 6 and 4 images this returns 2; with 7
        // images it returns 0.
        int allowcount=maxImg-mlist.size();
        if (allowcount<0){
            allowcount=0;
        }
        return allowcount;
    }
    public List<ProjcetImageUploadBean> getDataLit() {
        return mlist;
    }

    /**
     * 获取需要上传到服务器的图片
     * */
    public List<String> getToSerDataLit() {
        // Server images loaded by setSerData already carry their image_path here, so they are
        // returned along with finished uploads. Local entries with no object name yet are skipped.
        List<String> toserlist = new ArrayList<>();
        if (mlist.size() > 0) {
            for (ProjcetImageUploadBean image : mlist) {
                if (MyTextUtis.isTextNotNull(image.upload_ser_object_name)) {
                    toserlist.add(image.upload_ser_object_name);
                }
            }
        }
        return toserlist;
    }

    /**
     * 获取页面显示图片
     * */
    public List<String> getLookDataLit() {
        // Returns one path per entry, in grid order: the local file for local entries, otherwise
        // ser_url, which setSerData fills from remote_water_image_path.
        List<String> toserlist = new ArrayList<>();
        if (mlist.size() > 0) {
            for (ProjcetImageUploadBean image : mlist) {
                if (image.isLocal) {
                    toserlist.add(image.localPath);
                } else {
                    toserlist.add(image.ser_url);
                }
            }
        }
        return toserlist;
    }

    /**
     * Adds paths until maxImg is reached, and each path beyond that shows its own toast. With
     * maxImg 6, 4 images held and 3 paths, two are added and one toast appears. A null or empty
     * list changes nothing, not even the counter.
     */
    public void setData(List<String> localPath) {
        if (localPath != null && localPath.size() != 0) {
            for (int i = 0; i < localPath.size(); i++) {
                if (mlist.size() < maxImg) {
                    ProjcetImageUploadBean image = new ProjcetImageUploadBean();
                    image.isLocal = true;
                    image.localPath = localPath.get(i);
                    mlist.add(image);
                    notifyDataSetChanged();
                } else {
                    ToastUtil.showShortToast("最多只能添加" + maxImg + "张图片！");
                }
            }
            setImgCount();
        }
    }

    public void addData(String localPath) {
        if (mlist.size() < maxImg) {
            ProjcetImageUploadBean image = new ProjcetImageUploadBean();
            image.isLocal = true;
            image.localPath = localPath;
            mlist.add(image);
            notifyDataSetChanged();
            setImgCount();
        } else {
            ToastUtil.showShortToast("最多只能添加" + maxImg + "张图片！");
        }
    }


    /**
     * Called from a cell's delete button with the position captured at bind time. The full refresh
     * rebinds every cell, so each listener gets its new position.
     */
    private void removeData(int index) {
        mlist.remove(index);
        setImgCount();
        notifyDataSetChanged();
    }

    /**
     * Server entries are non-local: image_path is kept as the object name to submit, and
     * remote_water_image_path as the displayed URL. The same cap and toast as setData apply.
     */
    public void setSerData(List<ImageItemBen> serverImages) {
        if (serverImages != null && serverImages.size() != 0) {
            for (int i = 0; i < serverImages.size(); i++) {
                if (mlist.size() < maxImg) {
                    ProjcetImageUploadBean image = new ProjcetImageUploadBean();
                    image.isLocal = false;
                    image.upload_ser_object_name = serverImages.get(i).image_path;
                    image.ser_url = serverImages.get(i).remote_water_image_path;
                    mlist.add(image);
                    notifyDataSetChanged();
                    Log.d("img", "添加图片:" + i);
                } else {
                    ToastUtil.showShortToast("最多只能添加" + maxImg + "张图片！");
                }
            }
            setImgCount();
        }
    }

    @Override
    public int getCount() {
        // Adds one extra cell for the add button while there is room. 3 images with maxImg 6 give
        // 4 cells; 6 images give 6.
        if (mlist.size() < maxImg) {
            return mlist.size() + 1;
        } else {
            return mlist.size();
        }
    }

    @Override
    public ProjcetImageUploadBean getItem(int position) {
        // Valid only below mlist.size(). getView checks the position first, so the add cell never
        // reaches here.
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.gridimg_itemlayout, null);
            holder.img = convertView.findViewById(R.id.img);
            holder.addview = convertView.findViewById(R.id.addview);
            holder.delete = convertView.findViewById(R.id.delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (position < mlist.size()) {
            holder.addview.setVisibility(View.GONE);
            holder.delete.setVisibility(View.VISIBLE);
            if (getItem(position).isLocal) {
                if (getItem(position).pross>0){
                    holder.img.setProgress(getItem(position).pross);
                }else{
                    ImageShowUtils.getInstance().showNormalImage(parent.getContext(), getItem(position).localPath, holder.img);
                }
            } else {
                ImageShowUtils.getInstance().showNormalImage(parent.getContext(), getItem(position).ser_url, holder.img);
            }
            // A new listener is set on every bind, so a recycled view deletes the position it now
            // shows.
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeData(position);
                }
            });
        } else {
            holder.delete.setVisibility(View.GONE);
            holder.addview.setVisibility(View.VISIBLE);
            // The add cell reuses the image view to show a dotted frame, with the add icon visible
            // above it.
            ImageShowUtils.getInstance().showNormalImage(parent.getContext(), R.drawable.bg_dotted_frame_r10_gray, holder.img);
        }
        // Read-only mode is applied after the branches above, so it hides both controls on every
        // cell, including the add cell.
        if (!isAllowEdit){
            holder.delete.setVisibility(View.GONE);
            holder.addview.setVisibility(View.GONE);
            holder.img.setBackground(new BitmapDrawable());
        }
        setImageHeight(holder.img);
        return convertView;
    }

    /**
     * Makes each cell square. The first call has no height yet, so it waits for layout with post,
     * reads the measured width and caches it. Later cells reuse the cached value directly.
     */
    private void setImageHeight(ImageView ivCover) {
        if (imgheight > 0) {
            RelativeLayout.LayoutParams laparams = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
            laparams.height = imgheight;
            ivCover.setLayoutParams(laparams);
        } else {
            ivCover.post(new Runnable() {
                @Override
                public void run() {
                    imgheight = ivCover.getMeasuredWidth();
                    Log.d("setImageHeight", "Width:" + imgheight);
                    RelativeLayout.LayoutParams laparams = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
                    laparams.height = imgheight;
                    ivCover.setLayoutParams(laparams);
                }
            });
        }
    }

    public static class ViewHolder {
        public ProcessImageView img;
        public ImageView addview;//添加按钮
        public ImageView delete;//删除按钮

        private ViewHolder() {}
    }

    private void setImgCount() {
        if (imgtextCount != null) {
            // Shows the held count over the cap, for example (2/6).
            imgtextCount.setText("(" + getDataLit().size() + "/" + maxImg + ")");
        }
    }
}
