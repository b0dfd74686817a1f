package com.xw.app.utils.callback;

/**
 * 整合多文件上传[进度]的回调接口
 */
public interface UploadProssIndexCallback {


    /*单个的上传完成时回调*/
    void onProgressFinish(Object object,String fileUrl, String objectName);

    //上传过程中的回调
    void onProgress(Object object, long current, long total, int progress);

    //发生错误时回调
    void onError(Object object, String err);


    /*完成时回调*/
    void onAllFinish();

}
