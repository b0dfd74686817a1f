/*
 * Connects AuditionDetialsActivity's view fields to views found by id under a root view, and
 * routes six click targets to its handlers through debouncing listeners. The one-argument
 * constructor uses the window's decor view as that root. Each click target is kept in a field so
 * unbind can detach its listener. unbind also nulls every bound field in the activity and may run
 * only once per binding.
 */
package com.xw.app.ui.UIView.boss.activity.invitation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;
import com.xw.app.ui.myview.shadow.ShadowContainer;

import de.hdodenhof.circleimageview.CircleImageView;

public class AuditionDetialsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws IllegalStateException.
   */
  public AuditionDetialsActivity target;

  /**
   * Each of these six fields holds one clicked view so unbind can clear its listener. In order
   * they are userimg, the left button, the right button, work, chat and phone.
   */
  public View view2131298376;

  public View view2131296811;

  public View view2131296812;

  public View view2131298465;

  public View view2131296602;

  public View view2131297588;

  @UiThread
  public AuditionDetialsActivity_ViewBinding(AuditionDetialsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditionDetialsActivity_ViewBinding(final AuditionDetialsActivity target, View source) {
    this.target = target;

    View view;
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mNestedScrollView'", NestedScrollView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.usrename, "field 'userNameTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status, "field 'statusTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userimg, "field 'userimg' and method 'openActor'");
    target.userimg = Utils.castView(view, R.id.userimg, "field 'userimg'", CircleImageView.class);
    view2131298376 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on the avatar does
    // not open the profile twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openActor(p0);
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentTv'", TextView.class);
    target.atentionTv = Utils.findRequiredViewAsType(source, R.id.atention, "field 'atentionTv'", TextView.class);
    target.potingviewView = Utils.findRequiredViewAsType(source, R.id.potingview, "field 'potingviewView'", LinearLayout.class);
    // onCancel branches on this view's text, so the binding only forwards the click without
    // passing the view.
    view = Utils.findRequiredView(source, R.id.dow_btn_left, "field 'dow_btn_left' and method 'onCancel'");
    target.dow_btn_left = Utils.castView(view, R.id.dow_btn_left, "field 'dow_btn_left'", TextView.class);
    view2131296811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.dow_btn_right, "field 'dow_btn_right' and method 'onCommit'");
    target.dow_btn_right = Utils.castView(view, R.id.dow_btn_right, "field 'dow_btn_right'", TextView.class);
    view2131296812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit();
      }
    });
    target.dow_btnshadowcontainer = Utils.findRequiredViewAsType(source, R.id.shadowcontainer, "field 'dow_btnshadowcontainer'", ShadowContainer.class);
    target.down_btn_layout = Utils.findRequiredViewAsType(source, R.id.down_btn_layout, "field 'down_btn_layout'", LinearLayout.class);
    target.violations = Utils.findRequiredViewAsType(source, R.id.violations, "field 'violations'", TextView.class);
    target.offlineview = Utils.findRequiredViewAsType(source, R.id.offlineview, "field 'offlineview'", LinearLayout.class);
    target.onlineview = Utils.findRequiredViewAsType(source, R.id.onlineview, "field 'onlineview'", LinearLayout.class);
    // work, chat and phone are bound for clicks only, and the activity has no field for them. work
    // shares openActor with userimg.
    view = Utils.findRequiredView(source, R.id.work, "method 'openActor'");
    view2131298465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openActor(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat, "method 'openChat'");
    view2131296602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openChat(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone, "method 'openPhone'");
    view2131297588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPhone(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditionDetialsActivity target = this.target;
    // target is cleared before anything else, so a second call fails at once instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNestedScrollView = null;
    target.userNameTv = null;
    target.statusTv = null;
    target.userimg = null;
    target.timeTv = null;
    target.addressTv = null;
    target.contentTv = null;
    target.atentionTv = null;
    target.potingviewView = null;
    target.dow_btn_left = null;
    target.dow_btn_right = null;
    target.dow_btnshadowcontainer = null;
    target.down_btn_layout = null;
    target.violations = null;
    target.offlineview = null;
    target.onlineview = null;

    // The listeners are removed so these views no longer hold the activity through their anonymous
    // click handlers.
    view2131298376.setOnClickListener(null);
    view2131298376 = null;
    view2131296811.setOnClickListener(null);
    view2131296811 = null;
    view2131296812.setOnClickListener(null);
    view2131296812 = null;
    view2131298465.setOnClickListener(null);
    view2131298465 = null;
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
    view2131297588.setOnClickListener(null);
    view2131297588 = null;
  }
}
