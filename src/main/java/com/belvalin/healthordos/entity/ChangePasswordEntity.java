/*
 * Holds the password-change reply, which is nothing but a status flag and its message.
 */
package com.belvalin.healthordos.entity;

import java.io.Serializable;

/**
 * 修改密码返回
 */
public class ChangePasswordEntity implements Serializable {
    /**
     * statusFlag : 状态标识
     * statusMessage : 状态信息
     */
    private String statusFlag;
    /**
     * Text meant for the user; it is left null when the reply omits it.
     */
    private String statusMessage;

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
}
