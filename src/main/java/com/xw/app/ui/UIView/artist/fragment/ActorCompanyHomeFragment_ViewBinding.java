/*
 * Wires the views of the company profile layout into ActorCompanyHomeFragment's annotated fields
 * and routes the collapse checkbox's check changes to clos. Build it only after the layout is
 * inflated, since every lookup is required. unbind reverses the wiring by nulling the fragment's
 * view fields and removing the listener, and may be called only once.
 */
package com.xw.app.ui.UIView.artist.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.app.R;

public class ActorCompanyHomeFragment_ViewBinding implements Unbinder {
    public ActorCompanyHomeFragment target;

    /**
     * Kept separately because unbind nulls the fragment's own checkbox field before removing the
     * listener from this view.
     */
    public View viewCompanyDetailsHomeColls;

    @UiThread
    public ActorCompanyHomeFragment_ViewBinding(final ActorCompanyHomeFragment target, View source) {
        this.target = target;

        View view;
        target.tvCompanyDetailsHomeIntro = Utils.findRequiredViewAsType(source, R.id.tv_company_details_home_intro, "field 'tvCompanyDetailsHomeIntro'", TextView.class);
        target.tvCompanyDetailsHomeLocationName = Utils.findRequiredViewAsType(source, R.id.tv_company_details_home_location_name, "field 'tvCompanyDetailsHomeLocationName'", TextView.class);
        target.tvCompanyDetailsHomeLocation = Utils.findRequiredViewAsType(source, R.id.tv_company_details_home_location, "field 'tvCompanyDetailsHomeLocation'", TextView.class);
        // The checkbox is both a bound field and an event source, so it is found once as a plain
        // View and then cast to CheckBox for the field. castView fails if the layout holds another
        // type under this id.
        view = Utils.findRequiredView(source, R.id.tv_company_details_home_colls, "field 'tv_company_details_home_colls' and method 'clos'");
        target.tv_company_details_home_colls = Utils.castView(view, R.id.tv_company_details_home_colls, "field 'tv_company_details_home_colls'", CheckBox.class);
        viewCompanyDetailsHomeColls = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.clos(p0, p1);
            }
        });
        target.maivnew = Utils.findRequiredViewAsType(source, R.id.maivnew, "field 'maivnew'", LinearLayout.class);
        target.listleaderList = Utils.findRequiredViewAsType(source, R.id.listleader, "field 'listleaderList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the lines below can
        // still reach the fragment.
        ActorCompanyHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCompanyDetailsHomeIntro = null;
        target.tvCompanyDetailsHomeLocationName = null;
        target.tvCompanyDetailsHomeLocation = null;
        target.tv_company_details_home_colls = null;
        target.maivnew = null;
        target.listleaderList = null;

        ((CompoundButton) viewCompanyDetailsHomeColls).setOnCheckedChangeListener(null);
        viewCompanyDetailsHomeColls = null;
    }
}
