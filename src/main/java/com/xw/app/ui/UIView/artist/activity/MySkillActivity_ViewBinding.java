/*
 * ButterKnife binding for MySkillActivity that looks up the tab layout, pager, tip text and
 * confirm button, and wires the button's click to onClickBtn. unbind nulls the fields and detaches
 * the click listener, and a second call throws.
 */
package com.xw.app.ui.UIView.artist.activity;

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

public class MySkillActivity_ViewBinding implements Unbinder {
    public MySkillActivity target;

    /**
     * Keeps the confirm button so unbind can remove its click listener after the activity's fields
     * are cleared.
     */
    public View view7f09011a;

    @UiThread
    public MySkillActivity_ViewBinding(MySkillActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MySkillActivity_ViewBinding(final MySkillActivity target, View source) {
        this.target = target;

        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
        target.showtipTv = Utils.findRequiredViewAsType(source, R.id.showtip, "field 'showtipTv'", TextView.class);
        View view;
        // One lookup serves both the btn_tv field and the onClickBtn click binding, and it throws
        // if the id is missing.
        view = Utils.findRequiredView(source, R.id.btn_tv, "field 'btn_tv' and method 'onClickBtn'");
        target.btn_tv = Utils.castView(view, R.id.btn_tv, "field 'btn_tv'", TextView.class);
        view7f09011a = view;
        // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a
        // double tap does not run onClickBtn twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtn();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MySkillActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSlidingTabLayout = null;
        target.viewpage = null;
        target.showtipTv = null;
        target.btn_tv = null;

        // Removing the listener drops the reference from the view back to the activity held by the
        // anonymous listener.
        view7f09011a.setOnClickListener(null);
        view7f09011a = null;
    }
}
