/*
 * Lets the user pick an address on a map and returns it to the calling screen. The start point is
 * either a LocationBean passed as the "location" extra or a single device fix. From there the map
 * is centred and the nearby list is filled by reverse geocoding within 1000 m. Keyword or city
 * replies from other screens run a keyword POI search in the shown city instead. Every result
 * lands in the shared poiItems list behind the adapter, and tapping an item returns a LocationBean
 * under RESULT_CODE and finishes.
 */
package com.xw.app.ui.UIView.boss.activity.settings;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.xw.app.R;
import com.xw.app.bean.UIbean.v1bean.LocationBean;
import com.xw.app.ui.UIView.base.BaseTitleActivity;
import com.xw.app.ui.UIView.boss.activity.company.DetailsLocationActivity;
import com.xw.app.ui.UIView.boss.adapter.LocationNearbyAdapter;
import com.xw.app.ui.UIView.common.activity.ChooseCityActivity;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;
import com.xw.app.utils.otherutil.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectLocationActivity extends BaseTitleActivity implements AMapLocationListener {

    /**
     * Request code for DetailsLocationActivity; its reply is accepted only when the result code is
     * DetailsLocationActivity.RESULT_CODE.
     */
    public static final int REQUEST_CODE = 20481;
    /**
     * Extra key under which DetailsLocationActivity's reply carries the search keyword.
     */
    public static final String KEY_KEYWORD = "keyword";
    /**
     * Result code set when a location is returned, so callers must check for this value rather
     * than RESULT_OK.
     */
    public static final int RESULT_CODE = 20484;
    /**
     * Built on the first startLocation call and reused after that; onDestroy stops, destroys and
     * nulls it.
     */
    public AMapLocationClient mlocationClient;
    /**
     * Built once in startLocation for a single high-accuracy fix.
     */
    public AMapLocationClientOption mLocationOption = null;
    @BindView(R.id.et_select_location_search_keyword)
    public TextView etSelectLocationSearchKeyword;
    @BindView(R.id.cl_select_location_select)
    public ConstraintLayout clSelectLocationSelect;
    @BindView(R.id.map_select_location)
    public MapView mapSelectLocation;
    @BindView(R.id.ib_select_location_adjust)
    public ImageButton ibSelectLocationAdjust;
    @BindView(R.id.rv_select_location_nearby)
    public RecyclerView rvSelectLocationNearby;
    @BindView(R.id.tv_select_location_city)
    public TextView tvSelectLocationCity;

    /**
     * Taken once from the MapView in initMap; mapMoveToPoi depends on it, so initMap must run
     * before any map move.
     */
    public AMap aMap;
    public LocationNearbyAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so searches clear and refill it in place and then
     * call notifyDataSetChanged; reassigning the field would leave the adapter on the old list.
     */
    public List<PoiItem> poiItems = new ArrayList<>();
    /**
     * Created on the first coordinate search and then reused, so its listener is registered only
     * once.
     */
    public GeocodeSearch geocodeSearch;

    @Override
    public int setLayoutId() {
        return R.layout.activity_select_location;
    }

    @Override
    public void initTitleViewFinish(ImageView ivTitleBack, TextView title, LinearLayout llayoutTitleOperation) {
        title.setText("详细地址");
    }

    @Override
    public void initView() {
        super.initView();
        // initMap runs first so aMap exists before initData can move the map.
        initMap();

        rvSelectLocationNearby.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LocationNearbyAdapter(R.layout.item_location_nearby, poiItems);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes poiItems directly because the adapter was built on that same
                // list.
                PoiItem poiItem = poiItems.get(position);
                if (poiItem != null) {
                    mAdapter.setCurrentPoi(poiItem);
                    mapMoveToPoi(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude(), poiItem.getTitle());
                    // Picking an item ends the screen right away, so the map move shows only until
                    // finish takes effect.
                    resultLocation(poiItem);
                }
            }
        });
        rvSelectLocationNearby.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        super.initData();

        // The caller may pass a starting point under "location"; without one, the device is
        // located instead.
        LocationBean locationBean = getIntent().getParcelableExtra("location");
        // A bean with either coordinate equal to 0.0 counts as absent, which matches the zero pair
        // that searchPoi treats as a keyword search.
        if (locationBean != null && 0.0 != locationBean.getLatitude() && 0.0 != locationBean.getLongitude()) {
            // 指定定位
            getLocationDeal(locationBean.getLatitude(), locationBean.getLongitude(), locationBean.getTitle(), locationBean.getCity());
        } else {
            // Checks permissions first, so the fix may arrive later through onLocationChanged,
            // possibly only after onRequestPermissionsResult.
            _LOCATION();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_CODE == requestCode && DetailsLocationActivity.RESULT_CODE == resultCode) {
            // Shows the returned keyword; the zero coordinates passed to searchPoi next select a
            // keyword search in the current city instead of a nearby search.
            etSelectLocationSearchKeyword.setText(data.getStringExtra(KEY_KEYWORD));

            // 点开输入框搜索后的搜索
            searchPoi(0.0, 0.0);
        }
        // 调整城市的回调
        if (resultCode == RESULT_OK && requestCode == 104) {
            data.getStringExtra("city_code");
            // 104 is the request code initCityList uses for ChooseCityActivity.
            String cityName = data.getStringExtra("city");
            tvSelectLocationCity.setText(cityName);
            // The city name goes into both the label and the keyword box, so for a returned city C
            // the following query is keyword C within city C.
            etSelectLocationSearchKeyword.setText(cityName);

            searchPoi(0.0, 0.0);
        }
    }

    @Override
    public void onCreate(@io.reactivex.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapSelectLocation must already be bound here, which is why this follows super.onCreate;
        // the MapView receives the saved state to restore itself.
        mapSelectLocation.onCreate(savedInstanceState);// 此方法必须重写
    }

    @Override
    public void onResume() {
        super.onResume();
        mapSelectLocation.onResume();  // 此方法必须重写
    }

    @Override
    public void onPause() {
        super.onPause();
        mapSelectLocation.onPause();   // 此方法必须重写
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapSelectLocation.onSaveInstanceState(outState);// 此方法必须重写
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client exists only if startLocation ran, so a screen opened with a given location
        // skips this block.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            // Nulling the destroyed client means any later startLocation builds a fresh one.
            mlocationClient = null;
        }
        mapSelectLocation.onDestroy();
    }

    @OnClick(R.id.tv_select_location_city)
    public void initCityList(View view) {
        // 104 must match the request code checked in onActivityResult for the city reply.
        startActivityForResult(new Intent(this, ChooseCityActivity.class), 104);
    }

    @OnClick(R.id.et_select_location_search_keyword)
    public void goSearchInput() {
        // The keyword screen answers through onActivityResult under REQUEST_CODE.
        ActivityCompat.startActivityForResult(this,
                new Intent(this, DetailsLocationActivity.class), REQUEST_CODE, null);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null location skips all handling but still reaches dismissLoading below.
        if (aMapLocation != null) {
            Logger.e("aMapLocation:" + aMapLocation);
            // Error code 0 counts as success; any other code is logged with its info and toasted
            // as a failure without moving the map.
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                double latitude = aMapLocation.getLatitude();//获取纬度
                double longitude = aMapLocation.getLongitude();//获取经度
                // The AOI name becomes the marker title and the fix's city becomes the city label.
                getLocationDeal(latitude, longitude, aMapLocation.getAoiName(), aMapLocation.getCity());
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                Logger.e("AmapError," + "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                ToastUtil.showShortToast("定位失败");
            }
        }
        // Runs on every callback, closing the loading shown by startLocation.
        dismissLoading();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1234:
                // Locating starts only if the first requested permission was granted; a denial
                // leaves the map with no fix and an empty list.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocation();
                }
            default:
                break;
        }
    }

    //申请定位权限的方法
    private void _LOCATION() {
        String[] perms = {
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
        };
        // 1234 must match the case handled in onRequestPermissionsResult.
        if (AppUtils.judgeMorePermission(this, perms)) {
            startLocation();
        } else {
            AppUtils.requestMorePermission(this, perms, 1234);
        }
    }

    private void initMap() {
        // The null check keeps repeated calls from fetching the map and applying the settings
        // again.
        if (aMap == null) {
            aMap = mapSelectLocation.getMap();
            UiSettings mUiSettings = aMap.getUiSettings();//实例化UiSettings类
            mUiSettings.setAllGesturesEnabled(true);    //可任意改变地图

            mUiSettings.setZoomControlsEnabled(false);//缩放控件
            mUiSettings.setZoomControlsEnabled(false);//隐藏缩放按钮
            mUiSettings.setMyLocationButtonEnabled(false); //隐藏定位按钮
        }
    }


    //开启定位
    private void startLocation() {
        // Option and client are built only on the first call; later calls reuse them and just
        // start another single fix.
        if (mLocationOption == null) {
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置是否执行一次定位,如果执行一次定位要设置为true
            mLocationOption.setOnceLocation(true);
            mLocationOption.setOnceLocationLatest(true);
        }
        if (mlocationClient == null) {
            //初始化定位
            mlocationClient = new AMapLocationClient(this);
            //设置定位回调监听
            mlocationClient.setLocationListener(this);
            //给定位客户端对象设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
        }
        // The loading indicator stays up until onLocationChanged calls dismissLoading.
        showLoading();
        //启动定位
        mlocationClient.startLocation();
    }

    // 选好了附近的一个位置后的操作
    private void resultLocation(PoiItem poiItem) {
        // Copies the POI's coordinates, province, city, district and address fields; for
        // reverse-geocoded POIs, searchPoi filled these region fields in beforehand.
        LocationBean location = new LocationBean(poiItem.getLatLonPoint().getLatitude(),
                poiItem.getLatLonPoint().getLongitude(), poiItem.getProvinceName(),
                poiItem.getProvinceCode(), poiItem.getCityName(), poiItem.getAdCode(),
                poiItem.getAdName(), poiItem.getAdCode(), poiItem.getSnippet(), poiItem.getTitle());
        Intent intent = new Intent();
        intent.putExtra("location", location);
        // The caller receives the bean under the "location" extra with result code RESULT_CODE.
        setResult(RESULT_CODE, intent);
        finish();
    }

    // 移动地图到指定坐标并添加标记
    private void mapMoveToPoi(double pointLatitude, double pointLongitude, String title) {
        LatLng latLng = new LatLng(pointLatitude, pointLongitude);
        // Centres on the point at zoom 14, tilt 30 and bearing 0.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 14, 30, 0));
        aMap.moveCamera(cameraUpdate);
        // Clearing removes the previous marker, so the map only ever shows the newest point.
        aMap.clear();
        MarkerOptions options = new MarkerOptions();
        options.position(new LatLng(pointLatitude, pointLongitude));
        options.title(title);
        options.icon(BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(getResources(), R.mipmap.icon_location_marker)));
        aMap.addMarker(options);
    }

    // 定位之后的操作
    private void getLocationDeal(double latitude, double longitude, String aoiName, String city) {
        // 移动坐标
        mapMoveToPoi(latitude, longitude, aoiName);
        // 跟随地点所在城市
        tvSelectLocationCity.setText(city);

        // 更新位置列表
        searchPoi(latitude, longitude);
    }

    /**
     * Exactly 0,0 selects a keyword search and any other pair selects reverse geocoding around
     * that point. For example, onActivityResult passes 0.0, 0.0 after a keyword reply, while
     * getLocationDeal passes the real coordinates.
     */
    private void searchPoi(double latitude, double longitude) {
        // 经纬度为0时按城市和关键字搜索，否则搜索坐标周边
        if (0 == latitude && 0 == longitude) {
            // Both inputs are read from the views at call time, so callers must set the text
            // before calling.
            String searchCity = tvSelectLocationCity.getText().toString().trim();
            String searchKeyword = etSelectLocationSearchKeyword.getText().toString().trim();
            PoiSearch.Query query = new PoiSearch.Query(searchKeyword, "", searchCity);
            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult result, int rCode) {
                    Logger.e("onPoiSearched.errorCode:" + rCode);
                    // Only rCode 1000 with a non-null result updates the list; any other code
                    // shows a failure toast and keeps the old list.
                    if (1000 == rCode && result != null) {
                        Logger.e("onPoiSearched.pageCount:" + result.getPageCount());
                        poiItems.clear();
                        ArrayList<PoiItem> pois = result.getPois();
                        if (pois != null) {
                            // The first hit recentres the map, using its city name as the marker
                            // title.
                            if (pois.size() > 0) {
                                PoiItem poiItem = pois.get(0);
                                mapMoveToPoi(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude(),
                                        poiItem.getCityName());
                            }
                            // The new results replace the previous list in place.
                            poiItems.addAll(pois);
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtil.showLongToast("定位失败");
                    }
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int rCode) {
                    Logger.e("onPoiItemSearched.errorCode:" + rCode);
                }
            });
            // Results arrive later on the listener above, not as a return value.
            poiSearch.searchPOIAsyn();
        } else {
            if (geocodeSearch == null) {
                geocodeSearch = new GeocodeSearch(this);
                geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                        Logger.e("onRegeocodeSearched.resultID:" + rCode);
                        // Only rCode 1000 clears and refills the list; other codes show a failure
                        // toast.
                        if (1000 == rCode) {
                            poiItems.clear();
                            if (result != null && result.getRegeocodeAddress() != null) {
                                RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
                                List<PoiItem> pois = regeocodeAddress.getPois();
                                if (pois != null) {
                                    // Each POI is stamped with the address's province, city, city
                                    // code, district and district code so that resultLocation can
                                    // copy them.
                                    for (PoiItem p : pois) {
                                        p.setProvinceName(regeocodeAddress.getProvince());
                                        p.setCityName(regeocodeAddress.getCity());
                                        p.setCityCode(regeocodeAddress.getCityCode());
                                        p.setAdName(regeocodeAddress.getDistrict());
                                        p.setAdCode(regeocodeAddress.getAdCode());
                                    }
                                    poiItems.addAll(pois);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            ToastUtil.showLongToast("定位失败");
                        }
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult result, int rCode) {
                        Logger.e("onGeocodeSearched.resultID:" + rCode);
                    }
                });
            }

            // A new query is built on every call, while the listener registered above is reused.
            LatLonPoint position = new LatLonPoint(latitude, longitude);
            //参数一：当前经纬度；参数二：搜索周边兴趣点的半径（米）；参数三：坐标类型
            RegeocodeQuery query = new RegeocodeQuery(position, 1000, "autonavi");
            // Runs asynchronously, and the list updates in onRegeocodeSearched.
            geocodeSearch.getFromLocationAsyn(query);
        }
    }

}
