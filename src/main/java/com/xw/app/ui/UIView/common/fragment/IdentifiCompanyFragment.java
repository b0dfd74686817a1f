/*
 * Collects the company form and its two images; each image is uploaded to Aliyun OSS as soon as it
 * is picked, and only the object name that comes back is kept for the submit. The pick and the
 * upload share state through the activity's IimageChooseType: onClick sets it and imgeFix reads it
 * again, so it must not change between the two. setIsPass may be called before or after the views
 * exist, because it stores the status and setViewData applies it later. A successful submit stores
 * the verification flag and restarts the app at MainActivity.
 */
package com.xw.app.ui.UIView.common.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.xw.app.R;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.bean.otherV1bean.UserRealBean;
import com.xw.app.model.businessModel.aliyun.AliYunOSSUtils;
import com.xw.app.model.http.Callback.MyCustomCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.MainActivity;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.ui.UIView.common.activity.business.userinfo.IdentificationCompanyActivity;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.callback.UploadCallback;
import com.xw.app.utils.image.ImageChooseUtils;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.AppManageUtils;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.SPUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Company part of the enterprise certification (role 3), below IdentifiPersonFragment: company
 * name, credit code, the applicant's post, business licence (image type 2) and proof of
 * employment (image type 3). The activity submits it through startCompanyPresonCertification,
 * which posts v3/account/certificationEnterprise together with the person data when that still
 * has to be certified.
 */
public class IdentifiCompanyFragment extends BaseFragment implements View.OnClickListener {
    public EditText inputCompanyName;
    public EditText inputCompanyCode;
    public EditText inputPostName;
    public ImageView licenseImg;
    public ImageView materialImg;
    public View allView;
    public View passview;
    /**
     * These hold OSS object names from a finished upload, not local file paths. They stay null
     * until that upload succeeds, and the submit requires the licence one.
     */
    public String licenseImgPath;
    public String materialImgPath;
    /**
     * Holds the person data for a combined submit; without it, a submit with withPerson returns
     * and shows no message.
     */
    public UserRealBean mUserRealBean;
    public AliYunOSSUtils mAliYunOSSUtils;
    /**
     * ent_verify_status: 1 means the company is already certified.
     */
    public int isPass = 0;

    @Override
    public int setLayoutId() {
        return R.layout.companyidenif_layout;
    }

    @Override
    public void setViewData(View view) {
        mAliYunOSSUtils = new AliYunOSSUtils(getContext());
        inputCompanyName = view.findViewById(R.id.input_company_name);
        inputCompanyCode = view.findViewById(R.id.input_company_code);
        inputPostName = view.findViewById(R.id.input_post_name);
        licenseImg = view.findViewById(R.id.license_img);
        materialImg = view.findViewById(R.id.material_img);
        allView = view.findViewById(R.id.allinfoview);
        passview = view.findViewById(R.id.passview);
        licenseImg.setOnClickListener(this);
        materialImg.setOnClickListener(this);
        setIsPass(isPass);
    }

    @Override
    public void onClick(View v) {
        // The host hands the picked image back through imgeFix by this type.
        ((IdentificationCompanyActivity) mActivity).IimageChooseType = v.getId() == R.id.license_img ? 2 : 3;
        ImageChooseUtils.ImgeSigleChoose(mActivity, false);
    }

    public void setIsPass(int status) {
        isPass = status;
        // Before setViewData runs, the views are still null, so only the status is stored here.
        if (allView == null) return;
        // Status 1 hides the whole form and shows the passed view; any other value shows the form.
        allView.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
        passview.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
    }

    public void setUserRealBean(UserRealBean bean) {
        mUserRealBean = bean;
    }

    public void imgeFix(final String path) {
        // The type is read once, up front, so both callbacks use the type of this pick even if
        // another pick changes the activity field in the meantime.
        final int type = ((IdentificationCompanyActivity) mActivity).IimageChooseType;
        showLoading();
        // Type 2 uploads under the licence prefix and any other type under the material prefix,
        // matching the 2 or 3 that onClick sets.
        mAliYunOSSUtils.uploadFile(type == 2 ? "ent_license" : "ent_material", path, new UploadCallback() {
            @Override
            public void onError(final String s) {
                // Both callbacks switch to the UI thread before they touch the loading dialog, the
                // toast or the image views.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        ToastUtil.showLongToast("上传失败：" + s);
                    }
                });
            }

            @Override
            public void onFinish(String s, final String objectName) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        if (type == 2) {
                            // The submit sends this stored object name; the local path is used
                            // only for the preview.
                            licenseImgPath = objectName;
                            ImageShowUtils.getInstance().showNormalImage(mActivity, path, licenseImg);
                        } else {
                            materialImgPath = objectName;
                            ImageShowUtils.getInstance().showNormalImage(mActivity, path, materialImg);
                        }
                    }
                });
            }
        });
    }

    /**
     * withPerson: the person part is not certified yet, so its data (from setUserRealBean) goes
     * along with the company data.
     */
    public void startCompanyPresonCertification(boolean withPerson) {
        // An already certified company is not sent again.
        if (isPass == 1) {
            ToastUtil.showShortToast("企业认证已通过");
            return;
        }
        String companyName = inputCompanyName.getText().toString().trim();
        String companyCode = inputCompanyCode.getText().toString().trim();
        String postName = inputPostName.getText().toString().trim();
        // Name, credit code and post are all required, and so is the licence image. The proof of
        // employment image is optional and is added only when it was uploaded.
        if (!MyTextUtis.isTextNotNull(companyName) || !MyTextUtis.isTextNotNull(companyCode) || !MyTextUtis.isTextNotNull(postName)) {
            ToastUtil.showLongToast("请填写完整的企业信息");
            return;
        }
        if (!MyTextUtis.isTextNotNull(licenseImgPath)) {
            ToastUtil.showLongToast("请上传营业执照");
            return;
        }
        if (withPerson && mUserRealBean == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Every submit from this form sends the fixed type 1.
        params.put("type", "1");
        params.put("enterprise_name", companyName);
        params.put("unified_social_credit_code", companyCode);
        params.put("post_name", postName);
        params.put("business_license_image", licenseImgPath);
        if (MyTextUtis.isTextNotNull(materialImgPath)) {
            params.put("post_material_image", materialImgPath);
        }
        // Real name and ID number are put as they are, while the cover image and nick name are
        // sent only when set.
        if (withPerson) {
            params.put("real_name", mUserRealBean.real_name);
            params.put("identity_number", mUserRealBean.identity_number);
            if (MyTextUtis.isTextNotNull(mUserRealBean.heardIconUrl)) {
                params.put("cover_image", mUserRealBean.heardIconUrl);
            }
            if (MyTextUtis.isTextNotNull(mUserRealBean.nickName)) {
                params.put("nick_name", mUserRealBean.nickName);
            }
        }
        showLoading();
        // Only the success case is handled here; any other outcome is left to MyCustomCallback.
        HttpRequest.getInstance().getService().companyCertificationActor(params).enqueue(new MyCustomCallback<String>(mActivity) {
            @Override
            public void onSuccessful(HttpRusult rusult, String message) {
                // Same ending as the other certification forms: flag, then a fresh MainActivity.
                SPUtils.put("isVerification", 1);
                // Clearing every activity and then starting MainActivity in a new, cleared task
                // leaves MainActivity as the only screen.
                AppManageUtils.getAppManager().finishAllActivity();
                Intent intent = new Intent(mActivity, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }
}
