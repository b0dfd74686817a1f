/*
 * Connects the three buttons of the video sheet layout to TakeVideoFragmentDialog. The constructor
 * looks up each button in the given root view and forwards its clicks to onTakeVideo, onLocalVideo
 * or onCancel. unbind later detaches those listeners and drops every reference. Build the binding
 * once the layout exists, and unbind it at most once.
 */
package com.xw.app.ui.UIView.artist.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class TakeVideoFragmentDialog_ViewBinding implements Unbinder {
    public TakeVideoFragmentDialog target;

    /**
     * Held only so unbind can remove the listener from the same view objects it was set on.
     */
    public View viewTakeVideo;
    public View viewLocalVideo;
    public View viewCancel;

    @UiThread
    public TakeVideoFragmentDialog_ViewBinding(
            TakeVideoFragmentDialog target,
            View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, and its quoted text names
        // the method that needed the view.
        view = Utils.findRequiredView(source, R.id.take_video, "method 'onTakeVideo'");
        viewTakeVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTakeVideo();
            }
        });
        view = Utils.findRequiredView(source, R.id.local_video, "method 'onLocalVideo'");
        viewLocalVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLocalVideo();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancel'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind fails here, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewTakeVideo.setOnClickListener(null);
        viewTakeVideo = null;
        viewLocalVideo.setOnClickListener(null);
        viewLocalVideo = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
