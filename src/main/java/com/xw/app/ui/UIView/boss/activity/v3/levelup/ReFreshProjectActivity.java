/*
 * Presents two project-refresh packages, a single refresh and a larger bundle, and opens
 * ComfrieUpLevelActivity in refresh mode with the chosen price and sell id. Unlike the other
 * package screens, it sends no privilege code or titles; the isRefreshProject flag makes the
 * checkout use REFRESH_PROJECT and hide its title lines. Sell ids load from refresh_project
 * through VipPrivilegeControl. A RESULT_OK reply to request 1024 closes the page.
 */
package com.xw.app.ui.UIView.boss.activity.v3.levelup;

import android.content.Intent;
import android.graphics.Color;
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

public class ReFreshProjectActivity extends BaseTitleActivity {
    /**
     * The defaults describe the bundle, so an immediate purchase sends the bundle's price.
     */
    public String salary_total="20";
    public String tipshow="20次";

    @OnClick({R.id.morelayout, R.id.onelayout})
    public void onChooseCrad(View vv){
        switch (vv.getId()){
            case R.id.morelayout:
                tipshow="20次";
                morelayout.setBackgroundResource(R.mipmap.v3_icon_hotcrad_select);
                onelayout.setBackgroundResource(R.drawable.bg_r8_hotcard_unselect);
                salary_total="20";
                // If the sell data has not arrived yet, sellsid keeps its earlier value, which
                // starts at 0.
                if (moreSell!=null)
                sellsid=moreSell.id;

                break;
            case R.id.onelayout:
                onelayout.setBackgroundResource(R.mipmap.v3_icon_hotcrad_select);
                morelayout.setBackgroundResource(R.drawable.bg_r8_hotcard_unselect);
                salary_total="2";
                tipshow="1次";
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
     * The sell id for checkout; it is 0 until setData's callback runs.
     */
    public int sellsid=0;
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1024 is the code passed to startActivityForResult in onReFreshProejct.
        if (requestCode==1024&&resultCode==RESULT_OK){
            finish();
        }

    }

    @OnClick(R.id.btn_tv)
    public void onReFreshProejct(View v){
        Intent t =new Intent(ReFreshProjectActivity.this,ComfrieUpLevelActivity.class);
        // Without this flag, the checkout would read privilege_type_code and title extras that
        // this screen never sends.
        t.putExtra("isRefreshProject", true);
        t.putExtra("salary_total", salary_total);
        t.putExtra("tipshow", tipshow);
        t.putExtra("sells_id", sellsid);
        startActivityForResult(t, 1024);
    }
    @BindView(R.id.btn_tv)
    public TextView btn_tv;

    @Override
    public int setLayoutId() {
        return R.layout.activity_refresh_project_activity;
    }

    @Override
    public void initTitleViewFinish(ImageView iv, TextView title_name_tv, LinearLayout titleLayout) {
        // This screen alone gives the title bar a light grey background and labels the button
        // "立即购买".
        setTitleBg(Color.parseColor("#f8f8f8"));
        title_name_tv.setText("");
        btn_tv.setText("立即购买");
        setData();
    }

    private void setData() {
        VipPrivilegeControl.getInstance().getDadaInfo(new VipPrivilegeCallBack() {
            @Override
            public void onFinish(V3PrivilegeBean dataInfo) {
                // Once sorted, index 0 is the single refresh and index 1 the bundle. A list
                // shorter than two makes get throw IndexOutOfBoundsException.
                VipPrivilegeControl.ListAmountSort(dataInfo.refresh_project.sells);
                oneSell=dataInfo.refresh_project.sells.get(0);
                moreSell=dataInfo.refresh_project.sells.get(1);
                // The bundle is preselected to agree with the default price and label.
                sellsid=moreSell.id;
            }
        });
    }
}
