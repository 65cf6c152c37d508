/*
 * Carries only the two status strings; when Gson parses a reply into this type, any other key is
 * dropped.
 */
package com.belvalin.healthordos.entity;

import java.io.Serializable;

/**
 * Reply of userSRHHold (saving one self-check record): only the status pair.
 */
public class AddRecordSelf implements Serializable {

    /**
     * Stays null if the reply lacks the key, so any check on it must tolerate null.
     */
    private String statusFlag;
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
