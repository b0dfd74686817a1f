/*
 * Shows a company introduction whose text can be expanded or collapsed with a check box, next to a
 * small fixed map with one marker. setLayoutId names the layout, and setViewData runs the one-time
 * map setup. clos reacts to the check box by changing how many lines the intro may show.
 */
package com.xw.app.ui.UIView.boss.fragment.company;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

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
import com.xw.app.ui.UIView.base.BaseFragment;

public class CompanyIntroduceFragment extends BaseFragment {

  @BindView(R.id.tv_company_details_home_intro)
  public TextView tvCompanyDetailsHomeIntro;
  @BindView(R.id.tv_company_details_home_colls)
  public CheckBox tvCompanyDetailsHomeColls;
  @BindView(R.id.tv_company_details_home_location_name)
  public TextView tvCompanyDetailsHomeLocationName;
  @BindView(R.id.tv_company_details_home_location)
  public TextView tvCompanyDetailsHomeLocation;

  /**
   * Null until initMap first runs; the null check there keeps the map from being set up twice on
   * the same fragment instance.
   */
  public AMap aMap;


  @Override
  public int setLayoutId() {
    return R.layout.fragment_company_home_introduce;
  }

  @Override
  public void setViewData(View view) {
      initMap();

  }


  /**
   * Takes no arguments, so the fragment carries no per-company data.
   */
  public static CompanyIntroduceFragment newInstance() {

    return new CompanyIntroduceFragment();
  }

  @OnCheckedChanged(R.id.tv_company_details_home_colls)
  public void clos(CompoundButton compoundButton, boolean is) {
    if (!is) {
      tvCompanyDetailsHomeIntro.setMaxLines(3);
    } else {
      tvCompanyDetailsHomeIntro.setMaxLines(Integer.MAX_VALUE);
    }
  }

  /**
   * 设置一些amap的属性
   */
  private void initMap() {
    // 如果amap为空,通过地图fragment获取
    if (aMap == null) {
      // Relies on the layout holding a SupportMapFragment with this id as a child fragment. getMap
      // returns the map that the camera and marker are applied to.
      aMap = ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mv_company_details_home_location)).getMap();
      UiSettings settings = aMap.getUiSettings();
      // 隐藏缩放控件
      settings.setZoomControlsEnabled(false);
      // Gestures are turned off as well, so the map cannot be panned or zoomed by touch.
      settings.setAllGesturesEnabled(false);
      // 设置中心点和缩放比例
      LatLng geoLng = new LatLng(31.238068, 121.501654);
      // CameraPosition takes the target, zoom 14, tilt 30 and bearing 0.
      CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(geoLng, 14, 30, 0));
      aMap.moveCamera(update);
      MarkerOptions markerOption = new MarkerOptions();
      markerOption.position(geoLng);
      markerOption.title("XXX有限公司").snippet("XXX有限公司");
      // The marker image is decoded from the app's own resources.
      markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_location_marker)));
      aMap.addMarker(markerOption);
    }
  }
}
