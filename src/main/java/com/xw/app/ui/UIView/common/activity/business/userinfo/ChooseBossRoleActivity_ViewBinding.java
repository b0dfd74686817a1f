/*
 * ButterKnife binding for ChooseBossRoleActivity. It finds the single and company views in the
 * given root and gives each a debouncing click listener that calls the activity's onClick. The
 * activity tells the two apart by view id. No fields are injected, so unbind only detaches the two
 * listeners and drops the references. unbind may run only once.
 */
package com.xw.app.ui.UIView.common.activity.business.userinfo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class ChooseBossRoleActivity_ViewBinding implements Unbinder {

    public ChooseBossRoleActivity target;
    public View view7f09068e;
    public View view7f0901a6;

    @UiThread
    public ChooseBossRoleActivity_ViewBinding(ChooseBossRoleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseBossRoleActivity_ViewBinding(final ChooseBossRoleActivity target, View source) {
        this.target = target;

        View view;
        // A missing view makes findRequiredView fail at bind time rather than at the first tap.
        view = Utils.findRequiredView(source, R.id.single, "method 'onClick'");
        view7f09068e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Both views share one handler; the view passed through lets onClick tell company from
        // single.
        view = Utils.findRequiredView(source, R.id.company, "method 'onClick'");
        view7f0901a6 = view;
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
        ChooseBossRoleActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;



        // Clears both listeners so the views stop holding the activity.
        view7f09068e.setOnClickListener(null);
        view7f09068e = null;
        view7f0901a6.setOnClickListener(null);
        view7f0901a6 = null;


    }
}
