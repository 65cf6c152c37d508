/*
 * Holds one response: a status flag and message plus a list of DoctorsourcesBean entries. Both
 * levels implement Serializable, so a whole response can go through Java serialization, provided
 * the list stored in it is of a serializable class. Nothing here fills or checks the values; each
 * getter hands back exactly what a setter or deserializer stored.
 */
package com.belvalin.healthordos.entity;

import java.io.Serializable;
import java.util.List;

public class DoctorSource implements Serializable{

    /**
     * Kept as a String, so callers compare text, for example "0".equals(getStatusFlag()), which is
     * also false when the flag is null.
     */
    private String statusFlag;//0:成功 非0为失败
    private String statusMessage;
    /**
     * Null until set, so a response that was never filled returns null here, not an empty list.
     */
    private List<DoctorsourcesBean> doctorsources;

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
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this response.
     */
    public List<DoctorsourcesBean> getDoctorsources() {
        return doctorsources;
    }

    /**
     * Stores the given reference without copying; later changes the caller makes to that list show
     * up here.
     */
    public void setDoctorsources(List<DoctorsourcesBean> doctorsources) {
        this.doctorsources = doctorsources;
    }

    /**
     * One entry of the list. Every String field is null until set, and all values are returned as
     * stored text; nothing here parses or validates them. No serialVersionUID is declared, so Java
     * derives one from the class members, and adding or removing fields changes it, after which
     * data serialized with the earlier shape no longer reads back.
     */
    public static class DoctorsourcesBean implements Serializable{
        /**
         * ksmc : 科室名称
         * ysgh : 医生工号
         * ksdm : 科室代码
         * pbxh : 排班序号
         * yymc : 医院名称
         * yydm : 医院代码
         * zyly : 诊疗来源
         * zcmc : 职称名称
         * sfkyy : 是否可预约
         * yyzys : 预约是否有余数
         * ksdz : 科室地址
         * sftiz : 是否停诊
         * yyyzys : 预约余号数
         * yyrq : 预约日期
         * sftingz : 是否听诊
         * tc : 号条
         * ghfy : 挂号费用
         * yysd : 预约时段
         * ysxm : 医生姓名
         */
        private String ksmc;
        private String ysgh;
        private String ksdm;
        private String pbxh;
        private String yymc;
        private String yydm;
        private String zyly;
        private String zcmc;
        private String sfkyy;
        private String yyzys;
        private String ksdz;
        private String sftiz;
        private String yyyzys;
        private String yyrq;
        private String sftingz;
        private String tc;
        /**
         * The only numeric field in the entry; an int defaults to 0, so an entry whose ghfy was
         * never set reads the same as one set to 0.
         */
        private int ghfy;
        private String yysd;
        private String ysxm;

        public String getKsmc() {
            return ksmc;
        }

        public void setKsmc(String ksmc) {
            this.ksmc = ksmc;
        }

        public String getYsgh() {
            return ysgh;
        }

        public void setYsgh(String ysgh) {
            this.ysgh = ysgh;
        }

        public String getKsdm() {
            return ksdm;
        }

        public void setKsdm(String ksdm) {
            this.ksdm = ksdm;
        }

        public String getPbxh() {
            return pbxh;
        }

        public void setPbxh(String pbxh) {
            this.pbxh = pbxh;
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

        public String getZyly() {
            return zyly;
        }

        public void setZyly(String zyly) {
            this.zyly = zyly;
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

        public String getYyzys() {
            return yyzys;
        }

        public void setYyzys(String yyzys) {
            this.yyzys = yyzys;
        }

        public String getKsdz() {
            return ksdz;
        }

        public void setKsdz(String ksdz) {
            this.ksdz = ksdz;
        }

        public String getSftiz() {
            return sftiz;
        }

        public void setSftiz(String sftiz) {
            this.sftiz = sftiz;
        }

        public String getYyyzys() {
            return yyyzys;
        }

        public void setYyyzys(String yyyzys) {
            this.yyyzys = yyyzys;
        }

        public String getYyrq() {
            return yyrq;
        }

        public void setYyrq(String yyrq) {
            this.yyrq = yyrq;
        }

        public String getSftingz() {
            return sftingz;
        }

        public void setSftingz(String sftingz) {
            this.sftingz = sftingz;
        }

        public String getTc() {
            return tc;
        }

        public void setTc(String tc) {
            this.tc = tc;
        }

        /**
         * Returns 0 when nothing was ever set.
         */
        public int getGhfy() {
            return ghfy;
        }

        /**
         * Takes an int, so only whole numbers can be stored; a value such as 12.5 has to be turned
         * into an integer before this call.
         */
        public void setGhfy(int ghfy) {
            this.ghfy = ghfy;
        }

        public String getYysd() {
            return yysd;
        }

        public void setYysd(String yysd) {
            this.yysd = yysd;
        }

        public String getYsxm() {
            return ysxm;
        }

        public void setYsxm(String ysxm) {
            this.ysxm = ysxm;
        }
    }
}
