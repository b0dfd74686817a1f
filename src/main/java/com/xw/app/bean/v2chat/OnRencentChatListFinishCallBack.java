/*
 * Callback that hands a list of RecentChatBean entries back to the caller through onFinish.
 */
package com.xw.app.bean.v2chat;

import java.util.List;

public interface OnRencentChatListFinishCallBack {
    void onFinish(List<RecentChatBean> recent);
}
