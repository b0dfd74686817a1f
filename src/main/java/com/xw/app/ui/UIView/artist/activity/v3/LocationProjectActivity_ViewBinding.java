/*
 * Wires LocationProjectActivity's two @BindView fields to their views by id and clears them again
 * on unbind. The one-argument constructor searches the activity's decor view; the required lookups
 * fail if either id is missing from that view tree.
 */
package com.xw.app.ui.UIView.artist.activity.v3;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.app.R;

public class LocationProjectActivity_ViewBinding implements Unbinder {
   @UiThread
   public LocationProjectActivity_ViewBinding(LocationProjectActivity target) {
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public LocationProjectActivity_ViewBinding(LocationProjectActivity target, View source) {
      this.target = target;
      target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
      target.refreshLookingList = Utils.findRequiredViewAsType(source, R.id.refresh_looking_list, "field 'refreshLookingList'", SmartRefreshLayout.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      LocationProjectActivity target = this.target;
      // A second unbind throws, because the first one has already set target to null.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.mRecyclerView = null;
         target.refreshLookingList = null;
      }
   }

   public LocationProjectActivity target;
}
