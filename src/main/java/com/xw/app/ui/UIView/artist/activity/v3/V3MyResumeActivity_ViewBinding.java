/*
 * Connects a V3MyResumeActivity to the views of its window and routes their clicks to the
 * activity's methods, then undoes that on unbind. The constructor looks up each id under a root
 * view and stores typed references in the activity's fields. Clickable views get a
 * DebouncingOnClickListener that calls one activity method, and those views are also kept in this
 * object's own fields. unbind clears the activity's fields, then detaches every listener through
 * those kept views. It is meant to run once, and a second call throws.
 */
package com.xw.app.ui.UIView.artist.activity.v3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nex3z.flowlayout.FlowLayout;
import com.xw.app.R;
import com.xw.app.ui.myview.v2view.CornersGifView;

/**
 * 演员个人主页
 */
public class V3MyResumeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set to null by unbind, which is how a repeated unbind is detected.
   */
  public V3MyResumeActivity target;

  /**
   * Each view field below holds a view that got a click listener here, including views the
   * activity keeps no field for, so unbind can remove the listener without looking the view up
   * again.
   */
  public View view7f090441;

  public View view7f090305;

  public View view7f090852;

  public View view7f090211;

  public View view7f090207;

  public View view7f090204;

  public View view7f090307;

  public View view7f090855;

  public View view7f090078;

  public View view7f090244;

  public View view7f090752;

  @UiThread
  public V3MyResumeActivity_ViewBinding(V3MyResumeActivity target) {
    // Uses the window's decor view as the search root, so every id must be present in the
    // activity's content when this runs, which means after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public V3MyResumeActivity_ViewBinding(final V3MyResumeActivity target, View source) {
    this.target = target;

    // Scratch reference that carries each clickable view from lookup through cast, storing and
    // listener setup.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nicknameTv'", TextView.class);
    target.actorinfoTv = Utils.findRequiredViewAsType(source, R.id.actorinfo, "field 'actorinfoTv'", TextView.class);
    target.actor_hreadIv = Utils.findRequiredViewAsType(source, R.id.iv_looking_list_logo, "field 'actor_hreadIv'", RoundedImageView.class);
    target.heighttv = Utils.findRequiredViewAsType(source, R.id.heighttv, "field 'heighttv'", TextView.class);
    target.weighttv = Utils.findRequiredViewAsType(source, R.id.weighttv, "field 'weighttv'", TextView.class);
    target.xiematv = Utils.findRequiredViewAsType(source, R.id.xiematv, "field 'xiematv'", TextView.class);
    target.swtv = Utils.findRequiredViewAsType(source, R.id.swtv, "field 'swtv'", TextView.class);
    target.skilllayout = Utils.findRequiredViewAsType(source, R.id.skilllayout, "field 'skilllayout'", FlowLayout.class);
    target.dex_tv = Utils.findRequiredViewAsType(source, R.id.dex_tv, "field 'dex_tv'", TextView.class);
    // Lookup and cast are split so the same untyped view can also be stored and given a listener,
    // and the error text names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.moka_imgview, "field 'moka_imgview' and method 'editMokaInfo'");
    target.moka_imgview = Utils.castView(view, R.id.moka_imgview, "field 'moka_imgview'", RoundedImageView.class);
    view7f090441 = view;
    // DebouncingOnClickListener ignores further clicks until it has reset on the main thread, so a
    // quick double tap reaches editMokaInfo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editMokaInfo(p0);
      }
    });
    target.defult_moka_layout = Utils.findRequiredView(source, R.id.defult_moka_layout, "field 'defult_moka_layout'");
    view = Utils.findRequiredView(source, R.id.img_imgview, "field 'img_imgview' and method 'toBigWorkList'");
    target.img_imgview = Utils.castView(view, R.id.img_imgview, "field 'img_imgview'", RoundedImageView.class);
    view7f090305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBigWorkList(p0);
      }
    });
    target.imgcountTv = Utils.findRequiredViewAsType(source, R.id.imgcount, "field 'imgcountTv'", TextView.class);
    // The image and video thumbnails both call toBigWorkList, and the clicked view p0 is passed
    // on, so the handler receives which view fired.
    view = Utils.findRequiredView(source, R.id.video_imgview, "field 'video_imgview' and method 'toBigWorkList'");
    target.video_imgview = Utils.castView(view, R.id.video_imgview, "field 'video_imgview'", CornersGifView.class);
    view7f090852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBigWorkList(p0);
      }
    });
    target.videocountTv = Utils.findRequiredViewAsType(source, R.id.videocount, "field 'videocountTv'", TextView.class);
    target.moka_status = Utils.findRequiredViewAsType(source, R.id.moka_status, "field 'moka_status'", TextView.class);
    target.mokeprantview = Utils.findRequiredViewAsType(source, R.id.mokeprantview, "field 'mokeprantview'", RelativeLayout.class);
    // The delete icon on the moka also calls toBigWorkList, not a method of its own.
    view = Utils.findRequiredView(source, R.id.deletemoka, "field 'deletemoka' and method 'toBigWorkList'");
    target.deletemoka = Utils.castView(view, R.id.deletemoka, "field 'deletemoka'", ImageView.class);
    view7f090211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBigWorkList(p0);
      }
    });
    target.viewtipview = Utils.findRequiredViewAsType(source, R.id.viewtipview, "field 'viewtipview'", LinearLayout.class);
    target.tipmsgview = Utils.findRequiredViewAsType(source, R.id.tipmsgview, "field 'tipmsgview'", TextView.class);
    target.toCitysFlowLayout = Utils.findRequiredViewAsType(source, R.id.to_city_skilllayout, "field 'toCitysFlowLayout'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.default_video, "field 'default_video' and method 'toNextWorkList'");
    target.default_video = Utils.castView(view, R.id.default_video, "field 'default_video'", RelativeLayout.class);
    view7f090207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNextWorkList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.default_imgview, "field 'default_imgview' and method 'toNextWorkList'");
    target.default_imgview = Utils.castView(view, R.id.default_imgview, "field 'default_imgview'", RelativeLayout.class);
    view7f090204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNextWorkList(p0);
      }
    });
    // Views bound only for a click have no activity field, so this object's field is the only
    // reference that unbind uses to detach the listener.
    view = Utils.findRequiredView(source, R.id.img_lookall, "method 'toNextWorkList'");
    view7f090307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNextWorkList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_lookall, "method 'toNextWorkList'");
    view7f090855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNextWorkList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addmokatv, "method 'editMokaInfo'");
    view7f090078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editMokaInfo(p0);
      }
    });
    // editInfo and removeTip take no argument, so the clicked view is not passed to them.
    view = Utils.findRequiredView(source, R.id.editinfobtn, "method 'editInfo'");
    view7f090244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tipremove, "method 'removeTip'");
    view7f090752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeTip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be nulled first while the activity's references can still be
    // cleared through it.
    V3MyResumeActivity target = this.target;
    // Because target is nulled below, a second unbind fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nicknameTv = null;
    target.actorinfoTv = null;
    target.actor_hreadIv = null;
    target.heighttv = null;
    target.weighttv = null;
    target.xiematv = null;
    target.swtv = null;
    target.skilllayout = null;
    target.dex_tv = null;
    target.moka_imgview = null;
    target.defult_moka_layout = null;
    target.img_imgview = null;
    target.imgcountTv = null;
    target.video_imgview = null;
    target.videocountTv = null;
    target.moka_status = null;
    target.mokeprantview = null;
    target.deletemoka = null;
    target.viewtipview = null;
    target.tipmsgview = null;
    target.toCitysFlowLayout = null;
    target.default_video = null;
    target.default_imgview = null;

    // Each anonymous listener captures target, so the listeners are removed before the references
    // are dropped; otherwise a view that outlives the binding would still reach the activity.
    view7f090441.setOnClickListener(null);
    view7f090441 = null;
    view7f090305.setOnClickListener(null);
    view7f090305 = null;
    view7f090852.setOnClickListener(null);
    view7f090852 = null;
    view7f090211.setOnClickListener(null);
    view7f090211 = null;
    view7f090207.setOnClickListener(null);
    view7f090207 = null;
    view7f090204.setOnClickListener(null);
    view7f090204 = null;
    view7f090307.setOnClickListener(null);
    view7f090307 = null;
    view7f090855.setOnClickListener(null);
    view7f090855 = null;
    view7f090078.setOnClickListener(null);
    view7f090078 = null;
    view7f090244.setOnClickListener(null);
    view7f090244 = null;
    view7f090752.setOnClickListener(null);
    view7f090752 = null;
  }
}
