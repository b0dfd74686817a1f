package com.amap.api.services.geocoder;

/** Stand-in for AMap search RegeocodeResult: the answer to a RegeocodeQuery. */
public class RegeocodeResult {
    final RegeocodeAddress address;

    RegeocodeResult(RegeocodeAddress address) {
        this.address = address;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
