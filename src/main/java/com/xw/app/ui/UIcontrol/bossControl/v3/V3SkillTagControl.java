/*
 * Keeps a map from leaf skill tag id to its config_value text so skill ids can be shown as text.
 * The constructor loads the map from Hawk storage, getData replaces it with data fetched from the
 * Bossfilters service and saves it back, and getSkillValue looks ids up in it. getInstance hands
 * out one shared instance, so every caller sees the same map.
 */
package com.xw.app.ui.UIcontrol.bossControl.v3;

import com.orhanobut.hawk.Hawk;
import com.xw.app.bean.UIbean.v3common.V3MySkillBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.otherV1bean.MySkillBean;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V3SkillTagControl {


    /**
     * Empty until storage or a successful fetch fills it; each successful fetch assigns a new map
     * instead of editing the old one.
     */
    public Map<Integer, String> skillMaplist;

    public static V3SkillTagControl mV3SkillTagControl;

    public V3SkillTagControl() {
        // When Hawk is not yet initialized, an empty map is used, so every id resolves to "" until
        // getData succeeds.
        if (Hawk.isBuilt()) {
            skillMaplist = Hawk.get("V3SkillTagControl", new HashMap<Integer, String>());
        } else {
            skillMaplist = new HashMap<>();
        }
    }

    public static V3SkillTagControl getInstance() {
        // The class lock makes the null check and the creation one step, so two threads calling
        // together get the same instance.
        synchronized (V3SkillTagControl.class) {
            if (mV3SkillTagControl == null) {
                mV3SkillTagControl = new V3SkillTagControl();
            }
            return mV3SkillTagControl;
        }
    }

    /**
     * 简介：获取V3技能数据
     */
    public void getData() {
        HttpRequest.getInstance().getService().Bossfilters().enqueue(new MyCustomCallback<List<V3MySkillBean>>("filter_cate_list") {
            @Override
            public void onSuccessful(HttpRusult rusult, List<V3MySkillBean> v3MySkillBeans) {
                // A null list leaves the current map in place.
                if (v3MySkillBeans != null) {
                    skillMaplist = new HashMap<>();
                    // Four nested loops keep only fourth-level entries; ids on upper levels are
                    // skipped. Example: one top node with two children, each with one child
                    // holding three leaves, gives six entries. A repeated id keeps the last value
                    // seen.
                    for (int j = 0; j < v3MySkillBeans.size(); j++) {
                        for (int k = 0; k < v3MySkillBeans.get(j).children.size(); k++) {
                            for (int l = 0; l < v3MySkillBeans.get(j).children.get(k).children.size(); l++) {
                                for (int m = 0; m < v3MySkillBeans.get(j).children.get(k).children.get(l).children.size(); m++) {
                                    MySkillBean.MySkillChildTagBean leafTag = v3MySkillBeans.get(j).children.get(k).children.get(l).children.get(m);
                                    skillMaplist.put(leafTag.id, leafTag.config_value);
                                }
                            }
                        }
                    }
                    // Saved under the same key the constructor reads, so a later construction
                    // starts from this map.
                    if (Hawk.isBuilt()) {
                        Hawk.put("V3SkillTagControl", skillMaplist);
                    }
                }
            }
        });
    }

    /**
     * 简介：根据技能id获取技能值
     *
     * @param skillId 技能id
     */
    public String getSkillValue(int skillId) {
        // Both a missing id and a null stored value give "". Example: getSkillValue(5) with no key
        // 5 returns "".
        return skillMaplist.get(skillId) == null ? "" : skillMaplist.get(skillId);
    }


}
