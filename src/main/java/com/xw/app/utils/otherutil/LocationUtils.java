/*
 * Gets the device's city once from the AMap location SDK and caches it in the static cityBean,
 * which every caller shares. getLocationAllInfo and getLocation return the cached bean at once if
 * one exists. Otherwise they start srartLocaton and return null, and the result arrives later
 * through their callbacks. srartLocaton builds a new client for each call, stops and destroys it
 * on its first result, and fills cityBean before calling back. isShowTipMsg limits the failure
 * toast to one showing, since no code here resets it.
 */
package com.xw.app.utils.otherutil;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.xw.app.bean.otherV1bean.CityBean;
import com.xw.app.ui.myview.viewUtils.toast.ToastUtil;

public class LocationUtils {
    /**
     * Null until a location succeeds. srartLocaton writes it, and the callers' inner listeners
     * write it again with the same values.
     */
    public static CityBean cityBean;
    public static boolean isShowTipMsg =false;
    public static LocationUtils locationUtils = new LocationUtils();
    public static LocationUtils getInstance(){
        return locationUtils;
    }
    
    /*******定位模块********************/
    public interface OnLoactionFinish{
        /**
         *
         * @param isOK 是否定位成功
         * @param cityName 城市名称
         * @param cityCode 地区编码
         * @param location 详细信息
         */
        void onFinsh(boolean isOK , String cityName, String cityCode,AMapLocation location);
    }

    public interface OnLoactionCallBack{
        void onFinshOK(CityBean cityBean,AMapLocation location);
    }

    /**
     * return null 需要等待
     */
    public CityBean getLocationAllInfo(final Context context ,OnLoactionFinish mOnLoactionFinish){
        // The permission check runs on every call, even when a cached bean is returned next.
        _LOCATION(context);
        if (cityBean!=null) return cityBean;
        srartLocaton(context, new OnLoactionFinish(){

            @Override
            public void onFinsh(boolean isOK, String cityName, String cityCode,AMapLocation location) {
                if (isOK){
                    cityBean = new CityBean();
                    cityBean.city_code=location.getAdCode();

                    cityBean.city_name=location.getCity();
                    cityBean.city_fullname=location.getCity();
                    // allCityName joins the province name from MyTextUtis.getPronveName, the city
                    // and the district with single spaces.
                    cityBean.allCityName = MyTextUtis.getPronveName(location.getProvince())+" "+location.getCity()+" "+location.getDistrict();
                }
                // Called on both success and failure; a failure passes false with a null city,
                // code and location. If AMap delivers a null location, no callback happens at all.
                if (mOnLoactionFinish!=null) mOnLoactionFinish.onFinsh(isOK,cityName,cityCode,location);
            }
        });
        return null;

    }
    /**
     * return null 需要等待
     */
    public CityBean getLocation(final Context context , final OnLoactionCallBack mOnLoactionCallBack){
        // Unlike getLocationAllInfo, this method neither checks permissions nor reports failures:
        // its callback fires only when isOK is true.
        if (cityBean!=null) return cityBean;
        srartLocaton(context, new OnLoactionFinish(){

            @Override
            public void onFinsh(boolean isOK, String cityName, String cityCode,AMapLocation location) {
                if (isOK){
                    cityBean = new CityBean();
                    cityBean.city_code=location.getAdCode();
                    cityBean.city_name=location.getCity();
                    cityBean.city_fullname=location.getCity();
                    cityBean.allCityName = MyTextUtis.getPronveName(location.getProvince())+" "+location.getCity()+" "+location.getDistrict();
                    if (mOnLoactionCallBack!=null) mOnLoactionCallBack.onFinshOK(cityBean,location);
                }
            }
        });
        return null;

    }
    /**
     * 权限要申请
     */
    private void _LOCATION(Context context){
        // 所有权限都要申请
        String[] permision = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        // When AppUtils.judgeMorePermission returns true, both location permissions are requested
        // with request code 1234. The context is cast to Activity for this request, so it must be
        // one.
        if (AppUtils.judgeMorePermission(context, permision)){
            AppUtils.requestMorePermission((Activity) context, permision, 1234);
        }
    }

    /**
     * 开始定位，收到结果后停止定位
     */
    public void srartLocaton(final Context context ,OnLoactionFinish onLoactionFinish){
        //初始化client
        final AMapLocationClient mlocationClient = new AMapLocationClient(context);
        //设置定位参数
        final AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        // 设置定位监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Stopping and destroying the client on the first callback frees it and means each
                // srartLocaton call delivers at most one result.
                if (mlocationClient!=null){mlocationClient.stopLocation();mlocationClient.onDestroy();}
                if (aMapLocation != null) {
                    // Error code 0 marks success. cityBean is updated before the callback, so the
                    // listener already sees the new value.
                    if (aMapLocation.getErrorCode() == 0) {
                        cityBean = new CityBean();
                        cityBean.city_code=aMapLocation.getAdCode();
                        cityBean.city_name=aMapLocation.getCity();
                        cityBean.city_fullname=aMapLocation.getCity();
                        cityBean.allCityName = MyTextUtis.getPronveName(aMapLocation.getProvince())+" "+aMapLocation.getCity()+" "+aMapLocation.getDistrict();
                        if (onLoactionFinish!=null) onLoactionFinish.onFinsh(true,aMapLocation.getCity(),aMapLocation.getAdCode(),aMapLocation);
                    } else {
                        //定位失败
                        Log.e("AmapError", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                        // Only the first failure in the process shows the toast; later failures
                        // are only logged.
                        if (!isShowTipMsg) {
                            isShowTipMsg=true;
                            ToastUtil.showLongToast("定位失败");
                        }
                        if (onLoactionFinish!=null) onLoactionFinish.onFinsh(false,null,null,null);
                    }
                }
            }
        });

        // Battery-saving mode, with setOnceLocationLatest asking for a single latest fix.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mLocationOption.setOnceLocationLatest(true);

        mlocationClient.setLocationOption(mLocationOption);
        mLocationOption.setNeedAddress(true);
        mlocationClient.startLocation();
    }
    /*******************************/
}
