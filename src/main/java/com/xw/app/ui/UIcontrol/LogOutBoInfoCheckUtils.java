/*
 * Fetches the account's write-off info from the server. When the reply has cancel_status 2 and
 * is_popup 0, it sends write_off_log_id to popupWriteOff and opens LotOutFailDialogActivity with
 * the server message. The popupWriteOff request is not awaited and its reply is ignored, so the
 * dialog activity opens whether or not that request succeeds.
 */
package com.xw.app.ui.UIcontrol;

import android.content.Context;
import android.content.Intent;

import com.xw.app.bean.UIbean.commombean.LogOffInfoBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.common.activity.logout.LotOutFailDialogActivity;

public class LogOutBoInfoCheckUtils {
    public static void checkOutLogout(Context activity) {
        HttpRequest.getInstance().getService().userWriteOffInfo().enqueue(new MyCustomCallback<LogOffInfoBean>() {

            @Override
            public void onSuccessful(HttpRusult rusult, LogOffInfoBean mLogOffInfoBean) {
                // Any other status, or a null body, does nothing.
                if (mLogOffInfoBean != null && mLogOffInfoBean.cancel_status == 2 && mLogOffInfoBean.is_popup == 0) {
                    sendToSerWriteOff(mLogOffInfoBean.write_off_log_id);
                    Intent intent = new Intent(activity, LotOutFailDialogActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is needed because the Context passed in need not be
                    // an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("msg", mLogOffInfoBean.message);
                    intent.putExtra("isToMain", false);
                    activity.startActivity(intent);
                }
            }
        });
    }

    public static void sendToSerWriteOff(int id) {
        HttpRequest.getInstance().getService().popupWriteOff(id).enqueue(new MyCustomCallback<String>() {
            @Override
            public void onSuccessful(HttpRusult rusult, String mentry) {

            }
        });
    }

}
