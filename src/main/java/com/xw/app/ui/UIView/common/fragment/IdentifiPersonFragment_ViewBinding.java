/*
 * Connects IdentifiPersonFragment's public view fields to its layout, following the same pattern
 * as the leader binding. Each required id is looked up in the source view and cast to the field's
 * type, and the avatar gets a debounced listener that forwards to onClick. unbind clears every
 * field and the listener, and a second call throws.
 */
package com.xw.app.ui.UIView.common.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class IdentifiPersonFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind uses null here to reject a repeat call.
     */
    public IdentifiPersonFragment target;

    /**
     * Retained so unbind can detach the avatar's click listener.
     */
    public View singrtHeardiconView;

    @UiThread
    public IdentifiPersonFragment_ViewBinding(final IdentifiPersonFragment target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class makes binding throw, with the quoted field
        // name in the message.
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.heardicon, "field 'singrtHeardicon' and method 'onClick'");
        target.singrtHeardicon = Utils.castView(view, R.id.heardicon, "field 'singrtHeardicon'", CircleImageView.class);
        singrtHeardiconView = view;
        // Rapid repeat taps are dropped, so the chooser opens once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iputRealName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'iputRealName'", EditText.class);
        target.input_card = Utils.findRequiredViewAsType(source, R.id.input_card, "field 'input_card'", EditText.class);
        target.input_nickname = Utils.findRequiredViewAsType(source, R.id.input_nickname, "field 'input_nickname'", EditText.class);
        target.passview = Utils.findRequiredViewAsType(source, R.id.passview, "field 'passview'", LinearLayout.class);
        // The layout id is allinfoview, but the field it fills is allView.
        target.allView = Utils.findRequiredViewAsType(source, R.id.allinfoview, "field 'allView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IdentifiPersonFragment target = this.target;
        // Guards against double unbinding, which would otherwise null fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phoneTv = null;
        target.singrtHeardicon = null;
        target.iputRealName = null;
        target.input_card = null;
        target.input_nickname = null;
        target.passview = null;
        target.allView = null;

        // Detaching the listener stops taps from reaching the fragment after its views are
        // cleared.
        singrtHeardiconView.setOnClickListener(null);
        singrtHeardiconView = null;
    }
}
