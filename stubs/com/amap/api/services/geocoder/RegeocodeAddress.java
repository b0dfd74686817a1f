package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

/** Stand-in for AMap search RegeocodeAddress: the region of a point and the places around it. */
public class RegeocodeAddress {
    String province;
    String city;
    String cityCode;
    String district;
    String adCode;
    List<PoiItem> pois;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public List<PoiItem> getPois() {
        return pois;
    }
}
