/*
 * Pulls still frames from a video file with MediaMetadataRetriever and either encodes three of
 * them into a GIF or saves one as a PNG in a "houtai" folder on external storage. startAsGIF grabs
 * frames at three millisecond offsets, releases the retriever, then hands the list to GifMaker on
 * the shared executor, which reports back through the listener. startAsPng saves one frame on the
 * calling thread and returns its path.
 */
package com.xw.app.utils.image.gif;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;

import com.xw.app.utils.image.ImageSaveUtils;
import com.xw.app.utils.image.gif.gifmaker.GifMaker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VideoAsGIFUitls {

    public ExecutorService mExecutorService;

    public Context context;

    /**
     * Offsets are in milliseconds and are multiplied by 1000 because getFrameAtTime takes
     * microseconds, e.g. 1500 ms becomes 1,500,000 µs.
     */
    public int startFrameAtTime1 = 1000, startFrameAtTime2 = 1500, startFrameAtTime3 = 2000;

    public VideoAsGIFUitls(Context context) {
        // This one cached pool is shared by every GifMaker that composeGif creates.
        mExecutorService = Executors.newCachedThreadPool();//创建一个缓存池
        this.context = context;
    }

    public List<Bitmap> bitmapList;

    public void startAsGIF(String videoPath, GifMaker.OnGifMakerListener onGifMakerListener) {
        // A fresh list on each call, so a list already handed to an earlier GIF job is not cleared
        // by a later call.
        bitmapList = new ArrayList<Bitmap>();
        bitmapList.clear();
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(videoPath);
            Bitmap bitmap1 = media.getFrameAtTime(1000 * startFrameAtTime1, MediaMetadataRetriever.OPTION_CLOSEST);
            Bitmap bitmap2 = media.getFrameAtTime(1000 * startFrameAtTime2, MediaMetadataRetriever.OPTION_CLOSEST);
            Bitmap bitmap3 = media.getFrameAtTime(1000 * startFrameAtTime3, MediaMetadataRetriever.OPTION_CLOSEST);
            bitmapList.add(bitmap1);
            bitmapList.add(bitmap2);
            bitmapList.add(bitmap3);
        } finally {
            // Releasing in finally frees the retriever even when setDataSource throws, and
            // composeGif is reached only if frame extraction did not throw.
            releaseQuietly(media);
        }
        composeGif(bitmapList, onGifMakerListener);
    }

    public String startAsPng(long startFrameAtTime1, String videoPath) {
        // A value of 0 selects the field's default of 1000 ms; the parameter shadows the field,
        // hence this.
        if (startFrameAtTime1 == 0) {
            startFrameAtTime1 = this.startFrameAtTime1;
        }
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(videoPath);
            Bitmap bitmap1 = media.getFrameAtTime(1000 * startFrameAtTime1, MediaMetadataRetriever.OPTION_CLOSEST);
            String path = getSavePngPath(context);
            ImageSaveUtils.saveImage(context, bitmap1, path);
            return path;
        } finally {
            releaseQuietly(media);
        }
    }

    /**
     * Exceptions from release are swallowed so they cannot replace an exception already thrown in
     * the try block.
     */
    private static void releaseQuietly(MediaMetadataRetriever media) {
        try {
            media.release();
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * 生成gif动态图
     */
    private void composeGif(final List<Bitmap> frames, GifMaker.OnGifMakerListener listener) {
        String savePath = getSaveGIFPath(context);
        // makeGifInThread runs the encoding on mExecutorService, so this returns before the file
        // is written and the listener gets the result.
        new GifMaker(500, mExecutorService).makeGifInThread(frames, savePath, listener);
    }

    /**
     * 获取保存gif的地方
     */
    private String getSaveGIFPath(Context mContext) {
        File path = new File(Environment.getExternalStorageDirectory(), "houtai");
        if (!path.exists()) {
            path.mkdir();
        }
        // The name comes from the current time in milliseconds, so two calls in the same
        // millisecond get the same path.
        String pathName = System.currentTimeMillis() + ".gif";
        return "" + new File(path, pathName).getAbsolutePath();
    }

    /**
     * 获取保存PNG的地方
     */
    private String getSavePngPath(Context mContext) {
        File path = new File(Environment.getExternalStorageDirectory(), "houtai");
        if (!path.exists()) {
            path.mkdir();
        }
        String pathName = "upload_" + System.currentTimeMillis() + ".png";
        return "" + new File(path, pathName).getAbsolutePath();
    }
}
