/*
 * Binds ActorCompanyProjectFragment's tab bar, pager, checkbox, header image and tab container
 * from the inflated layout, and forwards clicks on the checkbox to clos. Every lookup is required,
 * so a layout missing any of these ids fails at construction. unbind clears the fragment's view
 * fields and the click listener, and may run only once.
 */
package com.xw.app.ui.UIView.artist.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.xw.app.R;

public class ActorCompanyProjectFragment_ViewBinding implements Unbinder {
    public ActorCompanyProjectFragment target;

    /**
     * Held so unbind can detach the click listener after the fragment's tv_cheke field has been
     * cleared.
     */
    public View viewTvCheke;

    @UiThread
    public ActorCompanyProjectFragment_ViewBinding(final ActorCompanyProjectFragment target, View source) {
        this.target = target;

        View view;
        target.tlCompanyProjjectTitles = Utils.findRequiredViewAsType(source, R.id.tl_company_project_titles, "field 'tlCompanyProjjectTitles'", XTabLayout.class);
        target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_cheke, "field 'tv_cheke' and method 'clos'");
        target.tv_cheke = Utils.castView(view, R.id.tv_cheke, "field 'tv_cheke'", CheckBox.class);
        viewTvCheke = view;
        // A click listener is attached rather than a check listener, so clos sees the state the
        // click has just toggled. DebouncingOnClickListener drops rapid repeat clicks before
        // calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clos(p0);
            }
        });
        target.bgtitle = Utils.findRequiredViewAsType(source, R.id.bgtitle, "field 'bgtitle'", ImageView.class);
        target.choose_tabview = Utils.findRequiredViewAsType(source, R.id.choose_tabview, "field 'choose_tabview'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActorCompanyProjectFragment target = this.target;
        // Calling unbind a second time throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlCompanyProjjectTitles = null;
        target.viewpage = null;
        target.tv_cheke = null;
        target.bgtitle = null;
        target.choose_tabview = null;

        viewTvCheke.setOnClickListener(null);
        viewTvCheke = null;
    }
}
