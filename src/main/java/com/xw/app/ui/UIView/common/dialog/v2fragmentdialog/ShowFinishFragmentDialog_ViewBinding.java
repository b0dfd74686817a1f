/*
 * Connects a ShowFinishFragmentDialog to its layout. It fills the title, both buttons and the tip
 * field by id, and sends debounced taps on btn1 to unAudition and on btn2 to finishAudition.
 * unbind nulls every field, removes both listeners, and throws if called a second time.
 */
package com.xw.app.ui.UIView.common.dialog.v2fragmentdialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class ShowFinishFragmentDialog_ViewBinding implements Unbinder {
    public ShowFinishFragmentDialog target;

    /**
     * Kept so the listeners can be removed after the dialog's button fields are nulled.
     */
    public View view7f0900fe;
    public View view7f0900ff;

    @UiThread
    public ShowFinishFragmentDialog_ViewBinding(final ShowFinishFragmentDialog target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
        // Each button is looked up once and then both cast into the field and given the listener,
        // so the field and the click target are the same view.
        view = Utils.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'unAudition'");
        // castView throws if the view found under btn1 is not a TextView.
        target.btn1 = Utils.castView(view, R.id.btn1, "field 'btn1'", TextView.class);
        view7f0900fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.unAudition();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'finishAudition'");
        target.btn2 = Utils.castView(view, R.id.btn2, "field 'btn2'", TextView.class);
        view7f0900ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.finishAudition();
            }
        });
        // The tip is bound last, after both buttons, and like them it must exist as a TextView.
        target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowFinishFragmentDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.btn1 = null;
        target.btn2 = null;
        target.tip = null;

        // Listeners are removed through the kept views because the button fields were nulled just
        // above.
        view7f0900fe.setOnClickListener(null);
        view7f0900fe = null;
        view7f0900ff.setOnClickListener(null);
        view7f0900ff = null;
    }
}
