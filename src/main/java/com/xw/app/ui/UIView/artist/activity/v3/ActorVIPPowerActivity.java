/*
 * Builds the actor's VIP power table, where each benefit row pairs a fixed cell with a cell from a
 * control created for the inherited type. The buy button always offers the monthly plan (type 3,
 * price 68, 0 points). The control is created in onAddDataFinish and used by getDataInfo.
 */
package com.xw.app.ui.UIView.artist.activity.v3;

import android.content.Intent;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.V3BossPowerItem;
import com.xw.app.bean.UIbean.v3common.VIPPowerItemChild;
import com.xw.app.ui.UIView.common.activity.basePage.BaseVIPPowerActivity;
import com.xw.app.ui.UIView.common.activity.vip.VIPBuyActivity;
import com.xw.app.ui.UIcontrol.vip.ActorPowerVipDesShowControl;

import java.util.ArrayList;
import java.util.List;

public class ActorVIPPowerActivity extends BaseVIPPowerActivity {
    public ActorPowerVipDesShowControl mActorPowerVipDesShowControl;

    @Override
    public void onAddDataFinish() {
        // getDataInfo dereferences this control, so it fails if called before this method has run.
        mActorPowerVipDesShowControl=new ActorPowerVipDesShowControl(type);
        // This shows the same monthly price as the VIP center's third option.
        setVIPMoney("折合2.7元/天","68");
    }

    @Override
    public List<V3BossPowerItem> getDataInfo() {
        List<V3BossPowerItem> list = new ArrayList<>();
        // The middle cell is fixed for every type; the last cell comes from the control, which was
        // built from type.
        list.add(new V3BossPowerItem("刷新简历",
                new VIPPowerItemChild("2元/个"),
                mActorPowerVipDesShowControl.getItem1()));
        list.add(new V3BossPowerItem("查看优质项目",
                new VIPPowerItemChild("2元/天"),
                mActorPowerVipDesShowControl.getItem2()));
        list.add(new V3BossPowerItem("免费线上沙龙",
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_gray_0),
                mActorPowerVipDesShowControl.getItem3()));
        list.add(new V3BossPowerItem("专属经纪人",
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_gray_0),
                mActorPowerVipDesShowControl.getItem4()));
        list.add(new V3BossPowerItem("免费参加线下沙龙活动",
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_gray_0),
                mActorPowerVipDesShowControl.getItem5()));
        list.add(new V3BossPowerItem("优先优惠\n报名线下培训课程",
                new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_gray_0),
                mActorPowerVipDesShowControl.getItem6()));
        list.add(new V3BossPowerItem("指导优化作品简历",
                new VIPPowerItemChild("500元/次"),
                mActorPowerVipDesShowControl.getItem7()));
        return list;

    }

    @Override
    public void onClickToBuyVip() {
        Intent intent=new Intent(this,VIPBuyActivity.class);
        // These extras match the monthly choice in the VIP center: viptype 3, price "68" and
        // points "0".
        intent.putExtra("curMoney","68");
        intent.putExtra("curPoint","0");
        intent.putExtra("viptype",3);
        startActivityForResult(intent,1024);
    }

}
