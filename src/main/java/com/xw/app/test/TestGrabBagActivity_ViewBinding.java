/*
 * Binds the list view of TestGrabBagActivity by id and clears it again on unbind.
 */
package com.xw.app.test;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.app.R;

public class TestGrabBagActivity_ViewBinding implements Unbinder {
  public TestGrabBagActivity target;

  @UiThread
  public TestGrabBagActivity_ViewBinding(TestGrabBagActivity target){
    // Uses the window's decor view as the root to search from.
    this(target,target.getWindow().getDecorView());
  }

  @UiThread
  public TestGrabBagActivity_ViewBinding(TestGrabBagActivity target,View source) {
    this.target=target;

    // Throws if no view has this id or the view is not a RecyclerView, so a layout mismatch shows
    // up at bind time.
    target.rechargeview=Utils.findRequiredViewAsType(source,R.id.rechargeview,"field 'rechargeview'" ,RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestGrabBagActivity target=this.target;
    // A second unbind call fails at once instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target=null;

    target.rechargeview=null;
  }
}
