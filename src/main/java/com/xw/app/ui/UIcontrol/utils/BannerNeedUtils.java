package com.xw.app.ui.UIcontrol.utils;

import android.content.Context;

import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIcontrol.QR.QRModelUtils;

/**
 * Banner links in the app's own scheme (the same texts its QR codes carry, e.g. a post or a
 * venue) open the app page; any other link is left to the caller, which opens it as a web page.
 */
public class BannerNeedUtils {

    /**
     * True when the url was opened as an app page.
     */
    public static boolean isNeedPage(Context context, String url) {
        if (url == null || !(context instanceof BaseActivity)) {
            return false;
        }
        if (!QRModelUtils.getInstance().isMyAppQRText(url)) {
            return false;
        }
        QRModelUtils.getInstance().onQRScanFinish((BaseActivity) context, url);
        return true;
    }
}
