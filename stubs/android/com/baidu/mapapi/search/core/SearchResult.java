/*
 * Plain stand-in for the Baidu map search SDK, written from its callers in this project (not the real SDK).
 */
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO {
        NO_ERROR
    }

    public ERRORNO error;
}
