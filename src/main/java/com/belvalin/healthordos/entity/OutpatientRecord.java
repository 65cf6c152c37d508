/*
 * Holds a statusFlag and statusMessage pair and a list of MzjlBean entries, each made of String
 * fields and one double, jzcfje. Values pass through the getters and setters unchanged, and
 * nothing is computed or validated.
 */
package com.belvalin.healthordos.entity;

import java.io.Serializable;
import java.util.List;

public class OutpatientRecord implements Serializable {

    private String statusFlag;
    private String statusMessage;
    /**
     * Null until setMzjl runs. Afterwards the getter hands back this same list, so callers that
     * modify it modify the record.
     */
    private List<MzjlBean> mzjl;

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

    public List<MzjlBean> getMzjl() {
        return mzjl;
    }

    public void setMzjl(List<MzjlBean> mzjl) {
        this.mzjl = mzjl;
    }

    /**
     * Static nested and Serializable, so instances exist independently of an OutpatientRecord and
     * can travel inside its serialized list.
     */
    public static class MzjlBean implements Serializable {

        private String jzksbm;

        private String zzysxm;

        private String jzrq;

        private String yljgdm;

        /**
         * jzcfje is a primitive double that reads 0.0 when never set. Being binary floating point,
         * sums of such values can show rounding; for example, 0.1 plus 0.2 gives
         * 0.30000000000000004.
         */
        private double jzcfje;

        private String jzksmc;

        private String jzyymc;

        private String jzzdsm;

        private String jzqymc;

        private String id;

        private String jzlsh;

        private String jzzdbm;

        /**
         * zjhm, jzlsh and yljgdm are also declared with the same names in
         * InspectRecordRecord.JyjcBean. The two classes share no code, so a change to one is not
         * reflected in the other.
         */
        private String zjhm;

        private String zzysgh;

        public String getYljgdm() {
            return yljgdm;
        }

        public void setYljgdm(String yljgdm) {
            this.yljgdm = yljgdm;
        }

        public String getZzysxm() {
            return zzysxm;
        }

        public void setZzysxm(String zzysxm) {
            this.zzysxm = zzysxm;
        }

        public String getJzksbm() {
            return jzksbm;
        }

        public void setJzksbm(String jzksbm) {
            this.jzksbm = jzksbm;
        }

        public String getJzrq() {
            return jzrq;
        }

        public void setJzrq(String jzrq) {
            this.jzrq = jzrq;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the double as stored, NaN or infinity included if those were set, since the
         * setter does no range check.
         */
        public double getJzcfje() {
            return jzcfje;
        }

        public void setJzcfje(double jzcfje) {
            this.jzcfje = jzcfje;
        }

        public String getJzksmc() {
            return jzksmc;
        }

        public void setJzksmc(String jzksmc) {
            this.jzksmc = jzksmc;
        }

        public String getJzyymc() {
            return jzyymc;
        }

        public void setJzyymc(String jzyymc) {
            this.jzyymc = jzyymc;
        }

        public String getJzzdsm() {
            return jzzdsm;
        }

        public void setJzzdsm(String jzzdsm) {
            this.jzzdsm = jzzdsm;
        }

        public String getJzqymc() {
            return jzqymc;
        }

        public void setJzqymc(String jzqymc) {
            this.jzqymc = jzqymc;
        }

        public String getJzlsh() {
            return jzlsh;
        }

        public void setJzlsh(String jzlsh) {
            this.jzlsh = jzlsh;
        }

        public String getJzzdbm() {
            return jzzdbm;
        }

        public void setJzzdbm(String jzzdbm) {
            this.jzzdbm = jzzdbm;
        }

        public String getZjhm() {
            return zjhm;
        }

        public void setZjhm(String zjhm) {
            this.zjhm = zjhm;
        }

        public String getZzysgh() {
            return zzysgh;
        }

        public void setZzysgh(String zzysgh) {
            // Last setter of the bean; like the rest, it keeps the given reference, null included.
            this.zzysgh = zzysgh;
        }


    }
}
