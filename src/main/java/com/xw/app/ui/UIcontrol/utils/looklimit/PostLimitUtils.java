/*
 * Decides whether the user may open a post's details or keep paging a post list, using limits from
 * the shared UserLookLimitConfig singleton. Detail checks pass the limit to LimitDataModelUtils,
 * marked as post ids, which counts distinct posts viewed per user per day. List checks compare the
 * adapter's item count with the list maximum. Each refusal shows a toast.
 */
package com.xw.app.ui.UIcontrol.utils.looklimit;

import android.content.Context;

import com.xw.app.bean.otherV1bean.UserPageConfigBean;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

/**
 * 职位浏览限制。
 */
@Deprecated
public class PostLimitUtils {
    public static UserPageConfigBean getConfigBean() {
        return UserLookLimitConfig.getInstance().mUserPageConfigBean;
    }

    /**
     * 是否可以浏览职位信息
     */
    public static boolean isAllLookPostDetails(int postId) {
        // With no config yet, this starts an asynchronous fetch and refuses this view; a later
        // call can pass after the response arrives.
        if (getConfigBean() == null) {
            UserLookLimitConfig.getInstance().getUserPageConfig();
            ToastUtil.showLongToast("用户数据获取失败，请检查网络后重试。");
            return false;
        }

        // A maximum of zero or less means no limit on post details.
        if (getConfigBean().max_view_posts_info <= 0) {
            return true;
        }

        // Passing true makes the count use the post id set, not the actor set.
        return LimitDataModelUtils.isLooKDetails(getConfigBean().max_view_posts_info, postId, true);
    }

    /**
     * 是否可以浏览职位列表
     */
    public static boolean isAllLookPostList(Context context, int mAdapterCount) {
        if (getConfigBean() == null) {
            return true;
        }

        if (getConfigBean().max_view_posts_list <= 0) {
            return true;
        }

        // Example: a maximum of 30 allows at 29 loaded items and refuses at 30.
        if (getConfigBean().max_view_posts_list > mAdapterCount) {
            return true;
        }

        ToastUtil.showLongToast("您今日浏览已达上限!");
        return false;
    }

}
