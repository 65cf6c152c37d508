/*
 * Holds the version-check reply: an int code and a list of entries, each a pair of strings.
 */
package com.belvalin.healthordos.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 版本检查返回
 */
public class ApkGroup implements Serializable {
    /**
     * code : 返回码
     * data : 版本列表
     */
    private int code;
    /**
     * Null when the reply has no data key; an empty array gives an empty list instead.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * appVersionNo : 版本号
         * appIsLastest : 是否最新版本
         */
        private String appVersionNo;
        /**
         * Kept as text, so callers compare strings rather than test a boolean; a missing key
         * leaves it null.
         */
        private String appIsLastest;

        public String getAppVersionNo() {
            return appVersionNo;
        }

        public void setAppVersionNo(String appVersionNo) {
            this.appVersionNo = appVersionNo;
        }

        public String getAppIsLastest() {
            return appIsLastest;
        }

        public void setAppIsLastest(String appIsLastest) {
            this.appIsLastest = appIsLastest;
        }
    }
}
