/*
 * Connects VIPCenterDesDownFragment's two view fields to views found in the given root and clears
 * them again on unbind.
 */
package com.xw.app.ui.UIView.boss.fragment.vip;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.app.R;
import com.xw.app.ui.myview.HorizontalListView;

public class VIPCenterDesDownFragment_ViewBinding implements Unbinder {
  public VIPCenterDesDownFragment target;

  @UiThread
  public VIPCenterDesDownFragment_ViewBinding(VIPCenterDesDownFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the message
    // names the field.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", HorizontalListView.class);
    target.selecet_imgIV = Utils.findRequiredViewAsType(source, R.id.selecet_img, "field 'selecet_imgIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VIPCenterDesDownFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.selecet_imgIV = null;
  }
}
