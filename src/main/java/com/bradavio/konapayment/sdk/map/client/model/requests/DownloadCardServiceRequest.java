/*
 * Collects the fields of a card service download request through plain setters and getters, with
 * only the default constructor. Until they are set, every String and list field is null and both
 * booleans are false. The getters return the stored lists themselves, so a caller that changes a
 * returned list also changes this request. toString puts most fields on one line and turns the
 * service id list into bracketed, comma-separated text.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.bradavio.konapayment.sdk.map.client.model.CardHolderInfoData;

import java.util.ArrayList;

public class DownloadCardServiceRequest {
    private String mpaId;
    private boolean isNewCardService;
    private String seId;
    private String seType;
    private String seIdType;
    private String cardHolderName;
    private String pan;
    private String dob;
    private String mobile;
    private String emailId;
    private String billingAddress;
    private String purpose;
    private String initiator;
    private boolean isClone;
    /**
     * Both lists are package-private rather than private, so code in this package can reach them
     * without the accessors.
     */
    ArrayList<String> serviceIdList;
    ArrayList<CardHolderInfoData> cardHolderInfoList;

    public String getBillingAddress() {
        return this.billingAddress;
    }

    public ArrayList<CardHolderInfoData> getCardHolderInfoList() {
        return this.cardHolderInfoList;
    }

    public String getCardHolderName() {
        return this.cardHolderName;
    }

    public String getDob() {
        return this.dob;
    }

    public String getEmailId() {
        return this.emailId;
    }

    public String getInitiator() {
        return this.initiator;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getMpaId() {
        return this.mpaId;
    }

    public String getPan() {
        return this.pan;
    }

    public String getPurpose() {
        return this.purpose;
    }

    public String getSeId() {
        return this.seId;
    }

    public String getSeIdType() {
        return this.seIdType;
    }

    public String getSeType() {
        return this.seType;
    }

    public ArrayList<String> getServiceIdList() {
        return this.serviceIdList;
    }

    /**
     * Reads the isClone field; its setter is named setIsClone, not setClone.
     */
    public boolean isClone() {
        return this.isClone;
    }

    public boolean isNewCardService() {
        return this.isNewCardService;
    }

    public void setBillingAddress(String billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setCardHolderInfoList(ArrayList<CardHolderInfoData> cardHolderInfoList) {
        this.cardHolderInfoList = cardHolderInfoList;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setInitiator(String initiator) {
        this.initiator = initiator;
    }

    public void setIsClone(boolean isClone) {
        this.isClone = isClone;
    }

    /**
     * Sets the flag read by isNewCardService; like setIsClone, its name keeps the is prefix.
     */
    public void setIsNewCardService(boolean isNewCardService) {
        this.isNewCardService = isNewCardService;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setSeId(String seId) {
        this.seId = seId;
    }

    public void setSeIdType(String seIdType) {
        this.seIdType = seIdType;
    }

    public void setSeType(String seType) {
        this.seType = seType;
    }

    public void setServiceIdList(ArrayList<String> serviceIdList) {
        this.serviceIdList = serviceIdList;
    }

    @Override
    public String toString() {
        // Builds the text for serviceIdList by hand: a null list and an empty list both give "[]",
        // and a list of "a" and "b" gives "[a,b]", with no spaces and no quotes around the items.
        String serviceIds;
        if (this.serviceIdList == null) {
            serviceIds = "[]";
        } else {
            String joined = "[";
            for (int i = 0; i < this.serviceIdList.size(); i++) {
                // A comma goes before every item except the first, so the text never ends in a
                // trailing comma.
                if (i > 0) {
                    joined = joined + ",";
                }
                joined = joined + this.serviceIdList.get(i);
            }
            serviceIds = joined + ']';
        }
        // Puts the joined list and isClone in single quotes, for example serviceIdList='[a,b]' and
        // isClone='false'; seIdType, purpose and cardHolderInfoList do not appear in the output.
        return "DownloadCardServiceRequest{mpaId='" + this.mpaId + '\'' + ", isNewCardService=" + this.isNewCardService + ", seType='" + this.seType + '\'' + ", seId='" + this.seId + '\'' + ", cardHolderName='" + this.cardHolderName + '\'' + ", pan='" + this.pan + '\'' + ", dob='" + this.dob + '\'' + ", mobile='" + this.mobile + '\'' + ", emailId='" + this.emailId + '\'' + ", billingAddress='" + this.billingAddress + '\'' + ", serviceIdList='" + serviceIds + '\'' + ", initiator='" + this.initiator + '\'' + ", isClone='" + this.isClone + '\'' + '}';
    }
}
