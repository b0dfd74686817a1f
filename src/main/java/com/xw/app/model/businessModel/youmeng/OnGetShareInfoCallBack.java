package com.xw.app.model.businessModel.youmeng;

import com.xw.app.bean.otherV1bean.ShareInfoBean;

/**
 * Receives the link, title, text and image the server gives for a share.
 */
public interface OnGetShareInfoCallBack {
    void onFinish(ShareInfoBean bean);
}
