/*
 * Connects TimeChooseDialogFragment to its layout. The constructor looks up the wheel and commit
 * views, stores the wheel in the fragment and routes commit clicks to onCommit; unbind undoes
 * this.
 */
package com.xw.app.ui.UIView.common.dialog.v2dialog.choosetime;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lljjcoder.style.citypickerview.widget.wheel.WheelView;
import com.xw.app.R;

public class TimeChooseDialogFragment_ViewBinding implements Unbinder {
    public TimeChooseDialogFragment target;

    public View commitView;

    @UiThread
    public TimeChooseDialogFragment_ViewBinding(final TimeChooseDialogFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.wheelview, "field 'mRecyclerView'", WheelView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.commit, "method 'onCommit'");
        commitView = view;
        // The debounced listener makes taps that land at the same moment trigger onCommit only
        // once.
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
        TimeChooseDialogFragment target = this.target;
        // A second unbind call throws. Otherwise the fragment's wheel reference and the commit
        // listener are cleared so the views can be released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRecyclerView = null;
        this.commitView.setOnClickListener(null);
        this.commitView = null;

    }
}
