/*
 * Declares one static method, onCheckActorMoney, which takes a BaseActivity and returns without
 * doing any work.
 */
package com.xw.app.model.businessModel.account;

import com.xw.app.ui.UIView.base.BaseActivity;

public class ActorMoneyCheckModel {
    public static void onCheckActorMoney(final BaseActivity baseActivity) {
    }
}
