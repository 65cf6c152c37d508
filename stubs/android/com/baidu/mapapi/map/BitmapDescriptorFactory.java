/*
 * Plain stand-in for the Baidu map SDK, written from its callers in this project (not the real SDK).
 */
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
