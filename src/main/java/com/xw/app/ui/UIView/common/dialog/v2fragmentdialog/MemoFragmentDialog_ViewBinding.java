/*
 * Connects a MemoFragmentDialog to its layout. The constructor fills the title, edit and counter
 * fields by id and sends taps on the commit view to finishAudition through a debouncing listener.
 * unbind clears those fields and the listener, and throws if the binding was already cleared.
 */
package com.xw.app.ui.UIView.common.dialog.v2fragmentdialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class MemoFragmentDialog_ViewBinding implements Unbinder {
    public MemoFragmentDialog target;

    /**
     * Kept so unbind can remove the commit listener.
     */
    public View view7f09019e;

    @UiThread
    public MemoFragmentDialog_ViewBinding(final MemoFragmentDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view is not of the named type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.titletv, "field 'tvTitle'", TextView.class);
        target.editview = Utils.findRequiredViewAsType(source, R.id.editview, "field 'editview'", EditText.class);
        target.maxcounttv = Utils.findRequiredViewAsType(source, R.id.maxcounttv, "field 'maxcounttv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.commit, "method 'finishAudition'");
        view7f09019e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.finishAudition();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MemoFragmentDialog target = this.target;
        // Setting target to null on the first call makes any second unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.editview = null;
        target.maxcounttv = null;

        view7f09019e.setOnClickListener(null);
        view7f09019e = null;
    }
}
