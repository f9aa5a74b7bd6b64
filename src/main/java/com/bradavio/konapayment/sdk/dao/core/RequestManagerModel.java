/*
 * Persists one queued request as an ActiveAndroid row in requestManagerModel and converts it to
 * and from RequestManagerData. Reads go through getRequestManagerData, which copies the row id and
 * returns data decrypted. Writes go through setRequestManagerData, which encrypts data and stamps
 * the update time, and the caller then saves the row. Only the data column passes through the
 * encrypt and decrypt helpers inherited from EncryptedModel; responseData and the other columns
 * are stored as given.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.bradavio.konapayment.sdk.model.data.RequestManagerData;
import com.bradavio.sdk.storage.lde.store.EncryptedModel;

@Table(name = "requestManagerModel")
public class RequestManagerModel extends EncryptedModel {
    @Column(name = "actionType") private String actionType;
    @Column(name = "processingType") private String processingType;
    @Column(name = "progressState") private String progressState;
    /**
     * Holds ciphertext, so read and write it through getData and setData, which apply the decrypt
     * and encrypt helpers.
     */
    @Column(name = "data") private String data; // encrypted
    /**
     * Epoch milliseconds. setRequestManagerData overwrites it with the current clock and ignores
     * the value carried by the data object.
     */
    @Column(name = "lastUpdateTime") private long lastUpdateTime;
    @Column(name = "nextTryTime") private long nextTryTime;
    @Column(name = "responseData") private String responseData;

    public String getActionType() {
        return actionType;
    }

    public String getData() {
        return decrypt(this.data);
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public long getNextTryTime() {
        return nextTryTime;
    }

    public String getProcessingType() {
        return processingType;
    }

    public String getProgressState() {
        return progressState;
    }

    /**
     * Copies every column plus the row id into a new data object, with data decrypted. Changes to
     * the result do not reach this row until it is passed back through setRequestManagerData and
     * saved.
     */
    public RequestManagerData getRequestManagerData() {
        RequestManagerData requestManagerData = new RequestManagerData();
        requestManagerData.setId(this.getId());
        requestManagerData.setActionType(this.getActionType());
        requestManagerData.setProgressState(this.getProgressState());
        requestManagerData.setProcessingType(this.getProcessingType());
        requestManagerData.setData(this.getData());
        requestManagerData.setLastUpdateTime(this.getLastUpdateTime());
        requestManagerData.setNextTryTime(this.getNextTryTime());
        requestManagerData.setResponseData(this.getResponseData());
        return requestManagerData;
    }

    public String getResponseData() {
        return responseData;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setData(String data) {
        this.data = encrypt(data);
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setNextTryTime(long nextTryTime) {
        this.nextTryTime = nextTryTime;
    }

    public void setProcessingType(String processingType) {
        this.processingType = processingType;
    }

    public void setProgressState(String progressState) {
        this.progressState = progressState;
    }

    /**
     * The argument's id is not copied, so the row that gets updated is whichever instance this is
     * called on. lastUpdateTime is always set to System.currentTimeMillis(); for example, a value
     * of 0 in the argument is ignored.
     */
    public void setRequestManagerData(RequestManagerData requestManagerData) {
        this.setActionType(requestManagerData.getActionType());
        this.setProcessingType(requestManagerData.getProcessingType());
        this.setProgressState(requestManagerData.getProgressState());
        this.setData(requestManagerData.getData());
        this.setLastUpdateTime(System.currentTimeMillis());
        this.setNextTryTime(requestManagerData.getNextTryTime());
        this.setResponseData(requestManagerData.getResponseData());
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }
}
