/*
 * Shows a destination on a map and hands off to navigation. Callers open it through
 * startNavigationActivity, which refuses unless title, address, latitude and longitude are all
 * present and passes them as string extras. On setup, initMap parses the coordinates, centres the
 * camera there and drops a marker, while startLocation asks LocationUtils for the device position,
 * stored when its callback reports success. Tapping the navigation button uses both points once
 * the device position is known, or requests it again otherwise. The MapView's lifecycle calls are
 * forwarded from each matching activity callback.
 */
package com.xw.app.ui.UIView.common.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.xw.app.R;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.LocationUtils;
import com.xw.app.utils.otherutil.MyTextUtis;
import com.xw.app.utils.otherutil.NavigationUtils;

public class NavigationActivity extends BaseTitleActivity {

    private AMap aMap;
    /**
     * Stays null until a location callback reports success; onClick treats null as the device
     * position not yet being known.
     */
    private LatLng myLocation = null;
    /**
     * Destination parsed from the intent in initMap and passed to the navigation call as the end
     * point.
     */
    private LatLng endlatLng = null;
    public static final String TitleKey = "TitleKey";
    public static final String AddressKey = "AddressKey";
    public static final String LatKey = "LatKey";
    public static final String LngKey = "LngKey";
    /**
     * Address text kept for the navigation call; it is set only inside initMap.
     */
    private String addressStr = "";

    @BindView(R.id.titlecradddd)
    TextView titleNmae;

    @BindView(R.id.address)
    TextView address;

    @BindView(R.id.map)
    MapView mMapView;

    @Override
    public int setLayoutId() {
        return R.layout.activity_navigation;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView needs its own onCreate with the saved state before getMap is used, so it is
        // forwarded right after the activity's.
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    public void initTitleViewFinish(ImageView imageView, TextView titleview, LinearLayout linearLayout) {
        String title = getIntent().getStringExtra(TitleKey);
        String addressStr = getIntent().getStringExtra(AddressKey);
        String lat = getIntent().getStringExtra(LatKey);
        String lng = getIntent().getStringExtra(LngKey);
        // initMap runs before the location request, so the destination marker is shown whether or
        // not the device position arrives.
        initMap(title, addressStr, lat, lng);
        titleview.setText("地址详情");
        startLocation();
    }

    private void initMap(String title, String address, String lat, String lng) {
        // The aMap null check makes setup run once; a repeat call changes nothing, including the
        // text views.
        if (aMap == null) {
            aMap = mMapView.getMap();

            final UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(true);

            // 设置缩放控件显示
            uiSettings.setZoomControlsEnabled(true);
            //设置所有手势
            uiSettings.setAllGesturesEnabled(true);

            // parseDouble throws NumberFormatException on text that is not a number, so the extras
            // must hold plain decimal coordinates; startNavigationActivity checks only that they
            // are present.
            endlatLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));

            CameraUpdate cameraUpdate = CameraUpdateFactory
                    .newCameraPosition(new CameraPosition(endlatLng, 18, 30, 0));

            aMap.moveCamera(cameraUpdate);

            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(endlatLng);
            markerOption.title(title).snippet(address);

            showLog("title:" + title);
            titleNmae.setText(title);
            showLog("project_name11:" + titleNmae.getText().toString());
            // Stores the address in the field for the later navigation call; the title is only
            // shown and put on the marker.
            addressStr = address;
            this.address.setText(address);

            markerOption.icon(BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(getResources(), R.mipmap.icon_location)));

            aMap.addMarker(markerOption);
        }
    }

    private void startLocation() {
        LocationUtils.getInstance().srartLocaton(this, new LocationUtils.OnLoactionFinish() {
            @Override
            public void onFinsh(boolean success, String cityName, String addressDetail, AMapLocation location) {
                // On failure myLocation keeps its previous value, so a first failed attempt leaves
                // it null and the next navigation tap retries.
                if (success) {
                    myLocation = new LatLng(location.getLatitude(), location.getLongitude());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @OnClick({
            R.id.navigation,
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.navigation:
                // With no device position yet, the tap only starts another location request; the
                // user must tap again after it succeeds to navigate.
                if (myLocation == null) {
                    startLocation();
                } else {
                    NavigationUtils.startNavigation(this, myLocation, endlatLng, addressStr);
                }
                break;
        }

    }

    public static void startNavigationActivity(Context context, String title, String address, String lat, String lng) {
        // Each of the four values must pass the text check; if any fails, a toast says the address
        // data is incomplete and no activity starts.
        if (!MyTextUtis.isTextNotNull(title)
                || !MyTextUtis.isTextNotNull(address)
                || !MyTextUtis.isTextNotNull(lat)
                || !MyTextUtis.isTextNotNull(lng)
        ) {
            ToastUtil.showShortToast("地址信息不全，无法导航");
            return;
        }
        Intent intent = new Intent(context, NavigationActivity.class);
        intent.putExtra(NavigationActivity.TitleKey, title);
        intent.putExtra(NavigationActivity.AddressKey, address);
        intent.putExtra(NavigationActivity.LatKey, lat);
        intent.putExtra(NavigationActivity.LngKey, lng);
        context.startActivity(intent);
    }
}
