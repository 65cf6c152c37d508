/*
 * Holds a doctor-list reply: the status strings and entries of eight strings apiece, including
 * imgUrl and the yydm, ksdm and ysgh strings. Nothing is converted, so every consumer sees the
 * reply's text unchanged.
 */
package com.belvalin.healthordos.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 医生列表：状态加 doctors 列表。
 */
public class Doctor implements Serializable {

    private String statusFlag;
    private String statusMessage;
    /**
     * Null when the reply has no doctors key, and an empty list when the array is empty.
     */
    private List<DoctorsBean> doctors;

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

    public List<DoctorsBean> getDoctors() {
        return doctors;
    }

    public void setDoctors(List<DoctorsBean> doctors) {
        this.doctors = doctors;
    }

    /**
     * Every field is a String, so a value that looks numeric or boolean, such as sfkyy, is
     * compared as text.
     */
    public static class DoctorsBean implements Serializable {

        private String ysxm;
        /**
         * Stored exactly as received and possibly null; this class does not check its form.
         */
        private String imgUrl;
        private String zcmc;
        private String tc;
        private String sfkyy;
        /**
         * Gson binds yydm, ksdm and ysgh by exact field name, so a renamed field loses its value
         * without an error.
         */
        private String yydm;
        private String ksdm;
        private String ysgh;

        public String getYsxm() {
            return ysxm;
        }

        public void setYsxm(String ysxm) {
            this.ysxm = ysxm;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getZcmc() {
            return zcmc;
        }

        public void setZcmc(String zcmc) {
            this.zcmc = zcmc;
        }

        public String getTc() {
            return tc;
        }

        public void setTc(String tc) {
            this.tc = tc;
        }

        public String getSfkyy() {
            return sfkyy;
        }

        public void setSfkyy(String sfkyy) {
            this.sfkyy = sfkyy;
        }

        public String getYydm() {
            return yydm;
        }

        public void setYydm(String yydm) {
            this.yydm = yydm;
        }

        public String getKsdm() {
            return ksdm;
        }

        public void setKsdm(String ksdm) {
            this.ksdm = ksdm;
        }

        public String getYsgh() {
            return ysgh;
        }

        public void setYsgh(String ysgh) {
            this.ysgh = ysgh;
        }
    }
}
