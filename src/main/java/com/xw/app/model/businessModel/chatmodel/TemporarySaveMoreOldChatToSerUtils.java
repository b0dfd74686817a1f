/*
 * Saves each RecentChatBean of a list through RecentChatListUtils.saveChatHistory, one per Handler
 * message and 50 ms apart, so the work is spread over the message loop of the thread that built
 * it.
 */
package com.xw.app.model.businessModel.chatmodel;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.xw.app.bean.v2chat.RecentChatBean;
import com.xw.app.ui.UIcontrol.chat.recentChatList.RecentChatListUtils;

import java.util.List;

public class TemporarySaveMoreOldChatToSerUtils {
    public TemporarySaveMoreOldChatToSerUtils(List<RecentChatBean> chatBeans) {
        if (chatBeans != null && chatBeans.size() > 0) {
            // 创建发送消息的 Handler 对象
            new MyHandler(chatBeans);
        }
    }

    // 创建 Handler 类
    public static class MyHandler extends Handler {
        public List<RecentChatBean> result;
        public int index = 0;

        /**
         * Must be built on a thread with a Looper, since the no-argument Handler constructor binds
         * to the caller's; the first save is queued at once.
         */
        public MyHandler(List<RecentChatBean> data) {
            this.result = data;
            index = 0;
            sendEmptyMessage(0);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // With three entries, saves run at index 0, 1 and 2; the fourth message finds index 3
            // equal to the size and clears the queue.
            if (result != null && index < result.size()) {
                Log.i("unredaddddd", "清理index:" + index);
                RecentChatListUtils.saveChatHistory(result.get(index));
                index++;
                sendEmptyMessageDelayed(0, 50);
            } else {
                removeCallbacksAndMessages(null);
            }
        }
    }
}
