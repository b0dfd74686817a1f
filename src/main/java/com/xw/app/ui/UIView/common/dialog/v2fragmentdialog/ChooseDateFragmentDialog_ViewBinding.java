/*
 * Connects a ChooseDateFragmentDialog to its inflated layout. The constructor looks up both lists
 * by id, stores them in the dialog's fields, and attaches debouncing click listeners that call
 * cencle and comfire. unbind reverses this by clearing the fields and listeners, and it may run
 * only once per binding.
 */
package com.xw.app.ui.UIView.common.dialog.v2fragmentdialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class ChooseDateFragmentDialog_ViewBinding implements Unbinder {
    public ChooseDateFragmentDialog target;

    /**
     * Keeps the two clickable views so unbind can detach their listeners after the dialog's fields
     * are cleared.
     */
    public View view7f09014a;
    public View view7f09019d;

    @UiThread
    public ChooseDateFragmentDialog_ViewBinding(final ChooseDateFragmentDialog target, View source) {
        this.target = target;

        View view;
        // A required lookup throws an exception naming the field if the layout lacks the id or the
        // view has another type.
        target.leftRV = Utils.findRequiredViewAsType(source, R.id.left_rv, "field 'leftRV'", RecyclerView.class);
        target.rightRv = Utils.findRequiredViewAsType(source, R.id.right_rv, "field 'rightRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.cencletv, "method 'cencle'");
        view7f09014a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cencle();
            }
        });
        view = Utils.findRequiredView(source, R.id.comfire, "method 'comfire'");
        view7f09019d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.comfire();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseDateFragmentDialog target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftRV = null;
        target.rightRv = null;

        view7f09014a.setOnClickListener(null);
        view7f09014a = null;
        view7f09019d.setOnClickListener(null);
        view7f09019d = null;
    }
}
