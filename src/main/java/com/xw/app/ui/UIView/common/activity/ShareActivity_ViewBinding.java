/*
 * Connects ShareActivity's four view fields under a root view and sends clicks on three views to
 * the one onShare(View) method. The clicked view is passed in, so onShare can tell copycontent,
 * share_card and mainlayout apart. The three click views are kept in fields so unbind can detach
 * their listeners after clearing the fields.
 */
package com.xw.app.ui.UIView.common.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class ShareActivity_ViewBinding implements Unbinder {
    public ShareActivity target;

    /**
     * These three fields hold the click views, in the same order they are bound in the
     * constructor.
     */
    public View view7f0901ce;
    public View view7f09066a;
    public View view7f090417;

    @UiThread
    public ShareActivity_ViewBinding(ShareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareActivity_ViewBinding(final ShareActivity target, View source) {
        this.target = target;

        View view;
        target.contentlayout = Utils.findRequiredViewAsType(source, R.id.contentlayout, "field 'contentlayout'", LinearLayout.class);
        target.shareListRecyclerView = Utils.findRequiredViewAsType(source, R.id.myrecyclerview, "field 'shareListRecyclerView'", RecyclerView.class);
        target.shareTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'shareTitle'", TextView.class);
        target.sharegroup1 = Utils.findRequiredViewAsType(source, R.id.sharegroup1, "field 'sharegroup1'", LinearLayout.class);
        // The local view is reused for each click lookup, and its value is copied to a field
        // before the listener is set.
        view = Utils.findRequiredView(source, R.id.copycontent, "method 'onShare'");
        view7f0901ce = view;
        // Each listener calls the same target method, and debouncing stops a quick repeat tap from
        // calling onShare twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShare(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_card, "method 'onShare'");
        view7f09066a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShare(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mainlayout, "method 'onShare'");
        view7f090417 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShare(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareActivity target = this.target;
        // Clearing target first makes a second unbind call fail rather than touch the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentlayout = null;
        target.shareListRecyclerView = null;
        target.shareTitle = null;
        target.sharegroup1 = null;

        // The listeners are removed, so the views no longer hold the anonymous listeners that
        // reference the activity.
        view7f0901ce.setOnClickListener(null);
        view7f0901ce = null;
        view7f09066a.setOnClickListener(null);
        view7f09066a = null;
        view7f090417.setOnClickListener(null);
        view7f090417 = null;
    }
}
