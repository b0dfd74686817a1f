/*
 * Collects one picture and a short summary, uploads the picture through AliYunOSSUtils, then sends
 * a new-work request naming the uploaded object. Tapping the picture opens the image chooser, and
 * setLocalPath shows a chosen path. onCommit checks the path, copies the summary and sets
 * isClickUpload, which blocks further commits until the upload fails or the work request answers.
 * The upload callback moves to the UI thread before sendCommitAddImage, and that request closes
 * the host activity only when the reply code is 200.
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
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.aliyun.AliYunOSSUtils;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.callback.UploadCallback;
import com.xw.app.utils.image.ImageChooseUtils;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.HashMap;

import retrofit2.Response;

public class AddImageFragment extends BaseFragment {
    @BindView(R.id.input)
    public EditText input;
    @BindView(R.id.inputcount)
    public TextView inputcount;
    @BindView(R.id.addimg)
    public ImageView addimg;
    @BindView(R.id.addimgview)
    public ImageView addimgview;
    @BindView(R.id.delecteimg)
    public ImageView delecteimg;
    /**
     * Created in setViewData from the host activity; uploadSer calls it, so uploads must come
     * after view setup.
     */
    public AliYunOSSUtils mAliYunOSSUtils;
    /**
     * Path of the chosen picture; while it is null or empty onCommit refuses to upload, and the
     * delete button sets it back to null.
     */
    public String localpath;
    /**
     * Copy of the input text taken at commit time and read later by the upload callback, so edits
     * typed during the upload are not sent.
     */
    public String summary;
    /**
     * True from a commit until the upload fails or the work request answers; while true, onCommit
     * only shows a wait toast.
     */
    public boolean isClickUpload=false;
    @Override
    public int setLayoutId() {
        return R.layout.addimglayout;
    }

    @OnClick({R.id.addimg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addimg:
                /* 图片选择 */
                ImageChooseUtils.ImgeSigleChoose(getActivity(),false);
                break;


        }
    }

    /**
     * The busy check runs before the path check, so a second tap during an upload never starts
     * another one, and the flag is set only after the path passes, so a missing picture leaves it
     * false.
     */
    public void onCommit() {
        if (isClickUpload) {
            ToastUtil.showShortToast("上传中，请稍后");
            return;
        }
        String summary=input.getText().toString();
        if (!MyTextUtis.isTextNotNull(localpath)) {
            ToastUtil.showLongToast("请添加图片");
            return;
        }
        this.summary=summary;
        isClickUpload=true;
        uploadSer(localpath,"work_img");
    }


    /**
     * The picture is loaded into addimg itself, so the add button also serves as the preview while
     * the placeholder is hidden and the delete button shown.
     */
    public void setLocalPath(String path) {
        this.localpath=path;
        addimgview.setVisibility(View.GONE);
        delecteimg.setVisibility(View.VISIBLE);
        /* 展示显示 */
        ImageShowUtils.getInstance().showNormalImage(getActivity(),localpath,addimg);
    }

    @Override
    public void setViewData(View view) {
        mAliYunOSSUtils = new AliYunOSSUtils(getActivity());
        MyTextUtis.addTextChangedCountSize(input,50,inputcount);
        // Reset on every view setup, so a rebuilt view starts ready to commit.
        isClickUpload=false;
        delecteimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the path cleared, the next onCommit asks for a picture again; the preview
                // is wiped and the placeholder comes back.
                localpath=null;
                addimgview.setVisibility(View.VISIBLE);
                delecteimg.setVisibility(View.GONE);
                addimg.setImageDrawable(null);

            }
        });
    }

    /**
     * filePath is the local file and type the upload category handed to AliYunOSSUtils; the
     * loading dialog shown here stays up until one of the callbacks dismisses it.
     */
    public void uploadSer(final String filePath,String type) {
        showLoading();
        mAliYunOSSUtils.uploadFile(type, filePath, new UploadCallback() {
            @Override
            public void onError(final String msg) {
                // UI work and the flag reset run inside runOnUiThread; clearing the flag lets the
                // user commit again after a failed upload.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        showLog(msg);
                        ToastUtil.showLongToast("上传失败："+msg);
                        isClickUpload=false;
                    }
                });
            }

            @Override
            public void onFinish(String fileUrl, final String objectName) {
                showLog(fileUrl);
                showLog(objectName);
                // The loading dialog and the work request are started from the UI thread, after
                // the uploaded object name is known.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        sendCommitAddImage(summary,objectName);

                    }
                });
            }
        });
    }




    // 发送数据到服务器
    private void  sendCommitAddImage(String summary,String cover_image) {
        // cover_image carries the OSS object name from the upload rather than its URL, and
        // works_type is always sent as "1".
        showLoading();
        HashMap<String,String> map=new HashMap<>();
        map.put("cover_image",cover_image);
        map.put("works_type","1");
        map.put("summary",summary);
        HttpRequest.getInstance().getService().newResumeWorks(map).enqueue(new MyHttpCallback() {
            @Override
            public void onFail(String errorCode, String errorMessage,Response response) {
                dismissLoading();
                // Either answer clears the busy flag, so a failed request can be retried with the
                // same picture.
                isClickUpload=false;

            }
            @Override
            public void onSuccessful(HttpRusult result, Object response) {
                dismissLoading();
                isClickUpload=false;
                // A reply can arrive as a success and still carry another code: only 200 sets
                // RESULT_OK and finishes the activity, any other code shows the server message and
                // keeps the form.
                if (result.code == 200) {
                    ToastUtil.showLongToast("添加成功");
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();

                } else {
                    ToastUtil.showLongToast(result.message);
                }
            }
        });
    }
}
