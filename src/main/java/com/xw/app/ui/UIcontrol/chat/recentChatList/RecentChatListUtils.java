/*
 * Fetches, filters, sorts, deletes and backs up the recent chat list through the app's HTTP
 * service. getRecentList asks the server for the list by role and drops entries matching "50000".
 * It hands the rest to sortList, which defers to RecentChatSettingUtils for pinned ordering, and
 * then passes the total unread count to MainActivity. deleteRecentItem removes an adapter row only
 * after the server confirms, and saveChatHistory posts one chat entry as a backup. All requests
 * are asynchronous, so results arrive in callbacks after the calling method has returned.
 */
package com.xw.app.ui.UIcontrol.chat.recentChatList;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.v2chat.OnRencentChatListFinishCallBack;
import com.xw.app.bean.v2chat.RecentChatBean;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.MainActivity;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.adapter.MessageAdapter;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecentChatListUtils {
    /**
     * Eagerly created shared instance; getInstance returns whatever this field holds, while
     * saveChatHistory is static and needs no instance.
     */
    public static RecentChatListUtils mRecentChatListUtils =  new RecentChatListUtils();
    public static RecentChatListUtils getInstance(){ return mRecentChatListUtils; }

    //把聊天记录保存到服务器
    public static void saveChatHistory(RecentChatBean bean) {
        if(bean == null){
            Log.i("saveChatHistory","bean is null !");
            return;
        }
        // Entries with msg_type 2 never reach the server; bean.text must be non-null here, since
        // only bean itself was checked above.
        if(bean.text.msg_type == 2){
            Log.i("saveChatHistory","this is time msg,do not write service!");
            return;
        }
        Log.i("saveChatHistory","bean:"+bean.toString());
        //存备份
        Map<String,String> map = new HashMap<>();
        // The server key is "p2p-" plus the sender uid, e.g. fromUid 123 gives "p2p-123"; numbers
        // are sent as strings and text as its Gson JSON form.
        map.put("id","p2p-"+bean.text.remoteExtension.fromUid);
        map.put("win_id",bean.win_id);
        map.put("unread",""+bean.unread);
        map.put("update_time",""+bean.update_time);
        map.put("text",new Gson().toJson(bean.text));
        // The success callback only logs the server reply, and nothing here reports the outcome
        // back to the caller.
        HttpRequest.getInstance().getService().saveChatHistory(map).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult httpRusult, Object data) {
                Log.i("saveChatHistory","saveChatHistory:"+httpRusult.toString());
            }
        });
    }

    //置顶排序
    private List<RecentChatBean> sortList(List<RecentChatBean> recentList){
        if (recentList != null){
            if (recentList.size() > 0){
                // initTopChatList flags pinned entries and sorts this same list in place, so the
                // returned list is the one passed in; null and empty lists come back untouched.
                return RecentChatSettingUtils.getInstance().initTopChatList(recentList);
            }
        }
        return recentList;
    }

    //删除一个聊天记录
    public void deleteRecentItem(String win_id, BaseActivity context, final int index, final MessageAdapter mMessageAdapter) {
        // index is captured at call time, so it must still point at the same row when the server
        // answers; the adapter row is removed only after a successful reply.
        HttpRequest.getInstance().getService().delRecentChatHistory(win_id).enqueue(new MyCustomCallback<String>(context) {
            @Override
            public void onSuccessful(HttpRusult httpRusult, String data) {
                mMessageAdapter.removeChat(index);
                //显示空数据占位图
                if (mMessageAdapter.getData().size() == 0){
                    mMessageAdapter.getEmptyView().setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //获取近期聊天列表
    public void getRecentList(final MainActivity activity, final OnRencentChatListFinishCallBack mOnRencentChatListFinishCallBack){
        // Bosses request the list with role 2, everyone else with role 1.
        final int role = StringStatusUtils.isBoss() ? 2 : 1;
        HttpRequest.getInstance().getService().getRecentChatList(role).enqueue(new MyCustomCallback<List<RecentChatBean>>() {
            @Override
            public void onSuccessful(HttpRusult httpRusult, List<RecentChatBean> data) {
                Log.i("getRecentList","getRecentList:"+httpRusult.toString());
                // A null body ends here, so neither the finish callback nor the unread count is
                // updated.
                if(data == null)return;
                int count = 0;
                List<RecentChatBean> list = new ArrayList<>();
                for(RecentChatBean bean : data){
                    // A bean is dropped when either its text's remoteExtension winId or its own id
                    // matches the "50000" form; each bean needs non-null text, remoteExtension,
                    // winId and id for these checks.
                    if(bean.text.remoteExtension.winId.equals("50000") || bean.id.equals("p2p-50000")){
                        //去掉代理的聊天记录
                    }else{
                        list.add(bean);
                    }
                }
                if(mOnRencentChatListFinishCallBack != null){
                    // The callback gets the sorted list; since sorting happens in place, the loop
                    // below walks the same sorted object.
                    mOnRencentChatListFinishCallBack.onFinish(sortList(list));
                }
                // Unread counts are summed over the filtered entries only, e.g. unread 2, 0 and 5
                // give 7, which is passed to setUnpreCount.
                for(RecentChatBean bean : list){
                    count+=bean.unread;
                }
                if(activity != null) {
                    activity.setUnpreCount(count);
                }
            }
        });
    }
}
