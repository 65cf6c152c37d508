/*
 * Holds the self-check query reply: the status strings and a list of dated readings. Each record
 * keeps weight, two pressures and blood sugar as strings, and the order is the reply's own,
 * because nothing here sorts.
 */
package com.belvalin.healthordos.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of userSRHQuery: status pair plus the self-check records (grzc), newest first.
 */
public class CheckSekf implements Serializable {

    private String statusFlag;
    private String statusMessage;
    /**
     * Null when the key is absent, while an empty array gives an empty list, so a chart with no
     * points must handle both.
     */
    private List<GrzcBean> grzc;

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

    public List<GrzcBean> getGrzc() {
        return grzc;
    }

    public void setGrzc(List<GrzcBean> grzc) {
        this.grzc = grzc;
    }

    /**
     * One self-check record. The readings are text, because they are shown as they are and parsed
     * with Float.valueOf for the charts.
     */
    public static class GrzcBean implements Serializable {

        /**
         * The record's date string, kept exactly as sent; no parsing or format check happens here.
         */
        private String replaceDate;
        private String weight;
        private String syspres;
        /**
         * Float.valueOf throws NumberFormatException on empty or non-numeric text and
         * NullPointerException on null, so a reading such as "" must be skipped before charting.
         */
        private String diapres;
        private String bloodsu;

        public String getReplaceDate() {
            return replaceDate;
        }

        public void setReplaceDate(String replaceDate) {
            this.replaceDate = replaceDate;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getSyspres() {
            return syspres;
        }

        public void setSyspres(String syspres) {
            this.syspres = syspres;
        }

        public String getDiapres() {
            return diapres;
        }

        public void setDiapres(String diapres) {
            this.diapres = diapres;
        }

        public String getBloodsu() {
            return bloodsu;
        }

        public void setBloodsu(String bloodsu) {
            this.bloodsu = bloodsu;
        }
    }
}
