/*
 * Binds PayMoneyTypeTextDialog to its layout: for each of the six ids it finds the required view,
 * casts it into the dialog's matching field, keeps a reference for unbind and installs a
 * debouncing click listener that calls onClickBtn. The three rows and three radios all route to
 * that one handler, which tells them apart by view id. unbind clears the dialog's fields and every
 * listener, and may run only once.
 */
package com.xw.app.ui.UIView.common.dialog.payview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class PayMoneyTypeTextDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor, nulled by unbind, and checked there to catch a second call.
   */
  public PayMoneyTypeTextDialog target;

  /**
   * These view references are kept only so unbind can remove their listeners.
   */
  public View dayviewView;

  public View sumviewView;

  public View unlineviewView;

  public View red_day_actorView;

  public View red_sum_actorView;

  public View red_unlineView;

  @UiThread
  public PayMoneyTypeTextDialog_ViewBinding(final PayMoneyTypeTextDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, so the layout must contain all six views.
    view = Utils.findRequiredView(source, R.id.dayview, "field 'dayview' and method 'onClickBtn'");
    target.dayview = Utils.castView(view, R.id.dayview, "field 'dayview'", LinearLayout.class);
    dayviewView = view;
    // Passes the tapped view itself so onClickBtn can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    // Same find, cast, keep and listen steps for the second row.
    view = Utils.findRequiredView(source, R.id.sumview, "field 'sumview' and method 'onClickBtn'");
    target.sumview = Utils.castView(view, R.id.sumview, "field 'sumview'", LinearLayout.class);
    sumviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unlineview, "field 'unlineview' and method 'onClickBtn'");
    target.unlineview = Utils.castView(view, R.id.unlineview, "field 'unlineview'", LinearLayout.class);
    unlineviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    // Radios are bound the same way, so a tap on the circle itself reaches the same handler as a
    // tap on its row.
    view = Utils.findRequiredView(source, R.id.red_day_actor, "field 'red_day_actor' and method 'onClickBtn'");
    target.red_day_actor = Utils.castView(view, R.id.red_day_actor, "field 'red_day_actor'", RadioButton.class);
    red_day_actorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.red_sum_actor, "field 'red_sum_actor' and method 'onClickBtn'");
    target.red_sum_actor = Utils.castView(view, R.id.red_sum_actor, "field 'red_sum_actor'", RadioButton.class);
    red_sum_actorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.red_unline, "field 'red_unline' and method 'onClickBtn'");
    target.red_unline = Utils.castView(view, R.id.red_unline, "field 'red_unline'", RadioButton.class);
    red_unlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayMoneyTypeTextDialog target = this.target;
    // A second call fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the dialog's view fields so it keeps no references to the old views.
    target.dayview = null;
    target.sumview = null;
    target.unlineview = null;
    target.red_day_actor = null;
    target.red_sum_actor = null;
    target.red_unline = null;

    // Removes each listener so the views no longer call back into the dialog.
    dayviewView.setOnClickListener(null);
    dayviewView = null;
    sumviewView.setOnClickListener(null);
    sumviewView = null;
    unlineviewView.setOnClickListener(null);
    unlineviewView = null;
    red_day_actorView.setOnClickListener(null);
    red_day_actorView = null;
    red_sum_actorView.setOnClickListener(null);
    red_sum_actorView = null;
    red_unlineView.setOnClickListener(null);
    red_unlineView = null;
  }
}
