/*
 * Lets an actor replace their cover image and stage name after a violation. Tapping the avatar
 * opens a single-image chooser. The picked file is uploaded through AliYunOSSUtils, and the
 * returned object name is kept in singleIconImgpath while the local file is shown as a preview.
 * The submit button requires both an uploaded image and a name, then sends them to
 * miniCertificationActor. After a successful submit the user info is reloaded, posted on EventBus,
 * and the screen closes.
 */
package com.xw.app.ui.UIView.artist.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.xw.app.R;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.otherV1bean.UserBean;
import com.xw.app.model.businessModel.aliyun.AliYunOSSUtils;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.callback.OnUserInfoCallbcak;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIcontrol.status.StringStatusUtils;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.callback.UploadCallback;
import com.xw.app.utils.image.ImageChooseUtils;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @Detail 演员违规修改
 */
public class ActorViolationsActivity extends BaseTitleActivity {
    @BindView(R.id.heardicon)
    public CircleImageView singrtHeardicon;
    @BindView(R.id.input_name)
    public EditText artistName;
    public AliYunOSSUtils mAliYunOSSUtils;
    /**
     * Server object name of the uploaded image, set only after a successful upload; commitBtn
     * checks it with MyTextUtis.isTextNotNull before sending.
     */
    public String singleIconImgpath;

    @Override
    public int setLayoutId() {
        return R.layout.activity_actor_violations;
    }

    @Override
    public void initTitleViewFinish(ImageView leftImg, TextView titleTxt, LinearLayout RightView) {
        titleTxt.setText("违规修改");
        // A single uploader is created here and reused for every upload from this screen.
        mAliYunOSSUtils = new AliYunOSSUtils(this);
    }

    @OnClick(R.id.heardicon)
    public void uploadHreadicon(View v) {
        ImageChooseUtils.ImgeSigleChoose(this, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        showLog("requestCode111:" + requestCode + ",resultCode" + resultCode);
        // Only successful results are handled, and of those only the picture chooser's request
        // code; anything else, including a cancelled pick, is ignored.
        switch (resultCode) {
            case RESULT_OK:
                //图片、视频、音频选择结果回调
                List<LocalMedia> selectList = null;
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        selectList = PictureSelector.obtainMultipleResult(data);
                        // The single chosen path goes straight to upload, with no separate confirm
                        // step.
                        imgeFix(ImageChooseUtils.getSingleImgPath(selectList));
                        break;
                }
                break;
        }
    }

    public void imgeFix(String mPath) {
        showLog("imgeFix:" + mPath);
        // actor_cover is passed to the uploader as the upload type.
        uploadSer(mPath, "actor_cover");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only request code 100, and only on Android 6.0 or later, where permissions are
        // granted at runtime.
        if (requestCode == 100 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (grantResults.length > 0) {
                boolean anyGranted = false;
                for (int i = 0; i < grantResults.length; i++) {
                    switch (grantResults[i]) {
                        case PackageManager.PERMISSION_GRANTED://选择了允许
                            anyGranted = true;
                            break;
                        case PackageManager.PERMISSION_DENIED://选择了禁止
                            showLog(permissions[i] + "权限获取失败");
                            break;
                        default:
                            break;
                    }
                }
                // One granted permission is enough to reopen the chooser; with two permissions
                // requested and one denied, the denial is logged and the chooser still opens.
                if (anyGranted) {
                    ImageChooseUtils.ImgeSigleChoose(ActorViolationsActivity.this, true);
                }
            }
        }
    }

    /**
     * 上传图片服务器
     */
    public void uploadSer(final String filePath, final String type) {
        // The loading dialog shown here is dismissed on both the error path and the success path.
        showLoading();
        mAliYunOSSUtils.uploadFile(type, filePath, new UploadCallback() {
            @Override
            public void onError(final String mess) {
                // Dialog, toast and image updates go through runOnUiThread, so they run on the
                // main thread whatever thread delivers the upload callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        ToastUtil.showLongToast("上传失败：" + mess);
                    }
                });

                showLog(mess);
            }

            @Override
            public void onFinish(final String mPath, final String objectName) {
                showLog(mPath);
                showLog(objectName);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        // Passes the server object name as the value to submit and the local file
                        // path as the preview source.
                        imgeSetPath(objectName, filePath);
                    }
                });
            }
        });
    }


    /**
     * path is stored for submission, while mUrl, the local file, is what gets loaded into the
     * avatar view.
     */
    private void imgeSetPath(String path, String mUrl) {
        showLog(mUrl);
        singleIconImgpath = path;
        ImageShowUtils.getInstance().showNormalImage(this, mUrl, singrtHeardicon);
    }

    @OnClick(R.id.btn)
    public void commitBtn(View v) {
        // The image is checked before the name, so when both are missing only the image toast
        // appears.
        if (!MyTextUtis.isTextNotNull(singleIconImgpath)) {
            ToastUtil.showShortToast("请先上传图片");
            return;
        }
        String name = artistName.getText().toString();
        if (!MyTextUtis.isTextNotNull(name)) {
            ToastUtil.showShortToast("请填写你的艺名");
            return;
        }
        startCommit(singleIconImgpath,name);
    }
    /**
     * Sends the uploaded object name as cover_image and the entered name as nick_name.
     */
    private void startCommit(String cer_icon,String name) {
        Map<String, String> map = new HashMap<>();
        map.put("cover_image", cer_icon);
        map.put("nick_name",name);
        HttpRequest.getInstance().getService().miniCertificationActor(map).enqueue(new MyCustomCallback<String>(this) {
            @Override
            public void onSuccessful(HttpRusult result, String body) {
                // User info is reloaded only after the server accepts the change.
                updaterUserinfo();
            }
        });
    }
    private void updaterUserinfo() {
        // Identity 1 is requested for a non-boss account and 2 for a boss account.
        int identy = !StringStatusUtils.isBoss() ? 1 : 2;
        UserInfoModel.getInstance().getSerUserInfo(identy, new OnUserInfoCallbcak() {
            @Override
            public void onFinish(UserBean mUserInfoBean) {
                // The fresh UserBean is posted on the default EventBus before this screen
                // finishes, so registered subscribers receive the updated profile.
                EventBus.getDefault().post(mUserInfoBean);
                ToastUtil.showShortToast("提交成功");
                finish();
            }
        });
    }
}
