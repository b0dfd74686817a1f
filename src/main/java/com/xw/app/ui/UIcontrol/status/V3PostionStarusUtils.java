/*
 * Sets the status line of a project list item from project_status, where codes 1 to 7 each select
 * a fixed message and code 3 also shows posts_num as the count of online positions.
 */
package com.xw.app.ui.UIcontrol.status;

import android.widget.TextView;

import com.xw.app.bean.UIbean.v2bossbean.ProjectsItemBean;

@Deprecated
public class V3PostionStarusUtils {
    public static void setPostionStatusListItem(TextView tvPostionStatus, ProjectsItemBean mProjectItemBean) {
        // The default color is applied first so that a view bound earlier keeps no highlight; only
        // cases 4, 5 and 7 override it. A code outside 1 to 7 leaves the text as it was but still
        // resets the color.
        tvPostionStatus.setTextColor(0xFF999999);
        switch (mProjectItemBean.project_status) {
            case 1:
                tvPostionStatus.setText("已关闭");
                break;
            case 2:
                tvPostionStatus.setText("已完成招募");
                break;
            case 3:
                tvPostionStatus.setText(mProjectItemBean.posts_num + "个在线职位");
                break;
            case 4:
                tvPostionStatus.setTextColor(0xFF0341D7);
                tvPostionStatus.setText("您修改的信息在审核后展示");
                break;
            case 5:
                tvPostionStatus.setTextColor(0xFF0341D7);
                tvPostionStatus.setText("不合规已下架");
                break;
            case 6:
                tvPostionStatus.setText("审核中");
                break;
            case 7:
                tvPostionStatus.setTextColor(0xFFD70603);
                tvPostionStatus.setText("该招募不合规，已关闭");
                break;
        }
    }

}
