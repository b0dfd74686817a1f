package com.xw.app.model.callback;

/**
 * Reports one url string for each finished image.
 */
public interface OnReportImgUploadCallBack {
    public void onFinishImg(String url);
}
