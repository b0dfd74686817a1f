/*
 * Personal identity section of IdentificationCompanyActivity, which must be the host because
 * onResume casts to it. The fragment shares IimageChooseType with the host, so imgeFix uploads
 * only when this fragment started the image chooser. The avatar goes to Aliyun OSS under
 * "actor_cover", and the returned object name is kept. getIdetifiInfo validates the form and
 * returns a PresonBean for the host to submit. presonVerify switches between the form and the
 * hidden state by verification status.
 */
package com.xw.app.ui.UIView.common.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.otherV1bean.UserRealBean;
import com.xw.app.model.businessModel.aliyun.AliYunOSSUtils;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.common.activity.business.userinfo.IdentificationCompanyActivity;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.callback.UploadCallback;
import com.xw.app.utils.image.ImageChooseUtils;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.SPUtils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * @description  个人
 */
public class IdentifiPersonFragment extends BaseFragment {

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
    @BindView(R.id.passview)
    public LinearLayout passview;
    @BindView(R.id.allinfoview)
    public LinearLayout allView;
    /**
     * Holds the OSS object name of the uploaded avatar. It may still be null when getIdetifiInfo
     * builds its bean, because the avatar is not required there.
     */
    public String singleIconImgpath;
    public AliYunOSSUtils mAliYunOSSUtils;
    /**
     * Assigned only in onResume, so onClick, imgeFix and uploadSer need onResume to have run
     * first.
     */
    public IdentificationCompanyActivity mIdentificationActivity;

    @Override
    public int setLayoutId() {
        return R.layout.personidenif_layout;
    }

    @Override
    public void setViewData(View view) {
        mAliYunOSSUtils = new AliYunOSSUtils(getContext());
        phoneTv.setText(MyTextUtis.fix4Phone(SPUtils.get("USER_PHONE", "") + ""));
    }
    @Override
    public void onResume() {
        super.onResume();
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        mIdentificationActivity = (IdentificationCompanyActivity) getActivity();
    }
    @OnClick({R.id.heardicon,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.heardicon:
                // Marks this fragment as the one waiting for the chooser result, so the check in
                // imgeFix lets the path through.
                mIdentificationActivity.IimageChooseType = 1;
                ImageChooseUtils.ImgeSigleChoose(getActivity(), true);
                break;
        }
    }
    /**
     * 头像单张上传
     */
    private void imgeSetPath(String path, final String localpath) {
        mIdentificationActivity.dismissLoading();
        singleIconImgpath = path;
        showLog(localpath);
        ImageShowUtils.getInstance().showNormalImage(mIdentificationActivity, localpath, singrtHeardicon);
    }
    public void imgeFix(String path) {
        // Any other value means a different part of the host started the chooser, so the path is
        // ignored.
        if (mIdentificationActivity.IimageChooseType != 1){
            return;
        }
        showLog("imgeFix:" + path);
        uploadSer(path, "actor_cover");
    }
    public void uploadSer(final String path, String file) {
        mIdentificationActivity.showLoading();
        // Loading is shown and dismissed on the host, while the thread switch uses mActivity from
        // BaseFragment.
        mAliYunOSSUtils.uploadFile(file, path, new UploadCallback() {
            @Override
            public void onError(final String s) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mIdentificationActivity.dismissLoading();
                        showLog(s);
                        ToastUtil.showLongToast("上传失败：" + s);
                    }
                });
            }

            @Override
            public void onFinish(String s, String objectName) {
                showLog(s);
                showLog(objectName);
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imgeSetPath(objectName, path);
                    }
                });
            }
        });
    }
    /**
     * 校验并返回个人认证信息
     */
    public  PresonBean getIdetifiInfo() {
        String realName = iputRealName.getText().toString();
        String cardNumber = input_card.getText().toString();
        String nickName = input_nickname.getText().toString();
        if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(cardNumber)) {
            ToastUtil.showLongToast("请填写完整");
            return null;
        }
        /**
         * 加入验证身份证规则
         */
        if (cardNumber.length() != 18 || !MyTextUtis.isLegalPattern(cardNumber)) {
            ToastUtil.showLongToast("请填写正确的身份证!");
            return null;
        }
        PresonBean bean = new PresonBean();
        bean.name = realName;
        bean.card = cardNumber;
        if (MyTextUtis.isTextNotNull(nickName)) {
            bean.nickName = nickName.replace(" ", "");
        }
        bean.singleIconImgpath = singleIconImgpath;
        return bean;
    }
    /**
     * Plain holder copied out of the form so the host can submit without reading the views.
     */
    public static class PresonBean {
        public String name;
        public String card;
        public String nickName;
        public String singleIconImgpath;
    }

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
    /**
     * Status 1 marks the person as passed and hides the whole form; any other status shows it
     * again. passview is hidden in both branches.
     */
    public void presonVerify(int status) {
        if (status == 1){
            isProsonInfoPass = true;
            passview.setVisibility(View.GONE);
            allView.setVisibility(View.GONE);
        }else {
            isProsonInfoPass = false;
            passview.setVisibility(View.GONE);
            allView.setVisibility(View.VISIBLE);
        }
    }
    public boolean isBoss = true;
    public IdentifiPersonFragment() {
    }
    public IdentifiPersonFragment(boolean isBoss) {
        this.isBoss = isBoss;
    }
    public String tagIds = null;
    public boolean isProsonInfoPass = false;
    /**
     * Returns the inverse of isProsonInfoPass, so it is true until presonVerify(1) has been
     * called.
     */
    public boolean needsPersonInfo(){
        if (!isProsonInfoPass){
            return true;
        }else {
            return false;
        }
    }
}
