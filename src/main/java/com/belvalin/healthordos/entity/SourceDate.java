/*
 * Pairs a statusFlag and statusMessage with a list of SourcesBean entries, each holding twelve
 * String fields behind getters and setters. The outer object only stores the list reference, and
 * nothing here reads the entries or the status values.
 */
package com.belvalin.healthordos.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID. Changing the fields of this class, or of
 * SourcesBean, alters that class's computed value and stops previously serialized data from being
 * read back.
 */
public class SourceDate implements Serializable{

    private String statusFlag;
    private String statusMessage;
    /**
     * Null until setSources is called, and afterwards the exact list passed in, with no copy made.
     */
    private List<SourcesBean> sources;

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

    public List<SourcesBean> getSources() {
        return sources;
    }

    public void setSources(List<SourcesBean> sources) {
        this.sources = sources;
    }

    /**
     * Static nested, so a SourcesBean can be instantiated without a SourceDate, for example when a
     * list of entries is built before being handed to setSources.
     */
    public static class SourcesBean implements Serializable {


        /**
         * Every field in this bean is a String, so each starts null and is stored exactly as
         * given, with no parsing or format check.
         */
        private String sftingz;

        private String ksmc;

        private String ysgh;

        private String yyrq;

        private String ksdm;

        private String yydm;

        private String tc;

        private String zcmc;

        private String sfkyy;

        private String yymc;

        private String ysxm;

        private String sftiz;

        public String getYyrq() {
            return yyrq;
        }

        public void setYyrq(String yyrq) {
            this.yyrq = yyrq;
        }

        public String getYsgh() {
            return ysgh;
        }

        public void setYsgh(String ysgh) {
            this.ysgh = ysgh;
        }

        public String getKsmc() {
            return ksmc;
        }

        public void setKsmc(String ksmc) {
            this.ksmc = ksmc;
        }

        public String getSftingz() {
            return sftingz;
        }

        public void setSftingz(String sftingz) {
            this.sftingz = sftingz;
        }

        public String getKsdm() {
            return ksdm;
        }

        public void setKsdm(String ksdm) {
            this.ksdm = ksdm;
        }

        public String getYymc() {
            return yymc;
        }

        public void setYymc(String yymc) {
            this.yymc = yymc;
        }

        public String getYydm() {
            return yydm;
        }

        public void setYydm(String yydm) {
            this.yydm = yydm;
        }

        public String getTc() {
            return tc;
        }

        public void setTc(String tc) {
            this.tc = tc;
        }

        public String getZcmc() {
            return zcmc;
        }

        public void setZcmc(String zcmc) {
            this.zcmc = zcmc;
        }

        public String getSfkyy() {
            return sfkyy;
        }

        public void setSfkyy(String sfkyy) {
            this.sfkyy = sfkyy;
        }

        public String getYsxm() {
            return ysxm;
        }

        public void setYsxm(String ysxm) {
            this.ysxm = ysxm;
        }

        /**
         * sftiz and sftingz are distinct fields with distinct accessors, so setting one leaves the
         * other untouched.
         */
        public String getSftiz() {
            return sftiz;
        }

        public void setSftiz(String sftiz) {
            this.sftiz = sftiz;
        }
    }
}
