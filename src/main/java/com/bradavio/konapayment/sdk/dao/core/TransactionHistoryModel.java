/*
 * Maps one transaction history row to the transactionHistoryModel table, encrypting most values
 * through EncryptedModel before storage and decrypting them on read. Card id and the replenishment
 * flag are stored as plain columns, which lets the DAO filter on them in SQL. The integer fields
 * are encrypted as decimal text and parsed back on read. The conversion methods copy every field
 * between this row and TransactionHistoryData; the id is taken only from the stored row.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.bradavio.konapayment.sdk.model.data.TransactionHistoryData;
import com.bradavio.sdk.storage.lde.store.EncryptedModel;

@Table(name = "transactionHistoryModel")
public class TransactionHistoryModel extends EncryptedModel {
    @Column(name = "atc")
    private String atc;
    @Column(name = "transactionType")
    private String transactionType;
    @Column(name = "utcTimeStamp")
    private String utcTimeStamp;
    @Column(name = "unpredictableNumberInGpo")
    private String unpredictableNumberInGpo;
    @Column(name = "isSentForReplenishment")
    private boolean isSentForReplenishment;
    @Column(name = "cardId")
    private String cardId;
    @Column(name = "transactionAmount")
    private String transactionAmount;

    /**
     * Throws NumberFormatException if the decrypted text is not an integer, for example when the
     * column was never set.
     */
    public int getAtc() {
        String temp = decrypt(atc);
        return Integer.parseInt(temp);
    }

    public void setAtc(int atc) {
        this.atc = encrypt(String.valueOf(atc));
    }

    /**
     * Includes getId(), so data read from a row can be saved back over the same row by the DAO.
     */
    public TransactionHistoryData getTransactionHistoryData() {
        TransactionHistoryData model = new TransactionHistoryData();
        model.setAtc(getAtc());
        model.setTransactionType(getTransactionType());
        model.setTransactionAmount(getTransactionAmount());
        model.setCardId(getCardId());
        model.setIsSentForReplenishment(isSentForReplenishment());
        model.setUnpredictableNumberInGpo(getUnpredictableNumberInGpo());
        model.setId(getId());
        model.setUtcTimeStamp(getUtcTimeStamp());
        return model;
    }

    /**
     * The id is not copied; the DAO picks the row by id before calling this method. A null
     * argument leaves the row unchanged.
     */
    public void setTransactionHistoryData(TransactionHistoryData model) {
        if (model != null) {
            this.setAtc(model.getAtc());
            this.setTransactionType(model.getTransactionType());
            this.setUtcTimeStamp(model.getUtcTimeStamp());
            this.setUnpredictableNumberInGpo(model.getUnpredictableNumberInGpo());
            this.setIsSentForReplenishment(model.isSentForReplenishment());
            this.setCardId(model.getCardId());
            this.setTransactionAmount(model.getTransactionAmount());

        }
    }

    public String getTransactionType() {
        return decrypt(transactionType);
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = encrypt(transactionType);
    }

    public String getUtcTimeStamp() {
        return decrypt(utcTimeStamp);
    }

    public void setUtcTimeStamp(String utcTimeStamp) {
        this.utcTimeStamp = encrypt(utcTimeStamp);
    }

    /**
     * Like getAtc, this parses decrypted decimal text and throws if the stored value is missing or
     * not numeric.
     */
    public int getUnpredictableNumberInGpo() {
        String temp = decrypt(unpredictableNumberInGpo);
        return Integer.parseInt(temp);
    }

    public void setUnpredictableNumberInGpo(int unpredictableNumberInGpo) {
        this.unpredictableNumberInGpo = encrypt(String.valueOf(unpredictableNumberInGpo));
    }

    public boolean isSentForReplenishment() {
        return isSentForReplenishment;
    }

    public void setIsSentForReplenishment(boolean isSentForReplenishment) {
        this.isSentForReplenishment = isSentForReplenishment;
    }

    /**
     * Kept unencrypted because the DAO queries match it with "cardId = ?"; encrypting it would
     * stop those queries from finding rows.
     */
    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getTransactionAmount() {
        return decrypt(transactionAmount);
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = encrypt(transactionAmount);
    }
}
