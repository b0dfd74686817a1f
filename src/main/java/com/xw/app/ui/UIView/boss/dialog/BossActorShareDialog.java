package com.xw.app.ui.UIView.boss.dialog;

import com.xw.app.bean.UIbean.v1bean.ActorBean;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIcontrol.share.ShareUIUtils;

/**
 * 分享艺人: opens the actor share page with the actor's name, avatar and summary.
 */
public class BossActorShareDialog {

    public void onShareActor(BaseActivity activity, ActorBean actorBean, String uid) {
        ShareUIUtils.getInstance().onShreActor(activity, actorBean, uid);
    }
}
