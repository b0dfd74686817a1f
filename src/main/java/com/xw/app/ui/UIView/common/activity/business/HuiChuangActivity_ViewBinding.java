/*
 * Butterknife binding for HuiChuangActivity: it looks up the activity's annotated views by id and
 * writes them into its fields. It also routes clicks on the three header images to onclickTile.
 * The binding keeps the target and the three clickable views so that unbind can later clear the
 * fields and detach the listeners.
 */
package com.xw.app.ui.UIView.common.activity.business;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.app.R;

public class HuiChuangActivity_ViewBinding implements Unbinder {
  private HuiChuangActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View imgleft1View;

  private View imgright1View;

  private View imgright2View;

  @UiThread
  public HuiChuangActivity_ViewBinding(HuiChuangActivity target) {
    // With no explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuiChuangActivity_ViewBinding(final HuiChuangActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id or the view has another type. The
    // quoted text names the field in that error.
    target.titleImgView = Utils.findRequiredViewAsType(source, R.id.titleimgview, "field 'titleImgView'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLookingList = Utils.findRequiredViewAsType(source, R.id.refresh_looking_list, "field 'refreshLookingList'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imgleft1, "field 'img1' and method 'onclickTile'");
    target.img1 = Utils.castView(view, R.id.imgleft1, "field 'img1'", RoundedImageView.class);
    imgleft1View = view;
    // Each header image shares onclickTile, which tells the views apart by getId(). The debouncing
    // listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickTile(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgright1, "field 'img2' and method 'onclickTile'");
    target.img2 = Utils.castView(view, R.id.imgright1, "field 'img2'", RoundedImageView.class);
    imgright1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickTile(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgright2, "field 'img3' and method 'onclickTile'");
    target.img3 = Utils.castView(view, R.id.imgright2, "field 'img3'", RoundedImageView.class);
    imgright2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickTile(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HuiChuangActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleImgView = null;
    target.mRecyclerView = null;
    target.refreshLookingList = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;

    // Listeners are removed so the views stop calling into the activity after unbinding.
    imgleft1View.setOnClickListener(null);
    imgleft1View = null;
    imgright1View.setOnClickListener(null);
    imgright1View = null;
    imgright2View.setOnClickListener(null);
    imgright2View = null;
  }
}
