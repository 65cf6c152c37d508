/*
 * Holds the identity-verification status reply as two strings.
 */
package com.belvalin.healthordos.entity;

import java.io.Serializable;

/**
 * 身份认证状态 (gainPersonVerifyStatus)
 */
public class PersonVerify implements Serializable {

    /**
     * statusFlag : success / fail
     * statusMessage : 待审核 / 审核中
     */
    private String statusFlag;
    /**
     * No enum is kept, so code that branches on the review state must compare the whole message
     * string.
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
