/*
 * Event object whose only field, isUpdater, starts at 1.
 */
package com.xw.app.bean.UIbean.v3boss;

/**
 *  试镜通知和项目添加计算
 */

public class ProjectManagerUpdaterEvent {
    public int isUpdater = 1;
}
