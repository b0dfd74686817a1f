/*
 * Sets a status label for either a project or a post item from its flags, checked in a fixed
 * priority order where the first match wins. A draft (projects only), then illegal, closed and
 * finished each override the verify status; only when none apply does profile_verify_status pick
 * the text.
 */
package com.xw.app.ui.UIcontrol.bossControl.projectControl;

import android.widget.TextView;

import com.xw.app.bean.UIbean.v3boss.V3BossUrgentPostion;
import com.xw.app.bean.UIbean.v3boss.V3ProjectRecruitingItem;

public class ProjectStatusTextControl  {
    /**
     * 项目招募状态
     */
    public static void setProjectSataus(TextView tvSataus, V3ProjectRecruitingItem t){
        // A null item or view returns quietly without changing the label.
        if(t== null)return;
        if(tvSataus == null)return;
        // A positive draft id outranks every flag below it.
        if(t.project_draft_id > 0){
            tvSataus.setText("草稿");
            return;
        }
        if (t.is_illegal == 1) {
            tvSataus.setText("违规下架");
            return;
        }
        // Example: an item with is_closed 1 and is_finished 1 shows the closed text, because
        // closed is checked first.
        if (t.is_closed == 1) {
            tvSataus.setText("已关闭");
            return;
        }
        if (t.is_finished == 1) {
            tvSataus.setText("完成招募");
            return;
        }
        // A verify status outside 0 to 2 leaves the label's current text unchanged.
        switch (t.profile_verify_status){
            case 0:
                tvSataus.setText("审核中");
                break;
            case 1:
                // Shows cur_posts_num inside the recruiting text.
                tvSataus.setText("招募中（"+t.cur_posts_num+"个在线职位）");
                break;
            case 2:
                tvSataus.setText("审核失败");
                break;
        }

    }
    /**
     * 职位招募状态
     */
    public static void setPostSataus(TextView tvSataus, V3BossUrgentPostion t){
        // Same order as the project version, but with no draft check, and status 1 shows plain
        // online text without a count.
        if(t== null)return;
        if(tvSataus == null)return;
        if (t.is_illegal == 1) {
            tvSataus.setText("违规下架");
            return;
        }
        if (t.is_closed == 1) {
            tvSataus.setText("已关闭");
            return;
        }
        if (t.is_finished == 1) {
            tvSataus.setText("完成招募");
            return;
        }
        switch (t.profile_verify_status){
            case 0:
                tvSataus.setText("审核中");
                break;
            case 1:
                tvSataus.setText("在线");
                break;
            case 2:
                tvSataus.setText("审核失败");
                break;
        }

    }
}
