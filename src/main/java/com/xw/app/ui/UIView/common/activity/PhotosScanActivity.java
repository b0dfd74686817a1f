/*
 * Full-screen image viewer. The static starters turn a list of image URLs and captions into an
 * ImageScanBean and put it in an Intent under "images", with the start index under "position".
 * initView reads those extras, and initPage binds a PhotoPageAdapter to the pager, opens the start
 * page and shows that page's caption and an "n/total" counter. A page-change listener keeps the
 * caption, the counter and current in step as the user swipes. The two animated starters also pass
 * a transition bundle built from the tapped ImageView, so opening and closing can animate from it.
 */
package com.xw.app.ui.UIView.common.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.otherV1bean.ImageScanBean;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.adapter.PhotoPageAdapter;
import com.xw.app.ui.myview.PhotoViewPager;
import com.xw.app.ui.myview.anim.AcvitivityAnimUtils;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.systembar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class PhotosScanActivity extends BaseActivity {
    @BindView(R.id.viewpage)
    public PhotoViewPager mPhotoViewPager;
    @BindView(R.id.page)
    public TextView mPageShow;
    @BindView(R.id.showtext)
    public TextView mShowText;
    @BindView(R.id.maniew)
    public RelativeLayout maniew;
    /**
     * Zero-based index of the shown page. It starts from the "position" extra (default 0) and is
     * then updated by onPageSelected.
     */
    public int current=0;
    public PhotoPageAdapter pagerAdapter;
    public ImageScanBean mImageScanBean;


    @Override
    public int setLayoutId() {
        return R.layout.activity_photos_scan;
    }

    @Override
    public void initView() {
        // The extra keys "images" and "position" must match the ones every starter below writes.
        if (getIntent()!=null){
            Intent intent=getIntent();
            mImageScanBean= (ImageScanBean) intent.getSerializableExtra("images");
            current=intent.getIntExtra("position",0);
        }
        StatusBarUtil.setStatusBarDarkTheme(this,false);
        initPage();
    }
    private void initPage() {
        // Precondition: mImageScanBean is non-null and current lies within imagelist. Otherwise
        // get(current) below throws before the listener is attached.
        pagerAdapter = new PhotoPageAdapter(mImageScanBean.imagelist,this);
        mPhotoViewPager.setAdapter(pagerAdapter);
        mPhotoViewPager.setCurrentItem(current);
        // Keeps up to two pages on each side of the visible one alive, so nearby images do not
        // reload on short swipes.
        mPhotoViewPager.setOffscreenPageLimit(2);
        mShowText.setText(mImageScanBean.imagelist.get(current).text);
        // The counter is one-based. For example, current 0 with five images shows "1/5", and
        // current 4 shows "5/5".
        mPageShow.setText((current + 1)+"/" + mImageScanBean.imagelist.size());


        mPhotoViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                // The caption and counter set in initPage reflect only the start page, so both are
                // refreshed here on every page change.
                current=position;
                mShowText.setText(mImageScanBean.imagelist.get(current).text);
                mPageShow.setText((current + 1)+"/" + mImageScanBean.imagelist.size());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        // When the adapter reports a visible page view, closing is handed to its closeFinish with
        // that view. Otherwise the activity finishes with the reverse of its entering transition.
        if (pagerAdapter != null && pagerAdapter.getCurrentView() != null) {
            pagerAdapter.closeFinish(pagerAdapter.getCurrentView());
        } else {
            finishAfterTransition();
        }
    }


    /**
     * Every image gets the same caption t, which is stored as given, including null. Plain
     * startActivity is used, with no transition options.
     */
    public static void statPhotoViewActivity(Context context,int postion,List<String> images,String t) {
        ImageScanBean scanBean = new ImageScanBean();
        scanBean.imagelist = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            ImageScanBean.ImageScanImageInfoBean imageInfo = new ImageScanBean.ImageScanImageInfoBean();
            imageInfo.url = images.get(i);
            imageInfo.text = t;
            scanBean.imagelist.add(imageInfo);
        }
        Intent intent=new Intent(context, PhotosScanActivity.class);
        intent.putExtra("images",scanBean);
        intent.putExtra("position",postion);
        context.startActivity(intent);
    }


    /**
     * Captions are matched to images by index, so t needs at least images.size() entries. For
     * example, with images [a, b] and t [null, "x"], a gets "" and b gets "x".
     */
    public static void statPhotoViewActivity(Context context,int postion,List<String> images,List<String> t) {
        ImageScanBean scanBean = new ImageScanBean();
        scanBean.imagelist = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            ImageScanBean.ImageScanImageInfoBean imageInfo = new ImageScanBean.ImageScanImageInfoBean();
            imageInfo.url = images.get(i);
            if (t.get(i)!=null) {
                imageInfo.text = t.get(i);
            }else {
                imageInfo.text="";
            }
            scanBean.imagelist.add(imageInfo);
        }
        Intent intent=new Intent(context, PhotosScanActivity.class);
        intent.putExtra("images",scanBean);
        intent.putExtra("position",postion);
        context.startActivity(intent);
    }


    /**
     * Builds captions the same way as the list overload, but starts through ContextCompat with an
     * options bundle from getCommomAnim around imageView. This lets the viewer animate in from
     * that image.
     */
    public static void statPhotoAnimViewActivity(BaseActivity activity,int postion,List<String> images,List<String> t, ImageView imageView) {
        ImageScanBean scanBean = new ImageScanBean();
        scanBean.imagelist = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            ImageScanBean.ImageScanImageInfoBean imageInfo = new ImageScanBean.ImageScanImageInfoBean();
            imageInfo.url = images.get(i);
            if (t.get(i)!=null) {
                imageInfo.text = t.get(i);
            }else {
                imageInfo.text="";
            }
            scanBean.imagelist.add(imageInfo);
        }
        Intent intent=new Intent(activity, PhotosScanActivity.class);
        intent.putExtra("images",scanBean);
        intent.putExtra("position",postion);
        ContextCompat.startActivity(activity, intent, AcvitivityAnimUtils.getCommomAnim(activity, imageView).toBundle());
    }


    /**
     * One caption for all images. When MyTextUtis.isTextNotNull rejects t, each image gets ""
     * instead.
     */
    public static void statPhotoAnimViewActivity(BaseActivity activity,int postion,List<String> images,String t, ImageView imageView) {
        ImageScanBean scanBean = new ImageScanBean();
        scanBean.imagelist = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            ImageScanBean.ImageScanImageInfoBean imageInfo = new ImageScanBean.ImageScanImageInfoBean();
            imageInfo.url = images.get(i);
            if (MyTextUtis.isTextNotNull(t)) {
                imageInfo.text = t;
            }else {
                imageInfo.text="";
            }
            scanBean.imagelist.add(imageInfo);
        }
        Intent intent=new Intent(activity, PhotosScanActivity.class);
        intent.putExtra("images",scanBean);
        intent.putExtra("position",postion);
        ContextCompat.startActivity(activity, intent, AcvitivityAnimUtils.getCommomAnim(activity, imageView).toBundle());
    }


}
