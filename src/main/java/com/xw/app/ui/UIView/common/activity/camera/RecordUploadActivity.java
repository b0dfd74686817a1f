/*
 * Uploads a recorded video and then a cover frame taken from it, and reports both to the server.
 * initView reads the file path and delivery id from the intent, builds the cover on a posted task
 * and starts the video upload 200 ms later. The uploader reports progress through onPrepross and
 * ends in onSucceed or onFailed. onSucceed stores the video id and uploads the cover through
 * uploadSer; when that finishes, commitVideo sends the delivery id, the cover URL and the video
 * id, then posts UploadAudtionVideoEvent and closes the page. The bar is held at 98 until the
 * cover upload finishes.
 */
package com.xw.app.ui.UIView.common.activity.camera;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.app.MyAppcation;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v3artist.UploadAudtionVideoEvent;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.aliyun.AiyunVideoUploadUtils;
import com.xw.app.model.businessModel.aliyun.AliYunOSSUtils;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseActivity;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogSingleBtnUtils;
import com.xw.app.ui.UIcontrol.camera.RecordConfig;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.callback.UploadCallback;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.image.gif.VideoAsGIFUitls;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 录制单独上传的页面
 */
public class RecordUploadActivity extends BaseActivity implements AiyunVideoUploadUtils.OnUploadCallBack {


    @BindView(R.id.videoimg)
    public RoundedImageView videoimg;
    @BindView(R.id.tip2_uploading)
    public TextView uploading_show;
    @BindView(R.id.seekbar)
    public AppCompatSeekBar mSeekbar;

    @BindView(R.id.cancel)
    public TextView cancelTv;
    @BindView(R.id.restart)
    public TextView restartTv;
    @BindView(R.id.progresstext)
    public TextView progresstextTv;

    /**
     * Intent extra key whose value is the local path of the recorded video file.
     */
    public static final String VIDEO_KEY = "VideoUrl";
    public String palyurl;
    public String videoimgUrl;
    public AliYunOSSUtils mAliYunOSSUtils;
    /**
     * Stays 0 when the starting intent carries no delivery_id extra.
     */
    public int delivery_id = 0;
    /**
     * Set in onSucceed and read by commitVideo, so it is only filled in after the video upload
     * succeeds.
     */
    public String videoId;

    public AiyunVideoUploadUtils mAiyunVideoUploadUtils;


    @Override
    public int setLayoutId() {
        return R.layout.activity_record_upload_layout;
    }

    @Override
    public void initView() {
        delivery_id = getIntent().getIntExtra("delivery_id", 0);
        palyurl = getIntent().getStringExtra(VIDEO_KEY);

        // The posted task takes the frame at position 0 as a PNG. Its path goes into videoimgUrl,
        // which is shown here, uploaded in onSucceed and deleted on cancel.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                videoimgUrl = new VideoAsGIFUitls(RecordUploadActivity.this).startAsPng(0, palyurl);
                ImageShowUtils.getInstance().showRoundImageview(RecordUploadActivity.this, videoimgUrl, videoimg);
            }
        });
        mAliYunOSSUtils = new AliYunOSSUtils(this);
        setSeekBar();
        addVedioFile(palyurl);
    }

    /**
     * 添加视频上传到阿里
     */
    private void  addVedioFile(String filepath){
        // The loading indicator stays up until the delayed start below runs.
        showLoading();
        mAiyunVideoUploadUtils = new AiyunVideoUploadUtils(MyAppcation.getInstance());
        mAiyunVideoUploadUtils.setOnUploadCallBack(this);
        mAiyunVideoUploadUtils.addVideoFIle( filepath,  UserInfoModel.getInstance().userBean.name, MyTextUtis.getuploadTime());
        // The start is posted through the seek bar, so it runs on the UI thread 200 ms after the
        // file is queued.
        mSeekbar.postDelayed(new Runnable() {
            @Override
            public void run() {
                mAiyunVideoUploadUtils.onStart();
                ToastUtil.showLongToast("开始上传");
                dismissLoading();
            }
        },200);

    }

    @Override
    public void onBackPressed() {
        // Back only shows a notice and never finishes the page; the cancel button is the way out.
        new V2DialogSingleBtnUtils().showDialog(this, "提示",
                "正在上传，请勿退出。", "知道了", null);
    }

    /**
     * 停止阿里云上传
     */
    @OnClick(R.id.cancel)
    public void onCancelUpload(){
        if(mAiyunVideoUploadUtils!=null){
            mAiyunVideoUploadUtils.onDestory();
        }

        // Deletes the generated cover image before leaving.
        RecordConfig.deleteFile(videoimgUrl);
        finish();
    }

    /**
     * 后期直接调用上传视频
     */
    private void commitVideo(String url){
        // The request sends three values: the delivery id from the intent, the cover's OSS URL and
        // the video id from the uploader.
        final Map<String, Object> map = new HashMap<>();
        map.put("delivery_id", delivery_id);
        map.put("video_image", url);
        map.put("video_id", videoId);
        HttpRequest.getInstance().getV3Serves().uploadAuditionVideo(map).enqueue(new MyCustomCallback<String>(RecordUploadActivity.this) {
            @Override
            public void onSuccessful(HttpRusult rusult, String bean) {
                ToastUtil.showLongToast("视频上传成功");
                EventBus.getDefault().post(new UploadAudtionVideoEvent());
                RecordUploadActivity.this.finish();
            }
        });
    }

    private void setSeekBar(){
        mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // The bar's progress is turned into a percentage for the label; with a max of 100,
                // progress 49 shows as 49%.
                int value = (int) ((float) progress / mSeekbar.getMax() * 100);
                progresstextTv.setText("已上传"+value+"%");
                int w1 = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h1 = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                // Measuring with UNSPECIFIED specs gives the label's natural width for its new
                // text.
                progresstextTv.measure(w1, h1);
                int tvWidth = progresstextTv.getMeasuredWidth();
                int w2 = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h2 = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                progresstextTv.measure(w2, h2);
                // The bar's width comes from its last measure or layout pass, not from a new
                // measurement.
                int seebarWidth = mSeekbar.getMeasuredWidth();

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) progresstextTv.getLayoutParams();
                // The margin works out to fraction × (bar width − label width), so the label's
                // left edge moves from 0 to the point where its right edge meets the bar's end.
                // For example, a 600 px bar, a 100 px label and half progress give 300 − 50 = 250.
                params.leftMargin = (int) (((double) progress/mSeekbar.getMax())*seebarWidth - ((double) tvWidth*progress/mSeekbar.getMax()));
                progresstextTv.setLayoutParams(params);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }
    //阿里云视频上传
    @Override
    public void onPrepross(long uploaded, long total) {
        // Casting to float first keeps the integer division from rounding to 0; 30 of 120 bytes
        // gives 25.
        int value = (int) ((float) uploaded / total * 100);
        // Holding the bar below 100 leaves the last step for the cover upload, which sets 100 in
        // onFinish.
        if (value > 98) {
            mSeekbar.setProgress(98);
        } else {

            mSeekbar.setProgress(value);
        }
    }

    @Override
    public void onSucceed(String videoId) {
        this.videoId = videoId;
        // The cover goes up under file type "work_video"; the video id must already be stored,
        // because commitVideo reads it later.
        uploadSer(videoimgUrl,"work_video");
    }

    @Override
    public void onFailed(String msg) {
        // The failure UI work is posted to the UI thread so that views are only touched there.
        runOnUiThread(new Runnable() {
            public void run() {
                dismissLoading();
                ToastUtil.showLongToast("视频上传失败，请取消后重试");
            }
        });
    }

    //url 上传封面图本地路径，fileType 上传属性
    public void uploadSer(String url, String fileType){
        mAliYunOSSUtils.uploadFile(fileType, url,new UploadCallback() {
            @Override
            public void onError(String msg) {
                showLog(msg);
                runOnUiThread(new Runnable() {
                    public void run() {
                        dismissLoading();
                        ToastUtil.showLongToast("封面上传失败，请取消后重试");
                    }
                });
            }
            @Override
            public void onFinish(String localPath, String ossUrl) {
                // commitVideo and the progress update run on the UI thread; setting 100 fires the
                // bar listener, so the label shows 100%.
                runOnUiThread(new Runnable() {

                    public void run() {
                        mSeekbar.setProgress(100);
                        commitVideo(ossUrl);
                    }
                });
            }
        });
    }
}
