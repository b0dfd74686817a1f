package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StubPlaces;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap search GeocodeSearch (the served SDK asks AMap's servers): reverse geocoding
 * over the places of the setting xw.pois (see StubPlaces). The address is that of the nearest
 * place; the places within the radius come nearest first. Answers on the main thread.
 */
public class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final List<PoiItem> places = StubPlaces.load();
        RegeocodeResult result = null;
        if (places != null) {
            places.sort((a, b) -> Double.compare(StubPlaces.metres(query.point, a.getLatLonPoint()), StubPlaces.metres(query.point, b.getLatLonPoint())));
            RegeocodeAddress address = new RegeocodeAddress();
            address.pois = new ArrayList<>();
            for (PoiItem p : places) {
                if (StubPlaces.metres(query.point, p.getLatLonPoint()) <= query.radius) address.pois.add(p);
            }
            if (!places.isEmpty()) {
                PoiItem nearest = places.get(0);
                address.province = nearest.getProvinceName();
                address.city = nearest.getCityName();
                address.cityCode = nearest.getCityCode();
                address.district = nearest.getAdName();
                address.adCode = nearest.getAdCode();
            }
            result = new RegeocodeResult(address);
        }
        final RegeocodeResult answer = result;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onRegeocodeSearched(answer, answer != null ? StubPlaces.OK : StubPlaces.NO_SERVICE);
        });
    }
}
