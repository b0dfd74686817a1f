/*
 * Binds the list and the refresh layout of TestShowLogActivity by id and clears both on unbind.
 */
package com.xw.app.test;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.app.R;

public class TestShowLogActivity_ViewBinding implements Unbinder {
  public TestShowLogActivity target;

  @UiThread
  public TestShowLogActivity_ViewBinding(TestShowLogActivity target){
    this(target,target.getWindow().getDecorView());
  }

  @UiThread
  public TestShowLogActivity_ViewBinding(TestShowLogActivity target,View source) {
    this.target=target;

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    target.mRecyclerView=Utils.findRequiredViewAsType(source,R.id.recyclerview,"field 'mRecyclerView'" ,RecyclerView.class);
    target.refreshLookingList=Utils.findRequiredViewAsType(source,R.id.refresh_looking_list,"field 'refreshLookingList'" ,SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestShowLogActivity target=this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target=null;

    // Nulling the fields drops the activity's references to its views once unbound.
    target.mRecyclerView=null;
    target.refreshLookingList=null;
  }
}
