/*
 * Plays the sign-in dialog's opening animation as a timed chain. The background crossfades at
 * once, the top image crossfades 200 ms later, and animo3 rotates 400 ms after that, 600 ms from
 * the start. Each step needs mSignInDialog and its getActivity() to be non-null, because the
 * drawables are loaded from that activity and the delayed steps may run after the dialog has gone.
 */
package com.xw.app.ui.UIcontrol;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.xw.app.R;
import com.xw.app.ui.UIView.common.dialog.v3dialog.SignInDialog;
import com.xw.app.ui.myview.anim.SingInRotateAnim;

public class SinginControl {

    public SignInDialog mSignInDialog;

    public SinginControl(SignInDialog mSignInDialog) {

        this.mSignInDialog = mSignInDialog;

    }

    public void startSingin(final ImageView fristViewBg, final ImageView bg_top, final RelativeLayout animo3) {
        startBgAnimo(fristViewBg);
        fristViewBg.postDelayed(new Runnable() {
            @Override
            public void run() {

                // This check also covers startTopViewAnimo, which has no check of its own and
                // reads getActivity() directly.
                if (mSignInDialog == null || mSignInDialog.getActivity() == null) {
                    return;
                }
                startTopViewAnimo(bg_top);

                // Posting on bg_top chains the rotation after the top crossfade has started,
                // giving the 600 ms total delay.
                bg_top.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showAnimation(animo3);

                    }
                }, 400);

            }
        }, 200);

    }

    //展示旋转动画
    private void showAnimation(View view) {

        if (mSignInDialog == null || mSignInDialog.getActivity() == null) {
            return;
        }
        Animation rotateAnim = SingInRotateAnim.getCustomRotateAnim();
        // Plays once for 300 ms at constant speed, because a repeat count of 0 means no repeats.
        rotateAnim.setDuration(300);
        rotateAnim.setRepeatCount(0);
        rotateAnim.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotateAnim);

    }


    private void startBgAnimo(ImageView fristViewBg) {

        if (mSignInDialog == null || mSignInDialog.getActivity() == null) {
            return;
        }

        // Context.getDrawable(int) requires API level 21 or higher.
        Drawable drawable1 = mSignInDialog.getActivity().getDrawable(R.mipmap.v3_icon_singin_bg_0);
        Drawable drawable2 = mSignInDialog.getActivity().getDrawable(R.mipmap.v3_icon_singin_bg);
        // Crossfades from the first drawable to the second over 300 ms, the same length used by
        // the top image and the rotation.
        TransitionDrawable td = new TransitionDrawable(new Drawable[]{drawable1, drawable2});

        fristViewBg.setImageDrawable(td);
        td.startTransition(300);

    }

    private void startTopViewAnimo(ImageView fristViewBg) {

        Drawable drawable1 = mSignInDialog.getActivity().getDrawable(R.mipmap.v3_icon_singin_bg_top_0);
        Drawable drawable2 = mSignInDialog.getActivity().getDrawable(R.mipmap.v3_icon_singin_bg_singin);
        TransitionDrawable td = new TransitionDrawable(new Drawable[]{drawable1, drawable2});

        fristViewBg.setImageDrawable(td);
        td.startTransition(300);

    }


}
