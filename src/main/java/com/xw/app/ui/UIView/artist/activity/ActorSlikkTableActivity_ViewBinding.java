/*
 * Fills the six annotated view fields of the filter activity by id and nulls them again on unbind,
 * so the activity can use the fields directly.
 */
package com.xw.app.ui.UIView.artist.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.app.R;
import com.xw.app.ui.myview.MyGridView;

public class ActorSlikkTableActivity_ViewBinding implements Unbinder {
  public ActorSlikkTableActivity target;

  @UiThread
  public ActorSlikkTableActivity_ViewBinding(ActorSlikkTableActivity target) {
    // With no explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActorSlikkTableActivity_ViewBinding(ActorSlikkTableActivity target, View source) {
    this.target = target;

    // Each lookup requires a view of the given type; the quoted text names the field in the error
    // raised if the view is missing.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", RecyclerView.class);
    target.sexgridview = Utils.findRequiredViewAsType(source, R.id.sexgridview, "field 'sexgridview'", MyGridView.class);
    target.timegridview = Utils.findRequiredViewAsType(source, R.id.timegradview, "field 'timegridview'", MyGridView.class);
    target.zhaopingridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'zhaopingridview'", MyGridView.class);
    target.clearBtn = Utils.findRequiredViewAsType(source, R.id.tochat, "field 'clearBtn'", Button.class);
    target.commitBtn = Utils.findRequiredViewAsType(source, R.id.tosendjop, "field 'commitBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActorSlikkTableActivity target = this.target;
    // A second unbind fails at once instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.listView = null;
    target.sexgridview = null;
    target.timegridview = null;
    target.zhaopingridview = null;
    target.clearBtn = null;
    target.commitBtn = null;
  }
}
