package com.xw.app.ui.UIcontrol.camera;

/**
 * 简介：ffmpeg 命令拼接
 */
public class FFmpegUtil {

    /**
     * 简介：按列表文件顺序合成视频（concat 方式，不重新编码）
     *
     * @param outPath  合成后的视频文件
     * @param listPath 待合成的文件列表，每行一个 file '路径'
     * @return ffmpeg 参数
     */
    public static String[] mergeVideo(String outPath, String listPath) {
        return new String[]{"-f", "concat", "-safe", "0", "-i", listPath, "-c", "copy", outPath};
    }
}
