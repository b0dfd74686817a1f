// Stand-in for TabRadioButton (com.zaaach.tabradiobutton), not served: written from this app's callers.
// A RadioButton drawn as a bottom-bar tab: no radio circle, icon (compound drawable) and text centered.
package com.zaaach.tabradiobutton;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatRadioButton;

public class TabRadioButton extends AppCompatRadioButton {
    public TabRadioButton(Context context) {
        this(context, null);
    }

    public TabRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        setGravity(Gravity.CENTER);
    }
}
