/*
 * Binds the RecyclerView and the SmartRefreshLayout of UserNeedListActivity by id into its fields.
 * unbind nulls both fields, and calling it a second time throws IllegalStateException.
 */
package com.xw.app.ui.UIView.common.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.app.R;

public class UserNeedListActivity_ViewBinding implements Unbinder {
    public UserNeedListActivity target;

    @UiThread
    public UserNeedListActivity_ViewBinding(UserNeedListActivity target) {
        // Searches under the activity's decor view, so the content layout must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserNeedListActivity_ViewBinding(UserNeedListActivity target, View source) {
        this.target = target;

        // Both lookups throw if the id is absent or the view is of another type.
        target.rvLookingList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvLookingList'", RecyclerView.class);
        target.refreshLookingList = Utils.findRequiredViewAsType(source, R.id.refresh_list, "field 'refreshLookingList'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserNeedListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvLookingList = null;
        target.refreshLookingList = null;
    }
}
