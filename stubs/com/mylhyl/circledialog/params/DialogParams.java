// Stand-in for the CircleDialog library (com.mylhyl.circledialog), not served: written from this app's callers.
package com.mylhyl.circledialog.params;

import android.graphics.Color;
import android.view.Gravity;

import com.mylhyl.circledialog.res.values.CircleDimen;

/** Window settings of a CircleDialog; radius is in dp. */
public class DialogParams {
    public int gravity = Gravity.CENTER;
    public int animStyle;
    public boolean isDimEnabled = true;
    public boolean canceledOnTouchOutside = true;
    public int radius = CircleDimen.DIALOG_RADIUS;
    public int backgroundColor = Color.WHITE;
}
