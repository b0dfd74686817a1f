/*
 * ButterKnife binding for BindWecatActivity. It looks up the nickname label and the button in the
 * given root view, stores them in the activity's fields, and routes button taps to clickWecat
 * through a debouncing listener. unbind reverses this by clearing the fields and the listener, and
 * it may run only once.
 */
package com.xw.app.ui.UIView.common.activity.business.userinfo;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class BindWecatActivity_ViewBinding implements Unbinder {

    public BindWecatActivity target;
    public View view7f0900fd;

    @UiThread
    public BindWecatActivity_ViewBinding(BindWecatActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindWecatActivity_ViewBinding(final BindWecatActivity target, View source) {
        this.target = target;

        View view;
        target.nowecaht = Utils.findRequiredViewAsType(source, R.id.nowecaht, "field 'nowecaht'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'clickWecat'");
        target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
        // Kept so unbind can detach the click listener later.
        view7f0900fd = view;
        // The debouncing listener drops rapid repeated taps before they reach clickWecat.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickWecat(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BindWecatActivity target = this.target;
        // A second call throws, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nowecaht = null;
        target.btn = null;

        // Removing the listener drops the view's reference to the activity.
        view7f0900fd.setOnClickListener(null);
        view7f0900fd = null;


    }
}
