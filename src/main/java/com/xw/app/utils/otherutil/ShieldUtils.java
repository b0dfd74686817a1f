/*
 * Shows a confirmation dialog and sends the block request only when the user taps the confirm
 * button; the outcome is reported by a toast.
 */
package com.xw.app.utils.otherutil;

import android.app.Activity;
import android.view.View;

import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.myview.viewUtils.DialogUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

/**
 * Blocks a boss (type 1, id = uid) or a company (type 2, id = ent_id) for the actor, after a
 * confirmation, through set/saveActorShield; the block list is managed in BlockOtherActivity.
 */
public class ShieldUtils {

    public static void startShield(final Activity activity, final int primaryId, final int shieldType) {
        // Any shieldType other than 1 is worded as a company.
        String who = shieldType == 1 ? "该Boss" : "该公司";
        DialogUtils.getInstance().showDialog(activity, "屏蔽" + who,
                "屏蔽后，" + who + "将看不到你的简历，可在设置-屏蔽中解除。", "取消", "屏蔽",
                null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request runs asynchronously; the click handler returns at once and
                        // the toast appears when the callback arrives.
                        HttpRequest.getInstance().getService().saveActorShield(shieldType, primaryId).enqueue(new MyHttpCallback() {
                            @Override
                            public void onSuccessful(HttpRusult httpRusult, Object datas) {
                                // A code other than 200 shows the server's own message instead of
                                // the success text.
                                if (httpRusult.code == 200) {
                                    ToastUtil.showShortToast("屏蔽成功");
                                } else {
                                    ToastUtil.showShortToast(httpRusult.message);
                                }
                            }
                        });
                    }
                });
    }
}
