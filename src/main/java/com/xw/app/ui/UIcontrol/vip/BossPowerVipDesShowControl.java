/*
 * Supplies display content for boss VIP benefit cards. getData gives nine icon-and-label rows.
 * getItem1 to getItem10 each give one cell value for the tier held in type, as either an icon
 * resource or a text. Tiers 1, 2 and 3 have values; any other type makes each getItem return null.
 * setType returns the same object for chaining. Cells that use yellow_0 for lower tiers switch to
 * text or yellow_1 for higher ones.
 */
package com.xw.app.ui.UIcontrol.vip;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v3boss.VIPCenterDownDesItem;
import com.xw.app.bean.UIbean.v3common.VIPPowerItemChild;

import java.util.ArrayList;
import java.util.List;

public class BossPowerVipDesShowControl {
    /**
     * Tier selector. Only 1, 2 and 3 match a case.
     */
    public int type = 1;

    public BossPowerVipDesShowControl(int type) {
        this.type = type;
    }

    /**
     * Builds a new nine-row list on each call. The last label contains a line break.
     */
    public static List<VIPCenterDownDesItem> getData(){
        List<VIPCenterDownDesItem> list = new ArrayList<>();
        list.add(new VIPCenterDownDesItem(R.mipmap.v3_icon_vipboss_power1, "职位加急服务"));
        list.add(new VIPCenterDownDesItem(R.mipmap.v3_icon_vipboss_power2, "项目火热助推"));
        list.add(new VIPCenterDownDesItem(R.mipmap.v3_icon_vipboss_power3, "浏览简历增多"));
        list.add(new VIPCenterDownDesItem(R.mipmap.v3_icon_vipboss_power4, "发布更多项目"));
        list.add(new VIPCenterDownDesItem(R.mipmap.v3_icon_vipboss_power6, "项目刷新"));
        list.add(new VIPCenterDownDesItem(R.mipmap.v3_icon_vipboss_power7, "尊贵身份标识"));
        list.add(new VIPCenterDownDesItem(R.mipmap.v3_icon_vipboss_power8, "项目优化指导"));
        list.add(new VIPCenterDownDesItem(R.mipmap.v3_icon_vipboss_power9, "专属经纪人"));
        list.add(new VIPCenterDownDesItem(R.mipmap.v3_icon_vipboss_power10, "免费参加\n线下沙龙活动"));
        return list;
    }

    public BossPowerVipDesShowControl setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Tiers 1 and 2 get the yellow_0 icon; only tier 3 gets a text cell, with a count of 5.
     */
    public VIPPowerItemChild getItem1(){
        switch (type) {
            case 1:
                return new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_yellow_0);
            case 2:
                return new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_yellow_0);
            case 3:
                return new VIPPowerItemChild("免费5个");
        }
        return null;
    }

    /**
     * Same yellow_1 icon for every tier.
     */
    public VIPPowerItemChild getItem2(){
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
     * Text cell whose count rises by tier: 60, 70 and 80.
     */
    public VIPPowerItemChild getItem3(){
        switch (type) {
            case 1:
                return new VIPPowerItemChild("免费60个");
            case 2:
                return new VIPPowerItemChild("免费70个");
            case 3:
                return new VIPPowerItemChild("免费80个");
        }
        return null;
    }

    /**
     * Tier 1 gets the yellow_0 icon. Tiers 2 and 3 get text with counts 6 and 10.
     */
    public VIPPowerItemChild getItem4(){
        switch (type) {
            case 1:
                return new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_yellow_0);
            case 2:
                return new VIPPowerItemChild("免费发6个");
            case 3:
                return new VIPPowerItemChild("免费发10个");
        }
        return null;
    }

    @Deprecated
    public VIPPowerItemChild getItem5(){
        switch (type) {
            case 1:
                return new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_yellow_0);
            case 2:
                return new VIPPowerItemChild("免费用1次");
            case 3:
                return new VIPPowerItemChild("免费用3次");
        }
        return null;
    }

    /**
     * Text cell whose count equals the tier: 1, 2 or 3.
     */
    public VIPPowerItemChild getItem6(){
        switch (type) {
            case 1:
                return new VIPPowerItemChild("免费1次");
            case 2:
                return new VIPPowerItemChild("免费2次");
            case 3:
                return new VIPPowerItemChild("免费3次");
        }
        return null;
    }

    /**
     * Same yellow_1 icon for every tier.
     */
    public VIPPowerItemChild getItem7(){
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
     * Tiers 1 and 2 get yellow_0 and tier 3 gets yellow_1, so only the top tier shows the other
     * icon.
     */
    public VIPPowerItemChild getItem8(){
        switch (type) {
            case 1:
                return new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_yellow_0);
            case 2:
                return new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_yellow_0);
            case 3:
                return new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_yellow_1);
        }
        return null;
    }

    /**
     * Same split as getItem8: yellow_0 for tiers 1 and 2, yellow_1 for tier 3.
     */
    public VIPPowerItemChild getItem9(){
        switch (type) {
            case 1:
                return new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_yellow_0);
            case 2:
                return new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_yellow_0);
            case 3:
                return new VIPPowerItemChild(R.mipmap.v3_icon_vipcenter_yellow_1);
        }
        return null;
    }

    /**
     * Same yellow_1 icon for every tier.
     */
    public VIPPowerItemChild getItem10(){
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
