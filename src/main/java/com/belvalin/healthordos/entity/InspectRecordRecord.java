/*
 * Groups a statusFlag and statusMessage pair with a list of JyjcBean entries, the same wrapper
 * layout used by the other result types. Each JyjcBean holds fourteen String fields plus three int
 * fields, jysl, jydj and jyje. All of them are reached through plain getters and setters with no
 * checks.
 */
package com.belvalin.healthordos.entity;

import java.io.Serializable;
import java.util.List;

public class InspectRecordRecord implements Serializable {

    private String statusFlag;
    private String statusMessage;
    /**
     * Starts null and is returned and stored by reference, so edits made through getJyjc change
     * this object's contents.
     */
    private List<JyjcBean> jyjc;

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

    public List<JyjcBean> getJyjc() {
        return jyjc;
    }

    public void setJyjc(List<JyjcBean> jyjc) {
        this.jyjc = jyjc;
    }

    /**
     * Static and Serializable, so a JyjcBean can be built without a surrounding instance and
     * carried inside the outer object's serialized list.
     */
    public static class JyjcBean implements Serializable {

        private String bgrq;

        private String yljgmc;

        private String jymc;

        /**
         * jysl, jydj and jyje are primitive ints, so a never-set value reads as 0,
         * indistinguishable from an explicit 0. None of them can hold null.
         */
        private int jysl;

        private String xm;

        private int jydj;

        private String mzzybz;

        private String yljgdm;

        private String bgdh;

        private String bgdlb;

        private String bgrxm;

        /**
         * yljgdm, zjhm and jzlsh have the same names and String type as fields in
         * OutpatientRecord.MzjlBean. Any matching of such values has to use equals, since ==
         * compares references.
         */
        private String id;

        private String jydw;

        private int jyje;

        private String zjhm;

        private String jzlsh;

        private String bgrgh;

        public String getBgrq() {
            return bgrq;
        }

        public void setBgrq(String bgrq) {
            this.bgrq = bgrq;
        }

        public String getYljgmc() {
            return yljgmc;
        }

        public void setYljgmc(String yljgmc) {
            this.yljgmc = yljgmc;
        }

        public String getJymc() {
            return jymc;
        }

        public void setJymc(String jymc) {
            this.jymc = jymc;
        }

        public int getJysl() {
            return jysl;
        }

        /**
         * setJysl takes an int, so values beyond the int range cannot reach it, and a fractional
         * value has to be rounded or truncated by the caller before the call.
         */
        public void setJysl(int jysl) {
            this.jysl = jysl;
        }

        public String getXm() {
            return xm;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }

        public int getJydj() {
            return jydj;
        }

        public void setJydj(int jydj) {
            this.jydj = jydj;
        }

        public String getMzzybz() {
            return mzzybz;
        }

        public void setMzzybz(String mzzybz) {
            this.mzzybz = mzzybz;
        }

        public String getYljgdm() {
            return yljgdm;
        }

        public void setYljgdm(String yljgdm) {
            this.yljgdm = yljgdm;
        }

        public String getBgdh() {
            return bgdh;
        }

        public void setBgdh(String bgdh) {
            this.bgdh = bgdh;
        }

        public String getBgdlb() {
            return bgdlb;
        }

        public void setBgdlb(String bgdlb) {
            this.bgdlb = bgdlb;
        }

        public String getBgrxm() {
            return bgrxm;
        }

        public void setBgrxm(String bgrxm) {
            this.bgrxm = bgrxm;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getJydw() {
            return jydw;
        }

        public void setJydw(String jydw) {
            this.jydw = jydw;
        }

        public int getJyje() {
            return jyje;
        }

        /**
         * getJyje and setJyje also use int, so a value such as 12.5 cannot be stored. The setter
         * keeps whatever int it receives, negatives included.
         */
        public void setJyje(int jyje) {
            this.jyje = jyje;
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

        public String getBgrgh() {
            return bgrgh;
        }

        public void setBgrgh(String bgrgh) {
            this.bgrgh = bgrgh;
        }
    }
}
