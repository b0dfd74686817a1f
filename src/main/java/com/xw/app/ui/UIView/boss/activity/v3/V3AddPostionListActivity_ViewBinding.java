/*
 * Connects V3AddPostionListActivity to its layout. The constructor looks up the recycler view, the
 * button bar and its two buttons, stores them in the activity's fields, and routes clicks on the
 * two buttons and the add-position view to the activity's handlers. The clicked views are also
 * kept here so unbind can detach their listeners and clear each reference it set.
 */
package com.xw.app.ui.UIView.boss.activity.v3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class V3AddPostionListActivity_ViewBinding implements Unbinder {
  public V3AddPostionListActivity target;

  public View view2131296811;

  public View view2131296812;

  public View view2131296381;

  @UiThread
  public V3AddPostionListActivity_ViewBinding(V3AddPostionListActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public V3AddPostionListActivity_ViewBinding(final V3AddPostionListActivity target, View source) {
    this.target = target;

    View view;
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'myRecyclerView'", RecyclerView.class);
    target.down_btn_layout = Utils.findRequiredViewAsType(source, R.id.down_btn_layout, "field 'down_btn_layout'", LinearLayout.class);
    // The description string names the field and method for the error raised when the view is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.dow_btn_left, "field 'dow_btn_left' and method 'onClickLeftBtn'");
    target.dow_btn_left = Utils.castView(view, R.id.dow_btn_left, "field 'dow_btn_left'", TextView.class);
    view2131296811 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not save the
    // draft twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeftBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dow_btn_right, "field 'dow_btn_right' and method 'onClickRightBtn'");
    target.dow_btn_right = Utils.castView(view, R.id.dow_btn_right, "field 'dow_btn_right'", TextView.class);
    view2131296812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRightBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addnewpostiontv, "method 'addNewPostion'");
    view2131296381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewPostion();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    V3AddPostionListActivity target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecyclerView = null;
    target.down_btn_layout = null;
    target.dow_btn_left = null;
    target.dow_btn_right = null;

    view2131296811.setOnClickListener(null);
    view2131296811 = null;
    view2131296812.setOnClickListener(null);
    view2131296812 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
  }
}
