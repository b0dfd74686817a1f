/*
 * Connects OnLineAudtionFragment to its inflated layout. The constructor finds each required view
 * by id, casts it to the field's type and stores it on the fragment. It also wires the time picker
 * view so a tap calls choosePtime through a debouncing listener. unbind reverses this once,
 * clearing the fields and removing the listener.
 */
package com.xw.app.ui.UIView.boss.fragment.projectfragment.v3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.app.R;

public class OnLineAudtionFragment_ViewBinding implements Unbinder {
	public OnLineAudtionFragment target;

	public View viewChoosePtime;

	@UiThread
	public OnLineAudtionFragment_ViewBinding(final OnLineAudtionFragment target, View source) {
		this.target = target;

		View view;
		view =  Utils.findRequiredView(source, R.id.choose_ping_time, "field 'choose_ping_timeTv' and method 'choosePtime'");
		target.choose_ping_timeTv = Utils.castView(view,R.id.choose_ping_time, "field 'choose_ping_timeTv'", TextView.class);
		// The view is kept so unbind can detach its click listener later.
		viewChoosePtime = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickView) {
				target.choosePtime();
			}
		});

		target.role_bg_input = Utils.findRequiredViewAsType(source,R.id.role_bg_input, "field 'role_bg_input'", AppCompatEditText.class);
		target.bg_inout_countTv = Utils.findRequiredViewAsType(source,R.id.bg_inout_count, "field 'bg_inout_countTv'", TextView.class);
		target.line_inputTv = Utils.findRequiredViewAsType(source,R.id.line_input, "field 'line_inputTv'", AppCompatEditText.class);
		target.line_countTv = Utils.findRequiredViewAsType(source,R.id.line_count, "field 'line_countTv'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		OnLineAudtionFragment target = this.target;
		// A second unbind fails here instead of clearing the fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.choose_ping_timeTv = null;
		target.role_bg_input = null;
		target.bg_inout_countTv = null;
		target.line_inputTv = null;
		target.line_countTv = null;

		// Removing the listener drops the view's reference to the fragment held through the click
		// handler.
		viewChoosePtime.setOnClickListener(null);
		viewChoosePtime = null;
	}
}
