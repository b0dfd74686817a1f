/*
 * Handles a scanned discount-card QR code in three steps: onBusiness reads card_no from the
 * scanned URI, getDiscountInfo fetches the discount and shows a confirm dialog, and the confirm
 * button sends card_no to the businessScan endpoint. No state is kept between steps. card_no
 * travels through method arguments and the listener's closure, and a successful scan is announced
 * on the default EventBus.
 */
package com.xw.app.ui.UIcontrol.QR;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.xw.app.bean.UIbean.commombean.UpdateCountEvent;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.dialog.DialogComFireUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ExcellentCardUtils {


    /**
     * 拉商家折扣信息
     * @param activity
     */
    public static void getDiscountInfo(BaseActivity activity, String card_no){

        // The request itself takes no arguments. card_no is only carried along to the dialog so
        // that the later confirm can submit it.
        HttpRequest.getInstance().getService().getDiscountInfo().enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object data) {
                if (rusult.code == 200) {
                    try {
                        // rusult.data is parsed as a JSON object, and a missing "discount" key
                        // yields "". A parse error is only printed, so no dialog appears in that
                        // case.
                        JSONObject obj = new JSONObject(rusult.data);
                        String discount = obj.optString("discount", "");
                        showBusinessDialog(activity, discount, card_no);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showShortToast(rusult.message);
                }
            }
        });
    }


    /**
     * 特惠卡打折
     * @param activity
     * @param scanUrl
     */
    public static void onBusiness(BaseActivity activity, String scanUrl){

        Uri sourceUr = Uri.parse(scanUrl);
        String card_no = sourceUr.getQueryParameter("card_no");
        Log.i("ExcellentCardUtils", "scan-card_no:" + card_no);
        getDiscountInfo(activity, card_no);

    }

    public static void showBusinessDialog(final BaseActivity activity, String text, final String card_no){
        DialogComFireUtils.getInstance().showDialog(activity,
                "提示",
                "允许该用户参与此次" + text + "折活动。",
                "取消",
                "确定", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Runs only on the confirm button, because the cancel side was given a
                        // null listener.
                        toServerBusiness(activity, card_no);
                    }
                });

    }

    public static void toServerBusiness(final BaseActivity activity, String card_no){
        HttpRequest.getInstance().getService().businessScan(card_no, 2).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object data) {
                Log.i("ExcellentCardUtils", "toServerBusiness:" + rusult.toString());
                if (rusult.code == 200) {
                    // Subscribers to UpdateCountEvent receive the tag "toServerBusiness". A
                    // non-200 code shows the server's message instead.
                    EventBus.getDefault().post(new UpdateCountEvent("toServerBusiness"));
                } else {
                    ToastUtil.showShortToast(rusult.message);
                }
            }
        });
    }


}
