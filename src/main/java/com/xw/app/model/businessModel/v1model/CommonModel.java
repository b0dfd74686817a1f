package com.xw.app.model.businessModel.v1model;

import com.xw.app.bean.UIbean.v1bean.SkillTagBean;
import com.xw.app.model.http.net.NetWorkManager;
import com.xw.app.model.http.net.observer.HttpObserver;
import com.xw.app.model.http.serves.RequestServes;

import java.util.List;

/**
 * Shared lookups that go through NetWorkManager.
 */
public class CommonModel {

    /**
     * The project (production) categories, each top-level type with its children (GET
     * productionCategory).
     */
    public static void getProjectVideoTags(HttpObserver<List<SkillTagBean>> observer) {
        RequestServes serves = NetWorkManager.getRequest(RequestServes.class);
        NetWorkManager.getInstance().request(serves.getProductionCategory(), observer);
    }
}
