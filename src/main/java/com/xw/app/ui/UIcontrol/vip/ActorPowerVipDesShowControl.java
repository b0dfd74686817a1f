/*
 * Supplies display content for actor VIP benefit cards. getData gives a static list of
 * icon-and-label rows. The getItem methods give one cell value each for the tier held in type.
 * Tiers 1, 2 and 3 have values; any other type makes every getItem method return null. setType
 * returns the same object, so a tier can be set and items read in one chained expression.
 */
package com.xw.app.ui.UIcontrol.vip;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.VIPCenterDownDesItem;
import com.xw.app.bean.UIbean.v3common.VIPPowerItemChild;

import java.util.ArrayList;
import java.util.List;

/**
 * 对不同的种类进行描绘。
 */
public class ActorPowerVipDesShowControl {
    /**
     * Tier selector. Only 1, 2 and 3 match a case in the getItem switches.
     */
    public int type = 1;

    public ActorPowerVipDesShowControl(int type) {
        this.type = type;
    }

    /**
     * Builds a new list of seven rows on each call. Some labels contain a line break.
     */
    public static List<VIPCenterDownDesItem> getData() {
        List<VIPCenterDownDesItem> list = new ArrayList<>();
        list.add(new VIPCenterDownDesItem(R.mipmap.v3_icon_vipboss_power6, "简历刷新"));
        list.add(new VIPCenterDownDesItem(R.mipmap.v3_icon_vipboss_power4, "查看更多项目"));
        list.add(new VIPCenterDownDesItem(R.mipmap.v3_icon_vipactor_power1, "免费线上沙龙"));
        list.add(new VIPCenterDownDesItem(R.mipmap.v3_icon_vipboss_power9, "专属经纪人"));
        list.add(new VIPCenterDownDesItem(R.mipmap.v3_icon_vipboss_power10, "免费参加\n线下沙龙活动"));
        list.add(new VIPCenterDownDesItem(R.mipmap.v3_icon_vipboss_power8, "指导优化\n作品简历"));
        list.add(new VIPCenterDownDesItem(R.mipmap.v3_icon_vipactor_power2, "优先优惠\n报名线下培训课程"));
        return list;
    }

    public ActorPowerVipDesShowControl setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Text cell whose refresh count equals the tier: type 2 gives the text with 2.
     */
    public VIPPowerItemChild getItem1() {
        switch (type) {
            case 1:
                return new VIPPowerItemChild("每天\n刷新1次");
            case 2:
                return new VIPPowerItemChild("每天\n刷新2次");
            case 3:
                return new VIPPowerItemChild("每天\n刷新3次");
        }
        return null;
    }

    /**
     * Text cell with a daily count that rises by tier: 60, 70 and 80.
     */
    public VIPPowerItemChild getItem2() {
        switch (type) {
            case 1:
                return new VIPPowerItemChild("60个/天");
            case 2:
                return new VIPPowerItemChild("70个/天");
            case 3:
                return new VIPPowerItemChild("80个/天");
        }
        return null;
    }

    /**
     * All three tiers return the same icon, so this cell does not differ between tiers.
     */
    public VIPPowerItemChild getItem3() {
        switch (type) {
            case 1:
                return new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_yellow_1);
            case 2:
                return new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_yellow_1);
            case 3:
                return new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_yellow_1);
        }
        return null;
    }

    /**
     * Same icon for every tier, like getItem3.
     */
    public VIPPowerItemChild getItem4() {
        switch (type) {
            case 1:
                return new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_yellow_1);
            case 2:
                return new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_yellow_1);
            case 3:
                return new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_yellow_1);
        }
        return null;
    }

    /**
     * Same icon for every tier.
     */
    public VIPPowerItemChild getItem5() {
        switch (type) {
            case 1:
                return new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_yellow_1);
            case 2:
                return new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_yellow_1);
            case 3:
                return new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_yellow_1);
        }
        return null;
    }

    /**
     * Same icon for every tier.
     */
    public VIPPowerItemChild getItem6() {
        switch (type) {
            case 1:
                return new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_yellow_1);
            case 2:
                return new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_yellow_1);
            case 3:
                return new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_yellow_1);
        }
        return null;
    }

    /**
     * Same icon for every tier. An unmatched type returns null here as in every getItem method.
     */
    public VIPPowerItemChild getItem7() {
        switch (type) {
            case 1:
                return new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_yellow_1);
            case 2:
                return new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_yellow_1);
            case 3:
                return new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_yellow_1);
        }
        return null;
    }
}
