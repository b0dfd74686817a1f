/*
 * Lets the user pick one of two purchase options for the URGENT_POSTS privilege and passes that
 * choice to ComfrieUpLevelActivity. The price text, count label and sell id are fields.
 * onChooseHotCrad overwrites them on each tap, and onUpHotCrad reads them when it builds the
 * intent. setData loads oneSell and moreSell through VipPrivilegeControl once the title bar is
 * ready. An OK result from the confirm screen closes this one.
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

public class UrgentPostionCardActivity extends BaseTitleActivity {


    @Override
    public int setLayoutId() {
        return R.layout.activity_v3postion_urgent_layout;
    }

    /**
     * Filled by UrgentPostionCardActivity_ViewBinding and set back to null when it unbinds.
     */
    @BindView(R.id.morelayout)
    public RelativeLayout morelayout;
    @BindView(R.id.onelayout)
    public RelativeLayout onelayout;
    @BindView(R.id.btn_tv)
    public TextView btn_tv;
    /**
     * These defaults equal the values set in the morelayout branch, so morelayout is the starting
     * choice before any tap.
     */
    public String salary_total = "580";
    public String tipshow = "20次";
    /**
     * Stays 0 until setData's callback or a tap copies a loaded sell's id. A tap made before
     * loading leaves the previous value in place.
     */
    public int sellsid = 0;
    public V3PrivilegeSellBean oneSell;
    public V3PrivilegeSellBean moreSell;

    /**
     * Moves the selected background to the tapped layout and stores fixed strings for it. For
     * example, tapping onelayout sets salary_total to 58 and tipshow to the single-count label,
     * and takes sellsid from oneSell if it is loaded.
     */
    @OnClick({R.id.morelayout, R.id.onelayout})
    public void onChooseHotCrad(View view) {
        switch (view.getId()) {
            case R.id.morelayout:
                salary_total = "580";
                tipshow = "20次";
                morelayout.setBackgroundResource(R.mipmap.v3_icon_hotcrad_select);
                onelayout.setBackgroundResource(R.drawable.bg_r8_hotcard_unselect);
                if (moreSell != null) {
                    sellsid = moreSell.id;
                }

                break;
            case R.id.onelayout:
                salary_total = "58";
                tipshow = "1次";
                onelayout.setBackgroundResource(R.mipmap.v3_icon_hotcrad_select);
                morelayout.setBackgroundResource(R.drawable.bg_r8_hotcard_unselect);
                if (oneSell != null) {
                    sellsid = oneSell.id;
                }
                break;
        }
    }

    @Override
    public void initTitleViewFinish(ImageView iv_previous, TextView tvTitleName, LinearLayout linearLayout) {
        // setData is started from here, so btn_tv must already be bound when initTitleViewFinish
        // runs.
        tvTitleName.setText("");
        btn_tv.setText("立即升级");
        setData();


    }

    /**
     * 获取升级价格
     */
    private void setData() {
        VipPrivilegeControl.getInstance().getDadaInfo(new VipPrivilegeCallBack() {
            @Override
            public void onFinish(V3PrivilegeBean bean) {
                // Requires at least two entries in urgent_posts.sells. After the list goes through
                // ListAmountSort, index 0 feeds the onelayout choice and index 1 the morelayout
                // choice.
                VipPrivilegeControl.ListAmountSort(bean.urgent_posts.sells);
                oneSell = bean.urgent_posts.sells.get(0);
                moreSell = bean.urgent_posts.sells.get(1);
                // Points sellsid at the morelayout offer, matching the default field values.
                sellsid = moreSell.id;
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1024 is the request code used in onUpHotCrad. Only an OK result closes this screen, so
        // backing out of the confirm screen keeps the current choice here.
        if (requestCode == 1024 && resultCode == RESULT_OK) {
            finish();
        }

    }

    @OnClick(R.id.btn_tv)
    public void onUpHotCrad(View view) {
        // Every extra comes from the current fields, so it reflects the last tap or the defaults.
        Intent intent = new Intent(this, ComfrieUpLevelActivity.class);
        intent.putExtra("privilege_type_code", "URGENT_POSTS");
        intent.putExtra("salary_total", salary_total);
        intent.putExtra("tipshow", tipshow);
        intent.putExtra("sells_id", sellsid);
        intent.putExtra("title", "职位急聘卡");
        intent.putExtra("titleTip", "急聘职位，更多曝光");
        startActivityForResult(intent, 1024);

    }
}
