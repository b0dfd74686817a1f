package com.xw.app.utils.image;

import android.app.Activity;
import android.text.TextUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.utils.otherutil.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片工具类
 */
public class ImageChooseUtils {


    /*以多图选模式打开相册*/
    public static void ImgeMoreChoose(Activity activity, int maxSize) {


        // If storage or camera permission is missing, a request is started and the gallery does
        // not open. The caller has to invoke this again after the grant.
        if (!checkPrimiss(activity)) {
            return;
        }

        // At most maxSize images can be picked. Crop is off here, so the 1:1 ratio and crop frame
        // settings have no effect. Images of 200 KB and above are compressed synchronously. All
        // four pickers return under request code 188, so the request code alone cannot tell them
        // apart.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())               //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(maxSize)                               // 最大图片选择数量
                .imageSpanCount(4)                                  // 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)               // 多选 or 单选  PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)                                  // 是否可预览图片
                .isCamera(true)                                      //是否展示拍照按钮
                .imageFormat(PictureMimeType.PNG)                    // 拍照保存图片格式后缀,默认jpeg
                .isZoomAnim(true)                                    // 图片列表点击 缩放效果 默认true
                .enableCrop(false)                                   // 是否裁剪
                .compress(true)                                      // 是否压缩
                .withAspectRatio(1, 1)                       // int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .freeStyleCropEnabled(false)                          // 是否显示拖动蒙层(裁剪框)
                .circleDimmedLayer(false)                            // 是否圆形裁剪
                .showCropFrame(true)                         // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .previewEggs(false)                                   // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(200)                           // 小于200kb的图片不压缩
                .synOrAsy(true)                                    // 同步true或异步false 压缩 默认同步
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .isDragFrame(true)
                .loadImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                .hideBottomControls(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    //以单图选模式打开相册
    public static void ImgeSigleChoose(Activity activity, boolean enableCrop) {

        // Same permission gate as the multi-select picker: nothing opens until both permissions
        // are granted.
        if (!checkPrimiss(activity)) {
            return;
        }

        // enableCrop switches cropping, not compression. Compression is always on here. When
        // cropping is on, the crop is fixed at 1:1 with no rotation and no free-style frame.
        // Camera shots are saved as PNG.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())               //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageSpanCount(4)                                  // 每行显示个数
                .selectionMode(PictureConfig.SINGLE)               // 多选 or 单选  PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)                                  // 是否可预览图片
                .isCamera(true)                                      //是否展示拍照按钮
                .imageFormat(PictureMimeType.PNG)                    // 拍照保存图片格式后缀,默认jpeg
                .isZoomAnim(true)                                    // 图片列表点击 缩放效果 默认true
                .enableCrop(enableCrop)                                   // 是否裁剪
                .compress(true)                                      // 是否压缩
                .withAspectRatio(1, 1)                       // int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .freeStyleCropEnabled(false)                          // 是否显示拖动蒙层(裁剪框)
                .circleDimmedLayer(false)                            // 是否圆形裁剪
                .showCropFrame(true)                          // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .previewEggs(false)                                   // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(200)                           // 小于200kb的图片不压缩
                .synOrAsy(true)                                    // 同步true或异步false 压缩 默认同步
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .isDragFrame(true)
                .loadImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                .hideBottomControls(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    //以音频模式打开相册
    public static void ImgeSigleAudio(Activity activity, boolean enableCrop) {

        // Same permission gate, so the camera permission is also needed to pick audio.
        if (!checkPrimiss(activity)) {
            return;
        }

        // This opens the audio list despite the method name. enableCrop again switches cropping,
        // and compression is off. Camera output goes under "/CustomPath".
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAudio())               //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageSpanCount(4)                                  // 每行显示个数
                .selectionMode(PictureConfig.SINGLE)               // 多选 or 单选  PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)                                  // 是否可预览图片
                .isCamera(true)                                     //是否展示拍照按钮
                .imageFormat(PictureMimeType.PNG)                    // 拍照保存图片格式后缀,默认jpeg
                .isZoomAnim(true)                                    // 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)                                // glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .setOutputCameraPath("/CustomPath")                  // 自定义拍照保存路径,可不填
                .enableCrop(enableCrop)                                   // 是否裁剪
                .compress(false)                                      // 是否压缩
                .withAspectRatio(1, 1)                       // int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .freeStyleCropEnabled(true)                          // 是否显示拖动蒙层(裁剪框)
                .circleDimmedLayer(false)                            // 是否圆形裁剪
                .showCropFrame(true)                         // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .previewEggs(true)                                   // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(200)                           // 小于200kb的图片不压缩
                .synOrAsy(true)                                    // 同步true或异步false 压缩 默认同步
                .rotateEnabled(false)                            //裁剪是否可旋转图片
                .freeStyleCropEnabled(true)
                .scaleEnabled(true)
                .isDragFrame(false)
                .loadImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    //以视频模式打开相册
    public static void ImgeSigleVideo(Activity activity, boolean enableCrop) {

        // Same permission gate as the other pickers.
        if (!checkPrimiss(activity)) {
            return;
        }

        // Limits are a file size of 200 (MB per the inline note) and 900 seconds, which is 15
        // minutes. enableCrop switches cropping, and compression is off.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())               //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageSpanCount(4)                                  // 每行显示个数
                .selectionMode(PictureConfig.SINGLE)               // 多选 or 单选  PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)                                  // 是否可预览图片
                .isCamera(true)                                     //是否展示拍照按钮
                .isZoomAnim(true)                                    // 图片列表点击 缩放效果 默认true
                .enableCrop(enableCrop)                                   // 是否裁剪
                .compress(false)                                      // 是否压缩
                .synOrAsy(true)                                    // 同步true或异步false 压缩 默认同步
                .queryMaxFileSize(200)//视频最大200M
                .videoMaxSecond(900)//15分钟
                .loadImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * Both WRITE_EXTERNAL_STORAGE and CAMERA must be granted. If either is missing, both are
     * requested with code 103 and false is returned.
     */
    public static boolean checkPrimiss(Activity activity) {
        /*判断是否授权,如果未授，则进行授权*/
        if (!AppUtils.judgeMorePermission(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"})) {
            // The activity must be a BaseActivity on this path, or the cast throws
            // ClassCastException.
            AppUtils.requestMorePermission((BaseActivity) activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 103);
            return false;
        }
        return true;
    }


    /*返回多选的图片结果*/
    public static List<String> getMoreImgPath(List<LocalMedia> medias) {

        // Null or empty input returns null rather than an empty list, so callers must null-check.
        if (medias != null && medias.size() > 0) {
            List<String> imagesPath = new ArrayList<>();
            for (int i = 0; i < medias.size(); i++) {
                LocalMedia media = medias.get(i);
                // Path priority: the Android Q copy path if it is non-empty, then the compressed
                // path, then the cut path, then the original path. For example, a cropped and
                // compressed image yields its compressed path.
                imagesPath.add(TextUtils.isEmpty(media.getAndroidQToPath()) ? (media.isCompressed() ? (media.getCompressPath()) : (media.isCut() ? (media.getCutPath()) : (media.getPath()))) : media.getAndroidQToPath());
            }
            return imagesPath;
        }
        return null;
    }


    /*返回单选的图片结果*/
    public static String getSingleImgPath(List<LocalMedia> medias) {

        // Null or empty input returns null. Only the first entry is used.
        if (medias != null && medias.size() > 0) {
            LocalMedia media = medias.get(0);
            // Same path priority as the multi-select result: Android Q copy path, then compressed,
            // then cut, then original.
            return TextUtils.isEmpty(media.getAndroidQToPath()) ? (media.isCompressed() ? (media.getCompressPath()) : (media.isCut() ? (media.getCutPath()) : media.getPath())) : media.getAndroidQToPath();
        }
        return null;
    }
}
