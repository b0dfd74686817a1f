/*
 * Boss VIP privileges page. It builds rows of a title, a price or icon cell, and a description
 * item from BossPowerVipDesShowControl. That control is created in onAddDataFinish from the
 * inherited type. getDataInfo dereferences it, so it depends on onAddDataFinish having run first.
 * The buy button always requests plan 3 with fixed price and points.
 */
package com.xw.app.ui.UIView.boss.activity.vip;

import android.content.Intent;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.V3BossPowerItem;
import com.xw.app.bean.UIbean.v3common.VIPPowerItemChild;
import com.xw.app.ui.UIView.common.activity.basePage.BaseVIPPowerActivity;
import com.xw.app.ui.UIView.common.activity.vip.VIPBuyActivity;
import com.xw.app.ui.UIcontrol.vip.BossPowerVipDesShowControl;

import java.util.ArrayList;
import java.util.List;

public class BossVIPPowerActivity extends BaseVIPPowerActivity {
    public BossPowerVipDesShowControl mBossPowerVipDesShowControl;

    @Override
    public List<V3BossPowerItem> getDataInfo() {
        List<V3BossPowerItem> powerItems = new ArrayList<>();
        powerItems.add(new V3BossPowerItem("职位急聘", new VIPPowerItemChild("58元/次"),mBossPowerVipDesShowControl.getItem1()));
        powerItems.add(new V3BossPowerItem("项目升级至火热", new VIPPowerItemChild("38元/1次"), mBossPowerVipDesShowControl.getItem2()));

        powerItems.add(new V3BossPowerItem("查看更多简历", new VIPPowerItemChild("2元/1个"),mBossPowerVipDesShowControl.getItem3()));
        powerItems.add(new V3BossPowerItem("发布项目", new VIPPowerItemChild("6元/1次\n1次30天"),mBossPowerVipDesShowControl.getItem4()));


        powerItems.add(new V3BossPowerItem("刷新项目",new VIPPowerItemChild("2元/1次"),mBossPowerVipDesShowControl.getItem6()));
        powerItems.add(new V3BossPowerItem("尊贵身份标识", new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_gray_0),mBossPowerVipDesShowControl.getItem7()));
        powerItems.add(new V3BossPowerItem("项目优化指导", new VIPPowerItemChild("500元/次"), mBossPowerVipDesShowControl.getItem8()));
        powerItems.add(new V3BossPowerItem("专属经纪人", new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_gray_0),mBossPowerVipDesShowControl.getItem9()));
        powerItems.add(new V3BossPowerItem("免费参加\n线下沙龙活动", new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_gray_0),mBossPowerVipDesShowControl.getItem10()));
        return powerItems;
    }

    @Override
    public void onAddDataFinish() {
        // type is inherited from the base class and selects which descriptions the control
        // returns.
        mBossPowerVipDesShowControl=new BossPowerVipDesShowControl(type);
        // Fixed monthly plan label and price, the same values as plan 3 in BossVIPCenterActivity.
        setVIPMoney("折合7.6元/天","228");
    }

    @Override
    public void onClickToBuyVip() {
        Intent intent=new Intent(this, VIPBuyActivity.class);
        // Hardcoded to plan 3 ("228", 0 points, viptype 3). These values must stay in step with
        // BossVIPCenterActivity's case 3 if prices change.
        intent.putExtra("curMoney","228");
        intent.putExtra("curPoint","0");
        intent.putExtra("viptype",3);
        startActivityForResult(intent,1024);
    }
}
