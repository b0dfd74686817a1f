package com.xw.app.utils.callback;

/**
 * 整合单多文件[进度]进行分别监听的接口
 */
public interface UploadCallback {

    /*完成时回调*/
    void onFinish(String fileUrl,String objectName);

    //发生错误时回调
    void onError(String err);
}
