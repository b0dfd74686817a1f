/*
 * Sets a stored flag and then asks the launcher to pin a shortcut that opens TestGrabBagActivity.
 */
package com.xw.app.utils.otherutil;

import android.app.Activity;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.orhanobut.hawk.Hawk;
import com.xw.app.R;
import com.xw.app.test.TestGrabBagActivity;

/**
 * Test builds only: pins a launcher shortcut to the request capture screen and switches the
 * capture on ("ShortcutUtilsBollon", read by TestConfig.sendBagInfo).
 */
public class ShortcutUtils {

    public static void addShortCutCompat(Activity activity) {
        // The flag is written only when Hawk has been built, and it is written even when pinning
        // is unsupported and the method returns right after.
        if (Hawk.isBuilt()) {
            Hawk.put("ShortcutUtilsBollon", true);
        }
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(activity)) {
            return;
        }
        Intent intent = new Intent(activity, TestGrabBagActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        // The shortcut has a fixed id, so repeated calls name the same shortcut.
        ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(activity, "test_grab_bag")
                .setShortLabel("抓包")
                .setIcon(IconCompat.createWithResource(activity, R.mipmap.logo))
                .setIntent(intent)
                .build();
        // No callback is passed, so nothing reports whether the user accepted the pin.
        ShortcutManagerCompat.requestPinShortcut(activity, info, null);
    }
}
