/*
 * Loads customer-service chat history from the server one page at a time. lastChatItemId is the
 * paging cursor: zero asks for the first page. After each non-empty page, the cursor becomes the
 * service_chat_id of that page's first message, which the next call sends back. Each message is
 * marked left or right by comparing its sender with the user id captured at construction.
 */
package com.xw.app.model.businessModel.chatmodel;

import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.v2chat.V2ChatMessage;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2HistoryChatListUtils {

    public int lastChatItemId = 0;
    public String myUid = "";

    public V2HistoryChatListUtils() {
        lastChatItemId = 0;
        if (UserInfoModel.getInstance().userBean != null) {
            myUid = UserInfoModel.getInstance().userBean.uid + "";
        }

    }

    /**
     * A true isUp restarts paging from 0. The callback gets the list on success, or null on a
     * non-success code or a failure; an empty list leaves the cursor unchanged.
     */
    public void getHistoryList(boolean isUp, OnHistoryCallBack callBack) {
        if (isUp) {
            lastChatItemId = 0;
        }
        Map<String, Object> map = new HashMap<>();
        // active_role is "2" for the boss role and "1" otherwise, the same role codes the other
        // helpers in this package send.
        map.put("active_role", StringStatusUtils.isBoss() ? "2" : "1");
        map.put("service_chat_id", lastChatItemId);
        HttpRequest.getInstance().getService().getCuosmsChatHistoryList(map).enqueue(new MyCustomCallback<List<V2ChatMessage>>() {
            @Override
            public void onSuccessful(HttpRusult httpRusult, List<V2ChatMessage> v2ChatMessageBeans) {
                if (v2ChatMessageBeans != null && v2ChatMessageBeans.size() > 0) {
                    lastChatItemId = v2ChatMessageBeans.get(0).remoteExtension.service_chat_id;
                    for (int i = 0; i < v2ChatMessageBeans.size(); i++) {
                        // A message whose sender is "42" when myUid is "42" is shown on the right
                        // (isLeft false); any other sender goes left.
                        if (v2ChatMessageBeans.get(i).from.equals(myUid)) {
                            v2ChatMessageBeans.get(i).isLeft = false;
                        } else {
                            v2ChatMessageBeans.get(i).isLeft = true;
                        }
                    }
                }
                if (callBack != null) {
                    callBack.onFinish(v2ChatMessageBeans);
                }
            }

            @Override
            public void onSuccessfulOtherCode(int i, HttpRusult httpRusult) {
                super.onSuccessfulOtherCode(i, httpRusult);
                if (callBack != null) {
                    callBack.onFinish(null);
                }
            }

            @Override
            public void onFail(String s) {
                super.onFail(s);
                if (callBack != null) {
                    callBack.onFinish(null);
                }
            }

        });

    }
}
