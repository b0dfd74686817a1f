/*
 * Recommendation filter bounds held in static fields, so every instance and every toString call
 * read the same shared values. They are ages 0 to 200 and heights 0 to 300 unless reassigned.
 */
package com.xw.app.bean.UIbean.v3boss;

/**
 * 推荐演员
 */

public class PostsRequestBean {
    public static int age_min=0;
    public static int age_max=200;
    public static int height_min=0;
    public static int height_max=300;

    @Override
    public String toString() {
        return "PostsRequestBean{" +
                "age_min=" + age_min +
                ", age_max=" + age_max +
                ", height_min=" + height_min +
                ", height_max=" + height_max +
                '}';
    }
}
