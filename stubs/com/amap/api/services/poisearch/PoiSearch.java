package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StubPlaces;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap search PoiSearch (the served SDK asks AMap's servers): finds the places of
 * the setting xw.pois (see StubPlaces) whose title or snippet holds the keyword, in the query's
 * city when one is given. Answers on the main thread.
 */
public class PoiSearch {
    public static class Query {
        final String keyword;
        final String type;
        final String city;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.type = type;
            this.city = city == null ? "" : city;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    final Query query;
    OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        List<PoiItem> places = StubPlaces.load();
        PoiResult result = null;
        if (places != null) {
            ArrayList<PoiItem> found = new ArrayList<>();
            for (PoiItem p : places) {
                boolean named = p.getTitle().contains(query.keyword) || p.getSnippet().contains(query.keyword);
                boolean inCity = query.city.isEmpty() || query.city.equals(p.getCityName()) || query.city.equals(p.getCityCode());
                if (named && inCity) found.add(p);
            }
            result = new PoiResult(found);
        }
        final PoiResult answer = result;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(answer, answer != null ? StubPlaces.OK : StubPlaces.NO_SERVICE);
        });
    }
}
