package com.amap.api.services.core;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the AMap search stand-in (GeocodeSearch, PoiSearch): the places they search, read from
 * the JSON file the system property xw.pois names: [{"id","title","snippet","lat","lng",
 * "province","provinceCode","city","cityCode","district","adCode"}, …]. null = no setting (the
 * searches then fail as with no network).
 */
public class StubPlaces {
    /** Answer code of a search that worked; NO_SERVICE when there is no setting. */
    public static final int OK = 1000;
    public static final int NO_SERVICE = 1802;

    public static List<PoiItem> load() {
        String file = System.getProperty("xw.pois");
        if (file == null) return null;
        try {
            JSONArray array = new JSONArray(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            List<PoiItem> places = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                PoiItem p = new PoiItem(o.optString("id", "" + i), new LatLonPoint(o.getDouble("lat"), o.getDouble("lng")),
                        o.optString("title"), o.optString("snippet"));
                p.setProvinceName(o.optString("province"));
                p.setProvinceCode(o.optString("provinceCode"));
                p.setCityName(o.optString("city"));
                p.setCityCode(o.optString("cityCode"));
                p.setAdName(o.optString("district"));
                p.setAdCode(o.optString("adCode"));
                places.add(p);
            }
            return places;
        } catch (Exception e) {
            return null;
        }
    }

    /** Distance in metres between two points (haversine). */
    public static double metres(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.getLatitude())) * Math.cos(Math.toRadians(b.getLatitude())) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
