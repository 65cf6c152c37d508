/*
 * Holds a district-list reply: the status strings and name and code string pairs.
 */
package com.belvalin.healthordos.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 区县列表：状态加 downtowns 列表。
 */
public class Town implements Serializable {

    private String statusFlag;
    private String statusMessage;
    /**
     * Null if the key is absent and empty for an empty array; the field must keep the name
     * downtowns for Gson to fill it.
     */
    private List<DowntownsBean> downtowns;

    public String getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public List<DowntownsBean> getDowntowns() {
        return downtowns;
    }

    public void setDowntowns(List<DowntownsBean> downtowns) {
        this.downtowns = downtowns;
    }

    /**
     * Serializable, so a chosen pair can travel through an Intent or Bundle.
     */
    public static class DowntownsBean implements Serializable {

        private String name;
        /**
         * A String, so codes with leading zeros keep them and are matched as text.
         */
        private String code;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
