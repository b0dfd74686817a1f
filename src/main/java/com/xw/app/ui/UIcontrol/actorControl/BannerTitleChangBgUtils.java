/*
 * Drives the look of a title bar laid over a collapsing app bar. It listens to the app bar's
 * vertical offset and, as the bar scrolls, changes the bar background, the status bar color and
 * theme, and swaps three icons between white and black images. Once the bar has scrolled 255
 * pixels or more, it turns opaque and takes clicks; a click reaches the single static listener
 * only when DoubleClickUtils.isFastDoubleClick returns true. The constructor wires the offset
 * listener and posts a task that sets the collapsing layout's minimum height to the bar height
 * plus the status bar height.
 */
package com.xw.app.ui.UIcontrol.actorControl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.xw.app.R;
import com.xw.app.model.businessModel.v1model.ConfigModel;
import com.xw.app.utils.otherutil.DoubleClickUtils;
import com.xw.app.utils.systembar.StatusBarUtil;

public class BannerTitleChangBgUtils implements View.OnClickListener {

    public RelativeLayout mRelativeLayout;
    public AppBarLayout barLayout;
    /**
     * Fully opaque background color (alpha byte 0xff), used once the bar has scrolled past the
     * threshold.
     */
    public int noTrangBg = 0xfff8f8f8;
    /**
     * Absolute scroll distance of the app bar, updated on every offset change.
     */
    public int absVerticalOffset;
    public ImageView mImageview;
    public Activity activity;
    public ImageView sreachView;
    public ImageView chooseFitter;
    public AppBarLayout.OnOffsetChangedListener mOnOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // AppBarLayout reports 0 when fully expanded and negative values as it collapses, so
            // the absolute value is the distance scrolled.
            absVerticalOffset = Math.abs(verticalOffset);
            appBarLayout.getTotalScrollRange();
            Log.d("onOffsetChanged", "verticalOffset:" + verticalOffset);
            // A NullPointerException from setAristBG, for example when an icon view was not found
            // in the layout, is printed and ignored, so later offset changes still run.
            try {
                setAristBG(verticalOffset, absVerticalOffset);
            }catch (NullPointerException e){
                e.printStackTrace();
            }



        }
    };



    public BannerTitleChangBgUtils(Activity activity, AppBarLayout barLayout, RelativeLayout relativeLayout) {
        this.barLayout = barLayout;//获取到APPBarLayout
        barLayout.addOnOffsetChangedListener(mOnOffsetChangedListener);
        mRelativeLayout = relativeLayout;//给他加上背景
        this.activity = activity;
        // The three icons are looked up inside the title layout; a missing id yields null, which
        // later surfaces as the caught NullPointerException.
        mImageview = relativeLayout.findViewById(R.id.icon_address);
        chooseFitter = mRelativeLayout.findViewById(R.id.tv_looking_filter);
        sreachView = mRelativeLayout.findViewById(R.id.sreachbtn);
        CollapsingToolbarLayout mCollapsingToolbarLayout = barLayout.findViewById(R.id.minlayout);
        setMinHeight(mRelativeLayout, mCollapsingToolbarLayout);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setAristBG(int verticalOffset, int absValue) {

        // 255 serves as the scroll threshold in pixels; at or beyond it the bar is opaque and
        // clickable.
        if (absValue >= 255) {

            //滑动距离达到255时显示不透明的浅色背景
            mRelativeLayout.setBackgroundColor(noTrangBg);
            //动态设置顶部statusbar的颜色
            StatusBarUtil.setStatusBarColor(activity, noTrangBg);
            //设置地址图标的颜色、图片为黑色
            setImg(R.mipmap.icon_location_black, mImageview);
            //设置筛选图标的颜色、图片为黑色
            setImg(R.mipmap.icon_fliter_black, chooseFitter);
            //搜索的颜色
            setImg(R.mipmap.icon_sreach_black, sreachView);
            //给背景加上点击监听
            mRelativeLayout.setOnClickListener(this);
            //状态栏使用深色主题
            StatusBarUtil.setStatusBarDarkTheme(activity, true);

        } else {

            // Below the threshold the bar takes no clicks, so the tab callback only fires when the
            // bar is opaque.
            mRelativeLayout.setOnClickListener(null);
            //未滑到顶时相对布局的背景色
            int alpha = 255 * verticalOffset;
            // At rest the offset is 0, so alpha is 0 and the bar is fully transparent white over
            // the banner.
            int actionbarColor = Color.argb(alpha, 255, 255, 255);
            mRelativeLayout.setBackgroundColor(actionbarColor);
            // Fully expanded: white icons, and the status bar dark theme is switched off.
            if (absValue == 0) {
                setImg(R.mipmap.icon_fliter_while, chooseFitter);
                setImg(R.mipmap.icon_sreach_whilr, sreachView);
                setImg(R.mipmap.icon_location_while, mImageview);
                StatusBarUtil.setStatusBarDarkTheme(activity, false);
            } else if (absValue > 10) {
                setImg(R.mipmap.icon_fliter_black, chooseFitter);
                setImg(R.mipmap.icon_sreach_black, sreachView);
                setImg(R.mipmap.icon_location_black, mImageview);
                StatusBarUtil.setStatusBarDarkTheme(activity, true);
            }


            // The status bar color follows the same computed bar color, so the two stay in step
            // while scrolling.
            StatusBarUtil.setStatusBarColor(activity, actionbarColor);
        }
    }

    private void setImg(int resid, ImageView image) {
        image.setImageResource(resid);
    }


    private void setMinHeight(RelativeLayout relativeLayout, CollapsingToolbarLayout mCollapsingToolbarLayout
    ) {
        // Posted so it runs after layout, when getMeasuredHeight returns the real height instead
        // of 0.
        relativeLayout.post(new Runnable() {
            @Override
            public void run() {
                int relativeLayoutHeight = relativeLayout.getMeasuredHeight();
                Log.d("setMinHeight","MinHeight"+":"+relativeLayoutHeight);

                int totals = relativeLayoutHeight+ ConfigModel.getInstance().StatusBarHeight;
                Log.d("setMinHeight","MinHeight+StatusBarHeight"+":"+totals);
                // If the measured height and the stored status bar height add up to 0 or less, the
                // minimum height is left as it was.
                if(totals>0){

                    mCollapsingToolbarLayout.setMinimumHeight(totals);
                }

            }
        });
    }

    public interface OnTabClickTitile {
        void onTabClick(BannerTitleChangBgUtils barBackgroundUtils);
    }

    /**
     * Static, so one callback serves every instance and the last call to the setter replaces any
     * earlier one; the instance is passed in so the callback can act on the right bar, for example
     * by calling moveTop.
     */
    public static OnTabClickTitile mOnTabClickTitile;

    public static void setOnTabClickTitileCallBack(OnTabClickTitile callBack) {
        mOnTabClickTitile = callBack;
    }

    @Override
    public void onClick(View v) {

        if (DoubleClickUtils.isFastDoubleClick()) {

            if (mOnTabClickTitile != null)
                mOnTabClickTitile.onTabClick(this);
        }

    }

    public void moveTop() {
        // The layout params cast requires the app bar to sit directly in a CoordinatorLayout.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) barLayout.getLayoutParams()).getBehavior();
        // Expands the app bar with animation, bringing the content back to the top, but only when
        // its behavior is an AppBarLayout.Behavior.
        if (behavior instanceof AppBarLayout.Behavior) {
            barLayout.setExpanded(true, true);
        }
    }


}
