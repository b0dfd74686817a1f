/*
 * Prepares CircleDialog dialogs that slide up from the bottom and have a gray negative button. The
 * constructor installs both configs on a fresh builder. Callers add content through getBuilder,
 * then show(activity) displays the dialog and keeps the returned DialogFragment so dismiss can
 * close it later.
 */
package com.xw.app.utils.otherutil;

import android.graphics.Color;
import android.view.Gravity;

import androidx.fragment.app.DialogFragment;

import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.res.values.CircleDimen;
import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseActivity;

public class IOSDialogUtils {
    public CircleDialog.Builder builder;
    static {
        // Runs once when the class loads and sets the corner radius for every CircleDialog dialog,
        // not only the ones built here.
        CircleDimen.DIALOG_RADIUS =8;
    }
    public DialogFragment dialogFragment;
    public IOSDialogUtils(){
        builder  = new CircleDialog.Builder()
                .configDialog(new I0DconfigDialog())
                .configNegative(new I0DConfigButton());
    }

    public void dismiss(){
        // Calling dismiss before show does nothing.
        if (dialogFragment!=null)dialogFragment.dismiss();
    }
    public CircleDialog.Builder getBuilder(){
        return builder;
    }


    public void show(BaseActivity activity){
        if (builder!=null){
            dialogFragment = builder.show(activity.getSupportFragmentManager());
        }
    }
    /*底部动画*/
    public class I0DconfigDialog implements ConfigDialog {
        private I0DconfigDialog() {
        }

        @Override
        public void onConfig(DialogParams params) {
            // Applies the dialogWindowAnim window animation and docks the dialog at the bottom of
            // the screen.
            params.animStyle = R.style.dialogWindowAnim;
            params.gravity = Gravity.BOTTOM;
        }
    }

    /*改变颜色*/
    public class I0DConfigButton implements ConfigButton {
        private I0DConfigButton() {
        }

        @Override
        public void onConfig(ButtonParams params) {
            // Gives the negative button gray text and a gray pressed background.
            params.textColor = Color.GRAY;
            params.backgroundColorPress = Color.GRAY;
        }
    }
}
