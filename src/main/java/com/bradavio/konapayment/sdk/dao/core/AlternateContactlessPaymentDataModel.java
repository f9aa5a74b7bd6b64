/*
 * Stores alternate contactless payment data as a table row and converts it into an
 * AlternateContactlessPaymentData profile object. GPO_Response, AID and paymentFCI pass through
 * encrypt in their setters and decrypt in their getters; CIAC_Decline and CVR_MaskAnd are stored
 * and returned as given.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.bradavio.sdk.storage.lde.store.EncryptedModel;
import mobile.payment.card.core.profile.data.AlternateContactlessPaymentData;
import mobile.payment.common.utils.EncryptedString;

/**
 * Alternate Contact less payment data DAO
 *
 * Table that contains  Alternate Contact less payment data information
 */
@Table(
        name = "AlternateContactlessPaymentDataModel"
)
public class AlternateContactlessPaymentDataModel extends EncryptedModel {

    @Column(
            name = "GPO_Response"
    )
    private String GPO_Response;

    /**
     * Kept in plain form: its setter and getter skip encrypt and decrypt, the same as for
     * CVR_MaskAnd.
     */
    @Column(
            name = "CIAC_Decline"
    )
    private String CIAC_Decline;


    @Column(
            name = "AID"
    )
    private String AID;


    @Column(name = "CVR_MaskAnd")
    private String CVR_MaskAnd;

    @Column(name = "paymentFCI")
    private String paymentFCI;


    /**
     * Routes each current field back through its setter: the three encrypted fields get one more
     * encrypt pass per call, the other two are reassigned unchanged.
     */
    public void encryptAllField() {
        this.setAID(AID);
        this.setCIAC_Decline(CIAC_Decline);
        this.setCVR_MaskAnd(CVR_MaskAnd);
        this.setGPO_Response(GPO_Response);
        this.setPaymentFCI(paymentFCI);
    }

    public String getAID() {
        return decrypt(AID);
    }

    /**
     * Builds a new profile object from the getter values, so encrypted columns arrive decrypted
     * before each is wrapped in an EncryptedString.
     */
    public AlternateContactlessPaymentData getAlternateContactlessPaymentData(){

        AlternateContactlessPaymentData alternateData = new AlternateContactlessPaymentData();
        alternateData.setAID(new EncryptedString(this.getAID()));
        alternateData.setCIAC_Decline(new EncryptedString(this.getCIAC_Decline()));
        alternateData.setCVR_MaskAnd(new EncryptedString(this.getCVR_MaskAnd()));
        alternateData.setGPO_Response(new EncryptedString(this.getGPO_Response()));
        alternateData.setPaymentFCI(new EncryptedString(this.getPaymentFCI()));
        return alternateData;
    }

    public String getCIAC_Decline() {
        return CIAC_Decline;
    }

    public String getCVR_MaskAnd() {
        return CVR_MaskAnd;
    }

    public String getGPO_Response() {
        return decrypt(GPO_Response);
    }

    public String getPaymentFCI() {
        return decrypt(paymentFCI);
    }


    public void setAID( String AID) {
        this.AID = encrypt(AID);
    }

    public void setCIAC_Decline(String CIAC_Decline) {
        this.CIAC_Decline = CIAC_Decline;
    }

    public void setCVR_MaskAnd(String CVR_MaskAnd) {
        this.CVR_MaskAnd = CVR_MaskAnd;
    }

    public void setGPO_Response( String GPO_Response) {
        this.GPO_Response = encrypt(GPO_Response);
    }

    public void setPaymentFCI(String paymentFCI) {
        this.paymentFCI = encrypt(paymentFCI);
    }


}
