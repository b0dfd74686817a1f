/*
 * Connects a MyCradDetailsActivity to three TextViews found by id under a root view, and later
 * detaches them. The one-argument constructor uses the activity window's decor view as that root.
 * unbind clears the fields and may run only once per binding.
 */
package com.xw.app.ui.UIView.common.activity.vip;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.app.R;

public class MyCradDetailsActivity_ViewBinding implements Unbinder {
    public MyCradDetailsActivity target;

    @UiThread
    public MyCradDetailsActivity_ViewBinding(MyCradDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCradDetailsActivity_ViewBinding(MyCradDetailsActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails during construction if a view is missing or is not a
        // TextView, so the layout must hold all three ids.
        target.vipname = Utils.findRequiredViewAsType(source, R.id.vipname, "field 'vipname'", TextView.class);
        target.viptime = Utils.findRequiredViewAsType(source, R.id.viptime, "field 'viptime'", TextView.class);
        target.vipopenttime = Utils.findRequiredViewAsType(source, R.id.vipopenttime, "field 'vipopenttime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCradDetailsActivity target = this.target;
        // A second unbind finds target already null and throws, which enforces the clear-once
        // rule.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.vipname = null;
        target.viptime = null;
        target.vipopenttime = null;
    }
}
