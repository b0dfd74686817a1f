/*
 * Binds a V3SingleChooseDialog to its layout. It finds the wheel into mRecyclerView and the title
 * TextView into title, and forwards debounced clicks on the commit button to commit, passing the
 * clicked view. unbind clears those fields and the button's listener; it may be called once, and a
 * second call throws IllegalStateException.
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

public class V3SingleChooseDialog_ViewBinding implements Unbinder {
    public V3SingleChooseDialog target;

    /**
     * Retained so unbind can remove the listener set below.
     */
    public View btnCommit;

    @UiThread
    public V3SingleChooseDialog_ViewBinding(final V3SingleChooseDialog target, View source) {
        this.target = target;

        // The view must be a WheelView; findRequiredViewAsType fails if the id is missing or the
        // view has another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.wheelview, "field 'mRecyclerView'", WheelView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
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
        V3SingleChooseDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared ahead of the fields, so the guard catches a repeated unbind.
        this.target = null;

        target.mRecyclerView = null;
        target.title = null;

        btnCommit.setOnClickListener(null);
        btnCommit = null;
    }
}
