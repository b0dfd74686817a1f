/*
 * Runs a banner that cycles through the cover images of a BannerItemBean list in one full-size
 * ImageView, cross-fading from each image to the next. setData shows the first image and, after
 * durationTime, calls setindex(1), which posts a message right away. The handler calls
 * setImageChange, which wraps the index and loads the image with Glide. The Glide callback calls
 * addnewImg, which cross-fades and posts the next index with a delay, so the loop continues until
 * the activity finishes. nowindex is shared by setindex and addnewImg. setData must run before any
 * switch because setImageChange reads mlist.
 */
package com.xw.app.ui.myview.v2view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.xw.app.bean.UIbean.v1bean.BannerItemBean;
import com.xw.app.utils.image.ImageShowUtils;

import java.util.List;

public class MultiImageGradientsLayout extends RelativeLayout {

    /**
     * Must be an Activity, because setImageChange casts it to check isFinishing.
     */
    public Context context;
    public Resources res;
    public List<BannerItemBean> mlist;//图片资源
    /**
     * The delay in milliseconds between switches, and also the delay before the first switch in
     * setData.
     */
    public long durationTime = 4000;
    //channgetype中使用的参数
    public int nowindex =1;//不可做为imgviewid
    public ImageView img1;

    public final int CHANGE_TYPE_MSG=1;//切换
    //动画改变图片 这里注意要和imageview的时长要一致
    public Handler myHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(msg.what==CHANGE_TYPE_MSG){
                // obj holds a boxed Integer set by addnewImg or setindex.
                int nowint = (int)msg.obj;
                setImageChange(nowint);
            }
        }
    };

    public MultiImageGradientsLayout(Context context) {
        this(context,null);
    }

    public MultiImageGradientsLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        createContentView();


    }
    //添加新的图片做渐变
    //第二个参数为渐变时的旧图片
    private void addnewImg(int index, Drawable oldDrawable,Drawable newDrawable){
        // Both images present: a 500ms cross-fade. Only the new one: it is set directly. A failed
        // load (new image null) leaves the current image in place.
        if(newDrawable!=null && oldDrawable!=null){//防止imageloder返回空
            TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{oldDrawable, newDrawable});
            img1.setImageDrawable(transitionDrawable);
            transitionDrawable.startTransition(500);
        }else if(newDrawable!=null){
            img1.setImageDrawable(newDrawable);
        }

        // The next index may go out of range. With 3 items, finalIndex 2 posts 3, which
        // setImageChange wraps to 0.
        nowindex =index;
        //循环发送消息，只能发送到这里，不能放在setImageChange，否则要用下面的首尾图片切换
        nowindex = nowindex +1;
        Message msg =new Message();
        msg.obj= nowindex;
        msg.what= CHANGE_TYPE_MSG;

        // The delay starts when the image arrives, so load time adds to the interval.
        myHandler.sendMessageDelayed(msg, durationTime);
    }

    //View
    private void createContentView(){
        img1 = new ImageView(context);//上一张图片
        img1.setScaleType(ImageView.ScaleType.FIT_XY);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        img1.setLayoutParams(layoutParams);
        addView(img1);
    }
    //channgetype
    //切换图片，主要实现滚动动画
    private void setImageChange(final int index){
        // Once the activity is finishing, no load is started and no further message is posted, so
        // the loop stops here.
        if(context!=null && !((Activity) context).isFinishing()){//这里防止奔溃
            int indextemp =index;
            // Only one step of wrapping happens: below 0 goes to the last item, past the end goes
            // to 0. With 3 items, index 5 becomes 0, not 2.
            if(index<0){//图片开始的index的逻辑判断
                indextemp=mlist.size()-1;
            }
            if(indextemp >mlist.size()-1){//判断末尾
                indextemp=0;
            }
            Drawable nowdrawble =img1.getDrawable();//之前的渐变图，如果使用local类型则需要重新获取
            Drawable olddrawable = nowdrawble;
            // After a cross-fade the view holds a TransitionDrawable. Taking its layer 1, the
            // image faded in, keeps the next transition from nesting the previous one.
            if(nowdrawble instanceof TransitionDrawable){
                olddrawable = ((TransitionDrawable) nowdrawble).getDrawable(1);
            }

            //实例化novoldimg，传递到回调的时候进行调用(否则会出现渐变由于是同一对象)
            try {
                // Final copies so the anonymous Glide target can capture them.
                final int finalIndex = indextemp;
                final Drawable finalOlddrawable = olddrawable;
                // A failed load reaches addnewImg with no new image, so the next switch is still scheduled.
                Glide.with(context)
                        .load(mlist.get(indextemp).cover_image_back)
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                addnewImg(finalIndex, finalOlddrawable,resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                addnewImg(finalIndex, finalOlddrawable, null);
                            }
                        });
            }catch (java.lang.RuntimeException e){
                e.printStackTrace();
            }

        }
    }

    //setdata
    public void setData(List<BannerItemBean> mList){

        // The list is stored as given. get(0) below needs at least one item.
        this.mlist=mList;
        res=context.getResources();

        ImageShowUtils.getInstance().showNoHoImage(context,mlist.get(0).cover_image_back ,img1);
        //延迟播放
        img1.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Starts at 1 because item 0 is already shown.
                setindex(1);
            }
        },durationTime);
    }


    //表示开始播放第几张
    public void setindex(int index){
        this.nowindex =index;
        // Dropping the pending switch keeps two timed chains from running.
        myHandler.removeMessages(CHANGE_TYPE_MSG);//新的消息，则之前的删除
        Message msg =new Message();
        msg.obj= nowindex;
        // Sent with no delay, so the requested image starts loading right away.
        msg.what= CHANGE_TYPE_MSG;myHandler.sendMessage(msg);
    }
}
