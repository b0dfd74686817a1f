/*
 * Connects DoubleTimeChooseDialogFragment to its layout. The constructor finds both wheels and the
 * commit view, stores the wheels in the fragment, and sends commit clicks to onCommit through a
 * debounced listener; unbind clears the same references.
 */
package com.xw.app.ui.UIView.common.dialog.v2dialog.choosetime.doubletime;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lljjcoder.style.citypickerview.widget.wheel.WheelView;
import com.xw.app.R;

public class DoubleTimeChooseDialogFragment_ViewBinding implements Unbinder {
    public DoubleTimeChooseDialogFragment target;

    public View commitView;

    @UiThread
    public DoubleTimeChooseDialogFragment_ViewBinding(final DoubleTimeChooseDialogFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the layout lacks that id, so both wheels and the
        // commit view must be present.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.wheelview, "field 'mRecyclerView'", WheelView.class);
        target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.wheelview1, "field 'mRecyclerView1'", WheelView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.commit, "method 'onCommit'");
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCommit(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DoubleTimeChooseDialogFragment target = this.target;
        // Calling unbind twice throws. The fragment's scroll listeners check these nulled wheel
        // fields before updating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRecyclerView = null;
        target.mRecyclerView1 = null;
        this.commitView.setOnClickListener(null);
        this.commitView = null;

    }
}
