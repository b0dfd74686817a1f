/*
 * Pairs a number with display text; the no-arg constructor leaves the number at 0 and the text
 * null.
 */
package com.xw.app.bean.UIbean.order;

public class CommonStringBean {

    public CommonStringBean(int showNumber, String showText) {
        this.showNumber = showNumber;
        this.showText = showText;
    }

    public CommonStringBean() {
    }

    public int showNumber;//显示项目官方推荐......上传风格照的数量

    public String showText;//显示项目官方推荐......上传风格照的文字

}
