package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng analytics MobclickAgent (the served umsdk common 9.3.8 fails bytecode
 * verification under Robolectric: VerifyError in MobclickAgent). Page statistics would only be
 * sent to Umeng's servers, so nothing is recorded here.
 */
public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
