/*
 * Connects BossChooseLookActivity to its layout. The constructor looks up each required view in
 * the given root and assigns it to the activity's matching field. It also attaches click listeners
 * to four buttons that call onLookActor, fixActorInfo and onChangeUid. The clickable views are
 * kept in fields so unbind can detach their listeners. unbind clears the view fields and listeners
 * and may run only once per binding.
 */
package com.xw.app.ui.UIView.boss.activity.v3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nex3z.flowlayout.FlowLayout;
import com.xw.app.R;
import com.xw.app.ui.myview.MyRecyclerView;

public class BossChooseLookActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how a second unbind is detected.
   */
  public BossChooseLookActivity target;

  /**
   * These four fields hold the clickable views so their listeners can be removed in unbind.
   */
  public View view2131297294;

  public View view2131296836;

  public View view2131296811;

  public View view2131296812;

  @UiThread
  public BossChooseLookActivity_ViewBinding(BossChooseLookActivity target) {
    // This form binds against the window's decor view, so the activity's content view must already
    // be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossChooseLookActivity_ViewBinding(BossChooseLookActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type, so a layout change fails at bind time rather than at first use.
    target.hreadicon = Utils.findRequiredViewAsType(source, R.id.hreadicon, "field 'hreadicon'", RoundedImageView.class);
    target.actor_name = Utils.findRequiredViewAsType(source, R.id.name, "field 'actor_name'", TextView.class);
    target.actor_info = Utils.findRequiredViewAsType(source, R.id.info, "field 'actor_info'", TextView.class);
    target.height_tv = Utils.findRequiredViewAsType(source, R.id.height_tv, "field 'height_tv'", TextView.class);
    target.weight_tv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'weight_tv'", TextView.class);
    target.xie_tv = Utils.findRequiredViewAsType(source, R.id.xie_tv, "field 'xie_tv'", TextView.class);
    target.sw_tv = Utils.findRequiredViewAsType(source, R.id.sw_tv, "field 'sw_tv'", TextView.class);
    target.fl_actor_skill = Utils.findRequiredViewAsType(source, R.id.fl_actor_skill, "field 'fl_actor_skill'", FlowLayout.class);
    target.actor_des_tv = Utils.findRequiredViewAsType(source, R.id.actor_des_tv, "field 'actor_des_tv'", TextView.class);
    target.moka_img = Utils.findRequiredViewAsType(source, R.id.moka_img, "field 'moka_img'", RoundedImageView.class);
    target.imglistview = Utils.findRequiredViewAsType(source, R.id.imglistview, "field 'imglistview'", MyRecyclerView.class);
    target.video_listview = Utils.findRequiredViewAsType(source, R.id.video_listview, "field 'video_listview'", MyRecyclerView.class);
    target.mokatip = Utils.findRequiredViewAsType(source, R.id.mokatip, "field 'mokatip'", TextView.class);
    target.imgtip = Utils.findRequiredViewAsType(source, R.id.imgtip, "field 'imgtip'", TextView.class);
    target.videotip = Utils.findRequiredViewAsType(source, R.id.videotip, "field 'videotip'", TextView.class);
    view2131297294 = Utils.findRequiredView(source, R.id.lookacti, "method 'onLookActor'");
    // DebouncingOnClickListener ignores a second click that arrives in quick succession, so a
    // double tap does not open the detail screen twice.
    view2131297294.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLookActor();
      }
    });
    view2131296836 = Utils.findRequiredView(source, R.id.editinfobtn, "method 'fixActorInfo'");
    view2131296836.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fixActorInfo();
      }
    });
    // The left and right buttons both call onChangeUid with the clicked view, and onChangeUid
    // switches on that view's id to pick the previous or next record.
    view2131296811 = Utils.findRequiredView(source, R.id.dow_btn_left, "method 'onChangeUid'");
    view2131296811.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeUid(p0);
      }
    });
    view2131296812 = Utils.findRequiredView(source, R.id.dow_btn_right, "method 'onChangeUid'");
    view2131296812.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeUid(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BossChooseLookActivity target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to its views, and code that touches
    // them after unbind sees null.
    target.hreadicon = null;
    target.actor_name = null;
    target.actor_info = null;
    target.height_tv = null;
    target.weight_tv = null;
    target.xie_tv = null;
    target.sw_tv = null;
    target.fl_actor_skill = null;
    target.actor_des_tv = null;
    target.moka_img = null;
    target.imglistview = null;
    target.video_listview = null;
    target.mokatip = null;
    target.imgtip = null;
    target.videotip = null;

    // Each listener is removed before its field is dropped, so the views no longer call back into
    // the activity.
    view2131297294.setOnClickListener(null);
    view2131297294 = null;
    view2131296836.setOnClickListener(null);
    view2131296836 = null;
    view2131296811.setOnClickListener(null);
    view2131296811 = null;
    view2131296812.setOnClickListener(null);
    view2131296812 = null;
  }
}
