package com.xw.app.model.callback;

/**
 * Reports one url string for each finished image, or the error of the first upload that fails.
 */
public interface OnReportImgUploadCallBack {
    public void onFinishImg(String url);

    public void onFailImg(String error);
}
