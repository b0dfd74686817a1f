/*
 * Connects SettingActivity's two fields and its seven click targets to views found in the given
 * source view, by default the window's decor view. Every click target gets a debouncing listener
 * that forwards to the activity's single onClick, which switches on the view id. findRequiredView
 * and castView fail at once if an id is missing or has the wrong type, so layout mismatches show
 * up when binding rather than on tap. unbind reverses all of this: it nulls the activity fields,
 * removes each listener and drops each stored view.
 */
package com.xw.app.ui.UIView.common.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;
import com.xw.app.ui.myview.shadow.ShadowContainer;

public class SettingActivity_ViewBinding implements Unbinder {
    public SettingActivity target;

    /**
     * Each of these seven fields keeps one clicked view so that unbind can remove its listener.
     */
    public View view7f0908b5;
    public View view7f09004a;
    public View view7f090514;
    public View view7f09018b;
    public View view7f090025;
    public View view7f090093;
    public View view7f09010b;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        target.clearTv = Utils.findRequiredViewAsType(source, R.id.clear_text, "field 'clearTv'", TextView.class);
        // ysetting is both a bound field and a click target, so it is cast to ShadowContainer
        // after the lookup.
        view = Utils.findRequiredView(source, R.id.ysetting, "field 'ysetting' and method 'onClick'");
        target.ysetting = Utils.castView(view, R.id.ysetting, "field 'ysetting'", ShadowContainer.class);
        view7f0908b5 = view;
        // DebouncingOnClickListener filters rapid repeated taps before forwarding, so a quick
        // double tap on logout or cache clearing runs it once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.acountlayout, "method 'onClick'");
        view7f09004a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_layout, "method 'onClick'");
        view7f090514 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cleariv, "method 'onClick'");
        view7f09018b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.about, "method 'onClick'");
        view7f090025 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.agrementview, "method 'onClick'");
        view7f090093 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onClick'");
        view7f09010b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // Target is nulled first, so a second unbind call throws instead of touching
        // already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clearTv = null;
        target.ysetting = null;

        // Removing each listener stops the views from holding the activity through the anonymous
        // listener classes.
        view7f0908b5.setOnClickListener(null);
        view7f0908b5 = null;
        view7f09004a.setOnClickListener(null);
        view7f09004a = null;
        view7f090514.setOnClickListener(null);
        view7f090514 = null;
        view7f09018b.setOnClickListener(null);
        view7f09018b = null;
        view7f090025.setOnClickListener(null);
        view7f090025 = null;
        view7f090093.setOnClickListener(null);
        view7f090093 = null;
        view7f09010b.setOnClickListener(null);
        view7f09010b = null;
    }
}
