/*
 * Looks up one company by its id through the service that NetWorkManager builds, and leaves the
 * result or the error to the given observer.
 */
package com.xw.app.model.businessModel.v1model;

import com.xw.app.bean.UIbean.v1bean.CompanyDetailsBean;
import com.xw.app.model.http.net.NetWorkManager;
import com.xw.app.model.http.net.observer.HttpObserver;
import com.xw.app.model.http.serves.RequestServes;

/**
 * Company requests that go through NetWorkManager.
 */
public class CompanyModel {

    /**
     * One company's page (GET enterpriseInfo?ent_id).
     */
    public static void getCompanyDetails(int companyId, HttpObserver<CompanyDetailsBean> observer) {
        RequestServes serves = NetWorkManager.getRequest(RequestServes.class);
        // The outcome reaches the caller only through the observer, since this method returns
        // nothing.
        NetWorkManager.getInstance().request(serves.getCompanyDetails(companyId), observer);
    }
}
