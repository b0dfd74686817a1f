/*
 * Asks the server whether the boss may publish another project. If the response's is_buy is above
 * 0, a dialog offers to open ProjectPublishCardActivity. Otherwise the caller's
 * AllowPublishCallBack is invoked.
 */
package com.xw.app.ui.UIcontrol.bossControl.v3;

import android.content.Intent;

import com.xw.app.bean.UIbean.v3artist.LookProjectBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.callback.AllowPublishCallBack;
import com.xw.app.model.callback.PubulishFragmentCallBack;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.boss.activity.v3.levelup.ProjectPublishCardActivity;
import com.xw.app.ui.UIView.boss.dialog.v3.PubulishFragmentDialog;

// 老板点击发布业务
public class BossPublishControl {
    //点击发布
    public static void checkPublishProject(final BaseActivity activity, final AllowPublishCallBack allowPublishCallBack) {
        HttpRequest.getInstance().getV3Serves().checkPublishProject().enqueue(new MyCustomCallback<LookProjectBean>(activity) {
            @Override
            public void onSuccessful(HttpRusult rusult, LookProjectBean bean) {
                // A null response body produces neither the dialog nor the callback.
                if (bean != null) {
                    if (bean.is_buy > 0) {
                        new PubulishFragmentDialog().setBtnText("再看看", "兑换").setDataInfo("您免费发布的项目数量已用完，是否兑换发布数量？").onShow(activity.getSupportFragmentManager(), new PubulishFragmentCallBack() {
                            @Override
                            public void onComFire() {
                                // Confirming only opens the card screen. The publish callback is
                                // not called, so publishing does not continue from here.
                                Intent intent = new Intent(activity, ProjectPublishCardActivity.class);
                                activity.startActivity(intent);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    } else {
                        // A null callback is allowed; the check then ends silently.
                        if (allowPublishCallBack != null) {
                            allowPublishCallBack.onAllowPublish();
                        }
                    }
                }
            }
        });
    }
}
