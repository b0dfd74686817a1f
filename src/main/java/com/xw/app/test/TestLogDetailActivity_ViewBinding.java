/*
 * Binds the content text view of TestLogDetailActivity by id and clears it on unbind.
 */
package com.xw.app.test;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.app.R;

public class TestLogDetailActivity_ViewBinding implements Unbinder {
  public TestLogDetailActivity target;

  @UiThread
  public TestLogDetailActivity_ViewBinding(TestLogDetailActivity target){
    // Searches from the activity's decor view.
    this(target,target.getWindow().getDecorView());
  }

  @UiThread
  public TestLogDetailActivity_ViewBinding(TestLogDetailActivity target,View source) {
    this.target=target;

    // Throws if the layout lacks this id or the view is not a TextView, and names the field in the
    // message.
    target.mTextView=Utils.findRequiredViewAsType(source,R.id.content,"field 'mTextView'" ,TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestLogDetailActivity target=this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target=null;

    target.mTextView=null;
  }
}
