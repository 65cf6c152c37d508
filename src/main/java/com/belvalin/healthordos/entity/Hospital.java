/*
 * Wraps a statusFlag and statusMessage pair together with a list of HospitalsBean entries, each of
 * which holds thirteen String fields behind get and set methods. Nothing here interprets the
 * status strings or filters the list. The outer object simply holds whatever list reference it was
 * given.
 */
package com.belvalin.healthordos.entity;

import java.io.Serializable;
import java.util.List;

public class Hospital implements Serializable {

    private String statusFlag;
    private String statusMessage;
    /**
     * Stays null until setHospitals is called, so callers have to check for null as well as for an
     * empty list.
     */
    private List<HospitalsBean> hospitals;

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
     * Returns the stored list itself, not a copy, so adding or removing entries through the
     * returned list changes what this object holds.
     */
    public List<HospitalsBean> getHospitals() {
        return hospitals;
    }

    /**
     * The field is typed only as List, so for the outer object to serialize, the list passed in
     * must be of a serializable implementation. The HospitalsBean elements already implement
     * Serializable.
     */
    public void setHospitals(List<HospitalsBean> hospitals) {
        this.hospitals = hospitals;
    }

    /**
     * Being a static nested class, HospitalsBean needs no enclosing Hospital instance. It can
     * therefore be created on its own, including by reflection through its implicit no-argument
     * constructor.
     */
    public static class HospitalsBean implements Serializable {


        private String yymc;
        private String remark;
        private String imgUrl;
        private String szsfmc;
        private String yyjj;
        private String yydm;
        private String cclx;
        private String szcsmc;
        private String wzdz;
        private String yydz;
        private String yyjb;
        private String zxdh;
        private String szqy;

        public String getWzdz() {
            return wzdz;
        }

        public void setWzdz(String wzdz) {
            this.wzdz = wzdz;
        }

        public String getYyjb() {
            return yyjb;
        }

        public void setYyjb(String yyjb) {
            this.yyjb = yyjb;
        }

        public String getYymc() {
            return yymc;
        }

        public void setYymc(String yymc) {
            this.yymc = yymc;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getYydm() {
            return yydm;
        }

        public void setYydm(String yydm) {
            this.yydm = yydm;
        }

        public String getZxdh() {
            return zxdh;
        }

        public void setZxdh(String zxdh) {
            this.zxdh = zxdh;
        }

        public String getSzqy() {
            return szqy;
        }

        public void setSzqy(String szqy) {
            this.szqy = szqy;
        }

        public String getCclx() {
            return cclx;
        }

        public void setCclx(String cclx) {
            this.cclx = cclx;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getSzcsmc() {
            return szcsmc;
        }

        public void setSzcsmc(String szcsmc) {
            this.szcsmc = szcsmc;
        }

        public String getSzsfmc() {
            return szsfmc;
        }

        public void setSzsfmc(String szsfmc) {
            this.szsfmc = szsfmc;
        }

        public String getYydz() {
            return yydz;
        }

        public void setYydz(String yydz) {
            this.yydz = yydz;
        }

        public String getYyjj() {
            return yyjj;
        }

        public void setYyjj(String yyjj) {
            this.yyjj = yyjj;
        }
    }
}
