package com.xw.app.model.businessModel.youmeng;

/**
 * Told when UserInfoModel has loaded a fresh userBean.
 */
public interface YouMengDataUpdaterCallback {
    void onUpdater();
}
