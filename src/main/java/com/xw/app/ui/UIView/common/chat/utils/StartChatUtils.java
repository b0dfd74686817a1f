/*
 * Asks the server for a chat window, then opens the chat screen with the returned window id. There
 * are three entry points: startActorChat with a string or an int id, and startChat with a uid and
 * post id. Each one's success handler ends in openChatView.
 */
package com.xw.app.ui.UIView.common.chat.utils;

import android.content.Context;
import android.content.Intent;

import com.xw.app.bean.UIbean.v2Bean.StartChatBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.chat.V2ChatActivity;

import java.util.HashMap;

public class StartChatUtils {

    /**
     * Only starts the screen with the given context; no request is made here.
     */
    public static void openChatView(Context context, String winId, int changePosts) {
        Intent intent = new Intent(context, V2ChatActivity.class);
        intent.putExtra("chatId", winId);
        // A negative value, e.g. -1, leaves the extra out instead of passing it on.
        if (changePosts > -1) {
            intent.putExtra("change_posts", changePosts);
        }
        context.startActivity(intent);
    }

    public static void startActorChat(BaseActivity context, String projectPostsList_id) {
        // Only the success handler is overridden, so the chat opens only on success; other results
        // are left to MyCustomCallback.
        HttpRequest.getInstance().getService().startActorChat(projectPostsList_id).enqueue(new MyCustomCallback<StartChatBean>(context) {
            @Override
            public void onSuccessful(HttpRusult rusult, StartChatBean data) {
                openChatView(context, data.win_id, data.change_posts);
            }
        });
    }

    /**
     * 导演主动发起聊天
     * @param c_uid 主角的 uid
     */
    public static void startChat(BaseActivity context, String c_uid, int posts_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("c_uid", c_uid);
        // Sent as text, e.g. 12 becomes "12".
        params.put("posts_id", posts_id + "");
        HttpRequest.getInstance().getService().startChat(params).enqueue(new MyCustomCallback<StartChatBean>(context) {
            @Override
            public void onSuccessful(HttpRusult rusult, StartChatBean data) {
                openChatView(context, data.win_id, data.change_posts);
            }
        });
    }

    public static void startActorChat(BaseActivity context, int projectPostinvition_id) {
        // Makes the same request as the String overload; the int id is turned into text first.
        HttpRequest.getInstance().getService().startActorChat(projectPostinvition_id + "").enqueue(new MyCustomCallback<StartChatBean>(context) {
            @Override
            public void onSuccessful(HttpRusult rusult, StartChatBean data) {
                openChatView(context, data.win_id, data.change_posts);
            }
        });
    }
}
