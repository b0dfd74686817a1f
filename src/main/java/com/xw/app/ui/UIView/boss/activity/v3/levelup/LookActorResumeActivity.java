/*
 * Offers two resume-view packages, a single use and a larger bundle, and hands the chosen one to
 * ComfrieUpLevelActivity under VIEW_MORE_RESUME. Sell ids come from VipPrivilegeControl once its
 * data loads, while prices and labels are fixed strings in this class. The page closes itself when
 * the checkout returns RESULT_OK for request 1024.
 */
package com.xw.app.ui.UIView.boss.activity.v3.levelup;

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
import com.xw.app.ui.UIcontrol.vip.VipPrivilegeControl;

public class LookActorResumeActivity extends BaseTitleActivity {
    /**
     * These defaults match the bundle choice, so tapping buy before choosing sends the bundle.
     */
    public String salary_total="20";
    public String tipshow="20次";

    @OnClick({R.id.morelayout, R.id.onelayout})
    public void onChooseHotCrad(View vv){
        switch (vv.getId()){
            case R.id.morelayout:
                salary_total="20";
                tipshow="20次";
                morelayout.setBackgroundResource(R.mipmap.v3_icon_hotcrad_select);
                onelayout.setBackgroundResource(R.drawable.bg_r8_hotcard_unselect);
                // Before the sell data arrives, sellsid keeps its earlier value, which is 0 at
                // first.
                if (moreSell!=null)
                sellsid=moreSell.id;
                break;
            case R.id.onelayout:
                salary_total="2";
                tipshow="1次";
                onelayout.setBackgroundResource(R.mipmap.v3_icon_hotcrad_select);
                morelayout.setBackgroundResource(R.drawable.bg_r8_hotcard_unselect);
                if (oneSell!=null)
                    sellsid=oneSell.id;
                break;
        }
    }
    public V3PrivilegeSellBean moreSell;
    public V3PrivilegeSellBean oneSell;
    @BindView(R.id.morelayout)
    public RelativeLayout morelayout;
    @BindView(R.id.onelayout)
    public RelativeLayout onelayout;

    /**
     * This is the sell id sent to checkout; it stays 0 until setData's callback runs.
     */
    public int sellsid=0;
    @BindView(R.id.btn_tv)
    public TextView btn_tv;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1024 is the request code used in onUpHotCrad, so a successful checkout also closes this
        // page.
        if (requestCode==1024&&resultCode==RESULT_OK){
            finish();
        }

    }

    @OnClick(R.id.btn_tv)
    public void onUpHotCrad(View v){
        Intent t =new Intent(LookActorResumeActivity.this,ComfrieUpLevelActivity.class);
        t.putExtra("privilege_type_code", "VIEW_MORE_RESUME");
        t.putExtra("salary_total", salary_total);
        t.putExtra("tipshow", tipshow);
        t.putExtra("sells_id", sellsid);
        t.putExtra("title", "简历查看卡");
        t.putExtra("titleTip", "优享艺人，更多查看");
        startActivityForResult(t, 1024);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_v3_lookresume_layout;
    }

    @Override
    public void initTitleViewFinish(ImageView iv, TextView title_name_tv, LinearLayout titleLayout) {
        title_name_tv.setText("");
        btn_tv.setText("立即升级");
        setData();
    }

    private void setData() {
        VipPrivilegeControl.getInstance().getDadaInfo(new VipPrivilegeCallBack() {
            @Override
            public void onFinish(V3PrivilegeBean dataInfo) {
                // After sorting with ListAmountSort, index 0 is taken as the single use and index
                // 1 as the bundle. A list with fewer than two entries makes get throw
                // IndexOutOfBoundsException.
                VipPrivilegeControl.ListAmountSort(dataInfo.view_more_resume.sells);
                oneSell=dataInfo.view_more_resume.sells.get(0);
                moreSell=dataInfo.view_more_resume.sells.get(1);
                // The bundle is preselected to match the default price and label.
                sellsid=moreSell.id;
            }
        });
    }
}
