/*
 * Binds the memo edit controls of ActorShowPayDetiaInfoFragment on top of the base binding. Both
 * editremark and tipmaomemoe call editMemo through debounced listeners. unbind clears these
 * listeners and then lets the base binding release its own fields.
 */
package com.xw.app.ui.UIView.artist.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;
import com.xw.app.ui.UIView.common.fragment.BaseShowDetialPayInfoFragment_ViewBinding;

public class ActorShowPayDetiaInfoFragment_ViewBinding extends BaseShowDetialPayInfoFragment_ViewBinding {
  /**
   * Separate from the base class's target; the already-cleared check in unbind uses this one.
   */
  public ActorShowPayDetiaInfoFragment target;

  public View editremarkView;

  public View tipmaomemoeView;

  @UiThread
  public ActorShowPayDetiaInfoFragment_ViewBinding(final ActorShowPayDetiaInfoFragment target,
      View source) {
    // The base fields are bound first, before this class adds its click handlers.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.editremark, "method 'editMemo'");
    editremarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editMemo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tipmaomemoe, "method 'editMemo'");
    tipmaomemoeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editMemo();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    editremarkView.setOnClickListener(null);
    editremarkView = null;
    tipmaomemoeView.setOnClickListener(null);
    tipmaomemoeView = null;

    // Called last; the base binding runs its own already-cleared check.
    super.unbind();
  }
}
