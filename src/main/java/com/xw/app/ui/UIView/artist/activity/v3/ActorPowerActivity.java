/*
 * Shows an actor's privilege counts as three rows: one basic row and two paid rows. Each row is
 * inflated with placeholder zero text, then filled from the privilege request. The row views kept
 * in fields are shared between building and filling, so they must exist before the reply arrives.
 * Returning OK from the VIP power page reloads the data.
 */
package com.xw.app.ui.UIView.artist.activity.v3;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v3common.PrivilegeBean;
import com.xw.app.bean.UIbean.v3common.PrivilegeInfoBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.common.activity.basePage.BasePowerActivity;
import com.xw.app.ui.UIcontrol.vip.UserVipInfoControl;
import com.xw.app.utils.image.ImageShowUtils;

public class ActorPowerActivity extends BasePowerActivity {

    /**
     * These views are assigned while the rows are built; setData writes into them, so the building
     * methods must run first.
     */
    public ImageView unVipimg;
    public TextView unVipTitle;
    public TextView unVipTip;

    public ImageView vipImg1;
    public TextView vipTile1;
    public TextView vipTip1;


    public ImageView vipImg2;
    public TextView vipTitle2;
    public TextView vipTip2;

    @Override
    public void onDataFinish(LinearLayout unVipPowerLayout, LinearLayout vipPowerLayout) {
        // Rows are built before the request is sent, so the callback always finds the fields set.
        addUnVIPPowerData(unVipPowerLayout);
        addVIPPowerData(vipPowerLayout);
        getData();
    }

    private void addUnVIPPowerData(LinearLayout unVipPowerLayout) {
        // Clearing first keeps repeated calls from stacking duplicate rows.
        unVipPowerLayout.removeAllViews();
        View view = LayoutInflater.from(ActorPowerActivity.this).inflate(R.layout.actorpower_item_view, null);
        unVipimg = view.findViewById(R.id.img_power);
        unVipTitle = view.findViewById(R.id.power_title);
        unVipTip = view.findViewById(R.id.power_content);
        // Placeholder text stays until a reply with privilege_info arrives; a failed or empty
        // reply leaves it.
        unVipTitle.setText("项目查看数目 (0)");
        unVipTip.setText("已查看0");

        ImageShowUtils.getInstance().showNormalImage(ActorPowerActivity.this, R.mipmap.v3_icon_actor_power1, unVipimg);
        unVipPowerLayout.addView(view);
    }

    private void addVIPPowerData(LinearLayout vipPowerLayout) {
        vipPowerLayout.removeAllViews();
        View view1 = LayoutInflater.from(ActorPowerActivity.this).inflate(R.layout.actorpower_item_view, null);
        vipImg1 = view1.findViewById(R.id.img_power);
        vipTile1 = view1.findViewById(R.id.power_title);
        vipTip1 = view1.findViewById(R.id.power_content);
        vipTile1.setText("付费项目查看数目 (0)");
        vipTip1.setText("查看权益>");

        ImageShowUtils.getInstance().showNormalImage(ActorPowerActivity.this, R.mipmap.v3_icon_actor_power2, vipImg1);

        View view2 = LayoutInflater.from(ActorPowerActivity.this).inflate(R.layout.actorpower_item_view, null);
        vipImg2 = view2.findViewById(R.id.img_power);
        vipTitle2 = view2.findViewById(R.id.power_title);
        vipTip2 = view2.findViewById(R.id.power_content);
        vipTitle2.setText("刷新简历 (0)");
        vipTip2.setText("查看权益>");

        ImageShowUtils.getInstance().showNormalImage(ActorPowerActivity.this, R.mipmap.v3_icon_actor_power3, vipImg2);
        vipPowerLayout.addView(view1);
        vipPowerLayout.addView(view2);
    }

    @Override
    public void onClickBtnUpLevel() {
        // A VIP opens the power page for result code 1024, which onActivityResult uses to reload;
        // others open the VIP center without waiting for a result.
        if (UserVipInfoControl.getInstance().isVip) {
            startActivityForResult(new Intent(ActorPowerActivity.this, ActorVIPPowerActivity.class), 1024);
        } else {
            startActivity(new Intent(this, ActorVIPCenterActivity.class));
        }
    }

    private void getData() {
        HttpRequest.getInstance().getV3Serves().getActorPrivilege().enqueue(new MyCustomCallback<PrivilegeBean>() {
            @Override
            public void onSuccessful(HttpRusult httpRusult, PrivilegeBean privilegeBean) {
                // A null bean or privilege_info leaves the placeholders unchanged.
                if (privilegeBean != null && privilegeBean.privilege_info != null) {
                    setData(privilegeBean);
                }
            }
        });
    }

    private void setData(PrivilegeBean privilegeBean) {

        /**
         * 基础项服备注:
         * 查看项目    关联的详细字段:privilege_info.view_project_num   文本显示:项目查看数目 (privilege_info.view_project_num) 已查看 privilege_info.base_view_project_used_number
         * 查看付费项目  关联的详细字段:privilege_info.more_view_project_num+privilege_info.vip_more_view_project_num   文本显示: 付费项目查看数目 (privilege_info.more_view_project_num+privilege_info.vip_more_view_project_num)  查看权益或者已查看 privilege_info.privilege_view_project_used_number
         * 刷新简历  关联的详细字段:privilege_info.refresh_resume_num+privilege_info.vip_refresh_resume_num   文本显示: 刷新简历 (privilege_info.refresh_resume_num+privilege_info.vip_refresh_resume_num) 查看权益或者已刷新 privilege_info.privilege_refresh_resume_used_number
         */
        unVipTitle.setText("项目查看数目 (" + privilegeBean.privilege_info.view_project_num+ ")");
        unVipTip.setText("已查看" + privilegeBean.privilege_info.base_view_project_used_number);

        // The paid count is the sum of the two fields. Example: 3 plus 5 shows "付费项目查看数目 (8)".
        int viewProNum = privilegeBean.privilege_info.more_view_project_num + privilegeBean.privilege_info.vip_more_view_project_num;
        vipTile1.setText("付费项目查看数目 (" + viewProNum + ")");
        // If either field is above zero, the used count is shown. If both are zero, the tip
        // becomes a link to the project-card page.
        if (privilegeBean.privilege_info.vip_more_view_project_num > 0 || privilegeBean.privilege_info.more_view_project_num > 0) {
            vipTip1.setText("已查看" + privilegeBean.privilege_info.privilege_view_project_used_number);

        } else {
            vipTip1.setText("查看权益>");
            vipTip1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(ActorPowerActivity.this, V3LookProjecrtCradActivity.class));
                }
            });
        }
        // Same rule as the paid view row. Example: 0 plus 0 shows "(0)" and the tip links to the
        // resume-refresh purchase page.
        int resumeShowNum = privilegeBean.privilege_info.refresh_resume_num + privilegeBean.privilege_info.vip_refresh_resume_num;
        vipTitle2.setText("刷新简历 (" + (resumeShowNum) + ")");

        if (privilegeBean.privilege_info.vip_refresh_resume_num > 0 || privilegeBean.privilege_info.refresh_resume_num > 0) {
            vipTip2.setText("已刷新" + privilegeBean.privilege_info.privilege_refresh_resume_used_number);
        } else {
            vipTip2.setText("查看权益>");
            vipTip2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(ActorPowerActivity.this, V3BuyResumeRereshActivity.class));
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from request 1024 reloads; the rows keep their last text until the
        // reply comes back.
        if (requestCode == 1024 && resultCode == RESULT_OK) {
            getData();

        }
    }
}
