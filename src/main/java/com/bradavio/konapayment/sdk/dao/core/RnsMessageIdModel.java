/*
 * Holds one received RNS message id and the time it was stored, in epoch milliseconds, as a row of
 * RnsMessageIdModel. RnsMessageDaoImpl writes these rows and queries them by rnsMessageId. Neither
 * setter applies encryption, so both columns are stored as given.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.bradavio.sdk.storage.lde.store.EncryptedModel;

@Table(name = "RnsMessageIdModel")
public class RnsMessageIdModel extends EncryptedModel {
    @Column(name = "rnsMessageId") private String rnsMessageId;
    @Column(name = "createdDate") private long createdDate;

    public long getCreatedDate() {
        return createdDate;
    }

    public String getRnsMessageId() {
        return rnsMessageId;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public void setRnsMessageId(String rnsMessageId) {
        this.rnsMessageId = rnsMessageId;
    }
}
