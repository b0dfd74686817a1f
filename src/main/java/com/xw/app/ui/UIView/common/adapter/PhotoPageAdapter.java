/*
 * Pages through a list of images in a ViewPager. It inflates one zoomable PhotoView per page,
 * loads its url, and removes the view when the pager discards that page. The pager reports the
 * page on screen through setPrimaryItem, and that view is kept for getCurrentView. Tapping any
 * image ends the hosting activity with its exit transition.
 */
package com.xw.app.ui.UIView.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;
import com.xw.app.R;
import com.xw.app.bean.otherV1bean.ImageScanBean;
import com.xw.app.ui.UIView.common.activity.PhotosScanActivity;
import com.xw.app.utils.image.ImageShowUtils;

import java.util.List;

public class PhotoPageAdapter extends PagerAdapter {
    public List<ImageScanBean.ImageScanImageInfoBean> imagesUrl;
    public PhotosScanActivity context;
    public PhotoView mCurrentView;

    public PhotoPageAdapter(List<ImageScanBean.ImageScanImageInfoBean> imgs, PhotosScanActivity context) {
        this.imagesUrl = imgs;
        this.context = context;
    }

    /**
     * A null or empty list gives zero pages instead of failing.
     */
    @Override public int getCount() {
        if (imagesUrl == null || imagesUrl.size() == 0) {
            return 0;
        } else {
            return imagesUrl.size();
        }
    }

    /**
     * Returns null until the pager has called setPrimaryItem at least once.
     */
    public PhotoView getCurrentView() {
        return mCurrentView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the PhotoView itself as the page key, so an identity check is
        // enough.
        return view == object;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager calls this repeatedly with the page it treats as current, so the field follows
        // the page being shown.
        mCurrentView = (PhotoView) object;
    }

    public void closeFinish(PhotoView photoView) {
        // finishAfterTransition runs the activity's return transition before finishing, when one
        // is set.
        context.finishAfterTransition();
    }

    @Override
    public PhotoView instantiateItem(ViewGroup container, int position) {
        String nowUrl = imagesUrl.get(position).url;
        //创建ImageView,加入到ViewPager,并加载网络图片
        PhotoView photoView = (PhotoView) LayoutInflater.from(context).inflate(R.layout.big_img_photo_layout, null);
        ImageShowUtils.getInstance().showNormalImage(context, nowUrl, photoView);
        // The view must be added to the container before it is returned, as PagerAdapter requires.
        container.addView(photoView);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                closeFinish(photoView);
            }
        });
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Mirrors the addView in instantiateItem.
        container.removeView((View) object);
    }
}
