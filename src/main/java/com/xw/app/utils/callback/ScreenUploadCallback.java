package com.xw.app.utils.callback;

import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

/**
 * An upload started with the screen's loading dialog shown: either outcome closes the dialog on the
 * screen's UI thread; an error shows "上传失败：" and the message, a success goes to onUploaded.
 */
public abstract class ScreenUploadCallback implements UploadCallback {
    public BaseActivity activity;

    public ScreenUploadCallback(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs on the UI thread with the uploaded object's name.
     */
    public abstract void onUploaded(String objName);

    @Override
    public void onError(final String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.dismissLoading();
                ToastUtil.showLongToast("上传失败：" + msg);
            }
        });
    }

    @Override
    public void onFinish(String url, final String objName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.dismissLoading();
                onUploaded(objName);
            }
        });
    }
}
