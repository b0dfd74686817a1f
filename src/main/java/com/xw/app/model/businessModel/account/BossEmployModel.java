/*
 * Sends a boss's employ request and then decides where the screen goes. onServerComfire posts the
 * params to V2employActor. When the result is a non-null OrderNoBean, settlement type 3 opens
 * ShowDetailsActivity with the trade number and closes the caller with result 1024. Every other
 * type opens ComfrieOrderActivity for a result.
 */
package com.xw.app.model.businessModel.account;

import android.content.Intent;

import com.xw.app.bean.UIbean.order.OrderNoBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.boss.activity.invitation.ShowDetailsActivity;
import com.xw.app.ui.UIView.boss.activity.invitation.ShowInvitationActivity;
import com.xw.app.ui.UIView.boss.activity.order.ComfrieOrderActivity;

import java.util.Map;

public class BossEmployModel {

    /**
     * getSettlement_type
     * 0 直接评价，已面试后处理
     * 1 实镜扣点
     * 2 不直接约演，转入约演
     * 3 平台押金结算
     * 4   转账给演员
     */
    //确认约演专用
    public static void onServerComfire(final BaseActivity baseActivity, Map<String, Object> params, final int getSettlement_type) {
        // HttpRequest.getBody wraps the params map into the request body, and the callback is
        // built with baseActivity, which the callbacks below also use to start activities.
        HttpRequest.getInstance().getService().V2employActor(HttpRequest.getBody(params)).
                enqueue(new MyCustomCallback<OrderNoBean>(baseActivity) {
                    @Override
                    public void onSuccessful(HttpRusult rusult, OrderNoBean orderNoBean) {
                        // A null order body falls through, so no screen opens and the caller stays
                        // where it is.
                        if (orderNoBean != null) {
                            // Only type 3 skips order confirmation. Types 0, 1, 2, 4 and any other
                            // value all take the else branch.
                            if (getSettlement_type == 3
                                    ) {
                                //凭证跳转
                                Intent intent = new Intent(baseActivity, ShowDetailsActivity.class);
                                intent.putExtra("trade_number", orderNoBean.trade_number);
                                baseActivity.startActivity(intent);
                                // setResult has to run before finish so that the activity which
                                // launched baseActivity receives 1024 in its onActivityResult.
                                baseActivity.setResult(1024);
                                baseActivity.finish();
                            } else {
                                Intent it = new Intent(baseActivity, ComfrieOrderActivity.class);
                                it.putExtra("OrderNoBean", orderNoBean);
                                // The confirm screen's result comes back to baseActivity's
                                // onActivityResult under
                                // ShowInvitationActivity.REQUEST_CALLBACK_CODE.
                                baseActivity.startActivityForResult(it, ShowInvitationActivity.REQUEST_CALLBACK_CODE);
                            }
                        }

                    }
                });
    }
}
