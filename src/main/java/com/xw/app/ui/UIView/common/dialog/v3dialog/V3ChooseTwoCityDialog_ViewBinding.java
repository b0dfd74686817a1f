/*
 * Wires a V3ChooseTwoCityDialog to its inflated layout. The constructor looks up two WheelViews
 * and a title TextView by id and stores them in the dialog's fields. It then puts a debounced
 * click listener on the commit button that forwards to the dialog's commit method. unbind reverses
 * this by nulling those fields and detaching the listener; it may run once per binding, since a
 * second call finds target null and throws.
 */
package com.xw.app.ui.UIView.common.dialog.v3dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lljjcoder.style.citypickerview.widget.wheel.WheelView;
import com.xw.app.R;

public class V3ChooseTwoCityDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being bound; unbind clears it so that a repeated unbind is detected.
     */
    public V3ChooseTwoCityDialog target;

    /**
     * Kept only so unbind can remove the listener set in the constructor.
     */
    public View btnCommit;

    @UiThread
    public V3ChooseTwoCityDialog_ViewBinding(final V3ChooseTwoCityDialog target, View source) {
        this.target = target;

        target.wheelviewleft = Utils.findRequiredViewAsType(source, R.id.wheelviewleft, "field 'wheelviewleft'", WheelView.class);
        target.wheelviewright = Utils.findRequiredViewAsType(source, R.id.wheelviewright, "field 'wheelviewright'", WheelView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // findRequiredView throws if the id is absent from the layout; the description string
        // names the bound method in that error.
        btnCommit = Utils.findRequiredView(source, R.id.btn_commit, "method 'commit'");
        btnCommit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.commit(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        V3ChooseTwoCityDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are released, so the null check above rejects any later call.
        this.target = null;

        target.wheelviewleft = null;
        target.wheelviewright = null;
        target.title = null;

        btnCommit.setOnClickListener(null);
        btnCommit = null;
    }
}
