/*
 * Binds AddImageFragment's views from its layout into the fragment's public fields and routes taps
 * on the add-picture view to the fragment's onClick. unbind reverses this in one pass, clearing
 * the fields and the listener, and throws if it is called again.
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

public class AddImageFragment_ViewBinding implements Unbinder {
    public AddImageFragment target;

    /**
     * Kept only so unbind can remove the click listener it set.
     */
    public View addimgView;

    @UiThread
    public AddImageFragment_ViewBinding(final AddImageFragment target, View source) {
        this.target = target;

        target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
        target.inputcount = Utils.findRequiredViewAsType(source, R.id.inputcount, "field 'inputcount'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.addimg, "field 'addimg' and method 'onClick'");
        // castView checks that the view found under this id is an ImageView, since the lookup
        // above returns a plain View.
        target.addimg = Utils.castView(view, R.id.addimg, "field 'addimg'", ImageView.class);
        addimgView = view;
        // The debouncing listener drops taps that follow too quickly on another before forwarding
        // to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.addimgview = Utils.findRequiredViewAsType(source, R.id.addimgview, "field 'addimgview'", ImageView.class);
        target.delecteimg = Utils.findRequiredViewAsType(source, R.id.delecteimg, "field 'delecteimg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddImageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.input = null;
        target.inputcount = null;
        target.addimg = null;
        target.addimgview = null;
        target.delecteimg = null;

        // Removing the listener drops the anonymous listener's hold on the fragment captured in
        // the constructor.
        addimgView.setOnClickListener(null);
        addimgView = null;
    }
}
