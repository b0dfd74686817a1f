package com.amap.api.location;

import android.location.Location;

/** Stand-in for AMap location AMapLocation: a fix with its address parts, or an error code (0 = fix). */
public class AMapLocation extends Location {
    int errorCode;
    String errorInfo = "success";
    String province;
    String city;
    String district;
    String adCode;
    String aoiName;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAoiName() {
        return aoiName;
    }
}
