/*
 * Connects a V3LookLimitFragmentDialog to its layout. It finds the message TextView into the
 * dialog's contentv field and puts debounced click listeners on the close and purchase buttons,
 * which forward to closedialoe and buyLookProject. Both button views are held here so that unbind
 * can detach their listeners and drop the references. unbind is valid once; a second call throws
 * because target is already null.
 */
package com.xw.app.ui.UIView.common.dialog.v3dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class V3LookLimitFragmentDialog_ViewBinding implements Unbinder {
    public V3LookLimitFragmentDialog target;

    /**
     * Held only so unbind can detach the close button's listener.
     */
    public View closeDialogView;

    /**
     * Held only so unbind can detach the purchase button's listener.
     */
    public View buyLookView;

    @UiThread
    public V3LookLimitFragmentDialog_ViewBinding(final V3LookLimitFragmentDialog target, View source) {
        this.target = target;

        target.contentv = Utils.findRequiredViewAsType(source, R.id.contentv, "field 'contentv'", TextView.class);
        // If closedialog is missing from the layout, the lookup error names the method given in
        // this text.
        closeDialogView = Utils.findRequiredView(source, R.id.closedialog, "method 'closedialoe'");
        closeDialogView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.closedialoe();
            }
        });
        buyLookView = Utils.findRequiredView(source, R.id.buy_look, "method 'buyLookProject'");
        // Debouncing drops taps that arrive in quick succession, which helps keep a double tap
        // from starting the target activity twice.
        buyLookView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.buyLookProject();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        V3LookLimitFragmentDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first, so the guard above rejects any later unbind.
        this.target = null;

        target.contentv = null;

        closeDialogView.setOnClickListener(null);
        closeDialogView = null;
        buyLookView.setOnClickListener(null);
        buyLookView = null;
    }
}
