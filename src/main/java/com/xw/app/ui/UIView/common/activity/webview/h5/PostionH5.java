/*
 * Bridges a web page to native screens: page script calls openAppPosition with a job id, and the
 * current user role decides whether the position detail screen opens or a dialog offers to switch
 * role first. The stored context starts every activity and hosts the dialog.
 */
package com.xw.app.ui.UIView.common.activity.webview.h5;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.xw.app.model.businessModel.config.AppConfigUtils;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.ui.UIView.artist.activity.PositionDetailActivity;
import com.xw.app.ui.UIView.common.activity.setting.ChangleUserRoleActivity;
import com.xw.app.ui.UIView.common.dialog.DialogComFireUtils;

public class PostionH5 {
    public Context context;

    public PostionH5(Context c) {
        context = c;
    }

    /**
     * The annotation exposes this method to the page's JavaScript, and the id arrives there as a
     * string.
     */
    @JavascriptInterface
    public void openAppPosition(String posts_id) {
        Log.d("PostionH5","openAppPosition:"+posts_id);

        if (AppConfigUtils.UserInfo.UserRole == 1 || AppConfigUtils.UserInfo.UserRole == -1) {
            // A non-numeric id makes parseInt throw NumberFormatException, and an id of zero or
            // below opens nothing.
            int postsId = Integer.parseInt(posts_id);
            if (postsId > 0) {
                Intent intent = new Intent(context, PositionDetailActivity.class);
                intent.putExtra("posts_id", postsId);
                context.startActivity(intent);
            }
        }else {
            // Any role other than 1 or -1 gets a dialog saying the current role is boss and must
            // switch to artist to view the job; only the second listener is given, and it opens
            // the role-change screen.
            DialogComFireUtils.getInstance().showDialog(context, "提示", "您当前身份为老板，切换到艺人可查看该职位", "暂不切换", "确定", null, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a loaded user bean, the confirm click does nothing.
                    if (UserInfoModel.getInstance().userBean !=null){
                        Intent ite = new Intent(context, ChangleUserRoleActivity.class);
                        ite.putExtra("urlIcon", UserInfoModel.getInstance().userBean.profile);
                        ite.putExtra("role", true);
                        context.startActivity(ite);
                    }

                }
            });
        }
    }
}
