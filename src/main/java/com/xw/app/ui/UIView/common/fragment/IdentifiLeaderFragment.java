/*
 * Collects a leader's real name, ID number and nickname, plus a rank in sub-company mode, and
 * submits them for certification. The avatar is chosen through ImageChooseUtils, and the local
 * path must then be passed to imgeFix. uploadSer sends that file to Aliyun OSS and stores the
 * returned object name in leaderIconImgpath. onCommitInfo validates the form, builds a parameter
 * map and posts it to one of two endpoints, chosen by isSubCompany. On success it sets the
 * verification flag in SPUtils, finishes every tracked activity and restarts MainActivity in a
 * fresh task.
 */
package com.xw.app.ui.UIView.common.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.otherV1bean.UserRealBean;
import com.xw.app.model.businessModel.aliyun.AliYunOSSUtils;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.MainActivity;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIcontrol.EditTextControl;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.callback.UploadCallback;
import com.xw.app.utils.image.ImageChooseUtils;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.AppManageUtils;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.SPUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * @description 领航/领队
 */
public class IdentifiLeaderFragment extends BaseFragment {

    /**
     * These public views are assigned by IdentifiLeaderFragment_ViewBinding when the layout is
     * bound and set back to null on unbind, so they are only usable between those points.
     */
    @BindView(R.id.phone)
    public TextView phoneTv;
    @BindView(R.id.heardicon)
    public CircleImageView singrtHeardicon;
    @BindView(R.id.input_name)
    public EditText iputRealName;
    @BindView(R.id.input_card)
    public EditText input_card;
    @BindView(R.id.input_nickname)
    public EditText input_nickname;
    @BindView(R.id.input_rank)
    public EditText input_rank;
    @BindView(R.id.subtip1)
    public TextView subtip1;
    @BindView(R.id.subtipline)
    public View subtipline;
    /**
     * Created in setViewData; uploadSer dereferences it, so an upload before the view is set up
     * would fail.
     */
    public AliYunOSSUtils mAliYunOSSUtils;
    /**
     * Decides whether the rank row is shown, whether rank is sent, and which certification
     * endpoint onCommitInfo calls.
     */
    public boolean isSubCompany = false;
    /**
     * Holds the OSS object name from the last successful avatar upload, not the local file path.
     * It stays null until then, and onCommitInfo refuses to submit while it is empty.
     */
    public String leaderIconImgpath;

    /**
     * Writes the flag to the argument bundle as well as the field, because onCreate reads it back
     * from there.
     */
    public IdentifiLeaderFragment(boolean isSubCompany) {
        this.isSubCompany = isSubCompany;
        Bundle args = new Bundle();
        args.putBoolean("isSubCompany", isSubCompany);
        setArguments(args);
    }
    /**
     * With this constructor isSubCompany stays false unless the arguments bundle already carries
     * the key.
     */
    public IdentifiLeaderFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system rebuilds after a rotation or restore has only its arguments.
        if (getArguments() != null) {
            isSubCompany = getArguments().getBoolean("isSubCompany");
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.leaderidenif_layout;
    }
    @Override
    public void setViewData(View view) {
        // The ID field gets 18 here, the same exact length that onCommitInfo requires; the three
        // text fields get 20.
        EditTextControl.addTextChangedCountSize(iputRealName, 20, null);
        EditTextControl.addTextChangedCountSize(input_nickname, 20, null);
        EditTextControl.addTextChangedCountSize(input_rank, 20, null);
        EditTextControl.addTextChangedCountSize(input_card, 18, null);
        mAliYunOSSUtils = new AliYunOSSUtils(getContext());
        // SPUtils.get returns an object, so + "" turns it into the string that fix4Phone takes;
        // when no phone is stored, the default gives an empty string.
        phoneTv.setText(MyTextUtis.fix4Phone(SPUtils.get("USER_PHONE", "") + ""));
        // In personal mode the rank label, input and divider are hidden, and onCommitInfo never
        // reads rank on that path.
        if ( ! isSubCompany){
            subtip1.setVisibility(View.GONE);
            input_rank.setVisibility(View.GONE);
            subtipline.setVisibility(View.GONE);
        }
    }

    /**
     * Prefills from an existing record, which must be non-null. A field that already has a value
     * is disabled so it cannot be changed, while empty fields stay editable.
     */
    public void setData(UserRealBean bean) {
        iputRealName.setText(bean.real_name);
        input_card.setText(bean.identity_number);
        if (MyTextUtis.isTextNotNull(bean.real_name)) {
            iputRealName.setEnabled(false);
        }
        if (MyTextUtis.isTextNotNull(bean.identity_number)) {
            input_card.setEnabled(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Tapping the avatar only opens the chooser; the picked image returns later through imgeFix.
     */
    @OnClick({R.id.heardicon,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.heardicon:
                ImageChooseUtils.ImgeSigleChoose(getActivity(), true);
                break;
        }
    }
    /**
     * 头像单张上传
     */
    private void imgeSetPath(String path, final String localpath) {
        dismissLoading();
        leaderIconImgpath = path;
        showLog(localpath);
        ImageShowUtils.getInstance().showNormalImage(getActivity(), localpath, singrtHeardicon);
    }
    /**
     * Every avatar goes up under the "director_cover" name passed as the first argument of
     * uploadFile.
     */
    public void imgeFix(String path) {
        showLog("imgeFix:" + path);
        uploadSer(path, "director_cover");
    }
    /**
     * The upload callbacks may arrive off the main thread, so both switch to it with runOnUiThread
     * before touching views. An error shows a toast and dismisses loading; success hands the
     * object name and local path to imgeSetPath.
     */
    public void uploadSer(final String path, String file) {
        showLoading();
        mAliYunOSSUtils.uploadFile(file, path, new UploadCallback() {
            @Override
            public void onError(String s) {
                showLog(s);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showLongToast("上传失败：" + s);
                        dismissLoading();
                    }
                });
            }

            @Override
            public void onFinish(String s, String objectName) {
                showLog(s);
                showLog(objectName);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imgeSetPath(objectName, path);
                    }
                });
            }
        });
    }
    /**
     * 个人模式注册提交
     */
    public void onCommitInfo() {
        String realName = iputRealName.getText().toString();
        String cardNumber = input_card.getText().toString();
        String nickName = input_nickname.getText().toString();
        String rank = input_rank.getText().toString();
        if ( ! MyTextUtis.isTextNotNull(realName)) {
            ToastUtil.showLongToast("请填写真实姓名");
            return;
        }
        if ( ! MyTextUtis.isTextNotNull(leaderIconImgpath)) {
            ToastUtil.showLongToast("请上传头像");
            return;
        }
        if ( ! MyTextUtis.isTextNotNull(nickName)) {
            ToastUtil.showLongToast("请填写昵称");
            return;
        }
        /**
         * 加入验证身份证规则
         */
        if (cardNumber.length() != 18 || !MyTextUtis.isLegalPattern(cardNumber)) {
            ToastUtil.showLongToast("请填写正确的身份证!");
            return;
        }
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("real_name", realName);
        params.put("identity_number", cardNumber);
        if (MyTextUtis.isTextNotNull(leaderIconImgpath)) {
            params.put("cover_image", leaderIconImgpath);
        }
        if (MyTextUtis.isTextNotNull(nickName)) {
            // Only ASCII spaces are removed, so a nickname "Li Ming" is sent as "LiMing".
            params.put("nick_name", nickName.replace(" ", ""));
        }
        // Rank is added only in sub-company mode and only when non-empty, with spaces removed like
        // the nickname. That map goes to certificationSubDirector; otherwise bossSingleCommit
        // sends it without rank.
        if (isSubCompany){
            if (MyTextUtis.isTextNotNull(rank)) {
                params.put("rank", rank.replace(" ", ""));
            }
            commitSubCompany(params);
        }else {
            bossSingleCommit(params);
        }
    }
    private void bossSingleCommit(Map<String, String> params) {
        /**
         * 法人单人认证
         */
        HttpRequest.getInstance().getService().startCertificationPersonal(params)
                .enqueue(new MyCustomCallback<String>(){
                    @Override
                    public void onSuccessful(HttpRusult rusult, String message) {
                        // The success handling is identical in both submit methods: flag the user
                        // as verified, close all managed activities, then start MainActivity with
                        // NEW_TASK|CLEAR_TASK so no earlier screen stays on the back stack.
                        SPUtils.put("isVerification", 1);
                        AppManageUtils.getAppManager().finishAllActivity();
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                });
    }
    private void commitSubCompany(Map<String, String> params) {
        /**
         * 领队/领航认证
         */
        HttpRequest.getInstance().getService().certificationSubDirector(params)
                .enqueue(new MyCustomCallback<String>(){
                    @Override
                    public void onSuccessful(HttpRusult rusult, String message) {
                        // Kept in step with bossSingleCommit's success branch; the only difference
                        // is the endpoint.
                        SPUtils.put("isVerification", 1);
                        AppManageUtils.getAppManager().finishAllActivity();
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
        });
    }
}
