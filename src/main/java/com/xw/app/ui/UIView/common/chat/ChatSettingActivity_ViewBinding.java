/*
 * Connects ChatSettingActivity's view fields and click handlers to views found under a root view,
 * and undoes this on unbind. Each required view is looked up by id and cast to its field type.
 * Three views get debouncing click listeners that forward to onClickRemark, onClick and onReport.
 * Those three view references are kept so unbind can detach their listeners, and unbind can
 * succeed only once.
 */
package com.xw.app.ui.UIView.common.chat;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;
import com.xw.app.ui.myview.SlideButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatSettingActivity_ViewBinding implements Unbinder {
    public ChatSettingActivity target;

    public View remarkViewBinding;
    public View hrViewBinding;
    public View reportBtnBinding;

    @UiThread
    public ChatSettingActivity_ViewBinding(ChatSettingActivity target){
        // Uses the window's decor view as the lookup root, so the activity's content must already
        // be set when this runs.
        this(target,target.getWindow().getDecorView());
    }
    @UiThread
    public ChatSettingActivity_ViewBinding(final ChatSettingActivity target, View source) {
        this.target = target;
        // A required lookup throws, naming the field in its message, if the id is missing or the
        // view has another type, so the layout must contain every listed id.
        target.unRecevity = Utils.findRequiredViewAsType(source, R.id.notrecive, "field 'unRecevity'", SlideButton.class);
        target.heardicon = Utils.findRequiredViewAsType(source, R.id.heardicon, "field 'heardicon'", CircleImageView.class);
        target.zw_text = Utils.findRequiredViewAsType(source, R.id.zw_text, "field 'zw_text'", TextView.class);
        target.yiptv = Utils.findRequiredViewAsType(source, R.id.project, "field 'yiptv'", TextView.class);
        target.remarktext = Utils.findRequiredViewAsType(source, R.id.remarktext, "field 'remarktext'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.remarkview, "field 'remarkview' and method 'onClickRemark'");
        target.remarkview = Utils.castView(view, R.id.remarkview, "field 'remarkview'", RelativeLayout.class);
        remarkViewBinding = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a double tap does not open two remark dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRemark();
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.hrview, "field 'mCardView' and method 'onClick'");
        target.mCardView =  Utils.castView(view1, R.id.hrview, "field 'mCardView'", CardView.class);
        hrViewBinding = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // reportbtn is bound only for its click handler; the activity has no field for it.
        View view2 = Utils.findRequiredView(source, R.id.reportbtn, "method 'onReport'");
        reportBtnBinding = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onReport();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means unbind already ran, so a second call throws instead of clearing
        // twice.
        ChatSettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call fail. The view fields are then nulled
        // so the activity no longer holds the views.
        this.target = null;
        target.unRecevity = null;
        target.heardicon = null;
        target.zw_text = null;
        target.yiptv = null;
        target.remarktext = null;
        target.remarkview = null;
        target.mCardView=null;
        // Removing the listeners stops the kept views from calling back into the activity after
        // unbinding.
        remarkViewBinding.setOnClickListener(null);
        remarkViewBinding = null;
        hrViewBinding.setOnClickListener(null);
        hrViewBinding = null;
        reportBtnBinding.setOnClickListener(null);
        reportBtnBinding = null;
    }
}
