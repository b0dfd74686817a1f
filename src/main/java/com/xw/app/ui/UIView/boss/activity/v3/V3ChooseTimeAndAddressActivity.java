/*
 * Edits one time-and-address entry of a project, kept in a SaveProjectTimeBean: a date range
 * picked in a calendar dialog, an address picked in SelectLocationActivity, and a typed house
 * number. The bean and a list position come in through the Intent; a missing bean starts a blank
 * entry, and an existing one prefills the views. Submitting checks that both dates, the address
 * and a city code are present, then returns the bean and the unchanged position with RESULT_OK. If
 * any of them is missing, it offers to leave without returning anything.
 */
package com.xw.app.ui.UIView.boss.activity.v3;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.LocationBean;
import com.xw.app.bean.UIbean.v2bossbean.releaseProject.SaveProjectTimeBean;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.activity.settings.SelectLocationActivity;
import com.xw.app.ui.UIView.common.dialog.v2dialog.V2DialogUtils;
import com.xw.app.ui.UIView.common.fragment.CalendarMoreDialogFragment;
import com.xw.app.utils.otherutil.MyTextUtis;

public class V3ChooseTimeAndAddressActivity extends BaseTitleActivity {

    /**
     * Request code for SelectLocationActivity. A picked location comes back with its RESULT_CODE
     * (20484) as the result code, not RESULT_OK.
     */
    private static final int WRITE_ADDRESS_REQUEST_CODE = 20481;

    @BindView(R.id.date_dis_show)
    public TextView dateTv;
    @BindView(R.id.address_dis_show)
    public TextView addressTv;

    @BindView(R.id.inputhouse)
    public AppCompatEditText inputhouse;

    /**
     * Index of the entry in the caller's list, echoed back unchanged so the caller knows which
     * entry to replace; 0 when the extra is absent.
     */
    public int position = 0;

    @Override
    public int setLayoutId() {
        return R.layout.activity_v3choose_timeandaddress;
    }

    public SaveProjectTimeBean mSaveProjectTimeBean;

    @Override
    public void initTitleViewFinish(ImageView backImage, TextView titleText, LinearLayout titleLayout) {
        titleText.setText("编辑时间和地址");
        mSaveProjectTimeBean = (SaveProjectTimeBean) getIntent().getSerializableExtra("SaveProjectTimeBean");
        position = getIntent().getIntExtra("position", 0);

        setTitleBg(Color.parseColor("#f8f8f8"));

        if (mSaveProjectTimeBean == null) {
            mSaveProjectTimeBean = new SaveProjectTimeBean();//无数据，新的
        } else {
            setOldData();//有数据，设置旧数据
        }
    }

    private void setOldData() {
        // Shown as "start ~ end", the same format the date dialog callback writes.
        dateTv.setText(mSaveProjectTimeBean.date_start + " ~ " + mSaveProjectTimeBean.date_end);
        addressTv.setText(mSaveProjectTimeBean.address);
        // The house number is filled in only when it is non-empty.
        if (MyTextUtis.isTextNotNull(mSaveProjectTimeBean.house_number)) {
            inputhouse.setText(mSaveProjectTimeBean.house_number);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (WRITE_ADDRESS_REQUEST_CODE == requestCode) {
            // Only the location screen's own result code counts; RESULT_OK or a cancel leaves the
            // current address untouched.
            if (SelectLocationActivity.RESULT_CODE == resultCode) {
                LocationBean mLocationBean = data.getParcelableExtra("location");
                if (mLocationBean != null) {
                    Log.i("mLocationBean", "mLocationBean:收到");
                    // Address and title parts that only repeat the province, city or district are
                    // blanked so the region is not written twice; e.g. province P, city C,
                    // district D, address C and title T give getPronveName(P) + C + D + T.
                    if (mLocationBean.getAddress().equals(mLocationBean.getProvince()) || mLocationBean.getAddress().equals(mLocationBean.getCity()) || mLocationBean.getAddress().equals(mLocationBean.getDistrict())) {
                        mLocationBean.setAddress("");
                    }
                    if (mLocationBean.getTitle().equals(mLocationBean.getProvince()) || mLocationBean.getTitle().equals(mLocationBean.getCity()) || mLocationBean.getTitle().equals(mLocationBean.getDistrict())) {
                        mLocationBean.setTitle("");
                    }
                    String address = MyTextUtis.getPronveName(mLocationBean.getProvince()) + mLocationBean.getCity() + mLocationBean.getDistrict() + mLocationBean.getAddress() + mLocationBean.getTitle();
                    addressTv.setText(address);
                    mSaveProjectTimeBean.address = address;
                    // Integer.parseInt throws NumberFormatException if the city code is not a
                    // plain integer; a nonzero code is what onCommit later accepts as a chosen
                    // location.
                    mSaveProjectTimeBean.city_code = Integer.parseInt(mLocationBean.getCityCode());
                    mSaveProjectTimeBean.lat = "" + mLocationBean.getLatitude();
                    mSaveProjectTimeBean.lng = "" + mLocationBean.getLongitude();
                }
            }
        }
    }

    @OnClick(R.id.date_dis_show)
    public void choosesDate() {
        CalendarMoreDialogFragment dialogFragment = new CalendarMoreDialogFragment();
        dialogFragment.onShow(getSupportFragmentManager(), new CalendarMoreDialogFragment.OnChooseCallBack() {
            @Override
            public void finish(String startDate, String endDate) {
                // The range goes into the bean at once but reaches the caller only through
                // setfinish.
                mSaveProjectTimeBean.date_start = startDate;
                mSaveProjectTimeBean.date_end = endDate;
                dateTv.setText("" + startDate + " ~ " + endDate);
            }
        });
    }

    @OnClick(R.id.address_dis_show)
    public void onChooseAddress() {
        Intent intent = new Intent(this, SelectLocationActivity.class);//选择地址
        ActivityCompat.startActivityForResult(this, intent, WRITE_ADDRESS_REQUEST_CODE, null);
    }

    private void setfinish() {
        // The house number is optional: whatever is typed, including an empty string, replaces the
        // stored value.
        String house = inputhouse.getText().toString();

        mSaveProjectTimeBean.house_number = house;

        Intent mIntent = new Intent();
        // Returned under "data", not under the "SaveProjectTimeBean" key it arrived with.
        mIntent.putExtra("data", mSaveProjectTimeBean);
        mIntent.putExtra("position", position);
        setResult(RESULT_OK, mIntent);
        finish();
    }

    @OnClick(R.id.dow_btn)
    public void onCommit() {
        // Each required value is checked in turn, and the first missing one stops submission with
        // the leave dialog; a city_code of 0 counts as no location chosen.
        if (mSaveProjectTimeBean == null) {
            return;
        }
        if (!MyTextUtis.isTextNotNull(mSaveProjectTimeBean.date_start)) {
            showDialog();
            return;
        }
        if (!MyTextUtis.isTextNotNull(mSaveProjectTimeBean.date_end)) {
            showDialog();
            return;
        }
        if (!MyTextUtis.isTextNotNull(mSaveProjectTimeBean.address)) {
            showDialog();
            return;
        }
        if (mSaveProjectTimeBean.city_code == 0) {
            showDialog();
            return;
        }
        setfinish();
    }

    private void showDialog() {
        // Only the confirm button has a handler here; it closes the screen without setResult, so
        // the caller receives RESULT_CANCELED and no data.
        V2DialogUtils.getInstance().showDialog(this
                , "提示"
                , "填写的信息还未保存，\n确认现在返回吗？"
                , "取消", "确定"
                , null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }
}
