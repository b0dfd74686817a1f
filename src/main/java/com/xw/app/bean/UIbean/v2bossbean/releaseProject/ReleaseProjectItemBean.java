/*
 * Ties a title string to an Android View, with an isSave flag that starts false.
 */
package com.xw.app.bean.UIbean.v2bossbean.releaseProject;

import android.view.View;

/**
 * 项目发布对象
 */

public class ReleaseProjectItemBean {


    //是否编辑 模式
    public boolean isSave=false;
    public View mContentView;
    public  String titleStr = "";

}
