/*
 * Static factories build GradientDrawable backgrounds as an oval or a rectangle with rounded
 * corners, filled with one colour or a gradient. Each call returns a new drawable.
 */
package com.xw.app.ui.myview.viewUtils;

import android.annotation.TargetApi;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;

/**
 * 生成GradientDrawable的工具类
 */
public class DrawableUtils {

    /**
     * 不能实例化
     */
    public DrawableUtils(){

        // Throwing here stops anyone from making an instance, because every member is static.
        throw new UnsupportedOperationException("Can not be instantiated.");
    }

    /**
     * 单色椭圆背景
     * @param rgb
     * @return
     */
    public static GradientDrawable createOvalDrawable(int rgb){

        GradientDrawable gradientDrawable = new GradientDrawable();
        // setColor fills the whole shape with one solid colour.
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColor(rgb);

        return gradientDrawable;
    }

    /**
     * 单色矩形背景(圆角)
     * @param rgb
     * @param radius
     * @return
     */
    public static GradientDrawable createRectangleDrawable(int rgb, float radius){

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // The radius is in pixels and applies to all four corners. A radius of 0 gives square
        // corners.
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setColor(rgb);

        return gradientDrawable;
    }

    /**
     * 渐变色椭圆背景
     * @param rgbArray
     * @return
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static GradientDrawable createOvalDrawable(int[] rgbArray){

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        // setColors exists only from API 16, which is why the annotation targets JELLY_BEAN. The
        // colours spread along the drawable's default top-to-bottom orientation.
        gradientDrawable.setColors(rgbArray);

        return gradientDrawable;
    }

    /**
     * 渐变色矩形背景(圆角)
     * @param rgbArray
     * @param radius
     * @return
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static GradientDrawable createRectangleDrawable(int[] rgbArray, float radius){

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(radius);
        // The corner radius and gradient colours are set on the same fresh drawable, so the
        // gradient is clipped to the rounded rectangle.
        gradientDrawable.setColors(rgbArray);

        return gradientDrawable;
    }


}
