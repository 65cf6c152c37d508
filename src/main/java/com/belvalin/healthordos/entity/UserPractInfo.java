/*
 * Groups a status flag and message with six lists, each holding its own nested bean type, as a
 * serializable data holder with no logic. All six nested beans carry the same five String fields
 * (yljgdm, yymc, ksmc, jzlsh and jzrq) plus fields of their own, yet they share no superclass, so
 * code that handles them in common must touch each type separately. Setters keep references as
 * given and getters return them unchanged, so the lists are shared with callers and stay null
 * until set.
 */
package com.belvalin.healthordos.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so each class gets a computed one
 * that changes when its fields change. Objects serialized before such a change no longer
 * deserialize.
 */
public class UserPractInfo implements Serializable{

    /**
     * The status is kept as text rather than a number or enum, so checks on it must compare
     * strings and handle null, which is the value before any setter runs.
     */
    private String statusFlag;
    private String statusMessage;
    /**
     * Each of the six list fields starts null and is replaced wholesale by its setter. Serializing
     * this object succeeds only when every list instance and all of its elements are Serializable;
     * each nested element type here is.
     */
    private List<VisitInfoJsonBean> visitInfoJson;
    private List<PharmacyInfoJsonBean> pharmacyInfoJson;
    private List<ExamineInfoJsonBean> examineInfoJson;
    private List<InspectInfoJsonBean> inspectInfoJson;
    private List<HospitalInfoJsonBean> hospitalInfoJson;
    private List<SurgeryInfoJsonBean> surgeryInfoJson;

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
     * Returns the stored list, not a copy, so sorting or filtering the result changes the data
     * held in this object. The other five list getters behave the same way.
     */
    public List<VisitInfoJsonBean> getVisitInfoJson() {
        return visitInfoJson;
    }

    public void setVisitInfoJson(List<VisitInfoJsonBean> visitInfoJson) {
        this.visitInfoJson = visitInfoJson;
    }

    public List<PharmacyInfoJsonBean> getPharmacyInfoJson() {
        return pharmacyInfoJson;
    }

    public void setPharmacyInfoJson(List<PharmacyInfoJsonBean> pharmacyInfoJson) {
        this.pharmacyInfoJson = pharmacyInfoJson;
    }

    public List<ExamineInfoJsonBean> getExamineInfoJson() {
        return examineInfoJson;
    }

    public void setExamineInfoJson(List<ExamineInfoJsonBean> examineInfoJson) {
        this.examineInfoJson = examineInfoJson;
    }

    public List<InspectInfoJsonBean> getInspectInfoJson() {
        return inspectInfoJson;
    }

    public void setInspectInfoJson(List<InspectInfoJsonBean> inspectInfoJson) {
        this.inspectInfoJson = inspectInfoJson;
    }

    public List<HospitalInfoJsonBean> getHospitalInfoJson() {
        return hospitalInfoJson;
    }

    public void setHospitalInfoJson(List<HospitalInfoJsonBean> hospitalInfoJson) {
        this.hospitalInfoJson = hospitalInfoJson;
    }

    public List<SurgeryInfoJsonBean> getSurgeryInfoJson() {
        return surgeryInfoJson;
    }

    public void setSurgeryInfoJson(List<SurgeryInfoJsonBean> surgeryInfoJson) {
        this.surgeryInfoJson = surgeryInfoJson;
    }

    /**
     * Adds zdbm, mwzdbz and jzlx to the five shared fields. Every field is a String and nothing
     * here parses jzrq, so ordering visits by it compares text, and the result depends on the
     * exact format of the stored values.
     */
    public static class VisitInfoJsonBean implements Serializable{

        private String yljgdm;
        private String yymc;
        private String ksmc;
        private String zdbm;
        private String mwzdbz;
        /**
         * jzlsh appears as a String in every nested type of this class and also in
         * UseMedicinesRecord.YyjlBean. It is the one field name these records have in common with
         * the medicine rows.
         */
        private String jzlsh;
        private String jzlx;
        private String jzrq;

        public String getKsmc() {
            return ksmc;
        }

        public void setKsmc(String ksmc) {
            this.ksmc = ksmc;
        }

        public String getYymc() {
            return yymc;
        }

        public void setYymc(String yymc) {
            this.yymc = yymc;
        }

        public String getZdbm() {
            return zdbm;
        }

        public void setZdbm(String zdbm) {
            this.zdbm = zdbm;
        }

        public String getYljgdm() {
            return yljgdm;
        }

        public void setYljgdm(String yljgdm) {
            this.yljgdm = yljgdm;
        }

        public String getJzlsh() {
            return jzlsh;
        }

        public void setJzlsh(String jzlsh) {
            this.jzlsh = jzlsh;
        }

        public String getJzlx() {
            return jzlx;
        }

        public void setJzlx(String jzlx) {
            this.jzlx = jzlx;
        }

        public String getMwzdbz() {
            return mwzdbz;
        }

        public void setMwzdbz(String mwzdbz) {
            this.mwzdbz = mwzdbz;
        }

        public String getJzrq() {
            return jzrq;
        }

        public void setJzrq(String jzrq) {
            this.jzrq = jzrq;
        }
    }

    /**
     * Adds yf, ypmc, fylgg, yl and yzid to the shared fields. ypmc has the same name and String
     * type as in UseMedicinesRecord.YyjlBean, while yl stays text here, so any arithmetic on it
     * needs parsing and handling of null first.
     */
    public static class PharmacyInfoJsonBean  implements Serializable{

        private String yljgdm;
        private String yymc;
        private String ksmc;
        private String yf;
        private String ypmc;
        private String fylgg;
        private String jzlsh;
        private String yl;
        private String yzid;
        private String jzrq;

        public String getYpmc() {
            return ypmc;
        }

        public void setYpmc(String ypmc) {
            this.ypmc = ypmc;
        }

        public String getKsmc() {
            return ksmc;
        }

        public void setKsmc(String ksmc) {

            this.ksmc = ksmc;
        }

        public String getYf() {
            return yf;
        }

        public void setYf(String yf) {
            this.yf = yf;
        }

        public String getYymc() {
            return yymc;
        }

        public void setYymc(String yymc) {
            this.yymc = yymc;
        }

        public String getFylgg() {
            return fylgg;
        }

        public void setFylgg(String fylgg) {
            this.fylgg = fylgg;
        }

        public String getYljgdm() {
            return yljgdm;
        }

        public void setYljgdm(String yljgdm) {
            this.yljgdm = yljgdm;
        }

        public String getJzlsh() {
            return jzlsh;
        }

        public void setJzlsh(String jzlsh) {
            this.jzlsh = jzlsh;
        }

        public String getYl() {
            return yl;
        }

        public void setYl(String yl) {
            this.yl = yl;
        }

        public String getYzid() {
            return yzid;
        }

        public void setYzid(String yzid) {
            this.yzid = yzid;
        }

        public String getJzrq() {
            return jzrq;
        }

        public void setJzrq(String jzrq) {
            this.jzrq = jzrq;
        }
    }

    /**
     * Adds bgdlx, bgdh, longBgrq, yb and hasRpt. longBgrq is a String, not a long, so a caller
     * needing a number must parse it and handle null or non-numeric text itself.
     */
    public static class ExamineInfoJsonBean  implements Serializable{

        private String yljgdm;
        private String yymc;
        private String ksmc;
        private String bgdlx;
        private String jzlsh;
        private String bgdh;
        private String longBgrq;
        private String yb;
        private String jzrq;
        private String hasRpt;

        /**
         * hasRpt is text, not a boolean, so a check on it must compare against the exact string
         * the data uses and treat null, the default, as a case of its own.
         */
        public String getHasRpt() {
            return hasRpt;
        }

        public void setHasRpt(String hasRpt) {
            this.hasRpt = hasRpt;
        }

        public String getBgdlx() {
            return bgdlx;
        }

        public void setBgdlx(String bgdlx) {
            this.bgdlx = bgdlx;
        }

        public String getKsmc() {
            return ksmc;
        }

        public void setKsmc(String ksmc) {
            this.ksmc = ksmc;
        }

        public String getYymc() {
            return yymc;
        }

        public void setYymc(String yymc) {
            this.yymc = yymc;
        }

        public String getYb() {
            return yb;
        }

        public void setYb(String yb) {
            this.yb = yb;
        }

        public String getYljgdm() {
            return yljgdm;
        }

        public void setYljgdm(String yljgdm) {
            this.yljgdm = yljgdm;
        }

        public String getJzlsh() {
            return jzlsh;
        }

        public void setJzlsh(String jzlsh) {
            this.jzlsh = jzlsh;
        }

        public String getBgdh() {
            return bgdh;
        }

        public void setBgdh(String bgdh) {
            this.bgdh = bgdh;
        }

        public String getLongBgrq() {
            return longBgrq;
        }

        public void setLongBgrq(String longBgrq) {
            this.longBgrq = longBgrq;
        }

        public String getJzrq() {
            return jzrq;
        }

        public void setJzrq(String jzrq) {
            this.jzrq = jzrq;
        }
    }

    /**
     * Adds jclx, jcbw, studyUID, hasImg and hasRpt. As in ExamineInfoJsonBean, both has-fields are
     * Strings, so null, empty and any other text each reach a caller's check unchanged.
     */
    public static class InspectInfoJsonBean  implements Serializable{

        private String yljgdm;
        private String yymc;
        private String ksmc;
        private String jclx;
        private String jcbw;
        private String jzlsh;
        private String hasImg;
        private String studyUID;
        private String jzrq;
        private String hasRpt;

        public String getHasRpt() {
            return hasRpt;
        }

        public void setHasRpt(String hasRpt) {
            this.hasRpt = hasRpt;
        }

        public String getStudyUID() {
            return studyUID;
        }

        public void setStudyUID(String studyUID) {
            this.studyUID = studyUID;
        }

        public String getKsmc() {
            return ksmc;
        }

        public void setKsmc(String ksmc) {
            this.ksmc = ksmc;
        }

        public String getJclx() {
            return jclx;
        }

        public void setJclx(String jclx) {
            this.jclx = jclx;
        }

        public String getYymc() {
            return yymc;
        }

        public void setYymc(String yymc) {
            this.yymc = yymc;
        }

        public String getHasImg() {
            return hasImg;
        }

        public void setHasImg(String hasImg) {
            this.hasImg = hasImg;
        }

        public String getYljgdm() {
            return yljgdm;
        }

        public void setYljgdm(String yljgdm) {
            this.yljgdm = yljgdm;
        }

        public String getJzlsh() {
            return jzlsh;
        }

        public void setJzlsh(String jzlsh) {
            this.jzlsh = jzlsh;
        }

        public String getJcbw() {
            return jcbw;
        }

        public void setJcbw(String jcbw) {
            this.jcbw = jcbw;
        }


        public String getJzrq() {
            return jzrq;
        }

        public void setJzrq(String jzrq) {
            this.jzrq = jzrq;
        }
    }

    /**
     * Adds zyzd, zljg, hasBa, cisID and, besides jzrq, a second text field cyrq. Nothing here
     * compares jzrq with cyrq or requires both, so either may be set alone or left null.
     */
    public static class HospitalInfoJsonBean  implements Serializable{

        private String yljgdm;
        private String yymc;
        private String ksmc;
        private String zyzd;
        private String jzlsh;
        private String zljg;
        private String hasBa;
        private String cisID;
        private String jzrq;
        private String cyrq;

        public String getCisID() {
            return cisID;
        }

        public void setCisID(String cisID) {
            this.cisID = cisID;
        }

        public String getKsmc() {
            return ksmc;
        }

        public void setKsmc(String ksmc) {
            this.ksmc = ksmc;
        }

        public String getZljg() {
            return zljg;
        }

        public void setZljg(String zljg) {
            this.zljg = zljg;
        }

        /**
         * hasBa follows the same String convention as hasRpt and hasImg; no conversion to boolean
         * happens in this class.
         */
        public String getHasBa() {
            return hasBa;
        }

        public void setHasBa(String hasBa) {
            this.hasBa = hasBa;
        }

        public String getYymc() {
            return yymc;
        }

        public void setYymc(String yymc) {
            this.yymc = yymc;
        }

        public String getCyrq() {
            return cyrq;
        }

        public void setCyrq(String cyrq) {
            this.cyrq = cyrq;
        }

        public String getYljgdm() {
            return yljgdm;
        }

        public void setYljgdm(String yljgdm) {
            this.yljgdm = yljgdm;
        }

        public String getJzlsh() {
            return jzlsh;
        }

        public void setJzlsh(String jzlsh) {
            this.jzlsh = jzlsh;
        }

        public String getZyzd() {
            return zyzd;
        }

        public void setZyzd(String zyzd) {
            this.zyzd = zyzd;
        }


        public String getJzrq() {
            return jzrq;
        }

        public void setJzrq(String jzrq) {
            this.jzrq = jzrq;
        }
    }

    /**
     * Adds ssbw, ssczmc and ssmxid to the shared fields. Like its siblings it is static, so
     * instances exist without any enclosing UserPractInfo, and it must stay Serializable for
     * surgeryInfoJson to serialize.
     */
    public static class SurgeryInfoJsonBean  implements Serializable{

        private String yljgdm;
        private String yymc;
        private String ksmc;
        private String ssbw;
        private String jzlsh;
        private String ssczmc;
        private String ssmxid;
        private String jzrq;

        public String getKsmc() {
            return ksmc;
        }

        public void setKsmc(String ksmc) {
            this.ksmc = ksmc;
        }

        public String getJzrq() {
            return jzrq;
        }

        public void setJzrq(String jzrq) {
            this.jzrq = jzrq;
        }

        public String getYljgdm() {
            return yljgdm;
        }

        public void setYljgdm(String yljgdm) {
            this.yljgdm = yljgdm;
        }

        public String getYymc() {
            return yymc;
        }

        public void setYymc(String yymc) {
            this.yymc = yymc;
        }

        public String getJzlsh() {
            return jzlsh;
        }

        public void setJzlsh(String jzlsh) {
            this.jzlsh = jzlsh;
        }

        public String getSsbw() {
            return ssbw;
        }

        public void setSsbw(String ssbw) {
            this.ssbw = ssbw;
        }

        /**
         * ssmxid is a String like the other identifier fields here, so matching on it uses string
         * equality and treats null as a value of its own.
         */
        public String getSsmxid() {
            return ssmxid;
        }

        public void setSsmxid(String ssmxid) {
            this.ssmxid = ssmxid;
        }

        public String getSsczmc() {
            return ssczmc;
        }

        public void setSsczmc(String ssczmc) {
            this.ssczmc = ssczmc;
        }

    }
}
