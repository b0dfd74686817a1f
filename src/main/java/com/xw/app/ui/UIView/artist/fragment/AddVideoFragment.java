/*
 * Lets the user pick one video and add a summary, turns the video into a GIF preview, uploads that
 * GIF, and hands the results to the shared UploadVideoControl instance. setLocalPath starts the
 * GIF conversion and registers the video file with UploadVideoControl. A successful conversion
 * shows the GIF and calls uploadSer, whose finish stores the object name in VideoImgPath. onCommit
 * uploads nothing itself: it passes the local GIF path, the uploaded name and the summary to
 * UploadVideoControl and closes the activity with RESULT_OK.
 */
package com.xw.app.ui.UIView.artist.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.model.businessModel.aliyun.AliYunOSSUtils;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIcontrol.actorControl.UploadVideoControl;
import com.xw.app.ui.myview.v2view.CornersGifView;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.callback.UploadCallback;
import com.xw.app.utils.image.ImageChooseUtils;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.image.gif.VideoAsGIFUitls;
import com.xw.app.utils.image.gif.gifmaker.GifMaker;
import com.xw.app.utils.otherutil.MyTextUtis;

public class AddVideoFragment extends BaseFragment {
    @BindView(R.id.input)
    public EditText input;
    @BindView(R.id.inputcount)
    public TextView inputcount;
    @BindView(R.id.addvideotopimg)
    public CornersGifView addvideotopimg;
    @BindView(R.id.addimgview)
    public ImageView addimgview;
    @BindView(R.id.delecteimg)
    public ImageView delecteimg;
    /**
     * Created in setViewData; this class uses it only for the GIF upload.
     */
    public AliYunOSSUtils mAliYunOSSUtils;
    /**
     * Chosen video path; onCommit will not finish while it is null or empty.
     */
    public String videoLocalPath;
    /**
     * Local GIF path, stored when its upload starts, so it is set even if that upload later fails.
     */
    public String loacalVideoImgPath;
    /**
     * The uploaded GIF's object name, set only when that upload finishes.
     */
    public String VideoImgPath;
    @Override
    public int setLayoutId() {
        return R.layout.addvideolayout;
    }

    @OnClick({R.id.addvideotopimg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addvideotopimg:
                /* 视频选择 */
                ImageChooseUtils.ImgeSigleVideo(getActivity(),true);
                break;


        }
    }

    /**
     * There is no busy flag here: a commit during conversion or upload still hands over the
     * current values and finishes the activity.
     */
    public void onCommit() {
        String summary=input.getText().toString();
        if (!MyTextUtis.isTextNotNull(videoLocalPath)) {
            ToastUtil.showLongToast("请添加视频");
            return;
        }

        UploadVideoControl.getInstance().setOtherPrams(loacalVideoImgPath,VideoImgPath,summary);
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }


    /**
     * The conversion is started first, then the path is stored here and in UploadVideoControl, so
     * the video counts as chosen even if conversion does not succeed.
     */
    public void setLocalPath(String path) {
        showLog("path:"+path);
        showVideoCover(path);
        setplayInfo(path);

    }
    private void setplayInfo(String path){
        this.videoLocalPath=path;
        UploadVideoControl.getInstance().addVedioFile(path);
    }

    @Override
    public void setViewData(View view) {
        mAliYunOSSUtils = new AliYunOSSUtils(getActivity());
        MyTextUtis.addTextChangedCountSize(input,50,inputcount);

        delecteimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three paths are cleared, so a new video must be picked before onCommit
                // passes its check.
                VideoImgPath=null;
                videoLocalPath=null;
                loacalVideoImgPath=null;
                addimgview.setVisibility(View.VISIBLE);
                delecteimg.setVisibility(View.GONE);
                addvideotopimg.setImageDrawable(null);

            }
        });
    }

    /**
     * type is the upload category; the GIF path is remembered before the upload so onCommit can
     * pass it whatever the upload's outcome.
     */
    public void uploadSer(final String filePath, String type) {
        loacalVideoImgPath=filePath;
       showLoading();
        mAliYunOSSUtils.uploadGifFile(type, filePath, new UploadCallback() {
            @Override
            public void onError(String msg) {
                showLog(msg);
                // On failure only the loading dialog is dismissed; VideoImgPath keeps its previous
                // value and no toast is shown.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                    }
                });
            }

            @Override
            public void onFinish(String fileUrl, final String objectName) {

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        // The object name, not the full URL, is what onCommit later passes on.
                        VideoImgPath=objectName;
                        ToastUtil.showLongToast("视频处理完成");
                    }
                });
            }
        });
    }


    private void showVideoCover(String path){
        ToastUtil.showLongToast("视频处理中");
        // The dialog shown here stays up until the empty-path branch below dismisses it, or, after
        // the upload starts, until its callbacks do.
        showLoading();
        new VideoAsGIFUitls(getActivity()).startAsGIF(path, new GifMaker.OnGifMakerListener() {
            @Override
            public void onMakeGifSucceed(String gifPath) {
                addimgview.setVisibility(View.GONE);
                delecteimg.setVisibility(View.VISIBLE);
                ImageShowUtils.getInstance().showRoundGIFImage(getContext(),gifPath,addvideotopimg);
                // A non-empty GIF path starts the upload under "work_video"; an empty one ends
                // loading with an error toast instead.
                if (MyTextUtis.isTextNotNull(gifPath)) {
                    uploadSer(gifPath,"work_video");
                } else {
                    dismissLoading();
                    ToastUtil.showLongToast("视频地址出错");
                }
            }
        });
    }


}
