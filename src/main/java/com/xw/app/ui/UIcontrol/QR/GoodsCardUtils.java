/*
 * Handles a scanned goods-redemption QR code: onGoods reads card_no from the URI, getGoodsInfo
 * looks up the goods on the V3 service, and a confirmed dialog calls verificationGoods with the
 * goods id. The id reaches the final request through the QRGoodsBean captured by the dialog's
 * listener, not through card_no.
 */
package com.xw.app.ui.UIcontrol.QR;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.xw.app.bean.UIbean.v3boss.QRGoodsBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.dialog.DialogComFireUtils;
import com.xw.app.ui.UIView.common.dialog.ShowToastDialog;

public class GoodsCardUtils {


    /**
     * 拉取二维码对应的商品信息
     * @param activity
     */
    public static void getGoodsInfo(final BaseActivity activity, String cardNo){

        // The activity is handed to the callback's constructor. Only onSuccessful is overridden
        // here.
        HttpRequest.getInstance().getV3Serves().accountGoodsinfo(cardNo).enqueue(new MyCustomCallback<QRGoodsBean>(activity) {
            @Override
            public void onSuccessful(HttpRusult rusult, QRGoodsBean result) {
                // A null body or an id of zero or less counts as an unusable code. Only an
                // informational dialog with no listeners is shown, so nothing further happens.
                if(result == null || result.account_point_goods_id<=0){
                    DialogComFireUtils.getInstance()
                            .showDialog(activity,
                                    "提示",
                                    "无效得二维码，请和客户确认",
                                    "取消",
                                    "确定", null, null);
                }else {
                    showBusinessDialog(activity, result);

                }
            }
        });

    }

    public static void onGoods(BaseActivity activity, String scanUrl){

        Uri sourceUr = Uri.parse(scanUrl);
        // card_no is null when the scanned URI lacks that parameter.
        String card_no = sourceUr.getQueryParameter("card_no");
        Log.i("GoodsCardUtils", "scan-card_no:" + card_no);
        getGoodsInfo(activity, card_no);

    }

    public static void showBusinessDialog(final BaseActivity activity, final QRGoodsBean result){
        DialogComFireUtils.getInstance().showDialog(activity,
                "提示",
                 "确定核销“"+result.goods_name+"”么？",
                "取消",
                "确定", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Redemption uses account_point_goods_id from the lookup result, so it
                        // depends on the earlier lookup having returned a positive id.
                        toServerBusiness(activity,result.account_point_goods_id);
                    }
                });


    }

    public static void toServerBusiness(final BaseActivity activity, int goodsId){
        // Goes through getService(), unlike the lookup, which uses getV3Serves(). The String
        // result is ignored and success only shows a message dialog.
        HttpRequest.getInstance().getService().verificationGoods(goodsId).enqueue(new MyCustomCallback<String>(activity) {
            @Override
            public void onSuccessful(HttpRusult rusult, String result) {
                new ShowToastDialog(activity).setMessage("核销成功").show();


            }
        });


    }


}
