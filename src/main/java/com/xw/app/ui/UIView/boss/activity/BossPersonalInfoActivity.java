/*
 * Shows the signed-in boss's profile and lets each part be edited on its own. initTitleViewFinish
 * finds the views, makes this activity the click listener and loads the current values. Tapping a
 * row opens either the image chooser or a text dialog prefilled with the text on screen. Each
 * confirmed edit sends a one-key map to setBossInfo and updates the row only after a 200 code. A
 * picked avatar is first uploaded through AliYunOSSUtils, and its object name is then saved the
 * same way.
 */
package com.xw.app.ui.UIView.boss.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.BossBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.aliyun.AliYunOSSUtils;
import com.xw.app.model.businessModel.v1model.UserInfoModel;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.common.dialog.ChooseImgDialog;
import com.xw.app.ui.UIView.common.dialog.v3dialog.DialogSinleText;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.callback.UploadCallback;
import com.xw.app.utils.image.ImageChooseUtils;
import com.xw.app.utils.image.ImageShowUtils;

import java.util.HashMap;

/**
 * 老板个人资料: avatar, nickname, position and introduction, loaded from bossProject and each
 * saved on its own with boss/saveBoss. The caller always gets RESULT_OK back.
 */
public class BossPersonalInfoActivity extends BaseTitleActivity implements View.OnClickListener {

    public ImageView hreadicon;
    public TextView nicknameTv;
    public TextView rankTv;
    public TextView introductTv;
    /**
     * Created in initTitleViewFinish and used only for the avatar upload in onActivityResult.
     */
    public AliYunOSSUtils mAliYunOSSUtils;

    @Override
    public int setLayoutId() {
        return R.layout.activity_boss_personal_info;
    }

    @Override
    public void initTitleViewFinish(ImageView back, TextView title, LinearLayout rightlayout) {
        title.setText("个人资料");
        back.setOnClickListener(this);
        mAliYunOSSUtils = new AliYunOSSUtils(this);
        hreadicon = findViewById(R.id.hreadicon);
        nicknameTv = findViewById(R.id.nickname);
        rankTv = findViewById(R.id.rank);
        introductTv = findViewById(R.id.introduct);
        // The row containers take the clicks, not the text views, so a tap anywhere in a row opens
        // its editor.
        findViewById(R.id.hreadview).setOnClickListener(this);
        findViewById(R.id.nicknameview).setOnClickListener(this);
        findViewById(R.id.rankview).setOnClickListener(this);
        findViewById(R.id.introductview).setOnClickListener(this);
        getData();
    }

    private void getData() {
        // Without a logged-in user there is no uid to ask for, so the fields keep their layout
        // text.
        if (UserInfoModel.getInstance().userBean == null) {
            return;
        }
        HttpRequest.getInstance().getService().getBossNewProject(UserInfoModel.getInstance().userBean.uid).enqueue(new MyCustomCallback<BossBean>(this) {
            @Override
            public void onSuccessful(HttpRusult rusult, BossBean data) {
                // A null body leaves every field as it was.
                if (data != null) {
                    ImageShowUtils.getInstance().showCircleImage(BossPersonalInfoActivity.this, data.getCover_image(), hreadicon);
                    nicknameTv.setText(data.getNick_name());
                    rankTv.setText(data.getRank());
                    introductTv.setText(data.getIntroduct());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.hreadview:
                new ChooseImgDialog("请上传个人真实头像").show(getSupportFragmentManager(), "bossChoose");
                break;
            case R.id.nicknameview:
                // The number is the maximum passed to the dialog: 10 for nickname and position,
                // 200 for the introduction. The last string is the key sent to the server.
                editText("修改昵称", 10, nicknameTv, "nick_name");
                break;
            case R.id.rankview:
                editText("修改职位", 10, rankTv, "rank");
                break;
            case R.id.introductview:
                editText("修改个人简介", 200, introductTv, "introduct");
                break;
        }
    }

    private void editText(String title, int max, final TextView textView, final String key) {
        // The dialog starts from the row's current text; textView and key are final because the
        // anonymous callback captures them.
        new DialogSinleText().onShow(getSupportFragmentManager(), title, max, textView.getText().toString(), new DialogSinleText.OnInputFinish() {
            @Override
            public void onFiniInput(String text) {
                HashMap<String, String> params = new HashMap<>();
                // Exactly one key per request, for example {"rank": text} for the position row.
                params.put(key, text);
                saveInfo(params, textView, text);
            }
        });
    }

    /**
     * textView (null for the avatar) shows text once the server answers 200.
     */
    private void saveInfo(HashMap<String, String> params, final TextView textView, final String text) {
        HttpRequest.getInstance().getService().setBossInfo(params).enqueue(new MyHttpCallback() {
            @Override
            public void onSuccessful(HttpRusult rusult, Object data) {
                // Any other code shows the server's message and leaves the row unchanged, so the
                // screen does not show a value the server refused.
                if (rusult.code == 200) {
                    ToastUtil.showLongToast("修改成功!");
                    // Null for the avatar save, whose image is already shown before this request.
                    if (textView != null) {
                        textView.setText(text);
                    }
                } else {
                    ToastUtil.showLongToast(rusult.message);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful image pick is handled here; a cancelled pick or any other request code
        // goes only to super.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            final String path = ImageChooseUtils.getSingleImgPath(PictureSelector.obtainMultipleResult(data));
            // The loading indicator is dismissed in both upload callbacks, so it cannot stay up
            // after either outcome.
            showLoading();
            mAliYunOSSUtils.uploadFile("boss_cover", path, new UploadCallback() {
                @Override
                public void onError(final String msg) {
                    // The callback body is wrapped in runOnUiThread because it touches the loading
                    // view and toasts, which need the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                            ToastUtil.showLongToast("上传失败：" + msg);
                        }
                    });
                }

                @Override
                public void onFinish(String url, final String objName) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                            // The avatar shows the local file right away, before saveInfo has
                            // confirmed the change.
                            ImageShowUtils.getInstance().showCircleImage(BossPersonalInfoActivity.this, path, hreadicon);
                            HashMap<String, String> params = new HashMap<>();
                            // The server receives objName rather than url.
                            params.put("cover_image", objName);
                            saveInfo(params, null, null);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Both the toolbar back button and the system back key end here, so the result is set on
        // every exit through back.
        setResult(RESULT_OK);
        finish();
    }
}
