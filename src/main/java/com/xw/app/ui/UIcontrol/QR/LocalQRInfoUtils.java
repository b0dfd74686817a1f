/*
 * Turns a scanned share QR code into a launch of LocalScanActivity. LocalQRInfo parses the text
 * into a Uri and picks a handler by the type string. Each handler reads share_id and from_name
 * from the query, builds a prompt text, and puts it in the intent together with the raw text and a
 * prefix constant. The four handlers differ only in that prefix constant and the wording of the
 * prompt.
 */
package com.xw.app.ui.UIcontrol.QR;

import android.content.Intent;
import android.net.Uri;

import com.xw.app.bean.UIbean.commombean.LocalScanQRBean;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.activity.LocalScanActivity;

public class LocalQRInfoUtils {


    /**
     * type is expected to be "posts", "actor", "recruit" or "area", the same strings as the
     * QRModelUtils prefix constants. Any other value falls through the switch and nothing is
     * opened.
     */
    public static void LocalQRInfo(BaseActivity activity, String QRText, String type) {
        Uri sourceUr = Uri.parse(QRText);
        switch (type) {
            case "posts":
                pasrePost(activity, sourceUr);
                break;
            case "actor":
                pasreActor(activity, sourceUr);
                break;
            case "recruit":
                pasreBoss(activity, sourceUr);
                break;
            case "area":
                pasreChangdi(activity, sourceUr);
                break;
        }
    }

    /**
     * 扫个人二维码
     *
     * @param activity
     * @param sourceUr
     */
    public static void pasreActor(BaseActivity activity, Uri sourceUr) {
        // A missing parameter comes back as null, and a null from_name is concatenated into the
        // prompt as the text "null".
        String share_id = sourceUr.getQueryParameter("share_id");
        String from_uid = sourceUr.getQueryParameter("from_uid");
        String from_name = sourceUr.getQueryParameter("from_name");
        String text = "收到\"" + from_name + "\"给你分享的简历";
        Intent intent = new Intent(activity, LocalScanActivity.class);
        // "sourtext" carries the full scanned text, and "LocalScanQRBean" carries the prefix,
        // share_id and prompt.
        intent.putExtra("sourtext", sourceUr.toString());
        intent.putExtra("LocalScanQRBean", new LocalScanQRBean(QRModelUtils.QRURL_BEFOR_actor, share_id, text));
        activity.startActivity(intent);
    }

    /**
     * 扫Boss二维码
     *
     * @param activity
     * @param sourceUr
     */
    public static void pasreBoss(BaseActivity activity, Uri sourceUr) {
        String share_id = sourceUr.getQueryParameter("share_id");
        String from_uid = sourceUr.getQueryParameter("from_uid");
        String from_name = sourceUr.getQueryParameter("from_name");
        String text = "收到\"" + from_name + "\"给你分享的Boss";
        Intent intent = new Intent(activity, LocalScanActivity.class);
        intent.putExtra("sourtext", sourceUr.toString());
        // The "recruit" prefix constant tags this bean as a shared Boss entry.
        intent.putExtra("LocalScanQRBean", new LocalScanQRBean(QRModelUtils.QRURL_BEFOR_boss, share_id, text));
        activity.startActivity(intent);
    }

    /**
     * 扫场地二维码
     *
     * @param activity
     * @param sourceUr
     */
    public static void pasreChangdi(BaseActivity activity, Uri sourceUr) {
        String share_id = sourceUr.getQueryParameter("share_id");
        String from_uid = sourceUr.getQueryParameter("from_uid");
        String from_name = sourceUr.getQueryParameter("from_name");
        String text = "收到\"" + from_name + "\"给你分享的场地";
        Intent intent = new Intent(activity, LocalScanActivity.class);
        intent.putExtra("sourtext", sourceUr.toString());
        // The "area" prefix constant tags this bean as a shared venue.
        intent.putExtra("LocalScanQRBean", new LocalScanQRBean(QRModelUtils.QRURL_BEFOR_cd, share_id, text));
        activity.startActivity(intent);
    }

    /**
     * 扫职位二维码
     *
     * @param activity
     * @param sourceUr
     */
    public static void pasrePost(BaseActivity activity, Uri sourceUr) {
        String share_id = sourceUr.getQueryParameter("share_id");
        String from_uid = sourceUr.getQueryParameter("from_uid");
        String from_name = sourceUr.getQueryParameter("from_name");
        String text = "收到\"" + from_name + "\"给你分享的职位";
        Intent intent = new Intent(activity, LocalScanActivity.class);
        intent.putExtra("sourtext", sourceUr.toString());
        // The "posts" prefix constant tags this bean as a shared post.
        intent.putExtra("LocalScanQRBean", new LocalScanQRBean(QRModelUtils.QRURL_BEFOR_posts, share_id, text));
        activity.startActivity(intent);
    }
}
