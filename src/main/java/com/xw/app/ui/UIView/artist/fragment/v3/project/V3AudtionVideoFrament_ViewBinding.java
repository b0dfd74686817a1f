/*
 * Connects V3AudtionVideoFrament to its layout. The constructor finds each required view in
 * source, casts it to the field's type and stores it in the target, then attaches click listeners
 * that call onDownLines, reLoadVideo and palyVideo. The three clickable views are kept in fields
 * so unbind can detach their listeners. unbind clears every field the constructor set and may run
 * only once per binding.
 */
package com.xw.app.ui.UIView.artist.fragment.v3.project;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;

public class V3AudtionVideoFrament_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null means the bindings have already been
     * cleared.
     */
    public V3AudtionVideoFrament target;
    /**
     * This field and the next two keep the clickable views only so that unbind can remove their
     * listeners.
     */
    public View view7f090234;
    public View view7f0905df;
    public View view7f09054e;

    @UiThread
    public V3AudtionVideoFrament_ViewBinding(final V3AudtionVideoFrament target, View source) {
        this.target = target;
        target.linesview = Utils.findRequiredViewAsType(source, R.id.linesview, "field 'linesview'", LinearLayout.class);
        // The description names both the field and the method, so a missing view is reported
        // together with everything that depends on it.
        View view = Utils.findRequiredView(source, R.id.down_video_lines, "field 'down_video_lines' and method 'onDownLines'");
        target.down_video_lines = Utils.castView(view, R.id.down_video_lines, "field 'down_video_lines'", TextView.class);
        this.view7f090234 = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap runs onDownLines once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDownLines();
            }
        });
        target.lines_beijing = Utils.findRequiredViewAsType(source, R.id.lines_beijing, "field 'lines_beijing'", TextView.class);
        target.lines_text = Utils.findRequiredViewAsType(source, R.id.lines_text, "field 'lines_text'", TextView.class);
        target.time_dis_show = Utils.findRequiredViewAsType(source, R.id.time_dis_show, "field 'time_dis_show'", TextView.class);
        target.videoview = Utils.findRequiredViewAsType(source, R.id.videoview, "field 'videoview'", LinearLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.reload_video_tv, "field 'reload_video_tv' and method 'reLoadVideo'");
        target.reload_video_tv = Utils.castView(view2, R.id.reload_video_tv, "field 'reload_video_tv'", TextView.class);
        this.view7f0905df = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reLoadVideo();
            }
        });
        target.videoimg = Utils.findRequiredViewAsType(source, R.id.videoimg, "field 'videoimg'", RoundedImageView.class);
        target.palueie = Utils.findRequiredViewAsType(source, R.id.palueie, "field 'palueie'", ImageView.class);
        target.delectview = Utils.findRequiredViewAsType(source, R.id.delectview, "field 'delectview'", TextView.class);
        // This view has no field in the fragment; it is looked up only to attach the palyVideo
        // listener.
        View view3 = Utils.findRequiredView(source, R.id.playvideoview, "method 'palyVideo'");
        this.view7f09054e = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.palyVideo();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        V3AudtionVideoFrament target = this.target;
        // A second call to unbind throws here instead of running again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the views so the guard above catches any later call.
        this.target = null;
        target.linesview = null;
        target.down_video_lines = null;
        target.lines_beijing = null;
        target.lines_text = null;
        target.time_dis_show = null;
        target.videoview = null;
        target.reload_video_tv = null;
        target.videoimg = null;
        target.palueie = null;
        target.delectview = null;
        // Removing the listeners stops these views from calling back into the fragment after
        // unbinding.
        this.view7f090234.setOnClickListener(null);
        this.view7f090234 = null;
        this.view7f0905df.setOnClickListener(null);
        this.view7f0905df = null;
        this.view7f09054e.setOnClickListener(null);
        this.view7f09054e = null;
    }
}
