/*
 * Plain stand-in for the Baidu map search SDK, written from its callers in this project (not the real SDK).
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {

    private final LatLng location;

    GeoCodeResult(ERRORNO error, LatLng location) {
        this.error = error;
        this.location = location;
    }

    public LatLng getLocation() {
        return location;
    }
}
