/*
 * Connects a screen's views to its fields and click handlers. The two-argument constructor finds
 * each required view under the source view, casts it, and stores it on the target activity.
 * Clickable views get debouncing listeners that call the activity's handler methods, and each
 * clickable view is also kept in a field of its own. unbind undoes all of this by clearing the
 * activity's view fields and removing those listeners. It can run once per binding, and a second
 * call throws.
 */
package com.xw.app.ui.UIView.boss.activity.invitation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;
import com.xw.app.ui.myview.shadow.ShadowContainer;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShowDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind. unbind treats null as "already cleared".
     */
    public ShowDetailsActivity target;

    /**
     * These six fields keep the clickable views so unbind can detach their listeners. Some of
     * them, such as the work, chat and phone views, have no field on the activity.
     */
    public View view7f090848;
    public View view7f09022b;
    public View view7f09022c;
    public View view7f0908a1;
    public View view7f09015a;
    public View view7f090534;

    @UiThread
    public ShowDetailsActivity_ViewBinding(ShowDetailsActivity target) {
        // The window's decor view is used as the search root, so any view in the activity's
        // content hierarchy can be found by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShowDetailsActivity_ViewBinding(final ShowDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted description is only used in that error message.
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mNestedScrollView'", NestedScrollView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.usrename, "field 'userNameTv'", TextView.class);
        target.statusTv = Utils.findRequiredViewAsType(source, R.id.status, "field 'statusTv'", TextView.class);
        // The view is looked up once, then used both for the cast field and for the listener. This
        // way the field and the click handler refer to the same view.
        view = Utils.findRequiredView(source, R.id.userimg, "field 'userimg' and method 'openActor'");
        target.userimg = Utils.castView(view, R.id.userimg, "field 'userimg'", CircleImageView.class);
        view7f090848 = view;
        // The debouncing listener ignores further clicks until the current one has been handled on
        // the main thread, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openActor(p0);
            }
        });
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeTv'", TextView.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentTv'", TextView.class);
        target.atentionTv = Utils.findRequiredViewAsType(source, R.id.atention, "field 'atentionTv'", TextView.class);
        target.potingviewView = Utils.findRequiredViewAsType(source, R.id.potingview, "field 'potingviewView'", LinearLayout.class);
        target.auditionpingview = Utils.findRequiredViewAsType(source, R.id.auditionpingview, "field 'auditionpingview'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.dow_btn_left, "field 'dow_btn_left' and method 'onCancel'");
        target.dow_btn_left = Utils.castView(view, R.id.dow_btn_left, "field 'dow_btn_left'", TextView.class);
        view7f09022b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.dow_btn_right, "field 'dow_btn_right' and method 'onCommit'");
        target.dow_btn_right = Utils.castView(view, R.id.dow_btn_right, "field 'dow_btn_right'", TextView.class);
        view7f09022c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommit();
            }
        });
        target.shadowcontainer = Utils.findRequiredViewAsType(source, R.id.shadowcontainer, "field 'shadowcontainer'", ShadowContainer.class);
        target.down_btn_layout = Utils.findRequiredViewAsType(source, R.id.down_btn_layout, "field 'down_btn_layout'", LinearLayout.class);
        target.auditionview = Utils.findRequiredViewAsType(source, R.id.auditionview, "field 'auditionview'", LinearLayout.class);
        target.violations = Utils.findRequiredViewAsType(source, R.id.violations, "field 'violations'", TextView.class);
        target.offlineview = Utils.findRequiredViewAsType(source, R.id.offlineview, "field 'offlineview'", LinearLayout.class);
        target.onlineview = Utils.findRequiredViewAsType(source, R.id.onlineview, "field 'onlineview'", LinearLayout.class);
        // The work view and the avatar both call openActor. The clicked view is passed in, so the
        // handler can tell them apart.
        view = Utils.findRequiredView(source, R.id.work, "method 'openActor'");
        view7f0908a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openActor(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.chat, "method 'openChat'");
        view7f09015a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openChat(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.phone, "method 'openPhone'");
        view7f090534 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openPhone(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowDetailsActivity target = this.target;
        // Only the first unbind passes this check; any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a call made during or after teardown fails
        // at the guard.
        this.target = null;

        target.mNestedScrollView = null;
        target.userNameTv = null;
        target.statusTv = null;
        target.userimg = null;
        target.timeTv = null;
        target.addressTv = null;
        target.contentTv = null;
        target.atentionTv = null;
        target.potingviewView = null;
        target.auditionpingview = null;
        target.dow_btn_left = null;
        target.dow_btn_right = null;
        target.shadowcontainer = null;
        target.down_btn_layout = null;
        target.auditionview = null;
        target.violations = null;
        target.offlineview = null;
        target.onlineview = null;

        // The anonymous listeners capture the activity, so detaching them lets the views stop
        // holding a reference to it.
        view7f090848.setOnClickListener(null);
        view7f090848 = null;
        view7f09022b.setOnClickListener(null);
        view7f09022b = null;
        view7f09022c.setOnClickListener(null);
        view7f09022c = null;
        view7f0908a1.setOnClickListener(null);
        view7f0908a1 = null;
        view7f09015a.setOnClickListener(null);
        view7f09015a = null;
        view7f090534.setOnClickListener(null);
        view7f090534 = null;
    }
}
