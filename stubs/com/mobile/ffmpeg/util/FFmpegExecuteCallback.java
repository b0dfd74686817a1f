// Stand-in for the callback of the com.mobile.ffmpeg.util wrapper, which no registry serves.
package com.mobile.ffmpeg.util;

public interface FFmpegExecuteCallback {
    void onFFmpegStart();

    void onFFmpegSucceed(String result);

    void onFFmpegFailed(String error);

    void onFFmpegProgress(Integer progress);

    void onFFmpegCancel();
}
