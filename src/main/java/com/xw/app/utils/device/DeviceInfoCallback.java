package com.xw.app.utils.device;

import java.util.Map;

/**
 * 获取设备信息回调
 */
public interface DeviceInfoCallback {
    //获取成功,把设备信息返回
    void onFinish(Map<String, String> map);
}
