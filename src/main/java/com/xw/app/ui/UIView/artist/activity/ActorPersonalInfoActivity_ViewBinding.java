/*
 * Wires ActorPersonalInfoActivity to its layout. The constructor looks up each required view,
 * stores it in the activity's fields, and attaches debouncing click listeners that forward to the
 * activity's handlers. Each view that gets a listener is also kept in this object's own fields, so
 * unbind can detach it. unbind must follow construction and may run only once; it nulls the
 * activity's fields and removes every listener.
 */
package com.xw.app.ui.UIView.artist.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nex3z.flowlayout.FlowLayout;
import com.xw.app.R;
import com.xw.app.ui.myview.MyListView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds ActorPersonalInfoActivity's views and its click handlers (skill and description rows,
 * the avatar, adding a work city).
 */
public class ActorPersonalInfoActivity_ViewBinding implements Unbinder {
  public ActorPersonalInfoActivity target;

  public View actorhreadView;

  public View skillView;

  public View miaosuviewView;

  public View adddistrictView;

  @UiThread
  public ActorPersonalInfoActivity_ViewBinding(ActorPersonalInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActorPersonalInfoActivity_ViewBinding(final ActorPersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.actorhread, "field 'actorhread' and method 'onClickActorHread'");
    target.actorhread = Utils.castView(view, R.id.actorhread, "field 'actorhread'", CircleImageView.class);
    // Kept so unbind can take the listener off again.
    actorhreadView = view;
    // DebouncingOnClickListener ignores repeat clicks that land before the main thread has
    // finished handling the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickActorHread();
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", MyListView.class);
    target.mySkillTv = Utils.findRequiredViewAsType(source, R.id.tip, "field 'mySkillTv'", TextView.class);
    target.myMS = Utils.findRequiredViewAsType(source, R.id.tip1, "field 'myMS'", TextView.class);
    target.morecityview = Utils.findRequiredViewAsType(source, R.id.morecityview, "field 'morecityview'", RelativeLayout.class);
    target.aristDownView = Utils.findRequiredViewAsType(source, R.id.aristdownview, "field 'aristDownView'", LinearLayout.class);
    target.taglayoutCity = Utils.findRequiredViewAsType(source, R.id.taglayoutcity, "field 'taglayoutCity'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.skill, "method 'onClick'");
    skillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // skill and miaosuview share onClick; the clicked view is passed, so one handler serves
        // both rows.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.miaosuview, "method 'onClick'");
    miaosuviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The handler names its view by a literal resource number: that of R.id.adddistrict, the
    // add-city button of the other screens that open the two-city dialog.
    view = Utils.findRequiredView(source, R.id.adddistrict, "method 'addWorkCity'");
    adddistrictView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addWorkCity(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActorPersonalInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the clears makes a second unbind throw.
    this.target = null;

    target.actorhread = null;
    target.mListView = null;
    target.mySkillTv = null;
    target.myMS = null;
    target.morecityview = null;
    target.aristDownView = null;
    target.taglayoutCity = null;

    // Each listener's anonymous class holds the activity, so removing them stops the views from
    // referencing it.
    actorhreadView.setOnClickListener(null);
    actorhreadView = null;
    skillView.setOnClickListener(null);
    skillView = null;
    miaosuviewView.setOnClickListener(null);
    miaosuviewView = null;
    adddistrictView.setOnClickListener(null);
    adddistrictView = null;
  }
}
