/*
 * Shows a company's profile: its introduction, its address with an optional house number appended,
 * and a small fixed map centred on the company's coordinates with a titled marker. The bean comes
 * in through the one-argument constructor and is also copied into the arguments, so onCreate can
 * restore it when the framework recreates the fragment with the empty constructor. setViewData
 * calls setData, which fills the texts, builds the map on first use and collapses a long
 * introduction to two lines; the checkbox then switches between two lines and full length.
 */
package com.xw.app.ui.UIView.artist.fragment;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.SupportMapFragment;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.CompanyDetailsBean;
import com.xw.app.ui.UIView.base.BaseFragment;
import com.xw.app.utils.otherutil.MyTextUtis;

public class ActorCompanyHomeFragment extends BaseFragment {

    @BindView(R.id.tv_company_details_home_intro)
    public TextView tvCompanyDetailsHomeIntro;
    @BindView(R.id.tv_company_details_home_location_name)
    public TextView tvCompanyDetailsHomeLocationName;
    @BindView(R.id.tv_company_details_home_location)
    public TextView tvCompanyDetailsHomeLocation;
    @BindView(R.id.tv_company_details_home_colls)
    public CheckBox tv_company_details_home_colls;

    @BindView(R.id.maivnew)
    public LinearLayout maivnew;
    @BindView(R.id.listleader)
    public RecyclerView listleaderList;
    /**
     * Null when neither the constructor nor the arguments supplied a bean; setData then leaves the
     * texts and the map untouched.
     */
    public CompanyDetailsBean companyDetailsBean;


    @Override
    public void setViewData(View rootview) {


        setData();

    }

    /**
     * 1 设置数据
     */
    private void setData() {
        if (companyDetailsBean != null) {
            initMap(companyDetailsBean.getLat(), companyDetailsBean.getLng(), companyDetailsBean.getEnt_name());
            tvCompanyDetailsHomeIntro.setText(companyDetailsBean.getIntroduct());
            String number = "";
            // The house number is appended with no separator, so address "North Road" and number
            // "12" show as "North Road12". When isTextNotNull rejects the number, only the address
            // shows.
            if (MyTextUtis.isTextNotNull(companyDetailsBean.getHouse_number())) {
                number = companyDetailsBean.getHouse_number();
            }
            tvCompanyDetailsHomeLocation.setText(companyDetailsBean.getAddress() + number);
            showLog("ddddd:有数据" + number);
        } else {
            showLog("ddddd:无数据");
        }
        // The line count is known only after layout, so the check is posted to run once the
        // TextView has been measured. It runs even when no bean was set.
        tvCompanyDetailsHomeIntro.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = tvCompanyDetailsHomeIntro.getLineCount();
                showLog("tv行数：" + lineCount);
                // For example, an intro laid out on five lines is cut to two and the checkbox
                // appears. One or two lines hide the checkbox, but INVISIBLE still keeps its
                // space.
                if (lineCount > 2) {
                    tvCompanyDetailsHomeIntro.setMaxLines(2);
                    tv_company_details_home_colls.setVisibility(View.VISIBLE);
                } else {
                    tv_company_details_home_colls.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * 2 初始化地图显示
     */
    public AMap aMap;

    private void initMap(double lat, double lng, String markerTitle) {
        // The map is set up and the marker added only on the first call for this fragment
        // instance, so later calls with other coordinates change nothing.
        if (aMap == null) {
            SupportMapFragment mapFragment = ((SupportMapFragment) (getChildFragmentManager().findFragmentById(R.id.mv_company_details_home_location)));
            aMap = mapFragment.getMap();
            UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);
            // With gestures and zoom buttons off, the map is a static picture the user cannot pan
            // or zoom.
            uiSettings.setAllGesturesEnabled(false);
            LatLng latLng = new LatLng(lat, lng);
            // Camera at zoom 14, tilted 30 degrees, with bearing 0 so north stays up.
            CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(
                    latLng, 14, 30, 0));
            aMap.moveCamera(mCameraUpdate);
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(latLng);
            markerOption.title(markerTitle);
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_location_marker)));
            aMap.addMarker(markerOption);
        }
    }

    /**
     * 3 构造函数
     *
     * @param companyDetailsBean
     */
    public ActorCompanyHomeFragment(CompanyDetailsBean companyDetailsBean) {
        this.companyDetailsBean = companyDetailsBean;
        Bundle args = new Bundle();
        // The arguments survive recreation of the fragment, while the field does not.
        args.putParcelable("companyDetailsBean", companyDetailsBean);
        setArguments(args);
    }

    /**
     * Used by the framework when it recreates this fragment; the bean then comes from the
     * arguments.
     */
    public ActorCompanyHomeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system rebuilds after a rotation or restore has only its arguments.
        if (getArguments() != null) {
            // For a fragment built with the bean constructor, this re-reads the same bean; for one
            // recreated by the system, it is the only source of the bean.
            companyDetailsBean = getArguments().getParcelable("companyDetailsBean");
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_hr_company_home_actor;
    }

    /**
     * 4 折叠按钮
     *
     * @param buttonView
     * @param isChecked
     */
    @OnCheckedChanged(R.id.tv_company_details_home_colls)
    public void clos(CompoundButton buttonView, boolean isChecked) {
        // Unchecked restores the two-line cap and checked lifts it, so the box works as an expand
        // toggle.
        if (isChecked == false) {
            tvCompanyDetailsHomeIntro.setMaxLines(2);
        } else {
            tvCompanyDetailsHomeIntro.setMaxLines(Integer.MAX_VALUE);
        }

    }
}
