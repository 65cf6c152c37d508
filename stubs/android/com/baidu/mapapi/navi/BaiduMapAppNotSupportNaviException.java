/*
 * Plain stand-in for the Baidu map navigation SDK, written from its callers in this project (not the real SDK).
 */
package com.baidu.mapapi.navi;

public class BaiduMapAppNotSupportNaviException extends Exception {

    public BaiduMapAppNotSupportNaviException(String message) {
        super(message);
    }
}
