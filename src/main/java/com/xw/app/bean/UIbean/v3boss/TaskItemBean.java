/*
 * A task row for a multi-type list. getItemType returns type, so a multi-item adapter can pick a
 * layout per row. The two constructors set icon, type, action and title; the second also sets the
 * tip text.
 */
package com.xw.app.bean.UIbean.v3boss;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TaskItemBean implements MultiItemEntity {
    public int type = 0;
    public int iconImg;
    /**
     * isLock starts false; status and is_identification are not set by either constructor and must
     * be assigned afterwards.
     */
    public boolean isLock = false;
    public String tip_Text;
    public int status;
    public String action;
    public int is_identification;

    public String taskTile;

    public TaskItemBean(int iconImg, int type, String action, String taskTile) {
        this.type = type;
        this.iconImg = iconImg;
        this.action = action;
        this.taskTile = taskTile;
    }

    public TaskItemBean(int iconImg, int type, String action, String taskTile, String tip_Text) {
        this.type = type;
        this.iconImg = iconImg;
        this.action = action;
        this.taskTile = taskTile;
        this.tip_Text = tip_Text;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
