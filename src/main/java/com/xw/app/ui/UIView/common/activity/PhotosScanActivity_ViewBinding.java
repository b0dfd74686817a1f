/*
 * Connects PhotosScanActivity's annotated fields and its back button to views found under a root
 * view, and unbind undoes both. The one-argument constructor uses the activity window's decor view
 * as that root. Each required lookup fails when the id is absent or the view has the wrong type.
 */
package com.xw.app.ui.UIView.common.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;
import com.xw.app.ui.myview.PhotoViewPager;

public class PhotosScanActivity_ViewBinding implements Unbinder {
    public PhotosScanActivity target;

    /**
     * Keeps the back view so unbind can remove its click listener.
     */
    public View view7f0900bc;

    @UiThread
    public PhotosScanActivity_ViewBinding(PhotosScanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhotosScanActivity_ViewBinding(final PhotosScanActivity target, View source) {
        this.target = target;

        View view;
        target.mPhotoViewPager = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'mPhotoViewPager'", PhotoViewPager.class);
        target.mPageShow = Utils.findRequiredViewAsType(source, R.id.page, "field 'mPageShow'", TextView.class);
        target.mShowText = Utils.findRequiredViewAsType(source, R.id.showtext, "field 'mShowText'", TextView.class);
        target.maniew = Utils.findRequiredViewAsType(source, R.id.maniew, "field 'maniew'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view7f0900bc = view;
        // Repeat taps that arrive before the debouncer re-enables clicks are ignored, so a quick
        // double tap reaches onClick once.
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
        PhotosScanActivity target = this.target;
        // unbind works once. A second call finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPhotoViewPager = null;
        target.mPageShow = null;
        target.mShowText = null;
        target.maniew = null;

        view7f0900bc.setOnClickListener(null);
        view7f0900bc = null;
    }
}
