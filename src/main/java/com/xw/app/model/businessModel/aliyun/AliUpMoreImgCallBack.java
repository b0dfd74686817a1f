/*
 * Listener for a chained multi-file upload: all results together, or the failing item.
 */
package com.xw.app.model.businessModel.aliyun;

import java.util.List;

public interface AliUpMoreImgCallBack {
    void onFinish(List<AliUploadFinishBean> mObjectNameList);

    void onError(String error, AliUploadBean mAliUploadBean);
}
