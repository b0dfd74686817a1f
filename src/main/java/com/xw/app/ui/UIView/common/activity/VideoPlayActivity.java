/*
 * Plays one video in a player view. The intent supplies a key, a title and a flag saying whether
 * the key must first be exchanged for a play URL through the server. Both paths end in
 * setplayInfo, which starts playback, while any failure in the exchange shows a toast and closes
 * the activity. The lifecycle callbacks pause, resume and release the player.
 */
package com.xw.app.ui.UIView.common.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.VideoView;
import com.xw.app.R;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.http.Callback.MyAliHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class VideoPlayActivity extends BaseActivity {
    /**
     * Intent extra keys; the flag defaults to true, so a caller that omits it gets the URL lookup.
     */
    public static final String TYPE_KEY_NEED_CHAGNGE = "TYPE_KEY_NEED_CHAGNGE";
    public static final String TYPE_KEY = "TYPE_KEY";
    public static final String TYPE_Title = "TYPE_Title";

    /**
     * Holds the incoming key and is overwritten with the resolved URL after a successful lookup.
     */
    public String palykey;
    public String palytitle;

    @BindView(R.id.player)
    public VideoView playerView;
    @BindView(R.id.tv)
    public TextView tv;
    @Override
    public void initView() {
        // Without an intent there is nothing to play, so the activity closes.
        if (getIntent() != null) {
            boolean aBoolean = getIntent().getBooleanExtra(TYPE_KEY_NEED_CHAGNGE, true);
            palykey =getIntent().getStringExtra(TYPE_KEY);
            palytitle=getIntent().getStringExtra(TYPE_Title);
            showLog("text:"+palytitle);
            tv.setText(palytitle);
            if(aBoolean){
                getAliyunUrl(palykey);
            }else{
                setplayInfo(palykey);
            }
        }else{
            finish();
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_video_play;
    }

    /**
     * A 200 reply carries a JSON string in data whose "url" field becomes the source; optString
     * yields an empty string if that field is absent. Other codes show the server message and
     * close, and a request failure shows a message that the video is still being transcoded.
     */
    private void  getAliyunUrl(String key){
        HttpRequest.getInstance().getService().getAliyunPalyUrl(key).enqueue(new MyAliHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object data) {
                if(rusult.code==200){

                    try {
                        JSONObject jsonObject = new JSONObject(rusult.data);
                        palykey = jsonObject.optString("url");
                        setplayInfo(palykey);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtil.showLongToast("数据出错！");
                        finish();
                    }

                }else{
                    ToastUtil.showLongToast(rusult.message);
                    finish();
                }
            }

            @Override
            public void onFail(String ex, String errorMsg, Response response) {
                ToastUtil.showLongToast("视频转码中，请稍等");
                finish();
            }
        });

    }

    /**
     * The URL and controller are set before start; the controller shows the same title as the
     * header text.
     */
    private void setplayInfo(String palykey) {
        playerView.setUrl(palykey);
        StandardVideoController controller = new StandardVideoController(this);
        controller.setTitle(palytitle);
        playerView.setVideoController(controller);
        playerView.start();

    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    /**
     * The player gets the back press first, and the activity handles it only when the player does
     * not.
     */
    @Override
    public void onBackPressed() {
        if (!playerView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        playerView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        playerView.resume();
    }

    /**
     * Releases the player's resources when the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (playerView != null) {
            playerView.release();
        }
    }
}
