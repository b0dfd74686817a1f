/*
 * Offers two purchase options for the HOT_PROJECT privilege and passes the chosen one to
 * ComfrieUpLevelActivity. onChooseHotCrad writes the price string, count label and sell id into
 * fields, and onUpHotCrad reads them to build the intent. setData loads oneSell and moreSell
 * through VipPrivilegeControl after the title bar is set up. An OK result from the confirm screen
 * closes this screen.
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

public class V3ProjectUpActivity extends BaseTitleActivity {
    @Override
    public int setLayoutId() {
        return R.layout.activity_v3project_up_layout;
    }

    /**
     * Filled by V3ProjectUpActivity_ViewBinding and set back to null on unbind.
     */
    @BindView(R.id.morelayout)
    public RelativeLayout morelayout;
    @BindView(R.id.onelayout)
    public RelativeLayout onelayout;
    @BindView(R.id.btn_tv)
    public TextView btn_tv;

    /**
     * These defaults equal the morelayout branch, so morelayout counts as selected before any tap.
     */
    public String salary_total="380";
    public String tipshow="20次";
    /**
     * 0 until setData's callback or a tap copies a loaded sell's id. A tap before loading keeps
     * the previous value.
     */
    public int sellsid=0;
    public V3PrivilegeSellBean oneSell;
    public V3PrivilegeSellBean moreSell;




    /**
     * Moves the selected background to the tapped layout and stores that option's fixed strings.
     * For example, onelayout gives salary_total 38 and takes sellsid from oneSell when it is
     * loaded.
     */
    @OnClick({R.id.morelayout, R.id.onelayout})
    public void onChooseHotCrad(View view) {
        switch (view.getId()) {
            case R.id.morelayout:
                salary_total="380";
                tipshow="20次";
                morelayout.setBackgroundResource(R.mipmap.v3_icon_hotcrad_select);
                onelayout.setBackgroundResource(R.drawable.bg_r8_hotcard_unselect);
               if (moreSell!=null){
                   sellsid=moreSell.id;
               }

                break;
            case R.id.onelayout:
                salary_total="38";
                tipshow="1次";
                onelayout.setBackgroundResource(R.mipmap.v3_icon_hotcrad_select);
                morelayout.setBackgroundResource(R.drawable.bg_r8_hotcard_unselect);
                if (oneSell!=null){
                    sellsid=oneSell.id;
                }
                break;
        }
    }

    @Override
    public void initTitleViewFinish(ImageView iv_previous, TextView tvTitleName, LinearLayout linearLayout) {
        // setData runs from here, so btn_tv must already be bound when this callback fires.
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
                // Requires at least two entries in hot_project.sells. After ListAmountSort
                // receives the list, index 0 serves onelayout and index 1 serves morelayout.
                VipPrivilegeControl.ListAmountSort(bean.hot_project.sells);
                oneSell = bean.hot_project.sells.get(0);
                moreSell = bean.hot_project.sells.get(1);
                // Points sellsid at the morelayout offer to match the default selection fields.
                sellsid = moreSell.id;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the 1024 request code from onUpHotCrad. Any other result leaves this screen open
        // with its current choice.
        if (requestCode==1024&&resultCode==RESULT_OK){
            finish();
        }

    }

    @OnClick(R.id.btn_tv)
    public void onUpHotCrad(View view) {
        // All extras are read from the current fields, so they follow the last tap or the
        // defaults.
        Intent intent = new Intent(this, ComfrieUpLevelActivity.class);
        intent.putExtra("privilege_type_code","HOT_PROJECT");
        intent.putExtra("salary_total",salary_total);
        intent.putExtra("tipshow",tipshow);
        intent.putExtra("sells_id",sellsid);
        intent.putExtra("title","项目火热卡");
        intent.putExtra("titleTip","项目优推，更多投递");
        startActivityForResult(intent,1024);

    }
}
