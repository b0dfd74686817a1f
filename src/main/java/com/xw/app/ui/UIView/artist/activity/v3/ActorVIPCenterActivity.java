/*
 * Lets an actor pick a daily, weekly or monthly VIP plan and opens the purchase screen with that
 * plan's price, points and type. The three fields hold the current choice; they are set by
 * onClickChooseVIP and read by onClickOpenVIP. The benefit table is built from fixed rows, and a
 * successful purchase closes this screen.
 */
package com.xw.app.ui.UIView.artist.activity.v3;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v3common.VIPPowerItem;
import com.xw.app.bean.UIbean.v3common.VIPPowerItemChild;
import com.xw.app.ui.UIView.common.activity.basePage.BaseVIPCenterActivity;
import com.xw.app.ui.UIView.common.activity.vip.VIPBuyActivity;

import java.util.ArrayList;
import java.util.List;

public class ActorVIPCenterActivity extends BaseVIPCenterActivity {
    /**
     * The defaults match the daily plan shown by onDataFinish, so opening without choosing buys
     * the daily plan.
     */
    public int viptype=1;
    public String curMoney="9.99";
    public String curPoint="999";

    @Override
    public void onDataFinish() {
        // The prices are fixed here and must stay in step with the values in onClickChooseVIP.
        day_realdy_moneyTv.setText(moneyUnit+"9.99");
        day_pointipTv.setText("999积分");
        week_realdy_moneyTv.setText(moneyUnit+"39.99");
        week_pointipTv.setText("3999积分");
        moth_realdy_moneyTv.setText(moneyUnit+"68");
        // The monthly option shows a per-day price instead of points, since its point price is
        // "0".
        moth_pointipTv.setText("折合\n2.7元/天");
        down_moneyTv.setText("9.99");
    }

    @Override
    public void onClickChooseVIP(int vipIndex) {
        // Indexes 1 to 3 map to day, week and month. Any other index keeps the previous choice but
        // still rewrites the price text.
        switch (vipIndex){
            case 1:viptype=1;curMoney="9.99";curPoint="999";down_tip2Tv.setText("/天");break;
            case 2:viptype=2;curMoney="39.99";curPoint="3999";down_tip2Tv.setText("/周");break;
            case 3:viptype=3;curMoney="68";curPoint="0";down_tip2Tv.setText("/月");break;
        }
        down_moneyTv.setText(curMoney);
    }

    @Override
    public void onClickOpenVIP() {
        // The purchase screen receives the plan as strings for price and points plus the integer
        // type; request code 1024 lets a success close this screen.
        Intent intent=new Intent(ActorVIPCenterActivity.this,VIPBuyActivity.class);
        intent.putExtra("curMoney",curMoney);
        intent.putExtra("curPoint",curPoint);
        intent.putExtra("viptype",viptype);
        startActivityForResult(intent,1024);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1024 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public List<VIPPowerItem> onVipPowerData() {
        // Each row has a title and then four cells, in the same column order for every row. A cell
        // holds either text or a drawable resource id.
        List<VIPPowerItem> mlist = new ArrayList<>();
        mlist.add(getItemData("刷新简历",
                new VIPPowerItemChild("2元/个"),
                new VIPPowerItemChild("每天\n刷新1次"),
                new VIPPowerItemChild("每天\n刷新2次"),
                new VIPPowerItemChild("每天\n刷新3次")));
        mlist.add(getItemData("查看优质项目",
                new VIPPowerItemChild("2元/个"),
                new VIPPowerItemChild("60个/天"),
                new VIPPowerItemChild("70个/天"),
                new VIPPowerItemChild("80个/天")));
        mlist.add(getItemData("免费线上沙龙",
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_gray_0),
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_gray_1),
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_black_1),
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_yellow_1)));
        mlist.add(getItemData("专属经纪人",
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_gray_0),
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_gray_0),
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_black_0),
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_yellow_1)));
        mlist.add(getItemData("免费参加线下沙龙活动",
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_gray_0),
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_gray_1),
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_black_1),
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_yellow_1)));
        mlist.add(getItemData("优先优惠报名线下培训课程",
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_gray_0),
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_gray_1),
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_black_1),
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_yellow_1)));
        mlist.add(getItemData("指导优化作品简历",
                new VIPPowerItemChild("500元/次"),
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_gray_0),
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_black_0),
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_yellow_1)));
        return mlist;
    }

}
