/*
 * Links PublishProjectDialog to its inflated layout. The constructor stores the postionnnn
 * TextView in postionTV and sends clicks on both publish_project and publish_j_postion to
 * onClickPulishItem. unbind clears that field, removes both listeners and rejects a repeated call.
 */
package com.xw.app.ui.UIView.boss.dialog.v3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class PublishProjectDialog_ViewBinding implements Unbinder {
    public PublishProjectDialog target;

    public View view7f0905a3;
    public View view7f0905a2;

    @UiThread
    public PublishProjectDialog_ViewBinding(final PublishProjectDialog target, View source) {
        this.target = target;

        View view;
        target.postionTV = Utils.findRequiredViewAsType(source, R.id.postionnnn, "field 'postionTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.publish_project, "method 'onClickPulishItem'");
        view7f0905a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing the clicked view p0 lets onClickPulishItem tell the two items apart by
                // getId.
                target.onClickPulishItem(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.publish_j_postion, "method 'onClickPulishItem'");
        view7f0905a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPulishItem(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        PublishProjectDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.postionTV = null;
        // Both listeners captured the dialog, so removing them releases it.
        view7f0905a3.setOnClickListener(null);
        view7f0905a3 = null;
        view7f0905a2.setOnClickListener(null);
        view7f0905a2 = null;

    }
}
