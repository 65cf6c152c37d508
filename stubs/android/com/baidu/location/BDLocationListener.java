/*
 * Plain stand-in for the Baidu location SDK, written from its callers in this project (not the real SDK).
 */
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
