/*
 * Holds one visit's prescription reply: the status strings and medicine lines whose price, count
 * and cost fields are primitives, not text.
 */
package com.belvalin.healthordos.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Status pair plus the prescription lines (mzcf) of one outpatient visit. The list is null until
 * set.
 */
public class PrescriptionRecord implements Serializable {

    private String statusFlag;
    private String statusMessage;
    private List<MzcfBean> mzcf;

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

    public List<MzcfBean> getMzcf() {
        return mzcf;
    }

    public void setMzcf(List<MzcfBean> mzcf) {
        this.mzcf = mzcf;
    }

    /**
     * One prescribed medicine: name, unit price, quantity, unit and cost.
     */
    public static class MzcfBean implements Serializable {

        private String ypmc;
        /**
         * A primitive double defaults to 0.0, so a line whose price key is missing cannot be told
         * apart from one priced at zero.
         */
        private double ypdj;
        /**
         * An int, so a quantity sent with a fraction, such as 1.5, makes Gson throw during parsing
         * instead of rounding.
         */
        private int ypsl;
        private String ypdw;
        /**
         * Stored as sent; nothing here derives it from ypdj times ypsl, so with ypdj 2.5 and ypsl
         * 4 it holds whatever the reply gave, not necessarily 10.0.
         */
        private double ypfy;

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

        public int getYpsl() {
            return ypsl;
        }

        public void setYpsl(int ypsl) {
            this.ypsl = ypsl;
        }

        public String getYpdw() {
            return ypdw;
        }

        public void setYpdw(String ypdw) {
            this.ypdw = ypdw;
        }

        public double getYpfy() {
            return ypfy;
        }

        public void setYpfy(double ypfy) {
            this.ypfy = ypfy;
        }
    }
}
