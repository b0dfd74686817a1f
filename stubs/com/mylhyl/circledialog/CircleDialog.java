// Stand-in for the CircleDialog library (com.mylhyl.circledialog), not served: written from this app's callers.
// A Builder collects title, text, two buttons and their configs; show() puts up a DialogFragment built in code.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;

public class CircleDialog {

    public static class Builder {
        final DialogParams dialogParams = new DialogParams();
        /**
         * These keep their defaults: unlike the CircleDialog library, which offers configPositive,
         * this Builder has no way to change the positive button's colours.
         */
        final ButtonParams positiveParams = new ButtonParams();
        final ButtonParams negativeParams = new ButtonParams();
        String title;
        CharSequence text;
        String positiveText;
        String negativeText;
        View.OnClickListener positiveListener;
        View.OnClickListener negativeListener;

        public Builder configDialog(ConfigDialog config) {
            config.onConfig(dialogParams);
            return this;
        }

        public Builder configNegative(ConfigButton config) {
            config.onConfig(negativeParams);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public DialogFragment show(FragmentManager manager) {
            Fragment fragment = new Fragment();
            fragment.builder = this;
            fragment.show(manager, "circleDialog");
            return fragment;
        }
    }

    /** The dialog window; it needs its Builder, so one recreated by the system closes itself. */
    public static class Fragment extends DialogFragment {
        Builder builder;

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            Dialog dialog = super.onCreateDialog(savedInstanceState);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (builder == null) {
                dismissAllowingStateLoss();
                return dialog;
            }
            DialogParams p = builder.dialogParams;
            dialog.setCanceledOnTouchOutside(p.canceledOnTouchOutside);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(p.gravity);
                if (p.animStyle != 0) window.setWindowAnimations(p.animStyle);
                if (p.isDimEnabled) window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                else window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            return dialog;
        }

        @Override
        public void onStart() {
            super.onStart();
            Dialog dialog = getDialog();
            if (dialog != null && dialog.getWindow() != null) {
                int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85f);
                dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            if (builder == null) return null;
            DialogParams p = builder.dialogParams;
            float radius = dp(p.radius);
            LinearLayout root = new LinearLayout(requireContext());
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(p.backgroundColor);
            bg.setCornerRadius(radius);
            root.setBackground(bg);
            if (!TextUtils.isEmpty(builder.title)) {
                TextView title = label(builder.title, 18, Color.BLACK);
                title.setPadding(0, (int) dp(16), 0, (int) dp(4));
                root.addView(title);
            }
            if (!TextUtils.isEmpty(builder.text)) {
                TextView text = label(builder.text, 15, Color.DKGRAY);
                int pad = (int) dp(16);
                text.setPadding(pad, pad / 2, pad, pad);
                root.addView(text);
            }
            LinearLayout buttons = new LinearLayout(requireContext());
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            if (builder.negativeText != null) {
                buttons.addView(button(builder.negativeText, builder.negativeParams, builder.negativeListener, radius));
            }
            if (builder.positiveText != null) {
                buttons.addView(button(builder.positiveText, builder.positiveParams, builder.positiveListener, radius));
            }
            if (buttons.getChildCount() > 0) root.addView(buttons);
            return root;
        }

        /**
         * Text size and centred gravity are fixed here for the title, text and buttons, and so are
         * the title and text colours; the CircleDialog library lets callers set title and text
         * through configTitle and configText, which this Builder does not have.
         */
        private TextView label(CharSequence s, int sp, int color) {
            TextView v = new TextView(requireContext());
            v.setText(s);
            v.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            v.setTextColor(color);
            v.setGravity(Gravity.CENTER);
            return v;
        }

        private View button(String s, ButtonParams params, View.OnClickListener listener, float radius) {
            TextView v = label(s, 17, params.textColor);
            v.setLayoutParams(new LinearLayout.LayoutParams(0, (int) dp(48), 1));
            GradientDrawable pressed = new GradientDrawable();
            pressed.setColor(params.backgroundColorPress);
            pressed.setCornerRadius(radius);
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{android.R.attr.state_pressed}, pressed);
            states.addState(new int[0], new ColorDrawable(Color.TRANSPARENT));
            v.setBackground(states);
            v.setOnClickListener(view -> {
                dismiss();
                if (listener != null) listener.onClick(view);
            });
            return v;
        }

        private float dp(float value) {
            return value * getResources().getDisplayMetrics().density;
        }
    }
}
