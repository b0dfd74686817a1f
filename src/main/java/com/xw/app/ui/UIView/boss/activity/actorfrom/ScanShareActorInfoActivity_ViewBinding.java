/*
 * Connects ScanShareActorInfoActivity to its layout: it looks up eight display views and stores
 * them in the activity's fields. It then looks up the two bottom buttons, stores each as a
 * TextView in the activity and as a plain view here, and routes their clicks to ondeleteActor and
 * onSaveActor through listeners that drop rapid repeat clicks. unbind clears every activity field
 * it set and detaches both listeners; it may run only once.
 */
package com.xw.app.ui.UIView.boss.activity.actorfrom;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ScanShareActorInfoActivity_ViewBinding implements Unbinder {
  public ScanShareActorInfoActivity target;

  public View dowBtnLeftView;
  public View dowBtnRightView;

  @UiThread
  public ScanShareActorInfoActivity_ViewBinding(ScanShareActorInfoActivity target) {
    // This form searches the activity's whole window decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanShareActorInfoActivity_ViewBinding(final ScanShareActorInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.choosePostionTv = Utils.findRequiredViewAsType(source, R.id.postionnametv, "field 'choosePostionTv'", TextView.class);
    target.inputactorname = Utils.findRequiredViewAsType(source, R.id.inputactorname, "field 'inputactorname'", EditText.class);
    target.hreadview = Utils.findRequiredViewAsType(source, R.id.hreadviewImg, "field 'hreadview'", CircleImageView.class);
    target.choosesex = Utils.findRequiredViewAsType(source, R.id.choosesex, "field 'choosesex'", TextView.class);
    target.inputage = Utils.findRequiredViewAsType(source, R.id.inputage, "field 'inputage'", TextView.class);
    target.choosecity = Utils.findRequiredViewAsType(source, R.id.choosecity, "field 'choosecity'", TextView.class);
    target.inputphone = Utils.findRequiredViewAsType(source, R.id.inputphone, "field 'inputphone'", EditText.class);
    target.input_postionnfo = Utils.findRequiredViewAsType(source, R.id.input_postionnfo, "field 'input_postionnfo'", TextView.class);
    // The left button is looked up once and used twice: cast to TextView for the activity field,
    // and kept as a plain view for detaching its listener.
    view = Utils.findRequiredView(source, R.id.dow_btn_left, "field 'dow_btn_left' and method 'ondeleteActor'");
    target.dow_btn_left = Utils.castView(view, R.id.dow_btn_left, "field 'dow_btn_left'", TextView.class);
    dowBtnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because ondeleteActor takes no arguments.
        target.ondeleteActor();
      }
    });
    // The right button gets the same treatment; its clicks go to onSaveActor, which opens the
    // editor.
    view = Utils.findRequiredView(source, R.id.dow_btn_right, "field 'dow_btn_right' and method 'onSaveActor'");
    target.dow_btn_right = Utils.castView(view, R.id.dow_btn_right, "field 'dow_btn_right'", TextView.class);
    dowBtnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveActor();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanShareActorInfoActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choosePostionTv = null;
    target.inputactorname = null;
    target.hreadview = null;
    target.choosesex = null;
    target.inputage = null;
    target.choosecity = null;
    target.inputphone = null;
    target.input_postionnfo = null;
    target.dow_btn_left = null;
    target.dow_btn_right = null;

    // Listeners are detached through the locally kept views, because the activity's button fields
    // were set to null just above.
    dowBtnLeftView.setOnClickListener(null);
    dowBtnLeftView = null;
    dowBtnRightView.setOnClickListener(null);
    dowBtnRightView = null;
  }
}
