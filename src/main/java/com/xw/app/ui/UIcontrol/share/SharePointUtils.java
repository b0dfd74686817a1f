/*
 * Reports a share of an actor resume or of a post through asynchronous HTTP calls, and on success
 * shows the server's point message as a long toast.
 */
package com.xw.app.ui.UIcontrol.share;

import com.xw.app.bean.UIbean.v3common.PointMsgBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.MyTextUtis;

public class SharePointUtils {
    public static void showShareActorPoint(String actorId) {
        HttpRequest.getInstance().getService().shareActorResume(actorId).enqueue(new MyCustomCallback<PointMsgBean>() {
            @Override
            public void onSuccessful(HttpRusult rusult, PointMsgBean bean) {
                // No toast appears when the body is missing or point_msg is empty, so a share that
                // earns nothing stays silent.
                if (bean != null && MyTextUtis.isTextNotNull(bean.point_msg)) {
                    ToastUtil.showLongToast(bean.point_msg);
                }
            }

            // Responses with another result code are ignored, and no message is shown.
            @Override
            public void onSuccessfulOtherCode(int code, HttpRusult rusult) {

            }
        });
    }

    public static void showSharePostsPoint(String postId) {
        HttpRequest.getInstance().getService().sharePosts(postId).enqueue(new MyCustomCallback<PointMsgBean>() {
            @Override
            public void onSuccessful(HttpRusult rusult, PointMsgBean bean) {
                if (bean != null && MyTextUtis.isTextNotNull(bean.point_msg)) {
                    ToastUtil.showLongToast(bean.point_msg);
                }
            }

            // Handled the same way as the actor share: other result codes produce no feedback.
            @Override
            public void onSuccessfulOtherCode(int code, HttpRusult rusult) {

            }
        });
    }
}
