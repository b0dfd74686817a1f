/*
 * Connects LingChooseDialgGroupFramgmentDialog to its inflated layout and later undoes the
 * connection. The constructor looks up the RecyclerView and the two buttons by id and stores them
 * in the dialog's fields. It keeps each clickable view in its own field here and attaches
 * debouncing listeners that call onLeftDown, onRightDown and addGropup. unbind clears the dialog's
 * fields and detaches those listeners.
 */
package com.xw.app.ui.UIView.boss.dialog.v3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class LingChooseDialgGroupFramgmentDialog_ViewBinding implements Unbinder {

    public LingChooseDialgGroupFramgmentDialog target;

    public View view7f0907be;
    public View view7f09022b;
    public View view7f09022c;

    @UiThread
    public LingChooseDialgGroupFramgmentDialog_ViewBinding(final LingChooseDialgGroupFramgmentDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from source, so the layout must contain
        // every id looked up here.
        target.rechargeview = Utils.findRequiredViewAsType(source, R.id.rechargeview, "field 'rechargeview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.dow_btn_left, "field 'dow_btn_left' and method 'onLeftDown'");
        target.dow_btn_left = Utils.castView(view, R.id.dow_btn_left, "field 'dow_btn_left'", TextView.class);
        // The raw view is kept here so unbind can still remove its listener after the dialog's
        // field has been cleared.
        view7f09022b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLeftDown();
            }
        });
        view = Utils.findRequiredView(source, R.id.dow_btn_right, "field 'dow_btn_right' and method 'onRightDown'");
        target.dow_btn_right = Utils.castView(view, R.id.dow_btn_right, "field 'dow_btn_right'", TextView.class);
        view7f09022c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRightDown();
            }
        });
        // tv_add_gropup has no field on the dialog. It is stored only here, for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_add_gropup, "method 'addGropup'");
        view7f0907be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addGropup();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        LingChooseDialgGroupFramgmentDialog target = this.target;
        // target is set to null on the first unbind, so a second call throws here instead of
        // touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rechargeview = null;
        target.dow_btn_left = null;
        target.dow_btn_right = null;

        // Removing each listener drops the listener's reference to the dialog, which it captured
        // as target in the constructor.
        view7f09022b.setOnClickListener(null);
        view7f09022b = null;
        view7f09022c.setOnClickListener(null);
        view7f09022c = null;
        view7f0907be.setOnClickListener(null);
        view7f0907be = null;

    }
}
