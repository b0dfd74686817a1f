/*
 * Decides whether the user may open an actor's details or keep paging an actor list, using limits
 * read from the shared UserLookLimitConfig singleton. Detail checks pass the limit to
 * LimitDataModelUtils, which counts distinct actor ids viewed per user per day. List checks
 * compare the adapter's current item count with the list maximum. Each refusal shows a toast.
 */
package com.xw.app.ui.UIcontrol.utils.looklimit;

import android.content.Context;

import com.xw.app.bean.otherV1bean.UserPageConfigBean;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

/**
 * 演员浏览限制。
 */
@Deprecated
public class ActorLimitUtils {
    /**
     * Null until UserLookLimitConfig has parsed a successful config response.
     */
    public static UserPageConfigBean getConfigBean() {
        return UserLookLimitConfig.getInstance().mUserPageConfigBean;
    }

    /**
     * 是否可以浏览演员信息
     */
    public static boolean isAllLookActorDetails(int uid) {
        // With no config yet, this starts an asynchronous fetch and refuses this view, so a later
        // call can pass once the response has arrived.
        if (getConfigBean() == null) {
            UserLookLimitConfig.getInstance().getUserPageConfig();
            ToastUtil.showLongToast("用户数据获取失败，请检查网络后重试。");
            return false;
        }

        // A maximum of zero or less means no limit for actor details.
        if (getConfigBean().max_view_resume <= 0) {
            return true;
        }

        return LimitDataModelUtils.isLooKDetails(getConfigBean().max_view_resume, uid, false);
    }

    /**
     * 是否可以浏览演员列表
     */
    public static boolean isAllLookActorList(Context context, int mAdapterCount) {
        if (getConfigBean() == null) {
            return true;
        }

        if (getConfigBean().max_view_actor_list <= 0) {
            return true;
        }

        // Example: a maximum of 20 allows while the adapter holds 19 items and refuses at 20.
        if (getConfigBean().max_view_actor_list > mAdapterCount) {
            return true;
        }

        ToastUtil.showLongToast("您今日浏览已达上限!");

        return false;
    }
}
