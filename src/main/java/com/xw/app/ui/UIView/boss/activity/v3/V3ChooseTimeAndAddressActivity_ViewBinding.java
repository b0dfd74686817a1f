/*
 * Connects V3ChooseTimeAndAddressActivity to its layout. The date and address views are stored in
 * the activity's fields and, when clicked, open the date picker and the location screen. The house
 * number field is only stored, and the submit button is wired to onCommit without a field. unbind
 * clears the activity's fields, detaches the three click listeners and drops the references kept
 * for that.
 */
package com.xw.app.ui.UIView.boss.activity.v3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class V3ChooseTimeAndAddressActivity_ViewBinding implements Unbinder {
  public V3ChooseTimeAndAddressActivity target;

  public View view2131296752;

  public View view2131296389;

  public View view2131296809;

  @UiThread
  public V3ChooseTimeAndAddressActivity_ViewBinding(V3ChooseTimeAndAddressActivity target) {
    // The decor view is the root, so this must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public V3ChooseTimeAndAddressActivity_ViewBinding(final V3ChooseTimeAndAddressActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.date_dis_show, "field 'dateTv' and method 'choosesDate'");
    target.dateTv = Utils.castView(view, R.id.date_dis_show, "field 'dateTv'", TextView.class);
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosesDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.address_dis_show, "field 'addressTv' and method 'onChooseAddress'");
    target.addressTv = Utils.castView(view, R.id.address_dis_show, "field 'addressTv'", TextView.class);
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseAddress();
      }
    });
    target.inputhouse = Utils.findRequiredViewAsType(source, R.id.inputhouse, "field 'inputhouse'", AppCompatEditText.class);
    // Looked up only as a click target; the activity keeps no reference to the submit button.
    view = Utils.findRequiredView(source, R.id.dow_btn, "method 'onCommit'");
    view2131296809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    V3ChooseTimeAndAddressActivity target = this.target;
    // Bindings can be cleared only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTv = null;
    target.addressTv = null;
    target.inputhouse = null;

    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
  }
}
