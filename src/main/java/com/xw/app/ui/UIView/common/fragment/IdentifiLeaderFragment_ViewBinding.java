/*
 * Connects IdentifiLeaderFragment's public view fields to its layout. The constructor looks up
 * each required id in the source view and assigns it to the target. It also attaches a debounced
 * click listener to the avatar that forwards to onClick. unbind reverses this by clearing the
 * fields and the listener, and it may run only once.
 */
package com.xw.app.ui.UIView.common.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class IdentifiLeaderFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
     */
    public IdentifiLeaderFragment target;

    /**
     * Kept only so unbind can detach the click listener from the same view.
     */
    public View singrtHeardiconView;

    @UiThread
    public IdentifiLeaderFragment_ViewBinding(final IdentifiLeaderFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has the wrong type; the
        // quoted text names the field in that error.
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.heardicon, "field 'singrtHeardicon' and method 'onClick'");
        target.singrtHeardicon = Utils.castView(view, R.id.heardicon, "field 'singrtHeardicon'", CircleImageView.class);
        singrtHeardiconView = view;
        // DebouncingOnClickListener collapses rapid repeat taps, so one burst opens the chooser
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iputRealName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'iputRealName'", EditText.class);
        target.input_card = Utils.findRequiredViewAsType(source, R.id.input_card, "field 'input_card'", EditText.class);
        target.input_nickname = Utils.findRequiredViewAsType(source, R.id.input_nickname, "field 'input_nickname'", EditText.class);
        target.input_rank = Utils.findRequiredViewAsType(source, R.id.input_rank, "field 'input_rank'", EditText.class);
        target.subtip1 = Utils.findRequiredViewAsType(source, R.id.subtip1, "field 'subtip1'", TextView.class);
        target.subtipline = Utils.findRequiredView(source, R.id.subtipline, "field 'subtipline'");
    }

    @Override
    @CallSuper
    public void unbind() {
        IdentifiLeaderFragment target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phoneTv = null;
        target.singrtHeardicon = null;
        target.iputRealName = null;
        target.input_card = null;
        target.input_nickname = null;
        target.input_rank = null;
        target.subtip1 = null;
        target.subtipline = null;

        // Removing the listener stops the view from calling into the fragment after unbinding.
        singrtHeardiconView.setOnClickListener(null);
        singrtHeardiconView = null;
    }
}
