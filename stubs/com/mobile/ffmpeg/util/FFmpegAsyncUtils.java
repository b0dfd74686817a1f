// Stand-in for FFmpegAsyncUtils of the com.mobile.ffmpeg.util wrapper, which no registry serves. No
// ffmpeg (and no other video-merging library) is in this build, so the command is never run: every
// execution reports onFFmpegStart and then onFFmpegFailed (or onFFmpegCancel when cancelled).
package com.mobile.ffmpeg.util;

import android.os.AsyncTask;

import java.util.Arrays;

public class FFmpegAsyncUtils extends AsyncTask<String[], Integer, Integer> {

    private static final int NOT_RUN = 1;

    private FFmpegExecuteCallback callback;
    private String command = "";

    public void setCallback(FFmpegExecuteCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        if (callback != null) {
            callback.onFFmpegStart();
        }
    }

    @Override
    protected Integer doInBackground(String[]... commands) {
        command = commands.length > 0 ? Arrays.toString(commands[0]) : "";
        return NOT_RUN;
    }

    @Override
    protected void onPostExecute(Integer result) {
        if (callback != null) {
            callback.onFFmpegFailed("ffmpeg is not available in this build; not run: " + command);
        }
    }

    @Override
    protected void onCancelled() {
        if (callback != null) {
            callback.onFFmpegCancel();
        }
    }
}
