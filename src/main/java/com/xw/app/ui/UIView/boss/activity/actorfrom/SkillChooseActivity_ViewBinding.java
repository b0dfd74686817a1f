/*
 * Connects the picker screen to its layout with Butter Knife. The constructor finds the tab strip,
 * view pager and both bottom buttons in the given root view and stores them in the screen's
 * fields. It also gives each button a debounced click listener: the left button calls resetTag and
 * the right one calls backTag. unbind clears these fields and listeners, and can run only once.
 */
package com.xw.app.ui.UIView.boss.activity.actorfrom;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.xw.app.R;

/**
 * Holds the target and both button views, so unbind can detach the listeners later.
 */
public class SkillChooseActivity_ViewBinding implements Unbinder {
    public SkillChooseActivity target;

    public View view2131296812;
    public View view2131296811;

    @UiThread
    public SkillChooseActivity_ViewBinding(SkillChooseActivity target) {
        // Uses the window's decor view as the root, so the views are searched across the whole
        // screen.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SkillChooseActivity_ViewBinding(final SkillChooseActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if its view is missing or has a different type, and the
        // message names the field.
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.dow_btn_left, "field 'dow_btn_left' and method 'resetTag'");
        target.dow_btn_left = Utils.castView(view, R.id.dow_btn_left, "field 'dow_btn_left'", TextView.class);
        view2131296811 = view;
        // The debouncing listener drops clicks that come very soon after an earlier one, so
        // repeated taps do not run resetTag or backTag more than once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetTag();
            }
        });
        view = Utils.findRequiredView(source, R.id.dow_btn_right, "field 'dow_btn_right' and method 'backTag'");
        target.dow_btn_right = Utils.castView(view, R.id.dow_btn_right, "field 'dow_btn_right'", TextView.class);
        view2131296812 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backTag();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SkillChooseActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSlidingTabLayout = null;
        target.viewpage = null;
        target.dow_btn_left = null;
        target.dow_btn_right = null;

        // Removing the listeners stops the buttons from keeping the screen referenced after
        // unbinding.
        view2131296811.setOnClickListener(null);
        view2131296811 = null;
        view2131296812.setOnClickListener(null);
        view2131296812 = null;
    }
}
