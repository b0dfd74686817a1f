/*
 * Holds one menu entry: an icon resource id, a label and an optional action string. Any field a
 * constructor skips keeps its default of 0 or null.
 */
package com.xw.app.ui.UIView.common.chat.popview;

public class V2ChatMenuBean {

    //图标id
    public int imgid;
    //内容
    public String name;
    public String action;
    public V2ChatMenuBean(){

    }

    public V2ChatMenuBean(int imgid,String name){
        this.imgid=imgid;
        this.name=name;
    }

    public V2ChatMenuBean(int imgid,String name,String action){
        this.imgid=imgid;
        this.name=name;
        this.action=action;
    }

}
