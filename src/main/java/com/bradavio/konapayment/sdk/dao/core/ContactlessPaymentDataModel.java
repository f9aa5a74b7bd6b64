/*
 * Holds a card profile's contactless data as one table row, with child AID info and SFI record
 * rows. A model filled from the profile JSON is stored by calling encryptAllFields, then
 * performForeignKeyAssignment, then saveModel. A model read from the table has no in-memory child
 * lists and fetches its children by foreign key. Every getter decrypts its column, and
 * getContactlessPaymentData gathers the transaction values into one ContactlessPaymentData.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.bradavio.sdk.storage.lde.store.EncryptedModel;

import java.util.ArrayList;
import java.util.List;

import lib.common.payment.core.model.emv.SfiRecords;
import mobile.payment.common.utils.EncryptedString;
import mpp.sdk.card.model.profile.data.ContactlessPaymentData;

/**
 * Contactless payment data of a card profile, every value stored encrypted. The AID infos and SFI
 * records come with the profile JSON and are kept as rows pointing to this one.
 */
@Table(name = "ContactlessPaymentDataModel")
public class ContactlessPaymentDataModel extends EncryptedModel {

    /**
     * After encryptAllFields each column holds the encrypted form of its value, so the fields are
     * meant to be read through the decrypting getters.
     */
    @Column(name = "AID")
    private String AID;

    /**
     * The PAN and its last four digits are separate columns, so the last four can be read without
     * touching the full PAN.
     */
    @Column(name = "PAN")
    private String PAN;

    @Column(name = "PAN_LAST_4_DIGIT")
    private String PAN_LAST_4_DIGIT;

    @Column(name = "PSN")
    private String PSN;

    @Column(name = "applicationExpiryDate")
    private String applicationExpiryDate;

    @Column(name = "cardHolderName")
    private String cardHolderName;

    @Column(name = "cvv2")
    private String cvv2;

    @Column(name = "tokenRequesterId")
    private String tokenRequesterId;

    @Column(name = "languagePreference")
    private String languagePreference;

    @Column(name = "ISSUER_COUNTRY_CODE")
    private String ISSUER_COUNTRY_CODE;

    @Column(name = "applicationProgramId")
    private String applicationProgramId;

    @Column(name = "applicationUsageControl")
    private String applicationUsageControl;

    @Column(name = "DKI")
    private String DKI;

    @Column(name = "PPSE_FCI")
    private String PPSE_FCI;

    @Column(name = "paymentFCI")
    private String paymentFCI;

    @Column(name = "GPO_Response")
    private String GPO_Response;

    @Column(name = "CDOL1_RelatedDataLength")
    private String CDOL1_RelatedDataLength;

    @Column(name = "CIAC_Decline")
    private String CIAC_Decline;

    @Column(name = "CIAC_DeclineOnPPMS")
    private String CIAC_DeclineOnPPMS;

    @Column(name = "CVR_MaskAnd")
    private String CVR_MaskAnd;

    @Column(name = "issuerApplicationData")
    private String issuerApplicationData;

    @Column(name = "PIN_IV_CVC3_Track2")
    private String PIN_IV_CVC3_Track2;

    @Column(name = "ICC_privateKey_p")
    private String ICC_privateKey_p;

    @Column(name = "ICC_privateKey_q")
    private String ICC_privateKey_q;

    @Column(name = "ICC_privateKey_dp")
    private String ICC_privateKey_dp;

    @Column(name = "ICC_privateKey_dq")
    private String ICC_privateKey_dq;

    @Column(name = "ICC_privateKey_a")
    private String ICC_privateKey_a;

    /**
     * These lists carry no column annotation, so the table never stores them; they hold the
     * children parsed from the profile JSON and stay null on a row read from the table.
     */
    private List<AidInfoModel> aidInfoList;

    private List<SFIRecordModel> records;

    /**
     * Encrypts the values read from the profile JSON, those of its AID infos and records too.
     */
    public void encryptAllFields() {
        // Each field is overwritten with its encrypted form, so this runs once per parsed model;
        // the getters undo a single layer with decrypt.
        AID = encrypt(AID);
        PAN = encrypt(PAN);
        PAN_LAST_4_DIGIT = encrypt(PAN_LAST_4_DIGIT);
        PSN = encrypt(PSN);
        applicationExpiryDate = encrypt(applicationExpiryDate);
        cardHolderName = encrypt(cardHolderName);
        cvv2 = encrypt(cvv2);
        tokenRequesterId = encrypt(tokenRequesterId);
        languagePreference = encrypt(languagePreference);
        ISSUER_COUNTRY_CODE = encrypt(ISSUER_COUNTRY_CODE);
        applicationProgramId = encrypt(applicationProgramId);
        applicationUsageControl = encrypt(applicationUsageControl);
        DKI = encrypt(DKI);
        PPSE_FCI = encrypt(PPSE_FCI);
        paymentFCI = encrypt(paymentFCI);
        GPO_Response = encrypt(GPO_Response);
        CDOL1_RelatedDataLength = encrypt(CDOL1_RelatedDataLength);
        CIAC_Decline = encrypt(CIAC_Decline);
        CIAC_DeclineOnPPMS = encrypt(CIAC_DeclineOnPPMS);
        CVR_MaskAnd = encrypt(CVR_MaskAnd);
        issuerApplicationData = encrypt(issuerApplicationData);
        PIN_IV_CVC3_Track2 = encrypt(PIN_IV_CVC3_Track2);
        ICC_privateKey_p = encrypt(ICC_privateKey_p);
        ICC_privateKey_q = encrypt(ICC_privateKey_q);
        ICC_privateKey_dp = encrypt(ICC_privateKey_dp);
        ICC_privateKey_dq = encrypt(ICC_privateKey_dq);
        ICC_privateKey_a = encrypt(ICC_privateKey_a);
        // The child lists are null on a model not built from JSON, hence the checks; each child
        // encrypts its own fields.
        if (aidInfoList != null) {
            for (AidInfoModel aidInfoModel : aidInfoList) {
                aidInfoModel.encryptAllFields();
            }
        }
        if (records != null) {
            for (SFIRecordModel record : records) {
                record.encryptAllField();
            }
        }
    }

    /**
     * Points the AID infos and records of the profile JSON at this model.
     */
    public void performForeignKeyAssignment() {
        // Runs before saveModel, so each child already points at this model when it is saved.
        if (aidInfoList != null) {
            for (AidInfoModel aidInfoModel : aidInfoList) {
                aidInfoModel.setContactlessPaymentDataModel(this);
            }
        }
        if (records != null) {
            for (SFIRecordModel record : records) {
                record.setContactlessPaymentDataModel(this);
            }
        }
    }

    /**
     * Saves this row first, so the AID info and record rows can refer to it.
     */
    public void saveModel() {
        save();
        if (aidInfoList != null) {
            for (AidInfoModel aidInfoModel : aidInfoList) {
                aidInfoModel.save();
            }
        }
        if (records != null) {
            for (SFIRecordModel record : records) {
                record.save();
            }
        }
    }

    /**
     * The AID infos of the profile JSON, or the stored ones.
     */
    public List<AidInfoModel> getAidInfoList() {
        // A non-null list from the JSON wins even when it is empty, so the table is consulted only
        // when no list was ever set.
        return aidInfoList != null ? aidInfoList : getAllAidInfoModels();
    }

    public List<AidInfoModel> getAllAidInfoModels() {
        // getMany matches children whose contactlessPaymentDataModelId column equals this row's
        // id.
        return getMany(AidInfoModel.class, "contactlessPaymentDataModelId");
    }

    /**
     * The SFI records of the profile JSON, or the stored ones.
     */
    public List<SFIRecordModel> getRecords() {
        // Same rule as getAidInfoList: stored records are fetched only when no list came with the
        // JSON.
        return records != null ? records : getMany(SFIRecordModel.class, "contactlessPaymentDataModel");
    }

    /**
     * The values a contactless card answers with.
     */
    public ContactlessPaymentData getContactlessPaymentData() {
        // Only the AID, both FCIs, the GPO response, the getPIN_IV_CVC3_Track2 value and the
        // records go in; PAN, expiry and the other columns stay out of this object.
        ContactlessPaymentData data = new ContactlessPaymentData();
        // Each value is decrypted by its getter before being wrapped in an EncryptedString.
        data.setAID(new EncryptedString(getAID()));
        data.setPPSE_FCI(new EncryptedString(getPPSE_FCI()));
        data.setPaymentFCI(new EncryptedString(getPaymentFCI()));
        data.setGPO_Response(new EncryptedString(getGPO_Response()));
        data.setPIN_IV_CVC3_Track2(new EncryptedString(getPIN_IV_CVC3_Track2()));
        List<SfiRecords> sfiRecords = new ArrayList<>();
        // Records come from getRecords, so a freshly parsed model and a stored one fill the list
        // the same way, in that list's order.
        for (SFIRecordModel record : getRecords()) {
            sfiRecords.add(record.getSfiRecords());
        }
        data.setRecords(sfiRecords);
        return data;
    }

    public String getAID() {
        // decrypt reverses the encrypt applied in encryptAllFields; the same holds for every
        // getter below.
        return decrypt(AID);
    }

    public String getPAN() {
        return decrypt(PAN);
    }

    public String getPAN_LAST_4_DIGIT() {
        return decrypt(PAN_LAST_4_DIGIT);
    }

    public String getPSN() {
        return decrypt(PSN);
    }

    public String getApplicationExpiryDate() {
        return decrypt(applicationExpiryDate);
    }

    public String getCardHolderName() {
        return decrypt(cardHolderName);
    }

    public String getCvv2() {
        return decrypt(cvv2);
    }

    public String getTokenRequesterId() {
        return decrypt(tokenRequesterId);
    }

    public String getLanguagePreference() {
        return decrypt(languagePreference);
    }

    public String getISSUER_COUNTRY_CODE() {
        return decrypt(ISSUER_COUNTRY_CODE);
    }

    public String getApplicationProgramId() {
        return decrypt(applicationProgramId);
    }

    public String getApplicationUsageControl() {
        return decrypt(applicationUsageControl);
    }

    public String getDKI() {
        return decrypt(DKI);
    }

    public String getPPSE_FCI() {
        return decrypt(PPSE_FCI);
    }

    public String getPaymentFCI() {
        return decrypt(paymentFCI);
    }

    public String getGPO_Response() {
        return decrypt(GPO_Response);
    }

    /**
     * This length is kept as a string like every other column, so callers parse any number
     * themselves.
     */
    public String getCDOL1_RelatedDataLength() {
        return decrypt(CDOL1_RelatedDataLength);
    }

    public String getCIAC_Decline() {
        return decrypt(CIAC_Decline);
    }

    public String getCIAC_DeclineOnPPMS() {
        return decrypt(CIAC_DeclineOnPPMS);
    }

    public String getCVR_MaskAnd() {
        return decrypt(CVR_MaskAnd);
    }

    public String getIssuerApplicationData() {
        return decrypt(issuerApplicationData);
    }

    public String getPIN_IV_CVC3_Track2() {
        return decrypt(PIN_IV_CVC3_Track2);
    }

    /**
     * The five ICC_privateKey getters return the key parts as the decrypted strings from the
     * profile, one per column.
     */
    public String getICC_privateKey_p() {
        return decrypt(ICC_privateKey_p);
    }

    public String getICC_privateKey_q() {
        return decrypt(ICC_privateKey_q);
    }

    public String getICC_privateKey_dp() {
        return decrypt(ICC_privateKey_dp);
    }

    public String getICC_privateKey_dq() {
        return decrypt(ICC_privateKey_dq);
    }

    public String getICC_privateKey_a() {
        return decrypt(ICC_privateKey_a);
    }
}
