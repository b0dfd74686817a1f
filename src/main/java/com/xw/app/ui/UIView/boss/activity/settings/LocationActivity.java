/*
 * Edits a company address: the user picks a place in SelectLocationActivity, types a details line
 * of up to 20 characters, and saves. The shared locationBean comes from the "location" extra in
 * initData or starts empty, is replaced by the picker's result, and on save receives the trimmed
 * details and is returned with RESULT_CODE before the screen closes. The details EditText is not
 * reset when a new place is picked, so typed details carry over to the new bean.
 */
package com.xw.app.ui.UIView.boss.activity.settings;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.LocationBean;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIcontrol.EditTextControl;
import com.xw.app.utils.otherutil.MyTextUtis;

public class LocationActivity extends BaseTitleActivity {
    @BindView(R.id.tv_company_location)
    public TextView tvCompanyLocation;
    @BindView(R.id.tv_company_location_details)
    public EditText tvCompanyLocationDetails;
    @BindView(R.id.tv_company_location_details_num)
    public TextView tvCompanyLocationDetailsNum;
    /**
     * Used as the save button; its click calls sure.
     */
    @BindView(R.id.btn_tv)
    public TextView btn_tv;
    @Override
    public int setLayoutId() {
        return R.layout.activity_company_location;
    }

    @Override
    public void initTitleViewFinish(ImageView backView, TextView mTitle, LinearLayout rootLayout) {
        mTitle.setText("公司地址");
        btn_tv.setText("保存");
        // A "title" extra, when present, replaces the default title.
        if(getIntent()!=null)if(getIntent().getStringExtra("title")!=null)mTitle.setText(getIntent().getStringExtra("title"));
        EditTextControl.addTextChangedCountSize(tvCompanyLocationDetails, 20, tvCompanyLocationDetailsNum);
    }


    @OnClick(R.id.tv_company_location)
    public void goSelectLocation() {
        // Passes the current bean so the picker can start from the existing location.
        Intent intent=new Intent(this,SelectLocationActivity.class);
        if(locationBean!=null){
            showLog("city:"+locationBean.getCity());
            intent.putExtra(LOCATRION,locationBean);
        }
        // Answered in onActivityResult only when SelectLocationActivity returns its own
        // RESULT_CODE.
        ActivityCompat.startActivityForResult(this,intent,REQUEST_CODE,null);
    }

    /**
     * 0x5003 is 20483 and 0x0502 is 1282; RESULT_CODE is what this screen hands back to its
     * caller.
     */
    public static final int REQUEST_CODE=0x5003;
    public static final int RESULT_CODE=0x0502;


    @OnTextChanged(R.id.tv_company_location_details)
    public void sumStr(CharSequence s, int start, int before, int count) {
        // Shows the current length over 20, e.g. seven typed characters give "7/20字符".
        tvCompanyLocationDetailsNum.setText(String.format("%d/20字符", s.length()));
    }

    @OnClick(R.id.btn_tv)
    public void sure() {
        String detailsStr = tvCompanyLocationDetails.getText().toString().trim();
        // Without a bean no result is set, so the caller receives the default cancelled result.
        if (locationBean != null) {
            locationBean.setDetails(detailsStr);
            Intent intent=new Intent();
            intent.putExtra(LOCATRION,locationBean);
            setResult(RESULT_CODE,intent);
        }
        finish();
    }

    /**
     * Extra key used both for the bean received and for the bean returned.
     */
    public static final String LOCATRION="location";
    public LocationBean locationBean;
    @Override
    public void initData() {
        super.initData();
        // Reads the same "location" key as LOCATRION.
        locationBean= getIntent().getParcelableExtra("location");
        if(locationBean!=null){
            if(locationBean.getCity()!=null){
                locationBean.getCity();
            }
            tvCompanyLocation.setText(locationBean.getAddress());
            showLog("门牌号："+locationBean.getDetails());
            tvCompanyLocationDetails.setText(locationBean.getDetails());
        }else {
        // A fresh bean gives sure something to fill even when no location was passed in.
        locationBean=new LocationBean();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(REQUEST_CODE==requestCode&& SelectLocationActivity.RESULT_CODE==resultCode){
            // Replaces the whole bean, so details from initData live on only in the EditText,
            // which sure copies back.
            locationBean=data.getParcelableExtra(LOCATRION);
            if(locationBean!=null){
                // An address equal to the province, city or district is cleared so that name isn't
                // repeated in the combined text below; the title gets the same check.
                if(locationBean.getAddress().equals(locationBean.getProvince())||
                        locationBean.getAddress().equals(locationBean.getCity())||
                        locationBean.getAddress().equals(locationBean.getDistrict())){
                    locationBean.setAddress("");
                      }
                if(locationBean.getTitle().equals(locationBean.getProvince())||
                        locationBean.getTitle().equals(locationBean.getCity())||
                        locationBean.getTitle().equals(locationBean.getDistrict())){
                    locationBean.setTitle("");
                }
                // Concatenates name-from-province, city, district, address and title, e.g. city C,
                // district D, address A, title T give the province part followed by "CDAT".
                tvCompanyLocation.setText(MyTextUtis.getPronveName(locationBean.getProvince())+locationBean.getCity()+locationBean.getDistrict()+locationBean.getAddress()+locationBean.getTitle());
                // The stored address becomes the full combined string, including province, city,
                // district and title.
                locationBean.setAddress(tvCompanyLocation.getText().toString());
                showLog("tvCompanyLocation："+locationBean.getAddress()+locationBean.getTitle());
            }

      }
    }

    @Override
    public void initView() {
        super.initView();
    }
}
