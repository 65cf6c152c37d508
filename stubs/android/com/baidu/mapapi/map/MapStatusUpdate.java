/*
 * Plain stand-in for the Baidu map SDK, written from its callers in this project (not the real SDK).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {

    private final MapStatus status;
    private final LatLng target;

    MapStatusUpdate(MapStatus status, LatLng target) {
        this.status = status;
        this.target = target;
    }

    /** A whole new status replaces the current one; a new centre keeps the current zoom. */
    MapStatus apply(MapStatus current) {
        if (status != null) {
            return status;
        }
        return new MapStatus(target, current.zoom);
    }
}
