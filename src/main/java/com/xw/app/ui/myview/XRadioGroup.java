/*
 * Buttons are found by walking the view tree when children are added and after inflation, and each
 * one gets an id and mChildListener. A button turning checked calls setCheckedId, which unchecks
 * the previous button and notifies the group listener. mCheckedId is the only record of the
 * selection, and the old button is found again from it with findViewById.
 */
package com.xw.app.ui.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

/**
 * RadioGroup whose buttons may sit at any depth inside it (e.g. a tab button wrapped in a layout
 * with a badge). Exactly one button is checked at a time.
 */
public class XRadioGroup extends LinearLayout {
    public int mCheckedId = View.NO_ID;
    /**
     * True only while setCheckedId unchecks the old button, so the callback this causes is ignored
     * rather than taken as a new selection.
     */
    public boolean mProtectFromCheckedChange = false;
    public OnCheckedChangeListener mOnCheckedChangeListener;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(XRadioGroup group, int checkedId);
    }

    public final CompoundButton.OnCheckedChangeListener mChildListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecks are ignored; only a button becoming checked moves the selection.
            if (mProtectFromCheckedChange || !isChecked) {
                return;
            }
            setCheckedId(buttonView.getId());
        }
    };

    public XRadioGroup(Context context) {
        super(context);
    }

    public XRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A button hooked a second time just gets the same listener again, and if it is checked it
        // passes the id that is already current, which reports nothing.
        hookButtons(this);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        hookButtons(child);
    }

    private void hookButtons(View view) {
        if (view instanceof CompoundButton) {
            CompoundButton button = (CompoundButton) view;
            if (button.getId() == View.NO_ID) {
                // The button is found later by id, so a button without one gets a generated id.
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(mChildListener);
            if (button.isChecked()) {
                // A button already checked when it is hooked becomes the selection; if several are
                // checked, each later one unchecks the one before.
                setCheckedId(button.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                hookButtons(group.getChildAt(i));
            }
        }
    }

    /**
     * Checks the button with the given id and unchecks the previous one. Checking the button that
     * is already checked does nothing.
     */
    public void check(int id) {
        if (id != View.NO_ID && id == mCheckedId) {
            return;
        }
        if (id != View.NO_ID) {
            // Checking the new button reaches mChildListener, which unchecks the old one and
            // reports the change.
            View view = findViewById(id);
            if (view instanceof CompoundButton) {
                ((CompoundButton) view).setChecked(true);
                return;
            }
        }
        // Reached for NO_ID or for an id that is not a CompoundButton: the old button is unchecked
        // and mCheckedId takes the id as it is, so check(View.NO_ID) clears the selection.
        setCheckedId(id);
    }

    private void setCheckedId(int id) {
        if (mCheckedId != View.NO_ID && mCheckedId != id) {
            View old = findViewById(mCheckedId);
            if (old instanceof CompoundButton) {
                mProtectFromCheckedChange = true;
                ((CompoundButton) old).setChecked(false);
                mProtectFromCheckedChange = false;
            }
        }
        // Example: with A checked, the user taps B; mChildListener calls setCheckedId(B), A is
        // unchecked silently and the listener gets B once.
        boolean changed = mCheckedId != id;
        mCheckedId = id;
        if (changed && mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, mCheckedId);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }
}
