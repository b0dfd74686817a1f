/*
 * Holds one wheel item: the text shown in its row and an id that defaults to 0 unless the
 * two-argument constructor sets it.
 */
package com.xw.app.ui.UIView.common.dialog.v2dialog.singlechoose;

public class SingleChooseItemBean {

    public int id = 0;
    public String textStr;

    public SingleChooseItemBean(int id,String textStr) {
        this.id = id;
        this.textStr = textStr;
    }

    public SingleChooseItemBean() {
    }

    public SingleChooseItemBean(String textStr) {
        this.textStr = textStr;
    }
}
