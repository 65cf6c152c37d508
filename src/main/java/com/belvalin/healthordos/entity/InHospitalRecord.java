/*
 * Holds an in-hospital reply: the status strings and a list of stays, each made of six strings
 * that are kept exactly as sent. Nothing here converts, validates or orders them, so whatever the
 * reply carries reaches the screens unchanged, nulls included.
 */
package com.belvalin.healthordos.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Status pair plus the in-hospital stays (zyjl). The list is null until set.
 */
public class InHospitalRecord implements Serializable {

    private String statusFlag;
    private String statusMessage;
    /**
     * Callers must test for null before calling size() or iterating; an empty array, by contrast,
     * gives a zero-length list.
     */
    private List<ZyjlBean> zyjl;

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

    public List<ZyjlBean> getZyjl() {
        return zyjl;
    }

    public void setZyjl(List<ZyjlBean> zyjl) {
        this.zyjl = zyjl;
    }

    /**
     * One stay; jzlsh is the visit serial number used to ask for its doctor's advice.
     */
    public static class ZyjlBean implements Serializable {

        /**
         * rysj and cysj are plain text here; nothing in this class parses or compares them as
         * dates.
         */
        private String rysj;
        private String yljgmc;
        private String jzksmc;
        private String cysj;
        private String ryzd;
        /**
         * Null when the reply omits it, which leaves nothing to identify the stay in a follow-up
         * query.
         */
        private String jzlsh;

        public String getRysj() {
            return rysj;
        }

        public void setRysj(String rysj) {
            this.rysj = rysj;
        }

        public String getYljgmc() {
            return yljgmc;
        }

        public void setYljgmc(String yljgmc) {
            this.yljgmc = yljgmc;
        }

        public String getJzksmc() {
            return jzksmc;
        }

        public void setJzksmc(String jzksmc) {
            this.jzksmc = jzksmc;
        }

        public String getCysj() {
            return cysj;
        }

        public void setCysj(String cysj) {
            this.cysj = cysj;
        }

        public String getRyzd() {
            return ryzd;
        }

        public void setRyzd(String ryzd) {
            this.ryzd = ryzd;
        }

        public String getJzlsh() {
            return jzlsh;
        }

        public void setJzlsh(String jzlsh) {
            this.jzlsh = jzlsh;
        }
    }
}
