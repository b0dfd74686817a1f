/*
 * Connects PointOrderDetailActivity to its layout. It looks up each bound view by id, casts it to
 * the field's type and stores it on the activity. It also attaches debounced click listeners that
 * call connectCuscom or onCopy. The one-argument constructor searches the activity's window decor
 * view. unbind reverses all of this by clearing the activity's view fields and the four listeners;
 * it can run once, and a second call throws.
 */
package com.xw.app.ui.UIView.common.activity.point;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;

/**
 * Binds views and click listeners for {@link PointOrderDetailActivity}.
 */

public class PointOrderDetailActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    public PointOrderDetailActivity target;

    /**
     * Views that carry click listeners, kept so unbind can detach them later.
     */
    public View btnTvView;
    public View copyNoView;
    public View copyPwView;
    public View copyOrderView;

    @UiThread
    public PointOrderDetailActivity_ViewBinding(PointOrderDetailActivity target) {
        // The decor view is used as the search root so every view in the activity's window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PointOrderDetailActivity_ViewBinding(final PointOrderDetailActivity target, View source) {
        this.target = target;

        // Reused for each view that also needs a click listener.
        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type; the
        // quoted string only names the field in that error.
        target.has_code_view = Utils.findRequiredViewAsType(source, R.id.has_code_view, "field 'has_code_view'", LinearLayout.class);
        target.finish_tv = Utils.findRequiredViewAsType(source, R.id.finish_tv, "field 'finish_tv'", TextView.class);
        // btn_tv is both a field and a click target, so it is found once, cast for the field and
        // kept in btnTvView for the listener.
        view = Utils.findRequiredView(source, R.id.btn_tv, "field 'btn_tv' and method 'connectCuscom'");
        target.btn_tv = Utils.castView(view, R.id.btn_tv, "field 'btn_tv'", TextView.class);
        btnTvView = view;
        // DebouncingOnClickListener ignores further clicks until the first has been handled, so a
        // fast double tap opens the service screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.connectCuscom();
            }
        });
        target.qcodeimg = Utils.findRequiredViewAsType(source, R.id.qcodeimg, "field 'qcodeimg'", ImageView.class);
        target.code_status = Utils.findRequiredViewAsType(source, R.id.code_status, "field 'code_status'", TextView.class);
        // The ids lip2 and lip3 feed cradShowTip1 and cradShowTip2; the field names do not follow
        // the ids.
        target.cradShowTip1 = Utils.findRequiredViewAsType(source, R.id.lip2, "field 'cradShowTip1'", TextView.class);
        target.cradShowTip2 = Utils.findRequiredViewAsType(source, R.id.lip3, "field 'cradShowTip2'", TextView.class);
        target.old_money = Utils.findRequiredViewAsType(source, R.id.old_money, "field 'old_money'", TextView.class);
        target.no_number = Utils.findRequiredViewAsType(source, R.id.no_number, "field 'no_number'", TextView.class);
        // pw_number is declared as AppCompatEditText, so the lookup checks for that type.
        target.pw_number = Utils.findRequiredViewAsType(source, R.id.pw_number, "field 'pw_number'", AppCompatEditText.class);
        target.point_old_pay = Utils.findRequiredViewAsType(source, R.id.point_old_pay, "field 'point_old_pay'", TextView.class);
        target.point_pay = Utils.findRequiredViewAsType(source, R.id.point_pay, "field 'point_pay'", TextView.class);
        target.order_number = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'order_number'", TextView.class);
        target.order_time = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'order_time'", TextView.class);
        target.order_phone = Utils.findRequiredViewAsType(source, R.id.order_phone, "field 'order_phone'", TextView.class);
        // The id bgcard feeds the goodsImg field.
        target.goodsImg = Utils.findRequiredViewAsType(source, R.id.bgcard, "field 'goodsImg'", RoundedImageView.class);
        target.nopwlayout = Utils.findRequiredViewAsType(source, R.id.nopwlayout, "field 'nopwlayout'", RelativeLayout.class);
        target.nolayout = Utils.findRequiredViewAsType(source, R.id.nolayout, "field 'nolayout'", RelativeLayout.class);
        target.out_ordeer_iv = Utils.findRequiredViewAsType(source, R.id.out_ordeer_iv, "field 'out_ordeer_iv'", ImageView.class);
        // The copy buttons have no field, only a listener; each of the three passes the clicked
        // view to onCopy, which switches on its id.
        view = Utils.findRequiredView(source, R.id.copy_no, "method 'onCopy'");
        copyNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCopy(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.copy_pw, "method 'onCopy'");
        copyPwView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCopy(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.copy_order, "method 'onCopy'");
        copyOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCopy(p0);
            }
        });
    }

    /**
     * Clears target first so a second call hits the exception. It then nulls every view field and
     * removes the listeners, so the views stop holding the anonymous listeners that reference the
     * activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        PointOrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.has_code_view = null;
        target.finish_tv = null;
        target.btn_tv = null;
        target.qcodeimg = null;
        target.code_status = null;
        target.cradShowTip1 = null;
        target.cradShowTip2 = null;
        target.old_money = null;
        target.no_number = null;
        target.pw_number = null;
        target.point_old_pay = null;
        target.point_pay = null;
        target.order_number = null;
        target.order_time = null;
        target.order_phone = null;
        target.goodsImg = null;
        target.nopwlayout = null;
        target.nolayout = null;
        target.out_ordeer_iv = null;

        // All four holders are non-null here, because the constructor either sets each one or
        // throws.
        btnTvView.setOnClickListener(null);
        btnTvView = null;
        copyNoView.setOnClickListener(null);
        copyNoView = null;
        copyPwView.setOnClickListener(null);
        copyPwView = null;
        copyOrderView.setOnClickListener(null);
        copyOrderView = null;
    }
}
