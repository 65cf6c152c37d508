/*
 * Holds the SMS-code reply: the status strings plus the code and the phone number, all kept as
 * text.
 */
package com.belvalin.healthordos.entity;

import java.io.Serializable;

/**
 * 获取短信验证码返回
 */
public class SendShortMessVeriCodeEntity implements Serializable {
    /**
     * statusFlag : 状态标识
     * statusMessage : 状态信息
     * veriCode : 验证码
     * phoneNum : 手机号码
     */
    private String statusFlag;
    private String statusMessage;
    /**
     * Kept as a String so leading zeros survive; checking user input means comparing text, for
     * example "0123" with "0123", not numbers.
     */
    private String veriCode;
    /**
     * Echoed as received; nothing here checks that it matches the number that was entered.
     */
    private String phoneNum;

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

    public String getVeriCode() {
        return veriCode;
    }

    public void setVeriCode(String veriCode) {
        this.veriCode = veriCode;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
}
