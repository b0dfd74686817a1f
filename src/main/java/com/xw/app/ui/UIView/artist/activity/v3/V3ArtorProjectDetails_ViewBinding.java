/*
 * Binds the views of a V3ArtorProjectDetails screen to its fields and wires one click handler. It
 * can also undo both. The constructor looks up each view by id under the source view, casts it to
 * the field's type and stores it on the target. The big picture container also gets a debounced
 * listener that calls onClickPic. unbind clears those fields and that listener, and it can succeed
 * only once per binding.
 */
package com.xw.app.ui.UIView.artist.activity.v3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.ui.myview.MyRecyclerView;

public class V3ArtorProjectDetails_ViewBinding implements Unbinder {
  public V3ArtorProjectDetails target;

  public View view7f0900e1;

  @UiThread
  public V3ArtorProjectDetails_ViewBinding(V3ArtorProjectDetails target) {
    // Uses the activity's window decor view as the search root, so the activity's content view
    // must already be set before this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public V3ArtorProjectDetails_ViewBinding(final V3ArtorProjectDetails target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error message.
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'mNestedScrollView'", NestedScrollView.class);
    target.postioListView = Utils.findRequiredViewAsType(source, R.id.postion_list, "field 'postioListView'", MyRecyclerView.class);
    target.project_name = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'project_name'", TextView.class);
    target.project_typv = Utils.findRequiredViewAsType(source, R.id.project_typv, "field 'project_typv'", TextView.class);
    target.project_time = Utils.findRequiredViewAsType(source, R.id.project_time, "field 'project_time'", TextView.class);
    target.hotview = Utils.findRequiredViewAsType(source, R.id.hotview, "field 'hotview'", ImageView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    target.imgcount = Utils.findRequiredViewAsType(source, R.id.imgcount, "field 'imgcount'", TextView.class);
    target.img_imgview = Utils.findRequiredViewAsType(source, R.id.img_imgview, "field 'img_imgview'", RoundedImageView.class);
    // Looked up and cast in two steps because the same view is both stored on the target and kept
    // in view7f0900e1 for the listener.
    view = Utils.findRequiredView(source, R.id.big_picview, "field 'big_picview' and method 'onClickPic'");
    target.big_picview = Utils.castView(view, R.id.big_picview, "field 'big_picview'", RelativeLayout.class);
    // Kept here so unbind can still reach the view to detach its listener after the target fields
    // are nulled.
    view7f0900e1 = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap triggers
    // onClickPic only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickPic();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    V3ArtorProjectDetails target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNestedScrollView = null;
    target.postioListView = null;
    target.project_name = null;
    target.project_typv = null;
    target.project_time = null;
    target.hotview = null;
    target.content_tv = null;
    target.imgcount = null;
    target.img_imgview = null;
    target.big_picview = null;

    // Detaching the listener drops the anonymous class, which holds a reference to the target
    // activity.
    view7f0900e1.setOnClickListener(null);
    view7f0900e1 = null;
  }
}
