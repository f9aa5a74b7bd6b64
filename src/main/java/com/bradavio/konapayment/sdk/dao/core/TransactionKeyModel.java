/*
 * Stores one transaction key for a card as an encrypted JSON string and turns it back into usable
 * key objects. setKeyContents encrypts on write and getKeyContents decrypts on read, so every
 * reader (getDcSuk, and the two Gson-based getters) goes through decryption first. Validity
 * depends on usageCount, transactionLimit, arrivedTime and timeToLiveInMillis. Because the fields
 * have no defaults apart from usageCount, arrivedTime, timeToLiveInMillis and transactionLimit
 * should be set before a validity check; otherwise the limit and lifetime stay zero and the key
 * reads as invalid.
 */
package com.bradavio.konapayment.sdk.dao.core;

import mobile.payment.card.profile.keys.suk.DcSuk;
import mobile.payment.card.profile.keys.suk.DcSukContent;
import mobile.payment.common.bytes.EncryptedString;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.bradavio.konapayment.sdk.konaprepay.data.KonaPrepayTransactionKeyData;
import com.bradavio.konapayment.sdk.model.data.VisaTransactionKeyData;
import com.bradavio.konapayment.sdk.initializer.MapGsonConverter;
import com.bradavio.sdk.storage.lde.store.EncryptedModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Transaction key
 *
 */
@Table(name = "TransactionKeyModel")
public class TransactionKeyModel extends EncryptedModel {

    /**
     * Stored in the column named cardId as a reference to a ServiceProfileModel row; with CASCADE,
     * deleting that profile row also deletes its keys.
     */
    @Column(name = "cardId", onDelete = Column.ForeignKeyAction.CASCADE)
    private ServiceProfileModel serviceProfileModel;
    @Column(name = "arrivedTime")
    private long arrivedTime;
    /**
     * Holds ciphertext produced by encrypt; read it only through getKeyContents.
     */
    @Column(name = "keyContents")
    private String keyContents;
    @Column(name = "timeToLiveInMillis")
    private int timeToLiveInMillis;
    /**
     * Starts at zero, so a fresh key is usable until it has been used transactionLimit times.
     */
    @Column(name = "usageCount")
    private int usageCount = 0;
    @Column(name = "transactionLimit")
    private int transactionLimit;

    public TransactionKeyModel() {
        super();
    }

    public long getArrivedTime() {
        return arrivedTime;
    }

    /**
     * Parses the decrypted JSON and copies atc, idn, skClMd, skRpMd, sukClUmd and sukRpUmd into a
     * DcSukContent. A missing key or a non-integer atc makes the JSONObject call throw
     * JSONException.
     */
    public DcSuk getDcSuk() throws JSONException {
        JSONObject jsonTransactionData = new JSONObject(getKeyContents());
        DcSuk dcSuk = new DcSuk();
        DcSukContent dcSukContent = new DcSukContent();
        String atc = Integer.toHexString(jsonTransactionData.getInt("atc"));
        // Left-pads the lowercase hex ATC with zeros to at least four characters: atc 26 gives
        // "1a", then "001a". Longer values such as 70000 ("11170") are left unchanged.
        for (int i = 0; i < 4; i++) {
            if (atc.length() < 4) {
                atc = "0" + atc;
            }
        }
        dcSukContent.setATC(new EncryptedString(atc));
        dcSukContent.setIDN(new EncryptedString(jsonTransactionData.getString("idn")));
        dcSukContent.setSK_CL_MD(new EncryptedString(jsonTransactionData.getString("skClMd")));
        dcSukContent.setSK_RP_MD(new EncryptedString(jsonTransactionData.getString("skRpMd")));
        dcSukContent.setSUK_CL_UMD(new EncryptedString(jsonTransactionData.getString("sukClUmd")));
        dcSukContent.setSUK_RP_UMD(new EncryptedString(jsonTransactionData.getString("sukRpUmd")));

        dcSuk.setDC_SUK_CONTENT(dcSukContent);
        return dcSuk;
    }

    public String getKeyContents() {
        return decrypt(keyContents);
    }

    /**
     * Uses the shared Gson converter on the decrypted JSON; the field mapping comes from
     * KonaPrepayTransactionKeyData.
     */
    public KonaPrepayTransactionKeyData getKonaPrepayTransactionKeyData() {
        return MapGsonConverter.getInstance()
                .fromJson(this.getKeyContents(), KonaPrepayTransactionKeyData.class);
    }

    public int getTimeToLiveInMillis() {
        return timeToLiveInMillis;
    }

    public int getTransactionLimit() {
        return transactionLimit;
    }

    public int getUsageCount() {
        return usageCount;
    }

    public VisaTransactionKeyData getVisaTransactionKeyData() {
        return MapGsonConverter.getInstance().fromJson(this.getKeyContents(), VisaTransactionKeyData.class);
    }

    /**
     * Valid while uses remain and the expiry time is still ahead. Example: arrivedTime 1000,
     * timeToLiveInMillis 500, usageCount 2, transactionLimit 3 gives true until the clock reaches
     * 1500.
     */
    public boolean isValidKonaPrepayTransactionKey() {
        long now = System.currentTimeMillis();
        long timeToLive = getArrivedTime() + getTimeToLiveInMillis();

        return usageCount < getTransactionLimit() && timeToLive > now;
    }

    /**
     * Applies the same usage and expiry test as the prepay check.
     */
    public boolean isValidVisaTransactionKey() {
        long now = System.currentTimeMillis();
        long timeToLive = getArrivedTime() + getTimeToLiveInMillis();

        return usageCount < getTransactionLimit() && timeToLive > now;
    }

    public void setArrivedTime(long arrivedTime) {
        this.arrivedTime = arrivedTime;
    }

    public void setKeyContents(String keyContents) {
        // Encrypts before storing, so the field never holds the plain JSON.
        this.keyContents = encrypt(keyContents);
    }

    public void setServiceProfileModel(ServiceProfileModel serviceProfileModel) {
        this.serviceProfileModel = serviceProfileModel;
    }

    public void setTimeToLiveInMillis(int timeToLiveInMillis) {
        this.timeToLiveInMillis = timeToLiveInMillis;
    }

    public void setTransactionLimit(int transactionLimit) {
        this.transactionLimit = transactionLimit;
    }

    public void setUsageCount(int usageCount) {
        this.usageCount = usageCount;
    }
}
