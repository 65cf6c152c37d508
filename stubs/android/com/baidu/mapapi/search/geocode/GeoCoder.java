/*
 * Plain stand-in for the Baidu map search SDK, written from its callers in this project (not the real SDK).
 * There is no address database: every address is answered, on the main thread, with a position
 * derived from its text (a hash of city and address) inside a box of about 0.1 degree around the
 * location stand-in's fixed position. The same text always gives the same position.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** Drops the listener: answers still on their way are not delivered. */
    public void destroy() {
        listener = null;
    }

    public boolean geocode(GeoCodeOption option) {
        int hash = (option.city + "|" + option.address).hashCode();
        double latitude = LocationClient.STAND_IN_LATITUDE + ((hash & 0xffff) / 65535.0 - 0.5) * 0.1;
        double longitude = LocationClient.STAND_IN_LONGITUDE + (((hash >>> 16) & 0xffff) / 65535.0 - 0.5) * 0.1;
        final GeoCodeResult result = new GeoCodeResult(SearchResult.ERRORNO.NO_ERROR, new LatLng(latitude, longitude));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetGeoCodeResult(result);
                }
            }
        });
        return true;
    }
}
