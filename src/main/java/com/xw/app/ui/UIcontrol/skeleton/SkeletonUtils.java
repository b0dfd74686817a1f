/*
 * Wraps one Broccoli instance that draws grey placeholder shapes over views. Views are registered
 * first: addPlaceholderView gives a view an oval, and addPlaceholderViews gives each view a
 * rectangle drawable built with 3.0F. showPlaceholder then asks Broccoli to display them, and
 * hidePlaceholder asks it to clear every registered placeholder.
 */
package com.xw.app.ui.UIcontrol.skeleton;

import android.graphics.Color;
import android.view.View;

import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.myview.viewUtils.DrawableUtils;

import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.PlaceholderParameter;

public class SkeletonUtils {
    public Broccoli mBroccoli;
    /**
     * Read each time a drawable is built, so changing this public field only affects views added
     * afterwards.
     */
    public int placeholderColor = Color.parseColor("#e5e5e5");
    public BaseActivity mBaseActivity;

    public SkeletonUtils(BaseActivity mBaseActivity) {
        this.mBaseActivity = mBaseActivity;
        mBroccoli = new Broccoli();
    }

    public void addPlaceholderView(View mView) {
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(mView)
                .setDrawable(DrawableUtils.createOvalDrawable(placeholderColor))
                .build());
    }

    public void addPlaceholderViews(View... views) {
        // A null or empty varargs call adds nothing; otherwise all views go to Broccoli in one
        // list.
        if (views != null && views.length > 0) {
            List<PlaceholderParameter> list = new ArrayList<>();
            for (View view1 : views) {
                list.add(new PlaceholderParameter.Builder()
                                .setView(view1)
                                .setDrawable(DrawableUtils.createRectangleDrawable(placeholderColor, 3.0F))
                                .build()
                );
            }
            mBroccoli.addPlaceholder(list);
        }
    }

    public void hidePlaceholder() {
        if (mBroccoli != null) {
            mBroccoli.clearAllPlaceholders();
        }
    }

    public void showPlaceholder() {
        if (mBroccoli != null) {
            mBroccoli.show();
        }
    }
}
