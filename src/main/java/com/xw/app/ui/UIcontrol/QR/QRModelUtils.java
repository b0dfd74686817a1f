package com.xw.app.ui.UIcontrol.QR;

import android.net.Uri;
import android.util.Log;

import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.myview.viewUtils.DialogComfriUtils;

import java.util.Map;

/**
 * Description: 二维码，生成扫描的规则
 */

public class QRModelUtils {
    public static final String TAG = "QRModelUtils";
    public final static String QRURL_BEFOR_text = "houtaii://";
    public static final String QRURL_BEFOR_business = "business/scan";
    public static final String QRURL_BEFOR_business_Goods = "business/accountGoodsinfo";
    public static final String QRURL_BEFOR_posts = "posts";
    public static final String QRURL_BEFOR_boss = "recruit";
    public static final String QRURL_BEFOR_actor = "actor";
    public static final String QRURL_BEFOR_cd = "area";

    /**
     * Holds the last accepted scan text, and each accepted scan overwrites it.
     */
    public String soureText = "";

    public static QRModelUtils mQRModelUtils;
    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static QRModelUtils getInstance() {
        if (mQRModelUtils == null) {
            mQRModelUtils = new QRModelUtils();
        }
        return mQRModelUtils;
    }

    /**
     * 二维码生成
     *
     * @param befor
     * @param map
     * @return
     */
    public String createMyAppQRcode(String befor, Map<String, String> map) {
        String qrText = QRURL_BEFOR_text + befor + "?";
        if (map != null && map.size() > 0) {
            String s = "";
            for (Map.Entry<String, String> entry : map.entrySet()) {
                s += entry.getKey() + "=" + entry.getValue() + "&";
            }
            // Drops the trailing '&' after the last pair. A null or empty map leaves the text
            // ending in '?'.
            qrText += s.substring(0, s.length() - 1);
        }
        return qrText;
    }


    /**
     * 是否自制二维码，并且参赛有效
     *
     * @param text
     * @return
     */
    public boolean isMyAppQRText(String text) {
        // The prefix is exactly 10 characters, so length > 10 requires at least one character
        // after it.
        return text.length() > 10 && text.startsWith(QRURL_BEFOR_text);
    }


    private void fixQRcodeText(BaseActivity activity, final String urlBOefor, final String sourceUrl) {

        // The checks run in order and the first matching prefix wins. The current prefixes do not
        // overlap, so the order only matters when a new prefix shares a start with an existing
        // one.
        if (urlBOefor.startsWith(QRModelUtils.QRURL_BEFOR_business)) {
            //商家折扣
            ExcellentCardUtils.onBusiness(activity, sourceUrl);

        } else if (urlBOefor.startsWith(QRModelUtils.QRURL_BEFOR_posts)) {
            //扫描职位信息
            LocalQRInfoUtils.LocalQRInfo(activity, sourceUrl, QRModelUtils.QRURL_BEFOR_posts);

        } else if (urlBOefor.startsWith(QRModelUtils.QRURL_BEFOR_actor)) {
            //扫描个人信息
            LocalQRInfoUtils.LocalQRInfo(activity, sourceUrl, QRModelUtils.QRURL_BEFOR_actor);

        } else if (urlBOefor.startsWith(QRModelUtils.QRURL_BEFOR_boss)) {
            //扫描Boss信息
            LocalQRInfoUtils.LocalQRInfo(activity, sourceUrl, QRModelUtils.QRURL_BEFOR_boss);

        } else if (urlBOefor.startsWith(QRModelUtils.QRURL_BEFOR_cd)) {
            //扫描场地信息
            LocalQRInfoUtils.LocalQRInfo(activity, sourceUrl, QRModelUtils.QRURL_BEFOR_cd);
        }else if (urlBOefor.startsWith(QRModelUtils.QRURL_BEFOR_business_Goods)) {
            //扫描商品核销
            GoodsCardUtils.onGoods(activity, sourceUrl);
        }else {

            // A path matching no prefix shows the raw scanned text in a plain dialog.
            DialogComfriUtils.getInstance()
                    .showDialog(activity,
                            sourceUrl,
                            "确定",
                            null);
        }

    }

    /**
     * 自己得二维码
     * @param sourUrl
     * @return
     */
    private boolean isMySend(String sourUrl){
        Uri sourceUr = Uri.parse(sourUrl);
        String from_uid = sourceUr.getQueryParameter("from_uid");
        // Returns false when there is no from_uid or no signed-in user, so such codes are treated
        // as someone else's.
        if(from_uid !=null && UserInfoModel.getInstance().userBean!=null
                && from_uid.equals(String.valueOf(UserInfoModel.getInstance().userBean.uid))){
            return true;
        }
        return false;

    }

    /**
     *
     * 扫码二维弹出框
     *
     * @param text
     */
    public void onQRScanFinish(BaseActivity activity, String text) {
        Log.i(TAG, "QR:" + text);


        //不是自有格式二维码，直接弹提示
        if (!isMyAppQRText(text)) {

            DialogComfriUtils.getInstance()
                    .showDialog(activity,
                            "无效得二维码，请和客户确认",
                            "知道了",
                            null);

            return;
        }

        soureText = text;
        final String realText = text.substring(10);
        fixQRcodeText(activity, realText, soureText);
    }

    /**
     * 扫描本地截图上的二维码
     *
     * @param text
     */
    public void onLocalServerQRScanFinish(BaseActivity activity, String text) {
        Log.i(TAG, "QR:" + text);


        //不是自有格式二维码，只记日志
        if (!isMyAppQRText(text)) {

            Log.i(TAG, "不是我们的二维码:");
            return;
        }

        soureText = text;
        final String realText = text.substring(10);

        // Codes sent by the current user are skipped here, whereas onQRScanFinish routes them like
        // any other code.
        if(!isMySend(soureText)){
            fixQRcodeText(activity, realText, soureText);
        }else {
            Log.i(TAG, "我自己发的，就不解析了:");
        }



    }

}
