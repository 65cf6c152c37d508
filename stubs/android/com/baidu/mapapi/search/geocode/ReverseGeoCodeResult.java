/*
 * Plain stand-in for the Baidu map search SDK, written from its callers in this project (not the real SDK).
 * The stand-in geocoder has no reverse search, so nothing creates this result.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {

    private LatLng location;
    private String address;

    public LatLng getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }
}
