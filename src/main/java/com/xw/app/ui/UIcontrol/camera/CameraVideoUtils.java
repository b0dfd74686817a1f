/*
 * Joins several recorded clips into one video. multiVideo writes each clip path into a list file
 * in the recording folder and passes that file and a new output path to FFmpegUtil.mergeVideo. It
 * then runs the resulting command through FFmpegAsyncUtils. When the command succeeds, the source
 * clips are deleted and the output path goes to OnMultiVideoCallBacl.onMultiSucceed. When it
 * fails, a toast is shown and onMultiFailed is called.
 */
package com.xw.app.ui.UIcontrol.camera;

import android.util.Log;

import com.mobile.ffmpeg.util.FFmpegAsyncUtils;
import com.mobile.ffmpeg.util.FFmpegExecuteCallback;
import com.otaliastudios.cameraview.VideoResult;
import com.xw.app.ui.UIView.common.activity.camera.RecordActicity;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.file.FileoOperations;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * 视频相关工具
 */
public class CameraVideoUtils {

    /**
     * Storage permission is requested up front, before any list or video file is written.
     */
    public CameraVideoUtils(RecordActicity acticity) {
        FileoOperations.verifyStoragePermissions(acticity);
    }

    /**
     * 简介：视频合成功能
     */
    public void multiVideo(List<VideoResult> mlist, OnMultiVideoCallBacl onMultiVideoCallBacl) {
        // A null or empty list does nothing and fires no callback, so a caller waiting for one
        // gets none.
        if (mlist != null && mlist.size() != 0) {
            final int localSize = mlist.size();
            // The paths are copied into an array, so the success callback can delete the clips
            // even if the caller clears its list right after this call.
            final String[] loaclPathS = new String[localSize];
            //处理
            String pathData = "";
            for (int i = 0; i < localSize; i++) {
                loaclPathS[i] = mlist.get(i).getFile().getAbsolutePath();
                // Each clip becomes one CRLF-terminated line of the form file '<absolute path>',
                // in list order. Example: two clips give two lines, and the first line is the
                // first clip.
                pathData += "file '" + mlist.get(i).getFile().getAbsolutePath() + "'\r\n";
            }
            //写入待合成的文件列表
            File savefile = new File(RecordConfig.getVideoLocalBasePath(), "merge_video.txt");
            // Any earlier list file is removed and an empty one created, so the merge reads only
            // this batch's paths.
            if (savefile.exists()) {
                savefile.delete();
            }
            try {
                savefile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            FileoOperations.writeTxtToFile(pathData, savefile.getAbsolutePath());

            //执行合成
            FFmpegAsyncUtils mFFmpegAsyncUtils = new FFmpegAsyncUtils();
            // The timestamped output path is computed once and captured, so the success callback
            // reports the same path the command wrote.
            final String outFilePath = RecordConfig.getVideoLocalMultiPath().getAbsolutePath();
            mFFmpegAsyncUtils.setCallback(new FFmpegExecuteCallback() {
                @Override
                public void onFFmpegStart() {
                }

                @Override
                public void onFFmpegCancel() {
                }

                @Override
                public void onFFmpegFailed(String error) {
                    // On failure the source clips are kept and the caller is told.
                    Log.e("onFFmpegFailed", "error:" + error);
                    ToastUtil.showLongToast("视频处理异常，请检查");
                    if (onMultiVideoCallBacl != null) {
                        onMultiVideoCallBacl.onMultiFailed();
                    }
                }

                @Override
                public void onFFmpegSucceed(String result) {
                    //清除临时文件
                    RecordConfig.deleteFileS(loaclPathS);
                    //执行回调
                    if (onMultiVideoCallBacl != null) {
                        onMultiVideoCallBacl.onMultiSucceed(outFilePath);
                    }
                }

                @Override
                public void onFFmpegProgress(Integer progress) {
                }

            });
            // The one command built by FFmpegUtil.mergeVideo is passed as a single-element array;
            // the callbacks above fire as it ends.
            mFFmpegAsyncUtils.execute(new String[][]{FFmpegUtil.mergeVideo(outFilePath, savefile.getAbsolutePath())});
        }
    }
}
