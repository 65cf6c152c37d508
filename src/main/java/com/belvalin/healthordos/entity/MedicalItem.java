/*
 * Unlike the reply classes, it is not Serializable and has no no-argument constructor; both values
 * can be replaced through setters.
 */
package com.belvalin.healthordos.entity;

/**
 * One tile of the medical-record overview: a picture (mipmap id) and its name.
 */
public class MedicalItem {

    private int ivId;
    private String name;

    public MedicalItem(int ivId, String name) {
        this.ivId = ivId;
        this.name = name;
    }

    public int getIvId() {
        return ivId;
    }

    public void setIvId(int ivId) {
        this.ivId = ivId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
