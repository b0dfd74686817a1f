package com.xw.app.ui.UIView.common.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.app.R;

public class NewFindFragment_ViewBinding implements Unbinder {
  public NewFindFragment target;

  public View bannerImgView;

  public View findview1View;

  public View findview2View;

  public View findview3View;

  public View findview4View;

  @UiThread
  public NewFindFragment_ViewBinding(final NewFindFragment target, View source) {
    this.target = target;

    View view = source;
    target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.banner_img, "field 'banner_img' and method 'onToHuiChuang'");
    target.banner_img = Utils.castView(view, R.id.banner_img, "field 'banner_img'", ImageView.class);
    bannerImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToHuiChuang();
      }
    });
    target.refreshLookingList = Utils.findRequiredViewAsType(source, R.id.refresh_looking_list, "field 'refreshLookingList'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.findview1, "method 'clickHreadView'");
    findview1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHreadView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.findview2, "method 'clickHreadView'");
    findview2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHreadView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.findview3, "method 'clickHreadView'");
    findview3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHreadView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.findview4, "method 'clickHreadView'");
    findview4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHreadView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.banner_img = null;
    target.refreshLookingList = null;

    bannerImgView.setOnClickListener(null);
    bannerImgView = null;
    findview1View.setOnClickListener(null);
    findview1View = null;
    findview2View.setOnClickListener(null);
    findview2View = null;
    findview3View.setOnClickListener(null);
    findview3View = null;
    findview4View.setOnClickListener(null);
    findview4View = null;
  }
}
