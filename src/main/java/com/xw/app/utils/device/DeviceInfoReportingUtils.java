/*
 * Reports device identifiers to a service call tagged with an event type. The constructor does all
 * the work: DeviceInfoUtils builds the map and calls back at once, the callback adds "event_type",
 * and uploadSerVice enqueues the request. Only a success is logged; nothing is returned to the
 * caller.
 */
package com.xw.app.utils.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;

import java.util.Map;

/**
 * 设备信息上报
 */
public class DeviceInfoReportingUtils {

    /**
     * getEventType maps this value to "0" and every other value, REPORTTYPE_ACTIVATION included,
     * to "1".
     */
    public static final int REPORTTYPE_DOWN_ACTIVATION = 1;  //上报类型为下载激活
    public static final int REPORTTYPE_ACTIVATION = 2;  //上报类型为激活

    public DeviceInfoReportingUtils(Context context, int reportType) {
        new DeviceInfoUtils(context, new DeviceInfoCallback() {
            @Override
            public void onFinish(Map<String, String> map) {
                // Added to the map from DeviceInfoUtils before sending, so the request holds os,
                // oaid and event_type, plus imei when one was read.
                map.put("event_type", getEventType(reportType));
                uploadSerVice(map);
            }
        });
    }


    /**
     * 接口上报
     */
    private void uploadSerVice(Map<String, String> map) {
        // enqueue is asynchronous, so the constructor returns before any response arrives.
        HttpRequest
                .getInstance()
                .getService()
                .checkAdFacility(map)
                .enqueue(new MyCustomCallback<String>() {
                    @SuppressLint("LongLogTag")
                    @Override
                    public void onSuccessful(HttpRusult rusult, String bean) {
                        Log.d("DeviceInfoReportingUtils", rusult.message + "");
                    }
                });
    }

    private String getEventType(int reportType) {
        if (reportType == REPORTTYPE_DOWN_ACTIVATION) {
            return "0";
        } else {
            return "1";
        }
    }


}
