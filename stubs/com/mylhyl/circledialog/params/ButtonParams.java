// Stand-in for the CircleDialog library (com.mylhyl.circledialog), not served: written from this app's callers.
package com.mylhyl.circledialog.params;

/** Colours of one dialog button. */
public class ButtonParams {
    public int textColor = 0xFF007AFF;
    public int backgroundColorPress = 0xFFEAEAEA;
}
