/*
 * Looks up each view of UserNeedActivity by id under the window's decor view and stores it in the
 * matching target field. It attaches debounced click listeners that call onCommit, onBacl and
 * onCliclAdImg. It keeps the three clickable views so that unbind can detach their listeners.
 * unbind clears every field it set, and a second call throws.
 */
package com.xw.app.ui.UIView.common.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class UserNeedActivity_ViewBinding implements Unbinder {
    public UserNeedActivity target;

    public View btnTvView;
    public View backView;

    public View adImgView;

    @UiThread
    public UserNeedActivity_ViewBinding(UserNeedActivity target) {
        // With no root given, the activity's decor view is searched, so the layout must already be
        // set on the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserNeedActivity_ViewBinding(final UserNeedActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from the layout; the quoted text names the
        // field and method in that error.
        View btn_tv = Utils.findRequiredView(source, R.id.btn_tv, "field 'btn_tv' and method 'onCommit'");
        target.btn_tv = Utils.castView(btn_tv, R.id.btn_tv, "field 'btn_tv'", TextView.class);
        // Kept here because the target field is nulled in unbind, while the listener still has to
        // be removed from this view.
        btnTvView = btn_tv;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, which limits duplicate submissions from a quick double tap.
        btn_tv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommit();
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.rightlayout = Utils.findRequiredViewAsType(source, R.id.rightlayout, "field 'rightlayout'", LinearLayout.class);
        target.input_need_sizetv = Utils.findRequiredViewAsType(source, R.id.input_need_sizetv, "field 'input_need_sizetv'", TextView.class);
        target.inputphone = Utils.findRequiredViewAsType(source, R.id.inputphone, "field 'inputphone'", AppCompatEditText.class);
        target.input_need = Utils.findRequiredViewAsType(source, R.id.input_need, "field 'input_need'", AppCompatEditText.class);
        target.input_money = Utils.findRequiredViewAsType(source, R.id.input_money, "field 'input_money'", AppCompatEditText.class);

        View back = Utils.findRequiredView(source, R.id.back, "method 'onBacl'");
        backView = back;
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBacl();
            }
        });

        View adimg = Utils.findRequiredView(source, R.id.adimg, "method 'onCliclAdImg'");
        adImgView = adimg;
        adimg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCliclAdImg();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserNeedActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails loudly instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_tv = null;
        target.mTitle = null;
        target.rightlayout = null;
        target.input_need_sizetv = null;
        target.inputphone = null;
        target.input_need = null;
        target.input_money = null;

        // Listeners are removed so the views no longer hold anonymous classes that reference the
        // activity.
        btnTvView.setOnClickListener(null);
        btnTvView = null;
        backView.setOnClickListener(null);
        backView = null;
        adImgView.setOnClickListener(null);
        adImgView = null;
    }
}
