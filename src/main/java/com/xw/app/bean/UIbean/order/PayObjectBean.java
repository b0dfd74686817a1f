/*
 * Plain holder for one payment target: a type code, a name and an int id.
 */
package com.xw.app.bean.UIbean.order;

public class PayObjectBean {
    public int type;//1本人2好友3直接输入
    public String name;
    public int imafeid;
    public boolean isSelcet = false;

    /**
     * isSelcet is not a parameter, so every new instance starts unselected.
     */
    public PayObjectBean(int type, String name, int imafeid) {

        this.type = type;
        this.name = name;
        this.imafeid = imafeid;
    }

}
