/*
 * Title, tip and count for one entry; the constructor sets all three, so nums's default of 0 is
 * always overwritten.
 */
package com.xw.app.bean.UIbean.v3boss;

public class BossPowerItem {
    public String title;
    public String tip;
    public  int nums = 0;

    public BossPowerItem(String title, int nums,String tip) {
        this.title = title;
        this.nums = nums;
        this.tip = tip;
    }
}
