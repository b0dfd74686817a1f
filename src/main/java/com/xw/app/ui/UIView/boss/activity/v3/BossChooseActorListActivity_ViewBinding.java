/*
 * Binds the views that BossChooseActorListActivity declares to its public fields and connects two
 * click targets: allchoowbx calls isSeleceAll with the clicked view, and btnview calls btnCommit.
 * unbind sets every bound field to null, removes both listeners and drops its own view references.
 * A second call fails because target is then already null.
 */
package com.xw.app.ui.UIView.boss.activity.v3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.app.R;

public class BossChooseActorListActivity_ViewBinding implements Unbinder {
  public BossChooseActorListActivity target;

  /**
   * Kept only so unbind can remove the listener that was set on the select-all box.
   */
  public View allchoowbxView;

  public View btnviewView;

  @UiThread
  public BossChooseActorListActivity_ViewBinding(BossChooseActorListActivity target) {
    // With no root given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossChooseActorListActivity_ViewBinding(final BossChooseActorListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_list, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // This lookup both fills the allchoowbx field and supplies the view whose clicks go to
    // isSeleceAll.
    view = Utils.findRequiredView(source, R.id.allchoowbx, "field 'allchoowbx' and method 'isSeleceAll'");
    target.allchoowbx = Utils.castView(view, R.id.allchoowbx, "field 'allchoowbx'", CheckBox.class);
    allchoowbxView = view;
    // Debounced so that a fast double tap on the checkbox runs the select logic only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, because isSeleceAll takes a View parameter.
        target.isSeleceAll(p0);
      }
    });
    target.chooseview = Utils.findRequiredViewAsType(source, R.id.chooseview, "field 'chooseview'", RelativeLayout.class);
    target.choosenumber = Utils.findRequiredViewAsType(source, R.id.choosenumber, "field 'choosenumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnview, "field 'btnview' and method 'btnCommit'");
    target.btnview = Utils.castView(view, R.id.btnview, "field 'btnview'", TextView.class);
    btnviewView = view;
    // Debounced in the same way, so a double tap does not send two delete requests or open two
    // share actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCommit();
      }
    });
    target.btn_downview = Utils.findRequiredViewAsType(source, R.id.btn_downview, "field 'btn_downview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossChooseActorListActivity target = this.target;
    // Throws when bindings were already cleared, so a repeated unbind fails immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.allchoowbx = null;
    target.chooseview = null;
    target.choosenumber = null;
    target.btnview = null;
    target.btn_downview = null;

    // Both listeners are removed so the views no longer hold references back to the activity.
    allchoowbxView.setOnClickListener(null);
    allchoowbxView = null;
    btnviewView.setOnClickListener(null);
    btnviewView = null;
  }
}
