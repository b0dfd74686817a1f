/*
 * Base dialog fragment that shows its layout as a full-width sheet pinned to the bottom of the
 * screen. onCreate picks a no-title style. onCreateView sizes the window through
 * setViewHeight(-1), then inflates getLayoutId and binds views. onActivityCreated hides the
 * navigation bar and sets the window animation. onStart slides the root view up from below, and
 * onDestroyView releases the bindings. Progress calls are forwarded to the host only when it is a
 * BaseActivity.
 */
package com.xw.app.ui.UIView.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.xw.app.R;
import com.xw.app.utils.otherutil.DensityUtil;

public abstract class BaseBottomDialogFragment extends AppCompatDialogFragment {
    public View mView;

    public Unbinder unbinder;

    public static void slideToUp(View view) {
        // The view moves from one full height of itself below its place (y 1.0) to its place (y
        // 0.0).
        Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        slide.setDuration(200);
        // Fill-after keeps the view at its end position once the 200 ms animation ends.
        slide.setFillAfter(true);
        slide.setFillEnabled(true);
        view.startAnimation(slide);
    }

    /**
     * 获取布局文件ID
     *
     * @return
     */
    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseBottomDialog);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View decorView = getDialog().getWindow().getDecorView();
        // 持续全屏幕显示
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.windowAnimations = R.style.dialogWindowAnim;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // -1 selects WRAP_CONTENT height; the other cases are handled in setViewHeight.
        setViewHeight(-1);
        mView = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        // The Unbinder is kept so onDestroyView can clear the bound fields.
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        mView = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Replays the slide each time the fragment starts, including on return from the
        // background.
        slideToUp(mView);
    }

    /**
     * 显示进度弹出框
     */
    public void showProgressDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading();
        }
    }

    /**
     * 解除提示框
     */
    public void dismissProgressDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissLoading();
        }
    }

    /**
     * Height 0 means half the screen plus 30 dp (e.g. 2000 px screen at density 3 gives 1000 + 90
     * = 1090 px), -1 means WRAP_CONTENT, and any other value is used as pixels.
     */
    public void setViewHeight(int height) {
        if (height == 0) {
            height = DensityUtil.getScreenHeight(getContext()) / 2 + DensityUtil.dp2PxInt(getContext(), 30);
        }
        // Each null step returns early, leaving the window unchanged.
        if (getDialog() == null) {
            return;
        }
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow == null) {
            return;
        }
        // Clearing the decor padding lets the content reach the screen edges at full width.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        if (lp == null) {
            return;
        }
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        if (height == -1) {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            lp.height = height;
        }
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        //将背景设为透明
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
