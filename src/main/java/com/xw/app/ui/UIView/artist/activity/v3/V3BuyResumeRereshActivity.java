/*
 * Lets the user choose between two resume-refresh purchase options and sends the choice on to
 * ComfrieUpLevelActivity. Once the views are bound, setData fetches the privilege data and fills
 * oneSell, moreSell and sellsid. Card taps in onChooseCrad switch the shared fields salary_total,
 * tipshow and sellsid together. The buy button reads those fields into intent extras. If that
 * screen returns RESULT_OK for request 1024, this screen also closes.
 */
package com.xw.app.ui.UIView.artist.activity.v3;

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
import com.xw.app.ui.UIView.boss.activity.v3.levelup.ComfrieUpLevelActivity;
import com.xw.app.ui.UIcontrol.vip.VipPrivilegeControl;

public class V3BuyResumeRereshActivity extends BaseTitleActivity {
    @BindView(R.id.morelayout)
    public RelativeLayout morelayout;
    @BindView(R.id.onelayout)
    public RelativeLayout onelayout;
    @BindView(R.id.btn_tv)
    public TextView btn_tv;
    /**
     * Together with tipshow, this starts on the "more" card's values, so buying without tapping a
     * card sends the 20-use option.
     */
    public String salary_total = "20";
    public String tipshow = "20次";
    public V3PrivilegeSellBean oneSell;
    public V3PrivilegeSellBean moreSell;
    /**
     * Stays 0 until setData's callback runs; a buy tap before then sends 0 as sells_id.
     */
    public int sellsid = 0;

    private void setData() {
        // The callback runs later, and it needs view_more_project.sells to hold at least two
        // entries, or get(1) throws IndexOutOfBoundsException.
        VipPrivilegeControl.getInstance().getDadaInfo(new VipPrivilegeCallBack() {
            @Override
            public void onFinish(V3PrivilegeBean v3PrivilegeBean) {
                // Passes the refresh_resume sells list to ListAmountSort; nothing else in this
                // class reads that list afterward.
                VipPrivilegeControl.ListAmountSort(v3PrivilegeBean.refresh_resume.sells);
                oneSell = v3PrivilegeBean.view_more_project.sells.get(0);
                moreSell = v3PrivilegeBean.view_more_project.sells.get(1);
                // Matches the default "more" selection, and it overwrites any id a card tap set
                // before the response arrived.
                sellsid = moreSell.id;
            }
        });

    }

    @Override
    public void initTitleViewFinish(ImageView ib_title_back, TextView tv_title_name, LinearLayout ll_titlerightbtn_group) {
        setTitleBg(Color.parseColor("#f8f8f8"));
        tv_title_name.setText("");
        btn_tv.setText("立即购买");
        // Called last, so the button text is already set while the request is in flight.
        setData();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 在onActivityResult方法中，requestCode代表是哪个Intent返回的结果，
         * resultCode是返回的结果码，如果子Activity中是调用setResult(RESULT_OK)
         * 且没有重新定义requestCode，那么这里的值就是RESULT_OK
         * data对象里面有Activity返回的所有数据
         */
        if (requestCode == 1024 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_refresh_resume_activity;
    }

    @OnClick({R.id.morelayout, R.id.onelayout})
    public void onChooseCrad(View v) {
        // Both cards share this handler; the tapped card gets the selected background and the
        // other the unselected one. The amount, label and sell id change in one step; for example,
        // tapping onelayout sets "2", "1次" and oneSell.id.
        switch (v.getId()) {
            case R.id.morelayout:
                morelayout.setBackgroundResource(R.mipmap.v3_icon_hotcrad_select);
                onelayout.setBackgroundResource(R.drawable.bg_r8_hotcard_unselect);
                salary_total = "20";
                tipshow = "20次";
                // The null guard keeps the previous sellsid (0 at first) when a card is tapped
                // before the fetch has returned.
                if (moreSell != null)
                    sellsid = moreSell.id;
                break;
            case R.id.onelayout:
                onelayout.setBackgroundResource(R.mipmap.v3_icon_hotcrad_select);
                morelayout.setBackgroundResource(R.drawable.bg_r8_hotcard_unselect);
                salary_total = "2";
                tipshow = "1次";
                if (oneSell != null)
                    sellsid = oneSell.id;
                break;
        }

    }

    @OnClick(R.id.btn_tv)
    public void onReFreshProejct(View v) {
        Intent intent = new Intent(this, ComfrieUpLevelActivity.class);
        intent.putExtra("privilege_type_code", "REFRESH_RESUME");
        intent.putExtra("salary_total", salary_total);
        intent.putExtra("tipshow", tipshow);
        // Sent as an int extra, so the receiving screen must read it as an int.
        intent.putExtra("sells_id", sellsid);
        intent.putExtra("title", "简历刷新");
        intent.putExtra("titleTip", "刷新后简历优先展示提高排名");
        // Uses request code 1024 so onActivityResult can tell this result apart from others.
        startActivityForResult(intent, 1024);
    }

}
