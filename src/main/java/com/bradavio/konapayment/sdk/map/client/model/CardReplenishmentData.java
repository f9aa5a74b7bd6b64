/*
 * Carries profile type and version, an expiration date string and a string list. The list's getter
 * returns a fresh copy, and its setter appends into a list that this object owns.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import java.util.ArrayList;

public class CardReplenishmentData {
    private String profileType;
    private String profileVersion;
    private String expDate;
    private ArrayList<String> sk;

    public String getExpDate() {
        return expDate;
    }

    public String getProfileType() {
        return profileType;
    }

    public String getProfileVersion() {
        return profileVersion;
    }

    public ArrayList<String> getSk() {
        // Unset gives null, not an empty list; String.valueOf turns a null element into the text
        // "null".
        if (sk == null) {
            return null;
        }
        ArrayList<String> list = new ArrayList<>();
        for (String str : sk) {
            list.add(String.valueOf(str));
        }
        return list;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public void setProfileType(String profileType) {
        this.profileType = profileType;
    }

    public void setProfileVersion(String profileVersion) {
        this.profileVersion = profileVersion;
    }

    public void setSk(ArrayList<String> list) {
        // Later calls append rather than replace: setting [a] then [b] gives [a, b]. A null
        // argument throws NullPointerException in the loop.
        if (sk == null) {
            sk = new ArrayList<>();
        }
        for (String item : list) {
            sk.add(item);
        }
    }


}
