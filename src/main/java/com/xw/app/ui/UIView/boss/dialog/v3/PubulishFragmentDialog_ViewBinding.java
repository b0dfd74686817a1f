/*
 * Attaches PubulishFragmentDialog to its inflated layout. The constructor assigns the four text
 * views and two buttons to the dialog's fields, and routes clicks on cencal to cencal() and clicks
 * on buy_look to buyLookProject through debouncing listeners. unbind nulls every field it set,
 * removes both listeners, and throws if called twice.
 */
package com.xw.app.ui.UIView.boss.dialog.v3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class PubulishFragmentDialog_ViewBinding implements Unbinder {

    public PubulishFragmentDialog target;
    public View view7f090148;
    public View view7f09012d;

    @UiThread
    public PubulishFragmentDialog_ViewBinding(final PubulishFragmentDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if an id is missing or its view is not a TextView, so the
        // layout must provide all six ids with TextViews.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentTv'", TextView.class);
        target.content1Tv = Utils.findRequiredViewAsType(source, R.id.content1, "field 'content1Tv'", TextView.class);
        target.content_tiTv = Utils.findRequiredViewAsType(source, R.id.content_tip, "field 'content_tiTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cencal, "field 'cencalTv' and method 'cencal'");
        target.cencalTv = Utils.castView(view, R.id.cencal, "field 'cencalTv'", TextView.class);
        // Kept apart from cencalTv so its listener can still be removed after the dialog's field
        // is nulled.
        view7f090148 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cencal();
            }
        });
        view = Utils.findRequiredView(source, R.id.buy_look, "field 'buy_lookTv' and method 'buyLookProject'");
        target.buy_lookTv = Utils.castView(view, R.id.buy_look, "field 'buy_lookTv'", TextView.class);
        view7f09012d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buyLookProject();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        PubulishFragmentDialog target = this.target;
        // target is cleared on the first call, so a second unbind throws here instead of
        // dereferencing null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.contentTv = null;
        target.content1Tv = null;
        target.content_tiTv = null;
        target.cencalTv = null;
        target.buy_lookTv = null;

        view7f090148.setOnClickListener(null);
        view7f090148 = null;
        // Removing both listeners releases the dialog they captured.
        view7f09012d.setOnClickListener(null);
        view7f09012d = null;

    }
}
