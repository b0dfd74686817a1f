package com.xw.app.model.businessModel.v1model;

import android.view.View;

import com.xw.app.bean.UIbean.v2Bean.ProtocolStatusBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.otherV1bean.UserPageConfigBean;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2_5AgreementDialog;
import com.xw.app.ui.UIcontrol.utils.looklimit.UserLookLimitConfig;
import com.xw.app.utils.otherutil.H5UrlUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.HashMap;
import java.util.Map;

/**
 * The show (hire) service agreement, protocol HT_SHOW_SEVER, that both sides accept before an
 * offer is sent or taken.
 */
public class ShowAgreementModel {
    public static final String PROTOCOL = "HT_SHOW_SEVER";

    public interface OnComfrieCallBack {
        /**
         * The user accepted the agreement just now.
         */
        void onClickAgree();

        /**
         * The user had accepted this version before; no dialog was shown.
         */
        void onReadlyAgree();
    }

    /**
     * Asks the server whether the user has accepted the agreement (GET protocolLog). If so,
     * onReadlyAgree; otherwise the agreement page is shown and 同意 records the acceptance (POST
     * createProtocolLog) before onClickAgree. isBoss picks the side the agreement is signed for.
     */
    public static void onShowAgreement(BaseActivity activity, boolean isBoss, OnComfrieCallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("protocol_type", PROTOCOL);
        map.put("active_role", isBoss ? "2" : "1");
        UserPageConfigBean config = UserLookLimitConfig.getInstance().mUserPageConfigBean;
        if (config != null && config.protocol_versions != null && MyTextUtis.isTextNotNull(config.protocol_versions.HT_SHOW_SEVER)) {
            map.put("version", config.protocol_versions.HT_SHOW_SEVER);
        }
        HttpRequest.getInstance().getCountService().protocolLog(map).enqueue(new MyCustomCallback<ProtocolStatusBean>(activity) {
            @Override
            public void onSuccessful(HttpRusult rusult, ProtocolStatusBean bean) {
                if (bean != null && bean.protocol_status == 1) {
                    callBack.onReadlyAgree();
                } else {
                    showAgreement(activity, map, callBack);
                }
            }
        });
    }

    private static void showAgreement(BaseActivity activity, Map<String, Object> map, OnComfrieCallBack callBack) {
        if (activity.isFinishing()) {
            return;
        }
        String url = H5UrlUtils.H5Host + "app/viewer.html?name=" + PROTOCOL;
        V2_5AgreementDialog.getInstance().showDialog(activity, url, "服务协议", "不同意", "同意", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpRequest.getInstance().getCountService().createProtocolLog(map).enqueue(new MyCustomCallback<String>(activity) {
                    @Override
                    public void onSuccessful(HttpRusult rusult, String data) {
                        callBack.onClickAgree();
                    }
                });
            }
        });
    }
}
