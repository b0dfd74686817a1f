/*
 * Keeps the current user's per-chat settings in memory as three lists of win_id values: pinned,
 * ignored and muted chats, held by one instance created on first use. getSettingData replaces all
 * three from the server. Each setter sends one change to the server and updates the matching list
 * only after it succeeds. initTopChatList uses the pinned list to flag beans, then orders them
 * with pinned chats first and newest first within each group. Pin changes also post a
 * RequestSerStatus event on the EventBus, carrying 1 after pinning and 0 after unpinning.
 */
package com.xw.app.ui.UIcontrol.chat.recentChatList;

import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.v2chat.RecentChatBean;
import com.xw.app.bean.v2chat.RecentChatSettingItemBean;
import com.xw.app.bean.v2chat.RequestSerStatus;
import com.xw.app.model.businessModel.config.AppConfigUtils;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecentChatSettingUtils {
    /**
     * win_id values of pinned chats; filled by getSettingData and changed by addTopList and
     * removeTopList.
     */
    public List<String> recentChatTopList = new ArrayList<>();
    /**
     * win_id values from the server's ignore_message list; only getSettingData writes it.
     */
    public List<String> ignoreChatList = new ArrayList<>();
    /**
     * win_id values of muted chats, read by isOffMassage and updated by setOffMessage.
     */
    public List<String> offChatList = new ArrayList<>();
    public static RecentChatSettingUtils mRecentChatSettingUtils;

    public static RecentChatSettingUtils getInstance(){
        // The instance is created on the first call and reused afterwards.
        if(mRecentChatSettingUtils == null) {
            mRecentChatSettingUtils = new RecentChatSettingUtils();
        }
        return mRecentChatSettingUtils;
    }


    //把置顶的列表移动到首位
    public List<RecentChatBean> initTopChatList(List<RecentChatBean> recentList){
        // With nothing pinned the list is returned in its server order; otherwise it is flagged
        // and sorted in place, so recentList must be non-null.
        if (recentChatTopList == null || recentChatTopList.size() == 0) {
            return recentList;
        }
        for (int i = 0;i < recentList.size();i++){
            if (recentChatTopList.contains(recentList.get(i).win_id)){
                // isTop is only ever set to true here.
                recentList.get(i).isTop = true;
            }
        }
        ListSort(recentList);
        return recentList;
    }

    //置顶请求
    public void setTopList(String winid,int status){
        // status 1 pins and any other value unpins, applied locally once the server replies.
        setRcentChatTopList(winid,status);
    }

    //获取近期聊天列表置顶列表
    public void getSettingData(){
        // Role 1 or -1 asks for type "1", any other role for "2".
        String type = (AppConfigUtils.UserInfo.UserRole == 1  || AppConfigUtils.UserInfo.UserRole == -1) ? "1": "2";
        HttpRequest.getInstance().getService().getChatSettingList(type).enqueue(new MyCustomCallback<RecentSetting>() {
            @Override
            public void onSuccessful(HttpRusult httpRusult, RecentSetting data) {
                // A null body keeps the previous lists; otherwise each list is cleared and rebuilt
                // so no earlier entries remain.
                if(data != null){
                    recentChatTopList.clear();
                    ignoreChatList.clear();
                    offChatList.clear();
                    for(RecentChatSettingItemBean bean: data.top){
                        recentChatTopList.add(bean.win_id);
                    }
                    for(RecentChatSettingItemBean bean: data.ignore_message){
                        ignoreChatList.add(bean.win_id);
                    }
                    for(RecentChatSettingItemBean bean: data.off_message){
                        offChatList.add(bean.win_id);
                    }
                }
            }
        });
    }

    //当前是否为消息免打扰
    public boolean isOffMassage(String win_id) {
        // A null list counts as not muted; otherwise the result is whether win_id is in the muted
        // list.
        if (offChatList == null){
            return false;
        }
        if (offChatList.contains(win_id)){
            return true;
        }
        return false;
    }

    //设置是否消息免打扰
    public void setOffMessage(final String winid, final boolean isOffMSG) {
        // Sends 1 to mute and 0 to unmute; the toast and local list change only after the server
        // succeeds.
        HttpRequest.getInstance().getService().setOffMessage(winid, isOffMSG ? 1 : 0).enqueue(new MyCustomCallback<String>() {
            @Override
            public void onSuccessful(HttpRusult httpRusult, String data) {
                if (offChatList == null){
                    offChatList = new ArrayList<>();
                }
                if (isOffMSG) {
                    ToastUtil.showShortToast("屏蔽成功");
                    offChatList.add(winid);
                } else {
                    ToastUtil.showShortToast("取消屏蔽成功");
                    // winid is a String, so List.remove(Object) is chosen and the first matching
                    // entry is removed.
                    offChatList.remove(winid);
                }
            }
        });
    }

    //设置或取消置顶
    private void setRcentChatTopList(final String winid,final int status){
        HttpRequest.getInstance().getService().setTopRecentChatList(winid,status).enqueue(new MyCustomCallback<String>() {
            @Override
            public void onSuccessful(HttpRusult httpRusult, String data) {
                if (status == 1)
                {
                    addTopList(winid);
                }else{
                    removeTopList(winid);
                }
            }
        });
    }

    private void addTopList(String winid){
        // The contains check keeps each win_id at most once in the pinned list; the event below is
        // posted either way.
        if (!recentChatTopList.contains(winid)){
            recentChatTopList.add(winid);
        }
        EventBus.getDefault().post(new RequestSerStatus(1));
    }

    private void removeTopList(String winid){
        // indexOf then remove(int) drops the first match; an unknown id leaves the list unchanged
        // but still posts status 0.
        int index = recentChatTopList.indexOf(winid);
        if (index > -1){
            recentChatTopList.remove(index);
        }
        EventBus.getDefault().post(new RequestSerStatus(0));
    }

    //近期聊天列表排序
    //按照最后一次聊天时间排序
    public void ListSort(List<RecentChatBean> recentList){

        // First pass orders by update_time, largest first, e.g. times 100, 300, 200 become 300,
        // 200, 100.
        Collections.sort(recentList, new Comparator<RecentChatBean>() {
            public int compare(RecentChatBean l1, RecentChatBean l2) {
                //2个数 比较大小 l1>l2
                return l1.update_time > l2.update_time ? -1 : (l1.update_time < l2.update_time ? 1 : 0); //降序
            }
        });

        // Collections.sort is stable, so this pass only moves pinned beans ahead and keeps the
        // time order in each group: B(300), C(200, pinned), A(100, pinned) becomes C, A, B.
        Collections.sort(recentList, new Comparator<RecentChatBean>() {
            public int compare(RecentChatBean l1, RecentChatBean l2) {
                //置顶的排在前面
                if (l1.isTop ^ l2.isTop)
                {
                    return l1.isTop ? -1 : 1;
                }else{
                    return 0;
                }
            }
        });
    }
}
