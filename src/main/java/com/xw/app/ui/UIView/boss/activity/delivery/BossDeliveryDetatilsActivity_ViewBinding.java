/*
 * Binds the delivery-details activity's views with ButterKnife. The constructors find six views by
 * resource id and store them in the activity's public fields, and unbind sets those fields back to
 * null. The binding must be made after the content view is set. unbind may run only once.
 */
package com.xw.app.ui.UIView.boss.activity.delivery;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.xw.app.R;

public class BossDeliveryDetatilsActivity_ViewBinding implements Unbinder {
    public BossDeliveryDetatilsActivity target;

    @UiThread

    public BossDeliveryDetatilsActivity_ViewBinding(BossDeliveryDetatilsActivity target) {

        // Uses the window's decor view as the root for every lookup, so the layout must already be
        // inflated into the window.
        this(target, target.getWindow().getDecorView());

    }

    @UiThread

    public BossDeliveryDetatilsActivity_ViewBinding(BossDeliveryDetatilsActivity target, View source) {

        this.target = target;


        // Each required lookup throws if the id is absent or the view has another type. The quoted
        // text names the field in that error.
        target.textView = Utils.findRequiredViewAsType(source, R.id.postionname, "field 'textView'", TextView.class);

        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);

        target.moneytv = Utils.findRequiredViewAsType(source, R.id.moneytv, "field 'moneytv'", TextView.class);

        target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);

        target.btnview = Utils.findRequiredViewAsType(source, R.id.btnview, "field 'btnview'", LinearLayout.class);

        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mSlidingTabLayout'", SlidingTabLayout.class);

    }

    @Override
    @CallSuper

    public void unbind() {

        BossDeliveryDetatilsActivity target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target before the fields makes a repeated unbind hit the check above and throw.
        this.target = null;


        target.textView = null;

        target.status = null;

        target.moneytv = null;

        target.viewpage = null;

        target.btnview = null;

        target.mSlidingTabLayout = null;

    }

}
