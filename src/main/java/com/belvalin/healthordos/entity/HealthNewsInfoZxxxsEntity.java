package com.belvalin.healthordos.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 健康教育资讯列表 (healthNewsInfoZxxxs)
 */
public class HealthNewsInfoZxxxsEntity implements Serializable {

    private String statusFlag;
    private String statusMessage;
    private List<ZxxxBean> zxxx;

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

    public List<ZxxxBean> getZxxx() {
        return zxxx;
    }

    public void setZxxx(List<ZxxxBean> zxxx) {
        this.zxxx = zxxx;
    }

    public static class ZxxxBean implements Serializable {
        /**
         * ztmc : 标题
         * xxnrabs : 摘要
         * imgurl : 图片地址
         * xxnrurl : 内容网页地址
         */

        private String ztmc;
        private String xxnrabs;
        private String imgurl;
        private String xxnrurl;

        public String getZtmc() {
            return ztmc;
        }

        public void setZtmc(String ztmc) {
            this.ztmc = ztmc;
        }

        public String getXxnrabs() {
            return xxnrabs;
        }

        public void setXxnrabs(String xxnrabs) {
            this.xxnrabs = xxnrabs;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getXxnrurl() {
            return xxnrurl;
        }

        public void setXxnrurl(String xxnrurl) {
            this.xxnrurl = xxnrurl;
        }
    }
}
