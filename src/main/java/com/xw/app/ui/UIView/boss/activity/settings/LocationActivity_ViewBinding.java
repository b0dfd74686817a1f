/*
 * Connects LocationActivity's four view fields and three listeners: the location text's click runs
 * goSelectLocation, edits to the details field run sumStr, and the button's click runs sure. It
 * keeps each listened view and the TextWatcher so unbind can remove exactly those listeners before
 * clearing the fields; a second unbind throws.
 */
package com.xw.app.ui.UIView.boss.activity.settings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class LocationActivity_ViewBinding implements Unbinder {
  public LocationActivity target;

  public View companyLocationView;

  public View detailsView;
  public TextWatcher detailsTextWatcher;

  public View btnView;

  @UiThread
  public LocationActivity_ViewBinding(LocationActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener; castView then checks the view is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_company_location, "field 'tvCompanyLocation' and method 'goSelectLocation'");
    target.tvCompanyLocation = Utils.castView(view, R.id.tv_company_location, "field 'tvCompanyLocation'", TextView.class);
    companyLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSelectLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_location_details, "field 'tvCompanyLocationDetails' and method 'sumStr'");
    target.tvCompanyLocationDetails = Utils.castView(view, R.id.tv_company_location_details, "field 'tvCompanyLocationDetails'", EditText.class);
    detailsView = view;
    // Only onTextChanged forwards, passing the new text plus the start, removed and added counts
    // of the edit; the other two callbacks do nothing.
    detailsTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.sumStr(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(detailsTextWatcher);
    // Field only, with no listener attached.
    target.tvCompanyLocationDetailsNum = Utils.findRequiredViewAsType(source, R.id.tv_company_location_details_num, "field 'tvCompanyLocationDetailsNum'", TextView.class);
    // Same combined pattern as the location text: one lookup gives both field and click target.
    view = Utils.findRequiredView(source, R.id.btn_tv, "field 'btn_tv' and method 'sure'");
    target.btn_tv = Utils.castView(view, R.id.btn_tv, "field 'btn_tv'", TextView.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyLocation = null;
    target.tvCompanyLocationDetails = null;
    target.tvCompanyLocationDetailsNum = null;
    target.btn_tv = null;

    companyLocationView.setOnClickListener(null);
    companyLocationView = null;
    ((TextView) detailsView).removeTextChangedListener(detailsTextWatcher);
    detailsTextWatcher = null;
    detailsView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
