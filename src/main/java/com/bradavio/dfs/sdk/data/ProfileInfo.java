/*
 * Serializable pair of gender type and occupation type strings with plain getters and setters.
 * Values are stored as given, without validation.
 */
package com.bradavio.dfs.sdk.data;

import java.io.Serializable;

public class ProfileInfo implements Serializable {
    private String genderType;
    private String occupationType;


    public String getGenderType() {
        return genderType;
    }

    public String getOccupationType() {
        return occupationType;
    }

    public void setGenderType(String genderType) {
        this.genderType = genderType;
    }

    public void setOccupationType(String occupationType) {
        this.occupationType = occupationType;
    }
}
