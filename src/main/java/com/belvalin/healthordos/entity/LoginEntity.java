/*
 * Holds the login reply: the two status strings followed by the account profile, every value a
 * String. Because the class is Serializable, the whole profile can be passed as one object through
 * an Intent or Bundle.
 */
package com.belvalin.healthordos.entity;

import java.io.Serializable;

/**
 * 用户登录返回的用户信息
 */
public class LoginEntity implements Serializable {
    /**
     * statusFlag : 状态标识
     * statusMessage : 状态信息
     * id : 用户id
     * klx : 卡类型
     * xm : 姓名
     * sjhm : 手机号码
     * kh : 卡号
     * zhlx : 账户类型
     * yhm : 用户名
     * xb : 性别
     * zjhm : 证件号码
     * zjlx : 证件类型
     * jlgxsj : 记录更新时间
     * yhmm : 用户密码
     */
    private String statusFlag;
    /**
     * Each profile field below is null whenever the reply leaves its key out, so nothing here
     * guarantees a filled profile, even when statusFlag is set.
     */
    private String statusMessage;
    /**
     * Kept as a String, not a number, so comparing ids means string equality.
     */
    private String id;
    private String klx;
    private String xm;
    private String sjhm;
    private String kh;
    private String zhlx;
    private String yhm;
    /**
     * xb, zjlx and fields like them stay raw strings; no mapping to constants happens here.
     */
    private String xb;
    private String zjhm;
    private String zjlx;
    /**
     * Stored as received text; this class neither parses it nor compares it as a time.
     */
    private String jlgxsj;
    private String yhmm;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKlx() {
        return klx;
    }

    public void setKlx(String klx) {
        this.klx = klx;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getSjhm() {
        return sjhm;
    }

    public void setSjhm(String sjhm) {
        this.sjhm = sjhm;
    }

    public String getKh() {
        return kh;
    }

    public void setKh(String kh) {
        this.kh = kh;
    }

    public String getZhlx() {
        return zhlx;
    }

    public void setZhlx(String zhlx) {
        this.zhlx = zhlx;
    }

    public String getYhm() {
        return yhm;
    }

    public void setYhm(String yhm) {
        this.yhm = yhm;
    }

    public String getXb() {
        return xb;
    }

    public void setXb(String xb) {
        this.xb = xb;
    }

    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

    public String getZjlx() {
        return zjlx;
    }

    public void setZjlx(String zjlx) {
        this.zjlx = zjlx;
    }

    public String getJlgxsj() {
        return jlgxsj;
    }

    public void setJlgxsj(String jlgxsj) {
        this.jlgxsj = jlgxsj;
    }

    public String getYhmm() {
        return yhmm;
    }

    public void setYhmm(String yhmm) {
        this.yhmm = yhmm;
    }
}
