/*
 * Connects V3BossCenterFragment to its layout. The constructor finds each view by id in the source
 * view and stores it, cast to the field's type, in the fragment. Clickable views get a debounced
 * listener that calls a fragment method. Each such view is also kept in a field of this binding,
 * so unbind can take the listener off again even where the fragment has no field for it. Several
 * ids share one handler, so handlers that receive the view must tell the clicked one apart by its
 * id. unbind undoes all of this and may run only once per binding.
 */
package com.xw.app.ui.UIView.boss.fragment;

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

import com.xw.app.R;
import com.xw.app.ui.myview.shadow.ShadowContainer;

import de.hdodenhof.circleimageview.CircleImageView;
import me.grantland.widget.AutofitTextView;

/**
 * Binds V3BossCenterFragment's views and the click handlers of its cards and rows.
 */
public class V3BossCenterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; unbind uses null as its sign that the bindings
   * were already cleared.
   */
  public V3BossCenterFragment target;

  /**
   * This and the View fields below hold every view that got a click listener, whether or not the
   * fragment also has a field for it.
   */
  public View saosaoView;

  public View my_shoplayoutView;

  public View idefind_viewView;

  public View vip_viewView;

  public View my_company_pageView;

  public View my_cardView;

  public View my_helpView;

  public View change_roleView;

  public View setting_layoutView;

  public View my_invationlayoutView;

  public View my_projectcountView;

  public View my_recruit_pageView;

  public View my_shopcountView;

  public View my_propertyView;

  public View sctvView;

  public View scivView;

  public View pq_layoutView;

  public View zm_layoutView;

  public View my_jfView;

  public View my_qdView;

  public View my_power_pageView;

  public View choose_actor_layoutView;

  /**
   * source is the view the ids are searched in. Utils.findRequiredView throws
   * IllegalStateException when an id is missing, and castView throws when the view has the wrong
   * type. Both use the quoted description in the error, so a layout change that drops or retypes a
   * view fails here rather than later.
   */
  @UiThread
  public V3BossCenterFragment_ViewBinding(final V3BossCenterFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; only the per-view fields below keep each one.
    View view;
    target.viplogo = Utils.findRequiredViewAsType(source, R.id.viplogo, "field 'viplogo'", ImageView.class);
    target.open_vip_datetv = Utils.findRequiredViewAsType(source, R.id.open_vip_datetv, "field 'open_vip_datetv'", TextView.class);
    target.agrent_tv = Utils.findRequiredViewAsType(source, R.id.agrent_tv, "field 'agrent_tv'", TextView.class);
    target.hz_tv = Utils.findRequiredViewAsType(source, R.id.hz_tv, "field 'hz_tv'", TextView.class);
    target.quntou_layout = Utils.findRequiredViewAsType(source, R.id.quntou_layout, "field 'quntou_layout'", ShadowContainer.class);
    // The description names both the field and the method, so an error says which binding could
    // not be made.
    view = Utils.findRequiredView(source, R.id.saosao, "field 'saosaoIv' and method 'onSaoSao'");
    target.saosaoIv = Utils.castView(view, R.id.saosao, "field 'saosaoIv'", ImageView.class);
    saosaoView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself with a post on
    // the main thread. Its enabled flag is shared by all such listeners, so a quick double tap on
    // any of these views runs only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaoSao();
      }
    });
    // onClickBossCard receives the clicked view; it is bound here and to my_company_page,
    // my_invationlayout, my_projectcount, my_recruit_page, my_shopcount and my_property.
    view = Utils.findRequiredView(source, R.id.my_shoplayout, "field 'my_shoplayout' and method 'onClickBossCard'");
    target.my_shoplayout = Utils.castView(view, R.id.my_shoplayout, "field 'my_shoplayout'", RelativeLayout.class);
    my_shoplayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBossCard(p0);
      }
    });
    target.chageleshow = Utils.findRequiredViewAsType(source, R.id.chageleshow, "field 'chageleshow'", TextView.class);
    target.chageletip = Utils.findRequiredViewAsType(source, R.id.chageletip, "field 'chageletip'", TextView.class);
    target.boss_rank = Utils.findRequiredViewAsType(source, R.id.boss_rank, "field 'boss_rank'", TextView.class);
    target.companyname = Utils.findRequiredViewAsType(source, R.id.companyname, "field 'companyname'", TextView.class);
    target.shop_layout = Utils.findRequiredViewAsType(source, R.id.shop_layout, "field 'shop_layout'", ShadowContainer.class);
    target.icon_hreader = Utils.findRequiredViewAsType(source, R.id.icon_hreader, "field 'icon_hreader'", CircleImageView.class);
    target.boss_name = Utils.findRequiredViewAsType(source, R.id.boss_name, "field 'boss_name'", AutofitTextView.class);
    target.invation_count_tv = Utils.findRequiredViewAsType(source, R.id.invation_count_tv, "field 'invation_count_tv'", TextView.class);
    target.project_count_tv = Utils.findRequiredViewAsType(source, R.id.project_count_tv, "field 'project_count_tv'", TextView.class);
    target.shop_count_tv = Utils.findRequiredViewAsType(source, R.id.shop_count_tv, "field 'shop_count_tv'", TextView.class);
    // onPersionalPage is the only handler here tied to a single view that still receives the view.
    view = Utils.findRequiredView(source, R.id.idefind_view, "field 'idefind_view' and method 'onPersionalPage'");
    target.idefind_view = Utils.castView(view, R.id.idefind_view, "field 'idefind_view'", LinearLayout.class);
    idefind_viewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPersionalPage(p0);
      }
    });
    target.vipshowtv = Utils.findRequiredViewAsType(source, R.id.vipshowtv, "field 'vipshowtv'", TextView.class);
    // onPenVip and onSaoSao take no argument, unlike the shared handlers.
    view = Utils.findRequiredView(source, R.id.vip_view, "field 'vip_view' and method 'onPenVip'");
    target.vip_view = Utils.castView(view, R.id.vip_view, "field 'vip_view'", RelativeLayout.class);
    vip_viewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPenVip();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_company_page, "field 'my_company_page' and method 'onClickBossCard'");
    target.my_company_page = Utils.castView(view, R.id.my_company_page, "field 'my_company_page'", RelativeLayout.class);
    my_company_pageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBossCard(p0);
      }
    });
    target.toindefybtn = Utils.findRequiredViewAsType(source, R.id.toindefybtn, "field 'toindefybtn'", TextView.class);
    // identification_view is stored as a plain View with no cast, so any view type in the layout
    // is accepted.
    target.identification_view = Utils.findRequiredView(source, R.id.identification_view, "field 'identification_view'");
    target.idtenfind_tv = Utils.findRequiredViewAsType(source, R.id.idtenfind_tv, "field 'idtenfind_tv'", TextView.class);
    target.identification_title_TV = Utils.findRequiredViewAsType(source, R.id.identification_title, "field 'identification_title_TV'", TextView.class);
    target.identification_tip_Tv = Utils.findRequiredViewAsType(source, R.id.identification_tip, "field 'identification_tip_Tv'", TextView.class);
    // Bound only for its click: the fragment has no field for my_card, and my_cardView is the only
    // reference kept. onClickSystemcard also serves my_help, change_role and setting_layout.
    view = Utils.findRequiredView(source, R.id.my_card, "method 'onClickSystemcard'");
    my_cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSystemcard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_help, "method 'onClickSystemcard'");
    my_helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSystemcard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_role, "method 'onClickSystemcard'");
    change_roleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSystemcard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_layout, "method 'onClickSystemcard'");
    setting_layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSystemcard(p0);
      }
    });
    // The remaining onClickBossCard views have no fragment field, unlike my_shoplayout and
    // my_company_page above.
    view = Utils.findRequiredView(source, R.id.my_invationlayout, "method 'onClickBossCard'");
    my_invationlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBossCard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_projectcount, "method 'onClickBossCard'");
    my_projectcountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBossCard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_recruit_page, "method 'onClickBossCard'");
    my_recruit_pageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBossCard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_shopcount, "method 'onClickBossCard'");
    my_shopcountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBossCard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_property, "method 'onClickBossCard'");
    my_propertyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBossCard(p0);
      }
    });
    // onClickTable serves sctv, sciv, pq_layout and zm_layout.
    view = Utils.findRequiredView(source, R.id.sctv, "method 'onClickTable'");
    sctvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTable(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sciv, "method 'onClickTable'");
    scivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTable(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pq_layout, "method 'onClickTable'");
    pq_layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTable(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zm_layout, "method 'onClickTable'");
    zm_layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTable(p0);
      }
    });
    // onClickTwoCard serves my_jf and my_qd.
    view = Utils.findRequiredView(source, R.id.my_jf, "method 'onClickTwoCard'");
    my_jfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTwoCard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_qd, "method 'onClickTwoCard'");
    my_qdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTwoCard(p0);
      }
    });
    // onClickv3newBtn serves my_power_page and choose_actor_layout.
    view = Utils.findRequiredView(source, R.id.my_power_page, "method 'onClickv3newBtn'");
    my_power_pageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickv3newBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_actor_layout, "method 'onClickv3newBtn'");
    choose_actor_layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickv3newBtn(p0);
      }
    });
  }

  /**
   * Called when the fragment's views go away. It clears the fragment's view fields and every
   * listener set by the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    V3BossCenterFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so that a repeated call fails at the check above instead of working
    // on views that are already released.
    this.target = null;

    // Nulls every field the constructor wrote, so the fragment no longer holds views from a layout
    // that has been torn down.
    target.viplogo = null;
    target.open_vip_datetv = null;
    target.agrent_tv = null;
    target.hz_tv = null;
    target.quntou_layout = null;
    target.saosaoIv = null;
    target.my_shoplayout = null;
    target.chageleshow = null;
    target.chageletip = null;
    target.boss_rank = null;
    target.companyname = null;
    target.shop_layout = null;
    target.icon_hreader = null;
    target.boss_name = null;
    target.invation_count_tv = null;
    target.project_count_tv = null;
    target.shop_count_tv = null;
    target.idefind_view = null;
    target.vipshowtv = null;
    target.vip_view = null;
    target.my_company_page = null;
    target.toindefybtn = null;
    target.identification_view = null;
    target.idtenfind_tv = null;
    target.identification_title_TV = null;
    target.identification_tip_Tv = null;

    // Each listener captured target; removing it, then dropping the view, means a stray click can
    // no longer call into the fragment.
    saosaoView.setOnClickListener(null);
    saosaoView = null;
    my_shoplayoutView.setOnClickListener(null);
    my_shoplayoutView = null;
    idefind_viewView.setOnClickListener(null);
    idefind_viewView = null;
    vip_viewView.setOnClickListener(null);
    vip_viewView = null;
    my_company_pageView.setOnClickListener(null);
    my_company_pageView = null;
    my_cardView.setOnClickListener(null);
    my_cardView = null;
    my_helpView.setOnClickListener(null);
    my_helpView = null;
    change_roleView.setOnClickListener(null);
    change_roleView = null;
    setting_layoutView.setOnClickListener(null);
    setting_layoutView = null;
    my_invationlayoutView.setOnClickListener(null);
    my_invationlayoutView = null;
    my_projectcountView.setOnClickListener(null);
    my_projectcountView = null;
    my_recruit_pageView.setOnClickListener(null);
    my_recruit_pageView = null;
    my_shopcountView.setOnClickListener(null);
    my_shopcountView = null;
    my_propertyView.setOnClickListener(null);
    my_propertyView = null;
    sctvView.setOnClickListener(null);
    sctvView = null;
    scivView.setOnClickListener(null);
    scivView = null;
    pq_layoutView.setOnClickListener(null);
    pq_layoutView = null;
    zm_layoutView.setOnClickListener(null);
    zm_layoutView = null;
    my_jfView.setOnClickListener(null);
    my_jfView = null;
    my_qdView.setOnClickListener(null);
    my_qdView = null;
    my_power_pageView.setOnClickListener(null);
    my_power_pageView = null;
    choose_actor_layoutView.setOnClickListener(null);
    choose_actor_layoutView = null;
  }
}
