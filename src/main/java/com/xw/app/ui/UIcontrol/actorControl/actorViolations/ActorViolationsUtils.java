/*
 * Gates actor-side actions on a verification check, and offers a prompt dialog that leads to
 * ActorViolationsActivity. Building an instance shows the dialog at once; the static check needs
 * no instance.
 */
package com.xw.app.ui.UIcontrol.actorControl.actorViolations;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.xw.app.ui.UIView.artist.activity.ActorViolationsActivity;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogUtils;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.ui.UIcontrol.utils.CheckInfoUtils;

public class ActorViolationsUtils {

    /**
     * The confirm button starts ActorViolationsActivity from the given context; the cancel button
     * gets a null listener.
     */
    public ActorViolationsUtils(Context context){
        V2DialogUtils dialogUtils = new V2DialogUtils();
        dialogUtils.showDialog(context, "提示", "作品简历违规，修改后投递沟通", "取消", "去修改", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ActorViolationsActivity.class));
            }
        });
    }


    /**
     * Boss users pass at once; otherwise the result is CheckInfoUtils.checkVervify, so context
     * must be an Activity or the cast throws ClassCastException.
     */
    public static boolean isCheckActorViolations(Context context) {
        if (StringStatusUtils.isBoss()) return true;
        if (!CheckInfoUtils.getInstance().checkVervify((Activity) context, false)) return false;
        return true;
    }
}
