/*
 * Carries comparison results for six attributes: name, Bangla name, father's name, mother's name,
 * husband's name and gender. Each attribute has the same three fields: a value from EC, a match
 * percent and a matched flag, all set and read independently through plain accessors. Nothing here
 * computes the percent or derives the flag from it. The caller fills both, so they can disagree.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class DataMatchingParam {
    private String banglaNameFromEC;
    /**
     * The percent is a String, not a number, so a caller comparing it against a threshold must
     * parse it and cope with null or non-numeric text; no range is checked here.
     */
    private String banglaNameMatchPercent;
    /**
     * A boxed Boolean has three states: true, false, and null when never set. Unboxing it in a
     * condition such as if (getBanglaNameMatched()) throws a NullPointerException for an unset
     * result.
     */
    private Boolean banglaNameMatched;
    private String fatherNameFromEC;
    private String fatherNameMatchPercent;
    private Boolean fatherNameMatched;
    private String genderFromEC;
    private String genderMatchPercent;
    private Boolean genderMatched;
    /**
     * The husband-name fields follow the same pattern as the others and stay null unless set, so
     * an attribute that was never filled looks the same as one left empty on purpose.
     */
    private String husbandNameFromEC;
    private String husbandNameMatchPercent;
    private Boolean husbandNameMatched;
    private String mothersNameFromEC;
    private String mothersNameMatchPercent;
    private Boolean mothersNameMatched;
    private String nameFromEC;
    private String nameMatchPercent;
    private Boolean nameMatched;

    public String getBanglaNameFromEC() {
        return banglaNameFromEC;
    }

    public String getBanglaNameMatchPercent() {
        return banglaNameMatchPercent;
    }

    public Boolean getBanglaNameMatched() {
        return banglaNameMatched;
    }

    public String getFatherNameFromEC() {
        return fatherNameFromEC;
    }

    public String getFatherNameMatchPercent() {
        return fatherNameMatchPercent;
    }

    public Boolean getFatherNameMatched() {
        return fatherNameMatched;
    }

    public String getGenderFromEC() {
        return genderFromEC;
    }

    public String getGenderMatchPercent() {
        return genderMatchPercent;
    }

    public Boolean getGenderMatched() {
        return genderMatched;
    }

    public String getHusbandNameFromEC() {
        return husbandNameFromEC;
    }

    public String getHusbandNameMatchPercent() {
        return husbandNameMatchPercent;
    }

    public Boolean getHusbandNameMatched() {
        return husbandNameMatched;
    }

    public String getMothersNameFromEC() {
        return mothersNameFromEC;
    }

    public String getMothersNameMatchPercent() {
        return mothersNameMatchPercent;
    }

    public Boolean getMothersNameMatched() {
        return mothersNameMatched;
    }

    public String getNameFromEC() {
        return nameFromEC;
    }

    public String getNameMatchPercent() {
        return nameMatchPercent;
    }

    public Boolean getNameMatched() {
        return nameMatched;
    }

    public void setBanglaNameFromEC(String banglaNameFromEC) {
        this.banglaNameFromEC = banglaNameFromEC;
    }

    public void setBanglaNameMatchPercent(String banglaNameMatchPercent) {
        this.banglaNameMatchPercent = banglaNameMatchPercent;
    }

    /**
     * Passing null returns the flag to the unknown state rather than setting it to false.
     */
    public void setBanglaNameMatched(Boolean banglaNameMatched) {
        this.banglaNameMatched = banglaNameMatched;
    }

    public void setFatherNameFromEC(String fatherNameFromEC) {
        this.fatherNameFromEC = fatherNameFromEC;
    }

    public void setFatherNameMatchPercent(String fatherNameMatchPercent) {
        this.fatherNameMatchPercent = fatherNameMatchPercent;
    }

    public void setFatherNameMatched(Boolean fatherNameMatched) {
        this.fatherNameMatched = fatherNameMatched;
    }

    public void setGenderFromEC(String genderFromEC) {
        this.genderFromEC = genderFromEC;
    }

    public void setGenderMatchPercent(String genderMatchPercent) {
        this.genderMatchPercent = genderMatchPercent;
    }

    public void setGenderMatched(Boolean genderMatched) {
        this.genderMatched = genderMatched;
    }

    public void setHusbandNameFromEC(String husbandNameFromEC) {
        this.husbandNameFromEC = husbandNameFromEC;
    }

    public void setHusbandNameMatchPercent(String husbandNameMatchPercent) {
        this.husbandNameMatchPercent = husbandNameMatchPercent;
    }

    public void setHusbandNameMatched(Boolean husbandNameMatched) {
        this.husbandNameMatched = husbandNameMatched;
    }

    public void setMothersNameFromEC(String mothersNameFromEC) {
        this.mothersNameFromEC = mothersNameFromEC;
    }

    public void setMothersNameMatchPercent(String mothersNameMatchPercent) {
        this.mothersNameMatchPercent = mothersNameMatchPercent;
    }

    public void setMothersNameMatched(Boolean mothersNameMatched) {
        this.mothersNameMatched = mothersNameMatched;
    }

    public void setNameFromEC(String nameFromEC) {
        this.nameFromEC = nameFromEC;
    }

    public void setNameMatchPercent(String nameMatchPercent) {
        this.nameMatchPercent = nameMatchPercent;
    }

    /**
     * Like the other setters, this stores the value as given with no link to nameMatchPercent.
     */
    public void setNameMatched(Boolean nameMatched) {
        this.nameMatched = nameMatched;
    }
}
