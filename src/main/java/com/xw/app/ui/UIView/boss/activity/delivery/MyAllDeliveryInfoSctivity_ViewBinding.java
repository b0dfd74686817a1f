/*
 * Binds MyAllDeliveryInfoSctivity with ButterKnife. It stores the tab strip and pager in the
 * activity's fields and routes clicks on the back view to onBack. The back view is kept in a field
 * so unbind can detach its listener after clearing the activity's fields. A second unbind throws.
 */
package com.xw.app.ui.UIView.boss.activity.delivery;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.xw.app.R;

public class MyAllDeliveryInfoSctivity_ViewBinding implements Unbinder {
    public MyAllDeliveryInfoSctivity target;

    public View view7f0900bd;

    @UiThread

    public MyAllDeliveryInfoSctivity_ViewBinding(MyAllDeliveryInfoSctivity target) {

        // Uses the decor view as lookup root, so the layout must be inflated first.
        this(target, target.getWindow().getDecorView());

    }

    @UiThread

    public MyAllDeliveryInfoSctivity_ViewBinding(final MyAllDeliveryInfoSctivity target, View source) {

        this.target = target;


        target.mSlidingScaleTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mSlidingScaleTabLayout'", SlidingScaleTabLayout.class);

        target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);

        View view;

        view = Utils.findRequiredView(source, R.id.backiv, "method 'onBack'");

        // Kept so unbind can remove this listener later.
        view7f0900bd = view;

        // The debouncing listener ignores rapid repeat clicks, so a double tap calls onBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View p0) {

                target.onBack();

            }

        });

    }

    @Override
    @CallSuper

    public void unbind() {

        MyAllDeliveryInfoSctivity target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;


        target.mSlidingScaleTabLayout = null;

        target.viewpage = null;


        // Detaching the listener keeps a late click from calling onBack on an unbound activity.
        view7f0900bd.setOnClickListener(null);

        view7f0900bd = null;

    }

}
