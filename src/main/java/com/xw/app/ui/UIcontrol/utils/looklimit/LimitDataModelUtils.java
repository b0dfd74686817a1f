/*
 * Keeps, in Hawk storage, a per-user record of the actor uids and post ids viewed on one day, and
 * decides whether another detail view fits under a limit. The storage key is taken from the
 * current user on every call, so logging in or out switches to a different record. isLooKDetails
 * loads the record, asks LimitDateUtils whether its date has passed, and then either clears it or
 * counts and stores the id. Actors and posts each have their own set, checked against the same
 * limit argument.
 */
package com.xw.app.ui.UIcontrol.utils.looklimit;

import android.util.Log;

import com.orhanobut.hawk.Hawk;
import com.xw.app.bean.UIbean.v3common.UserLookLimitBean;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import java.util.HashSet;

/**
 * 数据存储--额度控制
 */

public class LimitDataModelUtils {
    /**
     * Returns the uid as text, or "unLogin" when no user bean is set. All logged-out viewing
     * therefore shares one record.
     */
    public static String getCurUser() {
        if (UserInfoModel.getInstance().userBean == null) {
            showLog("user:unLogin");
            return "unLogin";
        } else {
            showLog("user:" + UserInfoModel.getInstance().userBean.uid);
            return "" + UserInfoModel.getInstance().userBean.uid;
        }
    }

    /**
     * With no stored record, this returns a new one dated today with empty sets. The new record is
     * not written to storage until saveUserLookLimit is called.
     */
    public static UserLookLimitBean getLookIdList() {
        UserLookLimitBean lookLimitBean = Hawk.get(getCurUser(), null);
        if (lookLimitBean == null) {
            lookLimitBean = new UserLookLimitBean();
            lookLimitBean.limitDate = LimitDateUtils.getNowDayDate();
            lookLimitBean.actorUids = new HashSet<>();
            lookLimitBean.postIds = new HashSet<>();
        }
        return lookLimitBean;
    }

    public static void clearUserLookIdList() {
        Hawk.put(getCurUser(), null);
    }

    public static void saveUserLookLimit(UserLookLimitBean bean) {
        Hawk.put(getCurUser(), bean);
    }

    /**
     * 1.是否超过时间期限。 重置
     * 2.是否存在列表中
     * 3.是否超过数量
     *
     * @param limit 限制数量
     * @param uid   uid
     */
    public static boolean isLooKDetails(int limit, int uid, boolean isPost) {

        UserLookLimitBean bean = getLookIdList();
        // isTimeLimit is true once today is later than the record's date. The else branch then
        // handles an expired record.
        if (!LimitDateUtils.isTimeLimit(bean.limitDate)) {
            if (isPost) { // post 内容
                showLog("时间限制内，查看列表id---" + bean.postIds.size() + "---" + limit);

                // Example: with limit 3 and two ids stored, a new id is added and allowed. Once
                // three are stored, only ids already in the set pass.
                if (limit > bean.postIds.size()) {
                    // HashSet ignores a duplicate add, so reopening an id that is already counted
                    // while under the limit does not raise the count.
                    bean.postIds.add(uid);
                    saveUserLookLimit(bean);
                    return true;
                } else {
                    if (bean.postIds.contains(uid)) {
                        return true;
                    } else {
                        ToastUtil.showLongToast("您今日浏览已达上限!");
                        return false;
                    }
                }

            } else {
                showLog("时间限制内，查看列表id---" + bean.actorUids.size() + "---" + limit);

                // Same rule as the post branch, applied to the actor set.
                if (limit > bean.actorUids.size()) {
                    bean.actorUids.add(uid);
                    saveUserLookLimit(bean);
                    return true;
                } else {
                    if (bean.actorUids.contains(uid)) {
                        return true;
                    } else {
                        ToastUtil.showLongToast("您今日浏览已达上限!");
                        return false;
                    }
                }
            }

        } else {
            showLog("时间限制外，清理当前用户");
            // The expired record is dropped and the view is allowed. This id is not recorded in
            // the same call.
            clearUserLookIdList();
            return true;
        }
    }

    public static void showLog(String msg) {
        Log.d("LimitDataModelUtils", "" + msg);
    }
}
