/*
 * Decides where a user goes on entering the main screen. When UserRole is -1 or 0 and no value is
 * stored in Hawk under "ChooseBossRoleActivity", LoginActivity opens with type 2. Otherwise, any
 * role other than 1 goes through setIditityInfo to check_ActiveRole. That opens
 * ChooseBossRoleActivity when director_type is 0.
 */
package com.xw.app.ui.UIcontrol.utils;

import android.content.Intent;

import com.orhanobut.hawk.Hawk;
import com.xw.app.bean.otherV1bean.UserBean;
import com.xw.app.model.businessModel.config.AppConfigUtils;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.activity.business.userinfo.ChooseBossRoleActivity;
import com.xw.app.ui.UIView.common.activity.business.userinfo.LoginActivity;
import com.xw.app.utils.otherutil.MyTextUtis;

public class CheckLoadAppUtils extends BaseUtils {
    /**
     * Created once in the static initializer and returned by getInstance.
     */
    public static CheckLoadAppUtils mCheckLoadAppUtils;

    static {
        mCheckLoadAppUtils = new CheckLoadAppUtils();
    }

    public static CheckLoadAppUtils getInstance() {
        return mCheckLoadAppUtils;
    }

    private void setIditityInfo(UserBean mUserbin, BaseActivity mActivity) {
        if (mUserbin == null) {
            // A null bean is only logged, and no screen opens.
            showLog("信息获取失败,userBean is null");
            return;
        }
        check_ActiveRole(mUserbin, mActivity);
    }

    public void checkMainInfo(BaseActivity mActivity, UserBean mUserbin) {
        // Hawk returns the given default, null, when the key is absent, so the login branch
        // depends on UserRole alone.
        String lockCode=Hawk.get("ChooseBossRoleActivity",null);
        // For example, UserRole 0 with a stored value skips login. Since 0 is not 1, the identity
        // check runs instead.
        if ((AppConfigUtils.UserInfo.UserRole==-1||AppConfigUtils.UserInfo.UserRole == 0)&&!MyTextUtis.isTextNotNull(lockCode)) {
                Intent mIntent = new Intent(mActivity, LoginActivity.class);
                mIntent.putExtra("type", 2);
                mActivity.startActivity(mIntent);
        } else {
            if (AppConfigUtils.UserInfo.UserRole != 1) {
                setIditityInfo(mUserbin, mActivity);

            }
        }
    }


    /**
     * Static and requires a non-null bean. checkMainInfo reaches it only through setIditityInfo's
     * null guard. A nonzero director_type opens nothing.
     */
    public static void check_ActiveRole(UserBean mUserbin, BaseActivity mActivity) {
        if (mUserbin.director_type == 0) {
            mActivity.startActivity(new Intent(mActivity, ChooseBossRoleActivity.class));
        }
    }


}
