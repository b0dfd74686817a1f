/*
 * Fills SearhResultFragment's seven view fields by looking each id up in the source view and
 * casting it to the field's type, and sets them all back to null on unbind. The constructor is
 * marked to run on the UI thread, and unbind works only once per binding.
 */
package com.xw.app.ui.UIView.artist.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.app.R;
import com.xw.app.ui.myview.shadow.ShadowContainer;

public class SearhResultFragment_ViewBinding implements Unbinder {
  public SearhResultFragment target;

  @UiThread
  public SearhResultFragment_ViewBinding(SearhResultFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field that failed.
    target.companyView = Utils.findRequiredViewAsType(source, R.id.itemviewshow, "field 'companyView'", ShadowContainer.class);
    target.companyLogo = Utils.findRequiredViewAsType(source, R.id.heardicon, "field 'companyLogo'", RoundedImageView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyname, "field 'companyName'", TextView.class);
    target.compantProject = Utils.findRequiredViewAsType(source, R.id.project, "field 'compantProject'", TextView.class);
    target.company_zw = Utils.findRequiredViewAsType(source, R.id.zw, "field 'company_zw'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLookingList = Utils.findRequiredViewAsType(source, R.id.refresh_looking_list, "field 'refreshLookingList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearhResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the check above and throws
    // instead of nulling the fields again.
    this.target = null;

    target.companyView = null;
    target.companyLogo = null;
    target.companyName = null;
    target.compantProject = null;
    target.company_zw = null;
    target.mRecyclerView = null;
    target.refreshLookingList = null;
  }
}
