/*
 * ButterKnife binding for MyImgsActivity that looks up the list and the two bottom buttons by id
 * in a source view and assigns them to the activity's fields. unbind nulls those fields and can
 * run only once.
 */
package com.xw.app.ui.UIView.artist.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.app.R;

public class MyImgsActivity_ViewBinding implements Unbinder {
    public MyImgsActivity target;

    @UiThread
    public MyImgsActivity_ViewBinding(MyImgsActivity target) {
        // With no source view given, the activity window's decor view is searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyImgsActivity_ViewBinding(MyImgsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so the
        // layout must contain all three views.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
        target.dow_btn_left = Utils.findRequiredViewAsType(source, R.id.dow_btn_left, "field 'dow_btn_left'", TextView.class);
        target.dow_btn_right = Utils.findRequiredViewAsType(source, R.id.dow_btn_right, "field 'dow_btn_right'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyImgsActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.dow_btn_left = null;
        target.dow_btn_right = null;
    }
}
