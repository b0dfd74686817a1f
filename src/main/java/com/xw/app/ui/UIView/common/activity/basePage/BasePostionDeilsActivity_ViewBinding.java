/*
 * Connects BasePostionDeilsActivity's annotated fields to the views of the inflated layout and
 * undoes that connection later. The constructor looks up every view by id, assigns it to the
 * matching public field and attaches debounced click listeners to the two image-count views.
 * unbind reverses this: it nulls each field and detaches the listeners. It can run only once per
 * binding instance.
 */
package com.xw.app.ui.UIView.common.activity.basePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nex3z.flowlayout.FlowLayout;
import com.xw.app.R;
import com.xw.app.ui.myview.shadow.ShadowContainer;

public class BasePostionDeilsActivity_ViewBinding implements Unbinder {
  public BasePostionDeilsActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  public View imgcountClickView;
  public View moreimgtvClickView;

  @UiThread
  public BasePostionDeilsActivity_ViewBinding(BasePostionDeilsActivity target) {
    // With an activity, the window's decor view serves as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasePostionDeilsActivity_ViewBinding(final BasePostionDeilsActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception naming the field when the id is missing or the view
    // has another type, so the layout must contain every id below.
    target.tipmsgTv = Utils.findRequiredViewAsType(source, R.id.tipmsg, "field 'tipmsgTv'", TextView.class);
    target.tagview = Utils.findRequiredViewAsType(source, R.id.tagview, "field 'tagview'", FlowLayout.class);
    target.bossinfoView = Utils.findRequiredViewAsType(source, R.id.bossinfoview, "field 'bossinfoView'", LinearLayout.class);
    target.otherreQuesttv = Utils.findRequiredViewAsType(source, R.id.otherrequest, "field 'otherreQuesttv'", TextView.class);
    target.projectNametv = Utils.findRequiredViewAsType(source, R.id.projectname, "field 'projectNametv'", TextView.class);
    target.projectContenttv = Utils.findRequiredViewAsType(source, R.id.projectcontent, "field 'projectContenttv'", TextView.class);
    target.actrocweig = Utils.findRequiredViewAsType(source, R.id.actrocweig, "field 'actrocweig'", TextView.class);
    target.companyInfoView = Utils.findRequiredViewAsType(source, R.id.companyinfoview, "field 'companyInfoView'", LinearLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrooview, "field 'mNestedScrollView'", NestedScrollView.class);
    target.btnDownView = Utils.findRequiredViewAsType(source, R.id.down_btn_layout, "field 'btnDownView'", LinearLayout.class);
    target.dow_btn_left = Utils.findRequiredViewAsType(source, R.id.dow_btn_left, "field 'dow_btn_left'", TextView.class);
    target.dow_btn_right = Utils.findRequiredViewAsType(source, R.id.dow_btn_right, "field 'dow_btn_right'", TextView.class);
    target.sextv = Utils.findRequiredViewAsType(source, R.id.sextv, "field 'sextv'", TextView.class);
    target.agetv = Utils.findRequiredViewAsType(source, R.id.agetv, "field 'agetv'", TextView.class);
    target.heighttv = Utils.findRequiredViewAsType(source, R.id.heighttv, "field 'heighttv'", TextView.class);
    target.projectimg = Utils.findRequiredViewAsType(source, R.id.projectimg, "field 'projectimg'", RoundedImageView.class);
    // The view is fetched untyped first so that one reference can be cast into the field, kept for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.imgcount, "field 'imgcount' and method 'onItemClickImage'");
    target.imgcount = Utils.castView(view, R.id.imgcount, "field 'imgcount'", TextView.class);
    imgcountClickView = view;
    // The debouncing listener drops rapid repeated taps before forwarding the click to
    // onItemClickImage.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClickImage(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.moreimgtv, "field 'moreimgtv' and method 'onItemClickImage'");
    target.moreimgtv = Utils.castView(view, R.id.moreimgtv, "field 'moreimgtv'", TextView.class);
    moreimgtvClickView = view;
    // moreimgtv forwards to the same onItemClickImage method as imgcount, so both open the photo
    // viewer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClickImage(clicked);
      }
    });
    target.imgviewlaytou = Utils.findRequiredViewAsType(source, R.id.imgviewlaytou, "field 'imgviewlaytou'", RelativeLayout.class);
    target.postionlayoutview = Utils.findRequiredViewAsType(source, R.id.postionlayoutview, "field 'postionlayoutview'", ShadowContainer.class);
    target.projectlayout = Utils.findRequiredViewAsType(source, R.id.projectlayout, "field 'projectlayout'", ShadowContainer.class);
    target.cityview = Utils.findRequiredViewAsType(source, R.id.cityview, "field 'cityview'", ShadowContainer.class);
    target.citytags = Utils.findRequiredViewAsType(source, R.id.citytags, "field 'citytags'", FlowLayout.class);
    target.scoll_title_view = Utils.findRequiredViewAsType(source, R.id.scoll_title_view, "field 'scoll_title_view'", RelativeLayout.class);
    target.scoo_postname = Utils.findRequiredViewAsType(source, R.id.scoo_postname, "field 'scoo_postname'", TextView.class);
    target.scoo_moneytv = Utils.findRequiredViewAsType(source, R.id.scoo_moneytv, "field 'scoo_moneytv'", TextView.class);
    target.projecttype = Utils.findRequiredViewAsType(source, R.id.projecttype, "field 'projecttype'", TextView.class);
    target.postiontime = Utils.findRequiredViewAsType(source, R.id.postiontime, "field 'postiontime'", TextView.class);
    target.jz_view = Utils.findRequiredViewAsType(source, R.id.jz_view, "field 'jz_view'", ImageView.class);
    target.porjcetimg = Utils.findRequiredViewAsType(source, R.id.porjcetimg, "field 'porjcetimg'", ImageView.class);
    target.projectyipname = Utils.findRequiredViewAsType(source, R.id.projectyipname, "field 'projectyipname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePostionDeilsActivity target = this.target;
    // target doubles as a "still bound" flag: once it is null, a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the flag is set even if a later step fails.
    this.target = null;

    target.tipmsgTv = null;
    target.tagview = null;
    target.bossinfoView = null;
    target.otherreQuesttv = null;
    target.projectNametv = null;
    target.projectContenttv = null;
    target.actrocweig = null;
    target.companyInfoView = null;
    target.mNestedScrollView = null;
    target.btnDownView = null;
    target.dow_btn_left = null;
    target.dow_btn_right = null;
    target.sextv = null;
    target.agetv = null;
    target.heighttv = null;
    target.projectimg = null;
    target.imgcount = null;
    target.moreimgtv = null;
    target.imgviewlaytou = null;
    target.postionlayoutview = null;
    target.projectlayout = null;
    target.cityview = null;
    target.citytags = null;
    target.scoll_title_view = null;
    target.scoo_postname = null;
    target.scoo_moneytv = null;
    target.projecttype = null;
    target.postiontime = null;
    target.jz_view = null;
    target.porjcetimg = null;
    target.projectyipname = null;

    // Removing the listeners stops these views from keeping references back to the activity after
    // unbinding.
    imgcountClickView.setOnClickListener(null);
    imgcountClickView = null;
    moreimgtvClickView.setOnClickListener(null);
    moreimgtvClickView = null;
  }
}
