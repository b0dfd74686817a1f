/*
 * Connects IdentificationArtistActivity's public view fields to the views in its layout and sends
 * clicks to its handler methods. The constructor finds each view by id, casts it to the field's
 * type, and attaches a debouncing listener that calls onclick, AddmokaImg or delecteMokaimg. Views
 * that carry a listener are also kept in fields of this class. unbind later clears the activity's
 * fields, detaches those listeners and drops the kept references, after which this binding cannot
 * be used again.
 */
package com.xw.app.ui.UIView.common.activity.business.userinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nex3z.flowlayout.FlowLayout;
import com.xw.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class IdentificationArtistActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a second call.
   */
  public IdentificationArtistActivity target;

  /**
   * Views with click listeners, kept so unbind can detach each listener later.
   */
  public View heardiconView;
  public View mytenoView;
  public View addmokaviewView;
  public View btnTvView;
  public View delecteimgView;
  public View addnamelayoutView;
  public View addcitylayoutView;
  public View sexlayoutView;
  public View shengtilayputView;
  public View citylaytouView;

  @UiThread
  public IdentificationArtistActivity_ViewBinding(IdentificationArtistActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentificationArtistActivity_ViewBinding(final IdentificationArtistActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent, and this text names the field and method in
    // that error. Here one view both fills a field and gets a click handler.
    view = Utils.findRequiredView(source, R.id.heardicon, "field 'singrtHeardicon' and method 'onclick'");
    target.singrtHeardicon = Utils.castView(view, R.id.heardicon, "field 'singrtHeardicon'", CircleImageView.class);
    heardiconView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a double tap cannot open two screens or send two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Fields without a handler are only looked up and cast to their type.
    target.artistName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'artistName'", TextView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexTv'", TextView.class);
    target.birthdayTv = Utils.findRequiredViewAsType(source, R.id.input_notity, "field 'birthdayTv'", TextView.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.input_city, "field 'cityTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myteno, "field 'myteno' and method 'onclick'");
    target.myteno = Utils.castView(view, R.id.myteno, "field 'myteno'", TextView.class);
    mytenoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.taglayout, "field 'mFlowLayout'", FlowLayout.class);
    target.mokaview = Utils.findRequiredViewAsType(source, R.id.mokaview, "field 'mokaview'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.addmokaview, "field 'addmokaview' and method 'AddmokaImg'");
    target.addmokaview = Utils.castView(view, R.id.addmokaview, "field 'addmokaview'", RelativeLayout.class);
    addmokaviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AddmokaImg(p0);
      }
    });
    target.mokatiptext = Utils.findRequiredViewAsType(source, R.id.mokatiptext, "field 'mokatiptext'", TextView.class);
    target.mokaimg = Utils.findRequiredViewAsType(source, R.id.mokaimg, "field 'mokaimg'", ImageView.class);
    target.taglayoutCity = Utils.findRequiredViewAsType(source, R.id.taglayoutcity, "field 'taglayoutCity'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_tv, "field 'btn_tv' and method 'onclick'");
    target.btn_tv = Utils.castView(view, R.id.btn_tv, "field 'btn_tv'", TextView.class);
    btnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // These rows have handlers but no field in the activity, so only the view that holds the
    // listener is kept here.
    view = Utils.findRequiredView(source, R.id.delecteimg, "method 'delecteMokaimg'");
    delecteimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delecteMokaimg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addnamelayout, "method 'onclick'");
    addnamelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addcitylayout, "method 'onclick'");
    addcitylayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sexlayout, "method 'onclick'");
    sexlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shengtilayput, "method 'onclick'");
    shengtilayputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.citylaytou, "method 'onclick'");
    citylaytouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentificationArtistActivity target = this.target;
    // A second call throws, since target is already null. After a successful call every bound
    // field in the activity is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singrtHeardicon = null;
    target.artistName = null;
    target.sexTv = null;
    target.birthdayTv = null;
    target.cityTv = null;
    target.myteno = null;
    target.phone = null;
    target.mFlowLayout = null;
    target.mokaview = null;
    target.addmokaview = null;
    target.mokatiptext = null;
    target.mokaimg = null;
    target.taglayoutCity = null;
    target.btn_tv = null;

    // The anonymous listeners hold the activity through target, so detaching them and dropping
    // these views lets the activity be released.
    heardiconView.setOnClickListener(null);
    heardiconView = null;
    mytenoView.setOnClickListener(null);
    mytenoView = null;
    addmokaviewView.setOnClickListener(null);
    addmokaviewView = null;
    btnTvView.setOnClickListener(null);
    btnTvView = null;
    delecteimgView.setOnClickListener(null);
    delecteimgView = null;
    addnamelayoutView.setOnClickListener(null);
    addnamelayoutView = null;
    addcitylayoutView.setOnClickListener(null);
    addcitylayoutView = null;
    sexlayoutView.setOnClickListener(null);
    sexlayoutView = null;
    shengtilayputView.setOnClickListener(null);
    shengtilayputView = null;
    citylaytouView.setOnClickListener(null);
    citylaytouView = null;
  }
}
