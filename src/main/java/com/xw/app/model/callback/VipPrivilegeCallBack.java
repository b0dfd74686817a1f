/*
 * Listener handed one V3PrivilegeBean item through its onFinish method.
 */
package com.xw.app.model.callback;

import com.xw.app.bean.UIbean.v3common.V3PrivilegeBean;

public interface VipPrivilegeCallBack {
    public void onFinish(V3PrivilegeBean item);
}
