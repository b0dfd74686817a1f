package com.xw.app.model.businessModel.v1model;

import com.xw.app.bean.UIbean.v1bean.WorkBean;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;

/**
 * Model cards (moka): an actor's composite photo sheet.
 */
public class MoKaModel {
    public static MoKaModel mMoKaModel = new MoKaModel();

    public static MoKaModel getInstance() {
        return mMoKaModel;
    }

    /**
     * The card of the actor uid (GET actor/getModelCardByUid); the caller parses data.
     */
    public void getModelCardByUid(String uid, MyHttpCallback callback) {
        HttpRequest.getInstance().getService().getModelCardByUid(uid).enqueue(callback);
    }

    /**
     * Saves the uploaded image as the user's card (POST account/saveModelCard with works_type 1,
     * as the resume page saves it).
     */
    public void addMyModelCard(String coverImage, MyHttpCallback callback) {
        HttpRequest.getInstance().getService().saveModelCard(coverImage, WorkBean.TYPE_WORK_PIC).enqueue(callback);
    }
}
