/*
 * Plain stand-in for the Baidu location SDK, written from its callers in this project (not the real SDK).
 */
package com.baidu.location;

public class BDLocation {

    /** The SDK's code for a satellite fix. */
    public static final int TypeGpsLocation = 61;

    private final int locType;
    private final double latitude;
    private final double longitude;

    BDLocation(int locType, double latitude, double longitude) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
