// Stand-in for the CircleDialog library (com.mylhyl.circledialog), not served: written from this app's callers.
package com.mylhyl.circledialog.res.values;

/** Process-wide defaults; the app assigns DIALOG_RADIUS (dp) once. */
public class CircleDimen {
    public static int DIALOG_RADIUS = 30;
}
