/*
 * Carries one record as forty-one private String fields, two of which are statusFlag and
 * statusMessage, each reachable only through its own get and set method. A setter overwrites
 * exactly one field and a getter returns that field unchanged. No method reads any other field, so
 * calls can come in any order and no combination of values is checked. With no constructor
 * declared, the implicit no-argument constructor leaves every field null until its setter runs,
 * and any value passed in, null or empty included, is stored as given.
 */
package com.belvalin.healthordos.entity;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the runtime computes one from the
 * class's shape. Adding, removing or retyping a field changes that value, and instances serialized
 * before the change then fail to deserialize. Reordering the declarations does not, because
 * default serialization matches fields by name and type. No equals or hashCode is declared, so two
 * instances with identical values are unequal and hash separately in sets or maps.
 */
public class HealthAchiveEntity implements Serializable {


    private String cultDegree;

    /**
     * mePhone, contactPhone and phoneNum are three separate fields, so setting one never changes
     * the others. Being Strings, they keep leading zeros or symbols that a numeric type would
     * drop.
     */
    private String mePhone;

    private String archDepart;

    private String anamnesMetach;

    /**
     * birthDate, like archDate, is plain text that nothing here parses or range-checks, so any
     * sorting or arithmetic on it needs conversion by the caller. Text comparison orders it by
     * characters, not by date.
     */
    private String birthDate;

    private String anamnesTrau;

    private String deformStatus;

    private String anamnesSick;

    private String payMethod;

    /**
     * cardNum is a String, so a value such as 0012 keeps its leading zeros, which storing it as a
     * number would lose.
     */
    private String cardNum;

    private String marriageStatus;

    private String contactPhone;

    private String archDate;

    private String famHisSister;

    private String habitaKitchExhau;

    private String responDoct;

    private String drugHistory;

    private String bloodType;

    private String anamnesOpera;

    private String profess;

    private String currentAddress;

    private String contactName;

    private String name;

    private String exposHistory;

    private String homeTowns;

    private String archDoct;

    private String villageCommit;

    private String famHisChild;

    private String famHisParent;

    /**
     * statusFlag and statusMessage sit alongside the record fields, and nothing in this class
     * reads them, so their meaning is decided by the code that sets and checks them.
     */
    private String statusFlag;

    private String statusMessage;

    private String sex;

    private String volk;

    private String habitaKitchFuel;

    private String workUnit;

    private  String inheritHistory;

    private  String habitaKitchWater;

    private  String residType;

    private  String habitaKitchToilet;

    private  String phoneNum;

    private  String habitaKitchBir;



    /**
     * Returns the field as last set, or null if its setter was never called; the same holds for
     * every getter here.
     */
    public String getStatusFlag() {
        return statusFlag;
    }

    /**
     * Stores the argument unconditionally, so the last call wins and null clears the value; no
     * setter here rejects or trims input.
     */
    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    /**
     * Accessor names follow the JavaBeans pattern, so reflection-based tools drop get or set and
     * lower the first letter to find the property: getSex gives sex, getHabitaKitchFuel gives
     * habitaKitchFuel. Renaming a method therefore renames the property those tools see.
     */
    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getVolk() {
        return volk;
    }

    public void setVolk(String volk) {
        this.volk = volk;
    }

    public String getHabitaKitchFuel() {
        return habitaKitchFuel;
    }

    public void setHabitaKitchFuel(String habitaKitchFuel) {
        this.habitaKitchFuel = habitaKitchFuel;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }

    public String getInheritHistory() {
        return inheritHistory;
    }

    public void setInheritHistory(String inheritHistory) {
        this.inheritHistory = inheritHistory;
    }

    public String getHabitaKitchWater() {
        return habitaKitchWater;
    }

    public void setHabitaKitchWater(String habitaKitchWater) {
        this.habitaKitchWater = habitaKitchWater;
    }

    public String getResidType() {
        return residType;
    }

    public void setResidType(String residType) {
        this.residType = residType;
    }

    public String getHabitaKitchToilet() {
        return habitaKitchToilet;
    }

    public void setHabitaKitchToilet(String habitaKitchToilet) {
        this.habitaKitchToilet = habitaKitchToilet;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getHabitaKitchBir() {
        return habitaKitchBir;
    }

    public void setHabitaKitchBir(String habitaKitchBir) {
        this.habitaKitchBir = habitaKitchBir;
    }

    /**
     * The accessors are not in field declaration order, which has no effect, since each pair is
     * tied to its field by name only.
     */
    public String getCultDegree() {
        return cultDegree;
    }

    public void setCultDegree(String cultDegree) {
        this.cultDegree = cultDegree;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMePhone() {
        return mePhone;
    }

    public void setMePhone(String mePhone) {
        this.mePhone = mePhone;
    }

    public String getArchDepart() {
        return archDepart;
    }

    public void setArchDepart(String archDepart) {
        this.archDepart = archDepart;
    }

    public String getAnamnesMetach() {
        return anamnesMetach;
    }

    public void setAnamnesMetach(String anamnesMetach) {
        this.anamnesMetach = anamnesMetach;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getAnamnesTrau() {
        return anamnesTrau;
    }

    public void setAnamnesTrau(String anamnesTrau) {
        this.anamnesTrau = anamnesTrau;
    }

    public String getDeformStatus() {
        return deformStatus;
    }

    public void setDeformStatus(String deformStatus) {
        this.deformStatus = deformStatus;
    }

    public String getAnamnesSick() {
        return anamnesSick;
    }

    public void setAnamnesSick(String anamnesSick) {
        this.anamnesSick = anamnesSick;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getMarriageStatus() {
        return marriageStatus;
    }

    public void setMarriageStatus(String marriageStatus) {
        this.marriageStatus = marriageStatus;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getArchDate() {
        return archDate;
    }

    public void setArchDate(String archDate) {
        this.archDate = archDate;
    }

    public String getFamHisSister() {
        return famHisSister;
    }

    public void setFamHisSister(String famHisSister) {
        this.famHisSister = famHisSister;
    }

    public String getHabitaKitchExhau() {
        return habitaKitchExhau;
    }

    public void setHabitaKitchExhau(String habitaKitchExhau) {
        this.habitaKitchExhau = habitaKitchExhau;
    }

    public String getResponDoct() {
        return responDoct;
    }

    public void setResponDoct(String responDoct) {
        this.responDoct = responDoct;
    }

    /**
     * drugHistory holds one String, not a list, and this class neither splits nor joins what is
     * stored in it.
     */
    public String getDrugHistory() {
        return drugHistory;
    }

    public void setDrugHistory(String drugHistory) {
        this.drugHistory = drugHistory;
    }

    public String getBloodType() {
        return bloodType;
    }

    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
    }

    public String getAnamnesOpera() {
        return anamnesOpera;
    }

    public void setAnamnesOpera(String anamnesOpera) {
        this.anamnesOpera = anamnesOpera;
    }

    public String getProfess() {
        return profess;
    }

    public void setProfess(String profess) {
        this.profess = profess;
    }

    public String getCurrentAddress() {
        return currentAddress;
    }

    public void setCurrentAddress(String currentAddress) {
        this.currentAddress = currentAddress;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getExposHistory() {
        return exposHistory;
    }

    public void setExposHistory(String exposHistory) {
        this.exposHistory = exposHistory;
    }

    public String getHomeTowns() {
        return homeTowns;
    }

    public void setHomeTowns(String homeTowns) {
        this.homeTowns = homeTowns;
    }

    public String getArchDoct() {
        return archDoct;
    }

    public void setArchDoct(String archDoct) {
        this.archDoct = archDoct;
    }

    public String getVillageCommit() {
        return villageCommit;
    }

    public void setVillageCommit(String villageCommit) {
        this.villageCommit = villageCommit;
    }

    public String getFamHisChild() {
        return famHisChild;
    }

    public void setFamHisChild(String famHisChild) {
        this.famHisChild = famHisChild;
    }

    public String getFamHisParent() {
        return famHisParent;
    }

    /**
     * Like every other setter, this one keeps a reference to the given String, and because String
     * is immutable, later changes elsewhere cannot alter the stored value.
     */
    public void setFamHisParent(String famHisParent) {
        this.famHisParent = famHisParent;
    }
}
