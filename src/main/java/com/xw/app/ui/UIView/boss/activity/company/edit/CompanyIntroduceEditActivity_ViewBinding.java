/*
 * Connects CompanyIntroduceEditActivity's views to its fields and handlers, and undoes this in
 * unbind. The constructor finds the input, the counter and the confirm button in the given root
 * and assigns the two fields. It forwards each text change to target.sumStr and each confirm click
 * to target.sure. The view and listener references it keeps are what unbind needs to detach them
 * again.
 */
package com.xw.app.ui.UIView.boss.activity.company.edit;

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

/**
 * Binds the introduction input with its text watcher, the counter and the confirm click.
 */
public class CompanyIntroduceEditActivity_ViewBinding implements Unbinder {
  public CompanyIntroduceEditActivity target;

  public View et_company_introduceView;

  public TextWatcher et_company_introduceTextWatcher;

  public View tv_company_introduce_sureView;

  @UiThread
  public CompanyIntroduceEditActivity_ViewBinding(CompanyIntroduceEditActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyIntroduceEditActivity_ViewBinding(final CompanyIntroduceEditActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the view is missing; the text passed here names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.et_company_introduce, "field 'etCompanyIntroduce' and method 'sumStr'");
    target.etCompanyIntroduce = Utils.castView(view, R.id.et_company_introduce, "field 'etCompanyIntroduce'", EditText.class);
    et_company_introduceView = view;
    // Only onTextChanged passes the change on; the other two callbacks do nothing.
    et_company_introduceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.sumStr(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(et_company_introduceTextWatcher);
    target.etCompanyIntroduceNum = Utils.findRequiredViewAsType(source, R.id.et_company_introduce_num, "field 'etCompanyIntroduceNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_company_introduce_sure, "method 'sure'");
    tv_company_introduce_sureView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not call sure twice.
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
    CompanyIntroduceEditActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCompanyIntroduce = null;
    target.etCompanyIntroduceNum = null;

    ((TextView) et_company_introduceView).removeTextChangedListener(et_company_introduceTextWatcher);
    // The watcher field had to be kept so the same instance could be removed just above.
    et_company_introduceTextWatcher = null;
    et_company_introduceView = null;
    tv_company_introduce_sureView.setOnClickListener(null);
    tv_company_introduce_sureView = null;
  }
}
