/*
 * Connects SignInDialog to its inflated layout. The constructor looks up each required view by id,
 * assigns it to the dialog's matching field, and attaches debounced click listeners that call
 * closeDialco and gzInfo. unbind reverses this by nulling every field it set and removing both
 * listeners, so the dialog holds none of these view references afterwards. The binding can be
 * unbound only once, and the target reference serves as the bound flag.
 */
package com.xw.app.ui.UIView.common.dialog.v3dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class SignInDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. It becomes null after unbind, which is what makes a second unbind
   * throw.
   */
  public SignInDialog target;

  /**
   * Views that received click listeners, kept so unbind can detach them.
   */
  public View closeDialoeView;
  public View showGuizeView;

  /**
   * Must run on the UI thread after the layout is inflated into source. Each lookup names the
   * field or method it serves, so a missing or mistyped view fails with a descriptive error rather
   * than leaving a null field.
   */
  @UiThread
  public SignInDialog_ViewBinding(SignInDialog target, View source) {
    this.target = target;

    // Until this constructor returns, the dialog's bound fields are still null, so the dialog must
    // not touch them earlier.
    target.bigtitle = Utils.findRequiredViewAsType(source, R.id.bigtitle, "field 'bigtitle'", TextView.class);
    target.bg1 = Utils.findRequiredViewAsType(source, R.id.bg1, "field 'bg1'", ImageView.class);
    target.bg2 = Utils.findRequiredViewAsType(source, R.id.bg2, "field 'bg2'", ImageView.class);
    target.bg3 = Utils.findRequiredViewAsType(source, R.id.bg3, "field 'bg3'", ImageView.class);
    target.bg4 = Utils.findRequiredViewAsType(source, R.id.bg4, "field 'bg4'", ImageView.class);
    target.bg5 = Utils.findRequiredViewAsType(source, R.id.bg5, "field 'bg5'", ImageView.class);
    target.bg6 = Utils.findRequiredViewAsType(source, R.id.bg6, "field 'bg6'", ImageView.class);
    target.bg7 = Utils.findRequiredViewAsType(source, R.id.bg7, "field 'bg7'", ImageView.class);
    target.bg_top1 = Utils.findRequiredViewAsType(source, R.id.bg_top1, "field 'bg_top1'", ImageView.class);
    target.bg_top2 = Utils.findRequiredViewAsType(source, R.id.bg_top2, "field 'bg_top2'", ImageView.class);
    target.bg_top3 = Utils.findRequiredViewAsType(source, R.id.bg_top3, "field 'bg_top3'", ImageView.class);
    target.bg_top4 = Utils.findRequiredViewAsType(source, R.id.bg_top4, "field 'bg_top4'", ImageView.class);
    target.bg_top5 = Utils.findRequiredViewAsType(source, R.id.bg_top5, "field 'bg_top5'", ImageView.class);
    target.bg_top6 = Utils.findRequiredViewAsType(source, R.id.bg_top6, "field 'bg_top6'", ImageView.class);
    target.bg_top7 = Utils.findRequiredViewAsType(source, R.id.bg_top7, "field 'bg_top7'", ImageView.class);
    target.tip1 = Utils.findRequiredViewAsType(source, R.id.tip1, "field 'tip1'", TextView.class);
    target.tip2 = Utils.findRequiredViewAsType(source, R.id.tip2, "field 'tip2'", TextView.class);
    target.tip3 = Utils.findRequiredViewAsType(source, R.id.tip3, "field 'tip3'", TextView.class);
    target.tip4 = Utils.findRequiredViewAsType(source, R.id.tip4, "field 'tip4'", TextView.class);
    target.tip5 = Utils.findRequiredViewAsType(source, R.id.tip5, "field 'tip5'", TextView.class);
    target.tip6 = Utils.findRequiredViewAsType(source, R.id.tip6, "field 'tip6'", TextView.class);
    target.tip7 = Utils.findRequiredViewAsType(source, R.id.tip7, "field 'tip7'", TextView.class);
    target.animo1 = Utils.findRequiredViewAsType(source, R.id.animo1, "field 'animo1'", RelativeLayout.class);
    target.animo2 = Utils.findRequiredViewAsType(source, R.id.animo2, "field 'animo2'", RelativeLayout.class);
    target.animo3 = Utils.findRequiredViewAsType(source, R.id.animo3, "field 'animo3'", RelativeLayout.class);
    target.animo4 = Utils.findRequiredViewAsType(source, R.id.animo4, "field 'animo4'", RelativeLayout.class);
    target.animo5 = Utils.findRequiredViewAsType(source, R.id.animo5, "field 'animo5'", RelativeLayout.class);
    target.animo6 = Utils.findRequiredViewAsType(source, R.id.animo6, "field 'animo6'", RelativeLayout.class);
    target.animo7 = Utils.findRequiredViewAsType(source, R.id.animo7, "field 'animo7'", RelativeLayout.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    target.signletv = Utils.findRequiredViewAsType(source, R.id.signletv, "field 'signletv'", TextView.class);
    // One local variable is reused for both click targets.
    View view;
    view = Utils.findRequiredView(source, R.id.closedialoe, "method 'closeDialco'");
    closeDialoeView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, so a quick
    // double tap calls closeDialco once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeDialco();
      }
    });
    view = Utils.findRequiredView(source, R.id.showguize, "method 'gzInfo'");
    showGuizeView = view;
    // The same debouncing applies to the rules link, so rapid repeated taps open the page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gzInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before anything else means any later unbind call throws rather than running
    // a second time.
    SignInDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, the dialog's null checks such as bigtitle != null see null, so late
    // network callbacks stop updating views.
    target.bigtitle = null;
    target.bg1 = null;
    target.bg2 = null;
    target.bg3 = null;
    target.bg4 = null;
    target.bg5 = null;
    target.bg6 = null;
    target.bg7 = null;
    target.bg_top1 = null;
    target.bg_top2 = null;
    target.bg_top3 = null;
    target.bg_top4 = null;
    target.bg_top5 = null;
    target.bg_top6 = null;
    target.bg_top7 = null;
    target.tip1 = null;
    target.tip2 = null;
    target.tip3 = null;
    target.tip4 = null;
    target.tip5 = null;
    target.tip6 = null;
    target.tip7 = null;
    target.animo1 = null;
    target.animo2 = null;
    target.animo3 = null;
    target.animo4 = null;
    target.animo5 = null;
    target.animo6 = null;
    target.animo7 = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.tv_7 = null;
    target.signletv = null;

    // Listeners are detached before the references are dropped, so the views no longer point back
    // to the dialog through them.
    closeDialoeView.setOnClickListener(null);
    closeDialoeView = null;
    showGuizeView.setOnClickListener(null);
    showGuizeView = null;
  }
}
