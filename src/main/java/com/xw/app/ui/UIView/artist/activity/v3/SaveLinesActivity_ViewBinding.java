/*
 * Binds SaveLinesActivity's four view fields by id and routes taps on btn_tv to saveImg through
 * ButterKnife's DebouncingOnClickListener, which drops rapid repeat clicks. The button is also
 * kept in view7f09011a, so unbind can detach its listener as well as clear the fields. Both
 * constructors must be given a view tree that contains every bound id.
 */
package com.xw.app.ui.UIView.artist.activity.v3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class SaveLinesActivity_ViewBinding implements Unbinder {
   @UiThread
   public SaveLinesActivity_ViewBinding(SaveLinesActivity target) {
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public SaveLinesActivity_ViewBinding(SaveLinesActivity target, View source) {
      this.target = target;
      target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroow, "field 'mNestedScrollView'", NestedScrollView.class);
      View view;
      // Looked up once as a plain View so it can be cast into btn_tv and also kept for listener
      // removal.
      view = Utils.findRequiredView(source, R.id.btn_tv, "field 'btn_tv' and method 'saveImg'");
      target.btn_tv = Utils.castView(view, R.id.btn_tv, "field 'btn_tv'", TextView.class);
      this.view7f09011a = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.saveImg();
         }
      });
      target.storytv = Utils.findRequiredViewAsType(source, R.id.storytv, "field 'storytv'", TextView.class);
      target.linestv = Utils.findRequiredViewAsType(source, R.id.linestv, "field 'linestv'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      SaveLinesActivity target = this.target;
      // A repeated unbind throws, since target is cleared on the first call.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.mNestedScrollView = null;
         target.btn_tv = null;
         target.storytv = null;
         target.linestv = null;
         // Removing the listener drops the button's reference back to target through the anonymous
         // click handler.
         this.view7f09011a.setOnClickListener(null);
         this.view7f09011a = null;
      }
   }

   public SaveLinesActivity target;

   public View view7f09011a;
}
