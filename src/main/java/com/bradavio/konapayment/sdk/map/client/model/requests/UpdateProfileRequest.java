/*
 * Holds eleven string fields of personal profile data, from names and an NID number to two
 * addresses and occupation, each behind a plain getter and setter pair. No field is checked or
 * required, so one left unset stays null, and the type alone cannot tell a value cleared with null
 * from one never supplied.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class UpdateProfileRequest {

    private String name;
    private String banglaName;
    private String nidNumber;
    /**
     * Date of birth is kept as a raw string with no format enforced here, so the caller decides
     * its layout.
     */
    private String nidDOB;
    private String gender;
    private String fatherName;
    /**
     * Held beside fatherName as an independent field; nothing here makes the two exclusive, so
     * both may be set at once.
     */
    private String husbandName;
    private String mothersName;
    private String presentAddress;
    /**
     * Separate from presentAddress, and neither setter touches the other, so a caller wanting both
     * equal must set both.
     */
    private String permanentAddress;
    private String occupation;

    public String getBanglaName() {
        return banglaName;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getGender() {
        return gender;
    }

    public String getHusbandName() {
        return husbandName;
    }

    public String getMothersName() {
        return mothersName;
    }

    public String getName() {
        return name;
    }

    public String getNidDOB() {
        return nidDOB;
    }

    public String getNidNumber() {
        return nidNumber;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getPermanentAddress() {
        return permanentAddress;
    }

    public String getPresentAddress() {
        return presentAddress;
    }

    public void setBanglaName(String banglaName) {
        this.banglaName = banglaName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHusbandName(String husbandName) {
        this.husbandName = husbandName;
    }

    public void setMothersName(String mothersName) {
        this.mothersName = mothersName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNidDOB(String nidDOB) {
        this.nidDOB = nidDOB;
    }

    public void setNidNumber(String nidNumber) {
        this.nidNumber = nidNumber;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setPermanentAddress(String permanentAddress) {
        this.permanentAddress = permanentAddress;
    }

    public void setPresentAddress(String presentAddress) {
        this.presentAddress = presentAddress;
    }
}
