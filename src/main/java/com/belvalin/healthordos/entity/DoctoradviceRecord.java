/*
 * Holds one response: a status flag and message plus a list of ZyyzBean entries, each a flat set
 * of text fields with three int fields. Both levels implement Serializable, so the whole response
 * can be serialized as long as the stored list is of a serializable class. Getters return exactly
 * what was set, with no parsing or checking.
 */
package com.belvalin.healthordos.entity;

import java.io.Serializable;
import java.util.List;

public class DoctoradviceRecord implements Serializable {

    /**
     * A String, so success checks compare text, for example "0".equals(getStatusFlag()), which
     * stays false on null.
     */
    private String statusFlag;//0:成功 非0为失败
    private String statusMessage;
    /**
     * Null until set; an unfilled response returns null rather than an empty list.
     */
    private List<ZyyzBean> zyyz;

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
     * Returns the stored list itself, so changes made through it change this response.
     */
    public List<ZyyzBean> getZyyz() {
        return zyyz;
    }

    public void setZyyz(List<ZyyzBean> zyyz) {
        this.zyyz = zyyz;
    }

    /**
     * One list entry. Every String field stays null until set; the three int fields ypje, ypdj and
     * ypsl default to 0, so an unset value cannot be told apart from a real 0.
     */
    public static class ZyyzBean implements Serializable{
        /**
         * ypdw : 药品单位
         * yf : 医囑用法
         * ypje : 金额
         * yljgdm : 医疗机构代码
         * yzsm : 医嘱说明
         * xdrxm : 下达人姓名
         * id : id值
         * ypmc : 药品名称
         * yzlb : 医嘱类别
         * ypdj : 单价
         * cisid : 住院编号
         * jzlsh : 就诊流水号
         * ypsl : 药品数量
         * yzxdsj : 下达时间
         */

        private String ypdw;
        private String yf;
        private String xm;
        /**
         * Being an int, it holds only whole numbers; whatever fills it must supply an integer.
         */
        private int ypje;
        private String yljgdm;
        private String yzsm;
        private String xdrxm;
        private String id;
        private String ypmc;
        private String yzlb;
        /**
         * Also an int, with the same whole-number rule and 0 default as ypje.
         */
        private int ypdj;
        private String cisid;
        private String zjhm;
        private String jzlsh;
        /**
         * Same int rule: 0 when never set, whole numbers only.
         */
        private int ypsl;
        private String yzxdsj;
        private String yypd;

        public String getYpdw() {
            return ypdw;
        }

        public void setYpdw(String ypdw) {
            this.ypdw = ypdw;
        }

        public String getYf() {
            return yf;
        }

        public void setYf(String yf) {
            this.yf = yf;
        }

        public String getXm() {
            return xm;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }

        public int getYpje() {
            return ypje;
        }

        public void setYpje(int ypje) {
            this.ypje = ypje;
        }

        public String getYljgdm() {
            return yljgdm;
        }

        public void setYljgdm(String yljgdm) {
            this.yljgdm = yljgdm;
        }

        public String getYzsm() {
            return yzsm;
        }

        public void setYzsm(String yzsm) {
            this.yzsm = yzsm;
        }

        public String getXdrxm() {
            return xdrxm;
        }

        public void setXdrxm(String xdrxm) {
            this.xdrxm = xdrxm;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getYpmc() {
            return ypmc;
        }

        public void setYpmc(String ypmc) {
            this.ypmc = ypmc;
        }

        public String getYzlb() {
            return yzlb;
        }

        public void setYzlb(String yzlb) {
            this.yzlb = yzlb;
        }

        public int getYpdj() {
            return ypdj;
        }

        public void setYpdj(int ypdj) {
            this.ypdj = ypdj;
        }

        public String getCisid() {
            return cisid;
        }

        public void setCisid(String cisid) {
            this.cisid = cisid;
        }

        public String getZjhm() {
            return zjhm;
        }

        public void setZjhm(String zjhm) {
            this.zjhm = zjhm;
        }

        public String getJzlsh() {
            return jzlsh;
        }

        public void setJzlsh(String jzlsh) {
            this.jzlsh = jzlsh;
        }

        public int getYpsl() {
            return ypsl;
        }

        public void setYpsl(int ypsl) {
            this.ypsl = ypsl;
        }

        public String getYzxdsj() {
            return yzxdsj;
        }

        public void setYzxdsj(String yzxdsj) {
            this.yzxdsj = yzxdsj;
        }

        public String getYypd() {
            return yypd;
        }

        public void setYypd(String yypd) {
            this.yypd = yypd;
        }
    }
}
