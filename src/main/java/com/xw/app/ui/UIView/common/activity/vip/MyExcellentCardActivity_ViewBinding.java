/*
 * Connects a MyExcellentCardActivity to the views it uses, all found by id under a root view: the
 * QR image, the eight count and label TextViews, and the rule view. A click on the rule view is
 * routed to the activity's showGZ. unbind nulls the fields, removes the click listener and may run
 * only once.
 */
package com.xw.app.ui.UIView.common.activity.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class MyExcellentCardActivity_ViewBinding implements Unbinder {
    public MyExcellentCardActivity target;
    /**
     * Kept so unbind can remove the listener set here; the activity holds no field for this view.
     */
    public View guizeView;

    @UiThread
    public MyExcellentCardActivity_ViewBinding(MyExcellentCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyExcellentCardActivity_ViewBinding(final MyExcellentCardActivity target, View source) {
        this.target = target;
        target.codeimg = Utils.findRequiredViewAsType(source, R.id.codeimg, "field 'codeimg'", ImageView.class);
        target.changdi_count = Utils.findRequiredViewAsType(source, R.id.changdi_count, "field 'changdi_count'", TextView.class);
        target.fuchaung_count = Utils.findRequiredViewAsType(source, R.id.fuchaung_count, "field 'fuchaung_count'", TextView.class);
        target.qicai_count = Utils.findRequiredViewAsType(source, R.id.qicai_count, "field 'qicai_count'", TextView.class);
        target.paise_count = Utils.findRequiredViewAsType(source, R.id.paise_count, "field 'paise_count'", TextView.class);
        target.changdi_show = Utils.findRequiredViewAsType(source, R.id.changdi_show, "field 'changdi_show'", TextView.class);
        target.fuchaung_show = Utils.findRequiredViewAsType(source, R.id.fuchaung_show, "field 'fuchaung_show'", TextView.class);
        target.qicai_show = Utils.findRequiredViewAsType(source, R.id.qicai_show, "field 'qicai_show'", TextView.class);
        target.paise_show = Utils.findRequiredViewAsType(source, R.id.paise_show, "field 'paise_show'", TextView.class);
        // The description names the method, not a field, so a missing id reports the click handler
        // that needed it.
        View view = Utils.findRequiredView(source, R.id.guize, "method 'showGZ'");
        this.guizeView = view;
        // target is final so the anonymous listener can call showGZ on it. The debouncing listener
        // hands each accepted click to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.showGZ(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyExcellentCardActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.codeimg = null;
        target.changdi_count = null;
        target.fuchaung_count = null;
        target.qicai_count = null;
        target.paise_count = null;
        target.changdi_show = null;
        target.fuchaung_show = null;
        target.qicai_show = null;
        target.paise_show = null;
        // Removing the listener before dropping the view stops a later click from reaching the
        // cleared activity.
        this.guizeView.setOnClickListener(null);
        this.guizeView = null;
    }
}
