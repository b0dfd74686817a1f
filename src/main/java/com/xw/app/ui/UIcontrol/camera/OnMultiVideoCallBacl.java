package com.xw.app.ui.UIcontrol.camera;

/**
 * 合成完成回调接口
 */
public interface OnMultiVideoCallBacl {
    /**
     * Called only after a successful merge, with the absolute path of the merged file.
     */
    void onMultiSucceed(String savePath);

    /**
     * Called when the merge fails; the clips are kept.
     */
    void onMultiFailed();
}
