/*
 * Finds the required content LinearLayout in the activity's decor view and stores it in
 * contentlayout; unbind clears that field.
 */
package com.xw.app.ui.UIView.common.activity.setting;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.app.R;

public class SetAcountActivity_ViewBinding implements Unbinder {
    public SetAcountActivity target;

    @UiThread
    public SetAcountActivity_ViewBinding(SetAcountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetAcountActivity_ViewBinding(SetAcountActivity target, View source) {
        this.target = target;

        target.contentlayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentlayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetAcountActivity target = this.target;
        // Target is nulled before the field, so a second unbind call throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentlayout = null;
    }
}
