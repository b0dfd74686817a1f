package com.xw.app.utils.otherutil;

import android.os.Build;

import androidx.cardview.widget.CardView;

public class CardUtils {

    /**
     * Colours the card's ambient and spot shadows (Android 9 and later; older systems keep the
     * default shadow).
     */
    public static void setCardShadowColor(CardView cardView, int ambientColor, int spotColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cardView.setOutlineAmbientShadowColor(ambientColor);
            cardView.setOutlineSpotShadowColor(spotColor);
        }
    }
}
