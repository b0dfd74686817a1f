/*
 * Listener handed one V3UserVipInfo item through its onFinish method.
 */
package com.xw.app.model.callback;

import com.xw.app.bean.UIbean.v3common.V3UserVipInfo;

public interface VipInfoCallBack {
    public void onFinish(V3UserVipInfo item);
}
