/*
 * Boss VIP center page. It supplies the benefit comparison rows to the base class and tracks the
 * chosen plan: price, points and plan type. onDataFinish fills the price labels and selects plan
 * 1's price. onClickChooseVIP switches the current plan. onClickOpenVIP sends the current plan to
 * VIPBuyActivity with request code 1024. A successful purchase result closes this page.
 */
package com.xw.app.ui.UIView.boss.activity.vip;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v3common.VIPPowerItem;
import com.xw.app.bean.UIbean.v3common.VIPPowerItemChild;
import com.xw.app.ui.UIView.common.activity.basePage.BaseVIPCenterActivity;
import com.xw.app.ui.UIView.common.activity.vip.VIPBuyActivity;

import java.util.ArrayList;
import java.util.List;

public class BossVIPCenterActivity extends BaseVIPCenterActivity {
    /**
     * The defaults equal plan 1, so opening the purchase page before choosing a plan sends plan 1.
     */
    public String curMoney="39.99";
    public String curPoint="3999";
    public int viptype=1;
    @Override
    public List<VIPPowerItem> onVipPowerData() {
        List<VIPPowerItem> data = new ArrayList<>();
        data.add(getItemData("职位急聘",
                new VIPPowerItemChild("58元/个"),
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_gray_0),
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_black_0),
                new VIPPowerItemChild("免费5个")));

        data.add(getItemData("项目升级至火热",
                new VIPPowerItemChild("38元/1次"),
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_gray_1),
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_black_1),
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_yellow_1)));

        data.add(getItemData("查看更多简历",
                new VIPPowerItemChild("2元/1个"),
                new VIPPowerItemChild("免费60个"),
                new VIPPowerItemChild("免费70个"),
                new VIPPowerItemChild("免费80个")));

        data.add(getItemData("发布项目",
                new VIPPowerItemChild("6元/1次\n1次30天"),
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_gray_0),
                new VIPPowerItemChild("免费发6个"),
                new VIPPowerItemChild("免费发10个")));

        data.add(getItemData("刷新项目",
                new VIPPowerItemChild("2元/1个"),
                new VIPPowerItemChild("免费1次"),
                new VIPPowerItemChild("免费2次"),
                new VIPPowerItemChild("免费3次")));

        data.add(getItemData("尊贵身份标识",
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_gray_0),
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_gray_1),
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_black_1),
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_yellow_1)));
        data.add(getItemData("项目优化指导",
                new VIPPowerItemChild("500元/次"),
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_gray_0),
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_black_0),
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_yellow_1)));
        data.add(getItemData("专属经纪人",
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_gray_0),
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_gray_0),
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_black_0),
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_yellow_1)));
        data.add(getItemData("免费参加线下沙龙活动",
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_gray_0),
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_gray_1),
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_black_1),
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_yellow_1)));

        return data;
    }



    @Override
    public void onClickChooseVIP(int type) {
        // Types 1 to 3 set price, points, unit label and viptype. Any other value keeps the
        // previous plan but still rewrites down_moneyTv. Plan 3 sends a point value of "0".
        switch (type){
            case 1:
                curMoney="39.99";
                curPoint="3999";
                down_tip2Tv.setText("/天");
                viptype=1;
                break;
            case 2:
                curMoney="79.99";
                curPoint="7999";
                down_tip2Tv.setText("/周");
                viptype=2;
                break;
            case 3:
                curMoney="228";
                curPoint="0";
                down_tip2Tv.setText("/月");
                viptype=3;
                break;
        }
        down_moneyTv.setText(curMoney);
    }

    @Override
    public void onClickOpenVIP() {
        Intent intent=new Intent(this, VIPBuyActivity.class);
        intent.putExtra("curMoney",curMoney);
        intent.putExtra("curPoint",curPoint);
        intent.putExtra("viptype",viptype);
        // Request code 1024 is checked in onActivityResult below.
        startActivityForResult(intent,1024);
    }


    @Override
    public void onDataFinish() {
        // These labels repeat the prices in onClickChooseVIP, so changing a plan's price means
        // editing both places.
        day_realdy_moneyTv.setText(moneyUnit+"39.99");
        day_pointipTv.setText("3999积分");
        week_realdy_moneyTv.setText(moneyUnit+"79.99");
        week_pointipTv.setText("7999积分");
        moth_realdy_moneyTv.setText(moneyUnit+"228");
        moth_pointipTv.setText("折合\n7.6元/天");
        down_moneyTv.setText("39.99" );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful purchase (1024 with RESULT_OK) the center page closes.
        if (requestCode==1024&&resultCode== Activity.RESULT_OK){
            finish();
        }
    }

}
