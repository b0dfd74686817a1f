/*
 * Actor search filter made of a sex code plus age and height ranges. Every field starts at 0, and
 * toString prints all five fields.
 */
package com.xw.app.bean.UIbean.v3boss;

/**
 * 搜索演员需要的参数
 */

public class PostionRequestTypeBean {
    //0不限  ,1男,2女
    public int sex = 0;
    /**
     * ageStar/ageEnd and heightStar/heightEnd form two ranges; each bound starts at 0 until it is
     * set.
     */
    public int ageStar = 0;
    public int ageEnd = 0;
    public int heightStar = 0;
    public int heightEnd = 0;

    @Override
    public String toString() {
        return "PostionRequestTypeBean{" +
                "sex=" + sex +
                ", ageStar=" + ageStar +
                ", ageEnd=" + ageEnd +
                ", heightStar=" + heightStar +
                ", heightEnd=" + heightEnd +
                '}';
    }
}
