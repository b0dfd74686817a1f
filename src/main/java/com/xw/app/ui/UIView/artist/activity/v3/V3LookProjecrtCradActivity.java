/*
 * Offers two purchase options for a project-viewing privilege card and forwards the chosen one to
 * ComfrieUpLevelActivity. setData asks VipPrivilegeControl for the privilege data and keeps the
 * first two sorted sell options as oneSell and moreSell. onChooseHotCrad swaps the selected
 * background and rewrites salary_total, tipshow and sellsid, which onUpHotCrad puts into the
 * intent. When that screen returns RESULT_OK for request 1024, this screen closes.
 */
package com.xw.app.ui.UIView.artist.activity.v3;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v3common.V3PrivilegeBean;
import com.xw.app.bean.UIbean.v3common.V3PrivilegeSellBean;
import com.xw.app.model.callback.VipPrivilegeCallBack;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.activity.v3.levelup.ComfrieUpLevelActivity;
import com.xw.app.ui.UIcontrol.vip.VipPrivilegeControl;

public class V3LookProjecrtCradActivity extends BaseTitleActivity {

    @BindView(R.id.morelayout)
    public RelativeLayout morelayout;
    @BindView(R.id.onelayout)
    public RelativeLayout onelayout;
    /**
     * These defaults match the moreSell branch of onChooseHotCrad, so pressing the button without
     * a choice sends the "20" values.
     */
    public String salary_total = "20";
    public String tipshow = "20次";

    private void setData(){
        VipPrivilegeControl.getInstance().getDadaInfo(new VipPrivilegeCallBack() {
            @Override
            public void onFinish(V3PrivilegeBean v3PrivilegeBean) {
                // The list is sorted before it is indexed, so which entries become oneSell and
                // moreSell depends on the order ListAmountSort leaves.
                VipPrivilegeControl.ListAmountSort(v3PrivilegeBean.view_more_project.sells);
                oneSell = v3PrivilegeBean.view_more_project.sells.get(0);
                moreSell = v3PrivilegeBean.view_more_project.sells.get(1);
                // This preselects the multi option's id to match the default fields. Until the
                // callback runs, sellsid stays 0 and onUpHotCrad sends that 0.
                sellsid = moreSell.id;
            }
        });
    }
    @Override
    public int setLayoutId() {
        return R.layout.activity_v3_look_projecrtvrad_layout;
    }
    @Override
    public void initTitleViewFinish(ImageView leftIv, TextView titleTv, LinearLayout rightLl) {
        titleTv.setText("");
        btn_tv.setText("立即升级");
        // The title and button text are set first, and the data request comes last.
        setData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1024 is the request code used in onUpHotCrad. Other codes, or a result that is not OK,
        // leave this screen open.
        if (requestCode == 1024 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @OnClick({R.id.morelayout, R.id.onelayout})
    public void onChooseHotCrad(View view){
        switch (view.getId()) {
            case R.id.morelayout:
                salary_total = "20";
                tipshow = "20次";
                morelayout.setBackgroundResource(R.mipmap.v3_icon_hotcrad_select);
                onelayout.setBackgroundResource(R.drawable.bg_r8_hotcard_unselect);
                // A tap before the callback has filled moreSell leaves sellsid unchanged. The
                // price text and the background still switch.
                if(moreSell!=null)
                    sellsid = moreSell.id;
                break;
            case R.id.onelayout:
                salary_total = "2";
                tipshow = "1次";
                onelayout.setBackgroundResource(R.mipmap.v3_icon_hotcrad_select);
                morelayout.setBackgroundResource(R.drawable.bg_r8_hotcard_unselect);
                if(oneSell!=null)
                sellsid = oneSell.id;
                break;
        }
    }
    public V3PrivilegeSellBean oneSell;
    public V3PrivilegeSellBean moreSell;
    public int sellsid = 0;
    @BindView(R.id.btn_tv)
    public TextView btn_tv;
    @OnClick(R.id.btn_tv)
    public void onUpHotCrad(View view){
        Intent intent = new Intent(this, ComfrieUpLevelActivity.class);
        intent.putExtra("privilege_type_code", "VIEW_MORE_PROJECT");
        intent.putExtra("salary_total",salary_total);
        intent.putExtra("tipshow",tipshow);
        // sells_id is sent as an int, while the price and tip are sent as strings.
        intent.putExtra("sells_id",sellsid);
        intent.putExtra("title", "项目查看卡");
        intent.putExtra("titleTip", "优质项目，更多查看");
        startActivityForResult(intent,1024);
    }
}
