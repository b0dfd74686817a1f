/*
 * Edits a company profile (logo, introduction, address) and saves it through HttpRequest's
 * saveEnterprise call. initData fills the views from a CompanyDetailsBean extra. goLocation and
 * onActivityResult exchange a LocationBean with LocationActivity and copy the chosen place back
 * into the bean. An image-picker result is uploaded with AliYunOSSUtils, and the returned object
 * name is kept in logoIconImgpath. next validates the bean, builds the request parameters and
 * calls fixCompantInfo, which closes the screen with result 1020 when the server returns code 200.
 */
package com.xw.app.ui.UIView.boss.activity.company.edit;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.CompanyDetailsBean;
import com.xw.app.bean.UIbean.v1bean.LocationBean;
import com.xw.app.bean.otherV1bean.HttpRusult;
import com.xw.app.model.businessModel.aliyun.AliYunOSSUtils;
import com.xw.app.model.http.Callback.MyHttpCallback;
import com.xw.app.model.http.HttpRequest;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.activity.settings.LocationActivity;
import com.xw.app.ui.UIView.common.dialog.ChooseImgDialog;
import com.xw.app.ui.UIcontrol.EditTextControl;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.callback.UploadCallback;
import com.xw.app.utils.image.ImageShowUtils;
import com.xw.app.utils.otherutil.MyTextUtis;

import java.util.HashMap;
import java.util.List;

public class CompanyEditActivity extends BaseTitleActivity {
    @BindView(R.id.iv_company_logo)
    public ImageView ivCompanyLogo;
    @BindView(R.id.iv_company_name)
    public TextView ivCompanyName;
    @BindView(R.id.input)
    public AppCompatEditText input;
    @BindView(R.id.inputcount)
    public TextView inputcount;
    @BindView(R.id.tv_company_location)
    public TextView tvCompanyLocation;
    @BindView(R.id.btn_tv)
    public TextView btn_tv;//保存按钮

    //接收传递过来的公司资料
    public CompanyDetailsBean companyDetails;
    /**
     * Used both to start LocationActivity and to recognise its reply in onActivityResult.
     */
    public static final int REQUEST_CODE = 1296;

    /**
     * Extra key for the introduction text, read by CompanyIntroduceEditActivity.
     */
    public static final String KEY_INTRODUCT = "introduct";

    /**
     * Holds the OSS object name from the last successful upload, not the preview path. It is sent
     * as "logo" only once set.
     */
    public String logoIconImgpath;//logo地址

    @Override
    public int setLayoutId() {
        return R.layout.activity_company_edit;
    }

    @Override
    public void initTitleViewFinish(ImageView back, TextView title, LinearLayout rightlayout) {
        title.setText("公司主页");
        btn_tv.setText("保存");
        // Wires the input to the inputcount view with 500 as the size argument.
        EditTextControl.addTextChangedCountSize(input, 500, inputcount);
    }

    @Override
    public void initData() {
        super.initData();

        // Must exist before uploadSer runs, because the upload callback path uses it directly.
        mAliYunOSSUtils = new AliYunOSSUtils(this);
        // Without the extra, an empty bean is used. next then stops at the introduction or address
        // check until both are filled.
        companyDetails = getIntent().getParcelableExtra("CompanyDetails");
        if (companyDetails != null) {
            ImageShowUtils.getInstance().showCircleImage(this, companyDetails.getLogo(), ivCompanyLogo);
            ivCompanyName.setText(companyDetails.getEnt_name());
            input.setText(companyDetails.getIntroduct());
            tvCompanyLocation.setText(companyDetails.getAddress());
        } else {
            companyDetails = new CompanyDetailsBean();
        }
    }

    @Override
    public void initView() {
        super.initView();

    }

    /**
     * 更换Logo
     */
    @OnClick(R.id.iv_company_logo)
    public void changeLogo() {
        ChooseImgDialog chooseImgDialog = new ChooseImgDialog("Logo是企业招聘的重要标识");
        chooseImgDialog.show(getSupportFragmentManager(), "logoChoose");
    }

    /**
     * 保存
     */
    @OnClick(R.id.btn_tv)
    public void next() {

        // Only keys set below are sent; a missing house number or logo is simply omitted.
        HashMap<String, String> paramsHashMap = new HashMap<>();

        String introduce = input.getText().toString();

        if (null != companyDetails) {
            // The text is stored in the bean before validation, so the bean always mirrors the
            // input field.
            companyDetails.setIntroduct(introduce);
            // Checks run in order, introduction then address. The first failure shows a toast and
            // returns with no request.
            if (TextUtils.isEmpty(companyDetails.getIntroduct())) {
                ToastUtil.showShortToast("请输入简介");
                return;
            }

            paramsHashMap.put("introduct", companyDetails.getIntroduct());
            if (TextUtils.isEmpty(companyDetails.getAddress())) {
                ToastUtil.showShortToast("请选择地址");
                return;
            }
            paramsHashMap.put("city_code", companyDetails.getCity_code());
            paramsHashMap.put("address", companyDetails.getAddress());
            // Coordinates are turned into strings by concatenation with "" for the string-only
            // parameter map.
            paramsHashMap.put("lat", companyDetails.getLat()+"");
            paramsHashMap.put("lng", companyDetails.getLng()+"");
            if(MyTextUtis.isTextNotNull(companyDetails.getHouse_number())){
                paramsHashMap.put("house_number", companyDetails.getHouse_number());
            }
            if (MyTextUtis.isTextNotNull(logoIconImgpath)) {
                paramsHashMap.put("logo", logoIconImgpath);
            }
            fixCompantInfo(paramsHashMap);
        }
    }

    /**
     * 修改公司信息
     */
    private void fixCompantInfo(HashMap<String, String> paramsHashMap) {
        //保存企业资料
        HttpRequest.getInstance().getService()
                .saveEnterprise(paramsHashMap)
                .enqueue(new MyHttpCallback() {
                    @Override
                    public void onSuccessful(HttpRusult httpRusult, Object o) {

                        // Only code 200 counts as success. Any other code shows the server's
                        // message and keeps the screen open for another try.
                        if (httpRusult.code == 200) {
                            ToastUtil.showShortToast("更新信息成功");
                            // 1020 tells the caller the profile was saved.
                            setResult(1020);
                            finish();
                        } else {
                            ToastUtil.showShortToast(httpRusult.message);
                        }
                    }
                });
    }

    /**
     * 选择地址
     */
    @OnClick(R.id.tv_company_location)
    public void goLocation() {
        Intent intent = new Intent(this, LocationActivity.class);
        if (companyDetails != null) {
            // Pre-fills the picker with the current coordinates, city, address and house number.
            // getCity() is dereferenced here.
            LocationBean locationBean = new LocationBean();
            locationBean.setLatitude(companyDetails.getLat());
            locationBean.setLongitude(companyDetails.getLng());
            locationBean.setCity(companyDetails.getCity().getCity());
            locationBean.setCityCode(companyDetails.getCity().getCode());
            locationBean.setAddress(companyDetails.getAddress());
            locationBean.setDetails(companyDetails.getHouse_number());
            intent.putExtra("location", locationBean);
        }
        showLog("House_number："+companyDetails.getHouse_number());
        ActivityCompat.startActivityForResult(this, intent, REQUEST_CODE, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A location reply must match both this screen's request code and
        // LocationActivity.RESULT_CODE.
        if (REQUEST_CODE == requestCode &&
                LocationActivity.RESULT_CODE == resultCode) {

            LocationBean locationBean = data.getParcelableExtra("location");
            if (locationBean != null) {
                // The display text joins province name (through getPronveName), city, district,
                // address and title with no separators. The same string becomes the saved address.
                tvCompanyLocation.setText(MyTextUtis.getPronveName(locationBean.getProvince()) + locationBean.getCity()
                        + locationBean.getDistrict() + locationBean.getAddress() + locationBean.getTitle());
                if (null != companyDetails) {
                    showLog("locationBean.getCityCode():" + locationBean.getCityCode());

                    companyDetails.setLat(locationBean.getLatitude());
                    companyDetails.setLng(locationBean.getLongitude());
                    companyDetails.setCity_code(locationBean.getCityCode());
                    // The picker's details field is stored as the house number.
                    companyDetails.setHouse_number(locationBean.getDetails());
                    companyDetails.setAddress(MyTextUtis.getPronveName(locationBean.getProvince()) + locationBean.getCity()
                            + locationBean.getDistrict() + locationBean.getAddress() + locationBean.getTitle());
                }
            }
        } else if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择结果
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected image is used.
                    LocalMedia media = images.get(0);
                    // Prefers the compressed file, then the cropped file, then the original path.
                    if (media.isCompressed()) {
                        imgeFix(media.getCompressPath());
                    } else if (media.isCut()) {
                        imgeFix(media.getCutPath());
                    } else {
                        imgeFix(media.getPath());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void imgeFix(String path) {
        showLog("imgeFix:" + path);
        // Uploads go under the "enterprise_cover" root on OSS.
        uploadSer(path, "enterprise_cover");
    }

    /**
     * Stores the object name for the save request and shows the given image in the logo view as a
     * circle.
     */
    private void imgeSetPath(String logoIconImgpath, String url) {
        this.logoIconImgpath = logoIconImgpath;
        showLog(url);
        ImageShowUtils.getInstance().showCircleImage(this, url, ivCompanyLogo);
    }

    public AliYunOSSUtils mAliYunOSSUtils;

    public void uploadSer(String path, String rootPath) {
        // The loading indicator is dismissed in both onError and onFinish.
        showLoading();
        mAliYunOSSUtils.uploadFile(rootPath, path, new UploadCallback() {
            @Override
            public void onError(final String msg) {
                // UI work from the upload callbacks is posted to the main thread with
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        ToastUtil.showLongToast("上传失败：" + msg);
                    }
                });
                showLog(msg);
            }

            @Override
            public void onFinish(String uploadImgUrl, final String objectName) {
                showLog(uploadImgUrl);
                showLog(objectName);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        // The preview loads the local file path, while the object name is what
                        // gets saved.
                        imgeSetPath(objectName, path);
                    }
                });
            }
        });
    }


}
