/*
 * Binds V3PostionDeliveryActivity's tab strip and pager fields with ButterKnife and clears them on
 * unbind, which may be called only once.
 */
package com.xw.app.ui.UIView.boss.activity.delivery;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.xw.app.R;

public class V3PostionDeliveryActivity_ViewBinding implements Unbinder {
    public V3PostionDeliveryActivity target;

    @UiThread

    public V3PostionDeliveryActivity_ViewBinding(V3PostionDeliveryActivity target) {

        // The decor view is the lookup root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());

    }

    @UiThread

    public V3PostionDeliveryActivity_ViewBinding(V3PostionDeliveryActivity target, View source) {

        this.target = target;


        // Throws if the id is missing from the layout or the view is not the requested type.
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mSlidingTabLayout'", SlidingTabLayout.class);

        target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);

    }

    @Override
    @CallSuper

    public void unbind() {

        V3PostionDeliveryActivity target = this.target;

        // target is cleared before the fields, so a second unbind reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;


        target.mSlidingTabLayout = null;

        target.viewpage = null;

    }

}
