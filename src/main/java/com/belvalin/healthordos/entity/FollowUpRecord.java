/*
 * Holds one response: a status flag and message plus a list of SfjlBean entries, each with text
 * fields and a list of strings in sfnr. Both levels implement Serializable, so any list stored at
 * either level must be of a serializable class.
 */
package com.belvalin.healthordos.entity;

import java.io.Serializable;
import java.util.List;

public class FollowUpRecord implements Serializable {

    /**
     * Compared as text, for example "0".equals(getStatusFlag()), which is false when the flag is
     * null.
     */
    private String statusFlag;//0:成功 非0为失败
    private String statusMessage;
    private List<SfjlBean> sfjl;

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

    /**
     * Returns the stored list itself; null if it was never set.
     */
    public List<SfjlBean> getSfjl() {
        return sfjl;
    }

    public void setSfjl(List<SfjlBean> sfjl) {
        this.sfjl = sfjl;
    }

    /**
     * sfnrlb is held as a String, so code branching on it compares strings such as "1" rather than
     * numbers. All fields are null until set.
     */
    public static class SfjlBean implements Serializable {
        /**
         * sfnrlb : 1：高血压，2：糖尿病，3:居家复诊,4:脑卒中,5:结核病 6:重结精
         */

        private String sfjgmc;
        private String fsmc;
        private String sfrq;
        private String xm;
        private String xbmc;
        private String sfnrlb;
        private String zjhm;
        private List<String> sfnr;

        public String getSfjgmc() {
            return sfjgmc;
        }

        public void setSfjgmc(String sfjgmc) {
            this.sfjgmc = sfjgmc;
        }

        public String getFsmc() {
            return fsmc;
        }

        public void setFsmc(String fsmc) {
            this.fsmc = fsmc;
        }

        public String getSfrq() {
            return sfrq;
        }

        public void setSfrq(String sfrq) {
            this.sfrq = sfrq;
        }

        public String getXm() {
            return xm;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }

        public String getXbmc() {
            return xbmc;
        }

        public void setXbmc(String xbmc) {
            this.xbmc = xbmc;
        }

        public String getSfnrlb() {
            return sfnrlb;
        }

        public void setSfnrlb(String sfnrlb) {
            this.sfnrlb = sfnrlb;
        }

        public String getZjhm() {
            return zjhm;
        }

        public void setZjhm(String zjhm) {
            this.zjhm = zjhm;
        }

        /**
         * Returns the stored list itself, so edits through it change this entry; null if never
         * set.
         */
        public List<String> getSfnr() {
            return sfnr;
        }

        public void setSfnr(List<String> sfnr) {
            this.sfnr = sfnr;
        }
    }
}
