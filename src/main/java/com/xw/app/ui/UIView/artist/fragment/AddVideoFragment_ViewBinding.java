/*
 * Binds AddVideoFragment's input, counter, delete, placeholder and GIF preview views from its
 * layout, and routes taps on the preview to the fragment's onClick. unbind clears those fields and
 * the listener in one pass and throws if the bindings were already cleared. Every lookup uses a
 * required-view helper, so a layout missing any of these ids fails at bind time instead of leaving
 * a null field.
 */
package com.xw.app.ui.UIView.artist.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;
import com.xw.app.ui.myview.v2view.CornersGifView;

public class AddVideoFragment_ViewBinding implements Unbinder {
    public AddVideoFragment target;

    /**
     * Held only so unbind can detach the listener from the preview.
     */
    public View addvideotopimgView;

    @UiThread
    public AddVideoFragment_ViewBinding(final AddVideoFragment target, View source) {
        this.target = target;

        target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
        target.inputcount = Utils.findRequiredViewAsType(source, R.id.inputcount, "field 'inputcount'", TextView.class);
        target.delecteimg = Utils.findRequiredViewAsType(source, R.id.delecteimg, "field 'delecteimg'", ImageView.class);
        target.addimgview = Utils.findRequiredViewAsType(source, R.id.addimgview, "field 'addimgview'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.addvideotopimg, "field 'addvideotopimg' and method 'onClick'");
        // castView checks that the found view is a CornersGifView, since the field type is
        // narrower than View.
        target.addvideotopimg = Utils.castView(view, R.id.addvideotopimg, "field 'addvideotopimg'",CornersGifView.class);
        addvideotopimgView = view;
        // Debounced, so taps that follow too quickly on another are dropped before they reach
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddVideoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.input = null;
        target.inputcount = null;
        target.delecteimg = null;
        target.addimgview = null;
        target.addvideotopimg = null;

        // Detaching the listener releases the anonymous listener's hold on the fragment.
        addvideotopimgView.setOnClickListener(null);
        addvideotopimgView = null;
    }
}
