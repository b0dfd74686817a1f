package com.xw.app.utils.callback;

/**
 * 整合单多文件上传[进度]的回调接口
 */
public interface UploadProssCallback {

    /*完成时回调*/
    void onFinish(String fileUrl, String objectName);

    //上传过程中的回调
    void onProgress(long current, long total, int progress);


    //发生错误时回调
    void onError(String err);

}
