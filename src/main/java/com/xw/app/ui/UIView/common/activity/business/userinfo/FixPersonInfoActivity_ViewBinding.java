/*
 * Connects FixPersonInfoActivity to its layout. The constructor looks up each view by id, casts it
 * to the field's type and writes it into the activity. Only dow_btn_right also gets a debounced
 * listener, which calls clickSave. That view is kept in dow_btn_rightView so that unbind can
 * remove the listener after clearing the activity's fields; unbind may run only once.
 */
package com.xw.app.ui.UIView.common.activity.business.userinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

/**
 * Binds FixPersonInfoActivity's inputs and the save click.
 */
public class FixPersonInfoActivity_ViewBinding implements Unbinder {
  public FixPersonInfoActivity target;

  public View dow_btn_rightView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs.
   */
  @UiThread
  public FixPersonInfoActivity_ViewBinding(FixPersonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FixPersonInfoActivity_ViewBinding(final FixPersonInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws here, with the quoted description in the message.
    view = Utils.findRequiredView(source, R.id.dow_btn_right, "field 'dow_btn_right' and method 'clickSave'");
    target.dow_btn_right = Utils.castView(view, R.id.dow_btn_right, "field 'dow_btn_right'", TextView.class);
    dow_btn_rightView = view;
    // Shares Butter Knife's debounce, so a quick double tap on save calls clickSave once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSave();
      }
    });
    target.dow_btn_left = Utils.findRequiredViewAsType(source, R.id.dow_btn_left, "field 'dow_btn_left'", TextView.class);
    target.nicknameview = Utils.findRequiredViewAsType(source, R.id.nicknameview, "field 'nicknameview'", RelativeLayout.class);
    // Several field names differ from their ids: nickNameIput comes from fixniackname, showtip
    // from showsize and inputView from input. A renamed id must be changed here as well.
    target.nickNameIput = Utils.findRequiredViewAsType(source, R.id.fixniackname, "field 'nickNameIput'", EditText.class);
    target.shothint = Utils.findRequiredViewAsType(source, R.id.shothint, "field 'shothint'", TextView.class);
    target.sanweiview = Utils.findRequiredViewAsType(source, R.id.sanweiview, "field 'sanweiview'", LinearLayout.class);
    target.xionginput = Utils.findRequiredViewAsType(source, R.id.xionginput, "field 'xionginput'", EditText.class);
    target.yaoinput = Utils.findRequiredViewAsType(source, R.id.yaoinput, "field 'yaoinput'", EditText.class);
    target.tuninput = Utils.findRequiredViewAsType(source, R.id.tuninput, "field 'tuninput'", EditText.class);
    target.myinfoview = Utils.findRequiredViewAsType(source, R.id.myinfoview, "field 'myinfoview'", LinearLayout.class);
    target.showt1 = Utils.findRequiredViewAsType(source, R.id.showt1, "field 'showt1'", TextView.class);
    target.showtip = Utils.findRequiredViewAsType(source, R.id.showsize, "field 'showtip'", TextView.class);
    target.myinfotip = Utils.findRequiredViewAsType(source, R.id.myinfotip, "field 'myinfotip'", TextView.class);
    target.inputView = Utils.findRequiredViewAsType(source, R.id.input, "field 'inputView'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixPersonInfoActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dow_btn_right = null;
    target.dow_btn_left = null;
    target.nicknameview = null;
    target.nickNameIput = null;
    target.shothint = null;
    target.sanweiview = null;
    target.xionginput = null;
    target.yaoinput = null;
    target.tuninput = null;
    target.myinfoview = null;
    target.showt1 = null;
    target.showtip = null;
    target.myinfotip = null;
    target.inputView = null;

    // The listener captured target; removing it stops a late click from reaching the activity.
    dow_btn_rightView.setOnClickListener(null);
    dow_btn_rightView = null;
  }
}
