/*
 * Binds VideoPlayActivity's player and title views and sends clicks on the back view to back(),
 * with rapid repeat clicks dropped; unbind clears the fields and listener and throws if it was
 * already called.
 */
package com.xw.app.ui.UIView.common.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;
import com.xw.app.R;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  public VideoPlayActivity target;

  public View view2131296444;

  /**
   * The one-argument form searches the activity's decor view.
   */
  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player, "field 'playerView'", VideoView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131296444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerView = null;
    target.tv = null;

    // Detaching the listener stops the view from calling into the released target.
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
  }
}
