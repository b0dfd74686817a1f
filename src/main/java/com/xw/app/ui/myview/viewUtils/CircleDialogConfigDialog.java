/*
 * Sets the shared look for circle dialogs: a dimmed background, a corner radius of 7, a fully
 * opaque white background, and closing when the user touches outside.
 */
package com.xw.app.ui.myview.viewUtils;

import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.params.DialogParams;

public class CircleDialogConfigDialog implements ConfigDialog {
    @Override
    public void onConfig(DialogParams params) {
        if (params!=null) {
            params.isDimEnabled=true;
            params.radius=7;
            params.canceledOnTouchOutside = true;
            params.backgroundColor=0XFFFFFFFF;
        }
    }
}
