package com.xw.app.model.businessModel.youmeng;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Called only when the platform reports the share done.
 */
public interface OnShareFinishCallBack {
    void onShareSuccess(SHARE_MEDIA share_media);
}
