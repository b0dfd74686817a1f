/*
 * Starts Glide loads of a model of type T into image views, each method with its own options:
 * default images, sizing, rounding, circle crop, blur, GIF playback or a custom target. Most
 * bitmap loaders use the same mipmap as placeholder, error and fallback image. Callers use one
 * shared instance from getInstance. The chat helpers take the bracketed name out of a chat message
 * and add a size suffix to web addresses. loadOneTimeGif reads frame delays through reflection
 * into Glide's GIF classes, plays the GIF once and calls a listener after the summed delay.
 */
package com.xw.app.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.R;
import com.xw.app.ui.myview.v2view.CornersGifView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImageShowUtils<T> {
    /**
     * Query suffixes that getSerChatImageReadlyUrl appends to web chat image URLs: the small one
     * when isBigImg is false, the big one otherwise.
     */
    public static final String SHOW_SER_SMALL_IMG = "?x-oss-process=style/160";
    public static final String SHOW_SER_BIG_IMG = "?x-oss-process=style/750";
    /**
     * The shared instance is raw-typed, so calls through it accept any model type without generic
     * checks.
     */
    public static ImageShowUtils imageShowUtils = new ImageShowUtils();

    public static ImageShowUtils getInstance() {
        return imageShowUtils;
    }

    /**
     * Returns the text inside the first square-bracket pair, matched non-greedily: "a[x.png]b[y]"
     * gives "x.png", "[]" gives "". Text without brackets comes back unchanged.
     */
    public String getFormatChatImg(String chatImg) {
        Pattern pattern = Pattern.compile("\\[(.*?)\\]");
        Matcher m = pattern.matcher(chatImg);
        String name = chatImg;
        if (m.find()) {
            name = m.group(1);
        }
        return name;
    }

    public String getSerChatImageReadlyUrl(String chatImg, boolean isBigImg) {
        String chatImgreadly = getFormatChatImg(chatImg);
        if (chatImgreadly.indexOf("http") >= 0 || chatImgreadly.indexOf("https") >= 0) {
            if (isBigImg) {
                chatImgreadly += SHOW_SER_BIG_IMG;
            } else {
                chatImgreadly += SHOW_SER_SMALL_IMG;
            }
        }
        return chatImgreadly;
    }

    /**
     * Called once, after the single loop started by loadOneTimeGif should have finished.
     */
    public interface GifListener {
        void gifPlayComplete();
    }

    public void loadOneTimeGif(Context context, T model, final ImageView imageView, final GifListener gifListener) {
        Glide.with(context).asGif().load(model).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide handle the failure as usual; the listener is
                        // never called when loading fails.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // 下面获取GIF时长并进行延时处理，以保证GIF播放完后再通知，进行关闭等操作
                        try {//一顿反射得到时长，根据GIF的帧数和时长得到总时长
                            // Walks GifDrawable.state to GifState.frameLoader to
                            // GifFrameLoader.gifDecoder, then calls GifDecoder.getDelay(int) once
                            // per frame. If any of these names is missing, the exception is only
                            // printed and gifPlayComplete never fires.
                            Field state = GifDrawable.class.getDeclaredField("state");
                            state.setAccessible(true);
                            Field frameLoader = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState").getDeclaredField("frameLoader");
                            frameLoader.setAccessible(true);
                            Field gifDecoder = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader").getDeclaredField("gifDecoder");
                            gifDecoder.setAccessible(true);
                            Class gifDecoderClass = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");
                            Object gifDecoderObj = gifDecoder.get(frameLoader.get(state.get(resource)));
                            Method getDelay = gifDecoderClass.getDeclaredMethod("getDelay", int.class);
                            getDelay.setAccessible(true);
                            // 个人觉得GIF循环1次，时长为【GIF图的帧数*单独帧率之和】较为合适
                            resource.setLoopCount(1);// GIF循环次数
                            int frameCount = resource.getFrameCount();
                            int totalDuration = 0;
                            // Three frames with delays of 100, 100 and 50 give 250, the delay in
                            // milliseconds passed to postDelayed.
                            for (int i = 0; i < frameCount; i++) {
                                int delay = (int) getDelay.invoke(gifDecoderObj, i);
                                totalDuration += delay;
                            }
                            imageView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (gifListener != null)
                                        gifListener.gifPlayComplete();
                                }
                            }, totalDuration);

                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                        // Returning false lets Glide still put the GIF into imageView itself.
                        return false;
                    }
                })

                .into(imageView);
    }

    public void showAllImage(Context context, T model, ImageView imageView) {
        // fitCenter scales the whole image to fit inside the view, where showNormalImage leaves
        // the transformation to Glide's default for the view.
        Glide.with(context).asBitmap().format(DecodeFormat.PREFER_ARGB_8888).load(model).fitCenter().error(R.mipmap.img_loading_defult).placeholder(R.mipmap.img_loading_defult).fallback(R.mipmap.img_loading_defult).into(imageView);
    }


    public void showNormalImage(Context context, T model, ImageView imageView) {
        Glide.with(context).asBitmap().format(DecodeFormat.PREFER_ARGB_8888).load(model).error(R.mipmap.img_loading_defult).placeholder(R.mipmap.img_loading_defult).fallback(R.mipmap.img_loading_defult).into(imageView);
    }

    public void showSmallImage(Context context, T model, ImageView imageView) {
        // Decodes at a 40×40 pixel target whatever the view's size.
        Glide.with(context).asBitmap().format(DecodeFormat.PREFER_ARGB_8888).load(model).override(40, 40).error(R.mipmap.img_loading_defult).placeholder(R.mipmap.img_loading_defult).fallback(R.mipmap.img_loading_defult).into(imageView);
    }

    public void showRoundImage(Context context, T model, int radius, ImageView imageView) {
        // The RoundedCorners radius is in pixels of the decoded bitmap.
        Glide.with(context).asBitmap().format(DecodeFormat.PREFER_ARGB_8888).load(model).error(R.mipmap.img_loading_defult).placeholder(R.mipmap.img_loading_defult).fallback(R.mipmap.img_loading_defult).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).into(imageView);
    }

    public void showRoundImageview(Context context, T model, RoundedImageView imageView) {
        // The same request as showNormalImage; RoundedImageView rounds the result itself.
        Glide.with(context).asBitmap().format(DecodeFormat.PREFER_ARGB_8888).load(model).error(R.mipmap.img_loading_defult).placeholder(R.mipmap.img_loading_defult).fallback(R.mipmap.img_loading_defult).into(imageView);
    }

    public void showRoundImageviewList(final Context context, final T url, final RoundedImageView imageView) {
        // Posting defers the work until after layout, so getMeasuredWidth reports the real width
        // rather than 0.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                int width = imageView.getMeasuredWidth();
                Glide.with(context).asBitmap().load(url)
                        .error(R.mipmap.img_loading_defult).placeholder(R.mipmap.img_loading_defult)
                        .fallback(R.mipmap.img_loading_defult)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // Keeps the aspect ratio at the view's width: a view 300 wide and
                                // a 600×400 bitmap give 300*400/600 = 200. Integer division
                                // truncates, and a width of 0 gives a height of 0.
                                int newHeight = width * resource.getHeight() / resource.getWidth();
                                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                                layoutParams.height = newHeight;
                                imageView.setLayoutParams(layoutParams);
                                imageView.setImageBitmap(resource);
                            }
                        });
            }
        });
    }

    public void showCircleImage(Context context, T model, ImageView imageView) {
        // circleCropTransform crops the bitmap to a circle before it reaches the view.
        Glide.with(context).asBitmap().format(DecodeFormat.PREFER_ARGB_8888).load(model).error(R.mipmap.img_loading_defult).placeholder(R.mipmap.img_loading_defult).fallback(R.mipmap.img_loading_defult).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public void showNormalNoDefutImage(Context context, T model, ImageView imageView) {
        // No placeholder, error or fallback is set, so no default mipmap is shown. showNoHoImage
        // below builds the same request.
        Glide.with(context).asBitmap().format(DecodeFormat.PREFER_ARGB_8888).load(model).into(imageView);
    }

    public void showNoHoImage(Context context, T model, ImageView imageView) {
        Glide.with(context).asBitmap().format(DecodeFormat.PREFER_ARGB_8888).load(model).into(imageView);
    }

    /**
     * The current bitmap is cleared first so an old image is not shown while loading. Each call
     * uses a target tied to the view, so an earlier load into the same view is cancelled.
     */
    public void showNoHolderImage(Context context, T model, final ImageView imageView) {
        imageView.refreshDrawableState();
        imageView.setImageBitmap(null);
        Glide.with(context)
                .load(model)
                .override(Target.SIZE_ORIGINAL)
                .into(new DrawableImageViewTarget(imageView));
    }

    public void showBitMapImage(Context context, T model, final ImageView imageView) {
        // A new CustomTarget is not tied to the view, so a later load into the same view does not
        // cancel this one; whichever finishes last is shown.
        Glide.with(context)
                .asBitmap()
                .load(model)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        imageView.setImageBitmap(resource);
                    }
                });
    }

    public void showGIFImage(Context context, T model, final ImageView imageView) {
        Glide.with(context).asGif().load(model)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    public void showRoundGIFImage(Context context, T model, final CornersGifView imageView) {
        // Without asGif, Glide decodes either an animated or a still drawable depending on the
        // data.
        Glide.with(context).load(model)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    public void showBlurImage(Context context, T model, ImageView imageView) {
        Glide.with(context).asBitmap().format(DecodeFormat.PREFER_ARGB_8888).load(model)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new GlideBlurTransformation(context))))
                .error(R.mipmap.img_loading_defult)
                .placeholder(R.mipmap.img_loading_defult)
                .fallback(R.mipmap.img_loading_defult).into(imageView);
    }

    public void showOldChangeImage(Context context, T model, ImageView imageView) {
        // The copy of the current image serves as placeholder, error and fallback, so the old
        // picture stays until the new one arrives. The view's own bitmap may belong to an earlier
        // Glide request, which is cleared when this one starts.
        Drawable old = copyDrawable(context, imageView.getDrawable());
        Glide.with(context).asBitmap().format(DecodeFormat.PREFER_ARGB_8888).load(model).error(old).placeholder(old).fallback(old).into(imageView);
    }

    /**
     * Copies only BitmapDrawables that hold a bitmap, using ARGB_8888 when the bitmap has no
     * config. Any other drawable, including null, is returned as it is and stays shared.
     */
    private Drawable copyDrawable(Context context, Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
            return new BitmapDrawable(context.getResources(), bitmap.copy(config, false));
        }
        return drawable;
    }

}
