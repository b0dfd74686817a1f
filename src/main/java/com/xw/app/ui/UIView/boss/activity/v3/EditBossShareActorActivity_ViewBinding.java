/*
 * Connects EditBossShareActorActivity to its layout. It looks up the count text, the select-all
 * checkbox, the confirm button and the photo grid, and wires the checkbox and button to
 * isSeleceAll and onNextPage through debounced click listeners. The two clicked views are kept so
 * that unbind can detach their listeners and null every bound field.
 */
package com.xw.app.ui.UIView.boss.activity.v3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class EditBossShareActorActivity_ViewBinding implements Unbinder {
  public EditBossShareActorActivity target;

  public View view7f090098;

  public View view7f09011a;

  @UiThread
  public EditBossShareActorActivity_ViewBinding(EditBossShareActorActivity target) {
    // Uses the activity's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditBossShareActorActivity_ViewBinding(final EditBossShareActorActivity target,
      View source) {
    this.target = target;

    View view;
    target.choosenumber = Utils.findRequiredViewAsType(source, R.id.choosenumber, "field 'choosenumber'", TextView.class);
    // The checkbox view is both stored as a field and given the click handler, so one lookup
    // serves both uses.
    view = Utils.findRequiredView(source, R.id.allchoowbx, "field 'allchoowbx' and method 'isSeleceAll'");
    target.allchoowbx = Utils.castView(view, R.id.allchoowbx, "field 'allchoowbx'", CheckBox.class);
    view7f090098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.isSeleceAll(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tv, "field 'btn_tv' and method 'onNextPage'");
    target.btn_tv = Utils.castView(view, R.id.btn_tv, "field 'btn_tv'", TextView.class);
    view7f09011a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNextPage();
      }
    });
    target.imggrid = Utils.findRequiredViewAsType(source, R.id.imggrid, "field 'imggrid'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditBossShareActorActivity target = this.target;
    // A second call to unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choosenumber = null;
    target.allchoowbx = null;
    target.btn_tv = null;
    target.imggrid = null;

    view7f090098.setOnClickListener(null);
    view7f090098 = null;
    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
  }
}
