package com.xw.app.ui.UIcontrol;

import android.icu.text.Transliterator;
import android.os.Build;

/**
 * Chinese text to pinyin without tones or spaces ("北京" gives "beijing"), through the system's
 * Han-Latin transliteration (Android 7 and later); other characters stay as they are.
 */
public class PinYinUtils {

    private static Transliterator transliterator;

    public static String getPingYin(String text) {
        if (text == null) return "";
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return text;
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator.transliterate(text).replace(" ", "");
    }
}
