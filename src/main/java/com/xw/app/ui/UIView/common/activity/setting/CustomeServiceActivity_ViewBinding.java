/*
 * Connects a CustomeServiceActivity to its layout: the constructor looks up six views by id,
 * stores them in the activity's fields, and hooks the send and add buttons so taps call inputText
 * and addview on the activity. unbind reverses this and may run only once per binding; the two
 * clickable views are kept in fields only so their listeners can be removed then.
 */
package com.xw.app.ui.UIView.common.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.app.R;

public class CustomeServiceActivity_ViewBinding implements Unbinder {
  private CustomeServiceActivity target;

  private View sendView;
  private View addViewView;

  @UiThread
  public CustomeServiceActivity_ViewBinding(CustomeServiceActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomeServiceActivity_ViewBinding(final CustomeServiceActivity target, View source) {
    this.target = target;

    // Required lookups throw if the id is absent or the view is of another type, so a layout
    // missing any of these ids fails here rather than later with a null field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mRecyclerView'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.input, "field 'editText'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'sendText' and method 'inputText'");
    target.sendText = Utils.castView(view, R.id.btn_send, "field 'sendText'", TextView.class);
    sendView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap reaches inputText once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputText(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addview, "field 'addViewImage' and method 'addview'");
    target.addViewImage = Utils.castView(view, R.id.addview, "field 'addViewImage'", ImageView.class);
    addViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addview(p0);
      }
    });
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.menu_gradview, "field 'mGridView'", GridView.class);
    target.refreshLookingList = Utils.findRequiredViewAsType(source, R.id.refresh_looking_list, "field 'refreshLookingList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomeServiceActivity target = this.target;
    // A second unbind lands here because the first one set target to null, so repeated cleanup is
    // refused rather than touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.editText = null;
    target.sendText = null;
    target.addViewImage = null;
    target.mGridView = null;
    target.refreshLookingList = null;

    // Each anonymous listener holds target, so detaching them breaks the link from these views
    // back to the activity.
    sendView.setOnClickListener(null);
    sendView = null;
    addViewView.setOnClickListener(null);
    addViewView = null;
  }
}
