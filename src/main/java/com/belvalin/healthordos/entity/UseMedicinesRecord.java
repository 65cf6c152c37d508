/*
 * Holds a status flag, a status message and a list of YyjlBean rows, as a serializable data holder
 * with no logic. Nothing is validated or copied: setters keep the references they are given and
 * getters hand the same ones back.
 */
package com.belvalin.healthordos.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape. Adding,
 * removing or retyping a field changes that value, and objects serialized before the change then
 * fail to read back.
 */
public class UseMedicinesRecord implements Serializable{

    private String statusFlag;
    private String statusMessage;
    /**
     * Stays null until setYyjl runs. The declared List type is not itself Serializable, so
     * serializing this object succeeds only when the list instance stored here is.
     */
    private List<YyjlBean> yyjl;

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
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this record.
     */
    public List<YyjlBean> getYyjl() {
        return yyjl;
    }

    public void setYyjl(List<YyjlBean> yyjl) {
        this.yyjl = yyjl;
    }

    public static class YyjlBean  implements Serializable{

        private String id;
        /**
         * The double and int fields default to 0 when never set, so a zero cannot be told apart
         * from an absent value. The String fields default to null instead.
         */
        private double ypdj;
        private String xm;
        private String stfsj;
        private String zjhm;
        private String jzlsh;
        private int ypsl;
        private String ypmc;
        private String ypdw;
        private double ypfy;

        public String getYpdw() {
            return ypdw;
        }

        public void setYpdw(String ypdw) {
            this.ypdw = ypdw;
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

        public double getYpdj() {
            return ypdj;
        }

        public void setYpdj(double ypdj) {
            this.ypdj = ypdj;
        }

        public String getXm() {
            return xm;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }

        public String getStfsj() {
            return stfsj;
        }

        public void setStfsj(String stfsj) {
            this.stfsj = stfsj;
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

        public double getYpfy() {
            return ypfy;
        }

        public void setYpfy(double ypfy) {
            this.ypfy = ypfy;
        }
    }
}
