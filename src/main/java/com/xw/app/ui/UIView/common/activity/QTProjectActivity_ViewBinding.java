/*
 * Connects QTProjectActivity's two header counters, its list and its refresh layout to views found
 * under a root view, and unbind clears them. The one-argument constructor uses the activity
 * window's decor view as that root. No click handlers are bound here.
 */
package com.xw.app.ui.UIView.common.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.app.R;

public class QTProjectActivity_ViewBinding implements Unbinder {
    public QTProjectActivity target;

    @UiThread
    public QTProjectActivity_ViewBinding(QTProjectActivity target) {
        // The decor view is the root for every lookup, so all four ids must be in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QTProjectActivity_ViewBinding(QTProjectActivity target, View source) {
        this.target = target;

        // Each required lookup fails at once when its id is missing or its view has a different
        // type.
        target.munintvate = Utils.findRequiredViewAsType(source, R.id.munintvate, "field 'munintvate'", TextView.class);
        target.munproject = Utils.findRequiredViewAsType(source, R.id.munproject, "field 'munproject'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLookingList = Utils.findRequiredViewAsType(source, R.id.refresh_looking_list, "field 'refreshLookingList'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QTProjectActivity target = this.target;
        // The bindings can be cleared only once. Another call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.munintvate = null;
        target.munproject = null;
        target.mRecyclerView = null;
        target.refreshLookingList = null;
    }
}
