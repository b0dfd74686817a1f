/*
 * Looks up the views of a MyVideosActivity by resource id, stores them in the activity's public
 * fields, and clears those fields again in unbind. The one-argument constructor searches the
 * window's decor view, so the activity's layout must already be set when it runs. Each binding
 * object can be unbound only once.
 */
package com.xw.app.ui.UIView.artist.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.app.R;
import com.xw.app.ui.myview.v2view.CornersGifView;

public class MyVideosActivity_ViewBinding implements Unbinder {
  public MyVideosActivity target;

  @UiThread
  public MyVideosActivity_ViewBinding(MyVideosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVideosActivity_ViewBinding(MyVideosActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error that names the quoted field if the id is missing from source
    // or the view is not of the given class. Any layout used here must therefore keep all eight
    // ids.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
    target.dow_btn_left = Utils.findRequiredViewAsType(source, R.id.dow_btn_left, "field 'dow_btn_left'", TextView.class);
    target.dow_btn_right = Utils.findRequiredViewAsType(source, R.id.dow_btn_right, "field 'dow_btn_right'", TextView.class);
    // uploadingview is stored as a plain View, so no type check is applied to it.
    target.uploadingview = Utils.findRequiredView(source, R.id.uploadingview, "field 'uploadingview'");
    target.tabbar_img = Utils.findRequiredViewAsType(source, R.id.tabbar_img, "field 'tabbar_img'", CornersGifView.class);
    target.tabbar_text = Utils.findRequiredViewAsType(source, R.id.tabbar_text, "field 'tabbar_text'", TextView.class);
    target.closeimg = Utils.findRequiredViewAsType(source, R.id.closeimg, "field 'closeimg'", ImageView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVideosActivity target = this.target;
    // A second call throws here because the first call already set target to null. target is
    // cleared before the fields are, so any later call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.dow_btn_left = null;
    target.dow_btn_right = null;
    target.uploadingview = null;
    target.tabbar_img = null;
    target.tabbar_text = null;
    target.closeimg = null;
    target.progressbar = null;
  }
}
