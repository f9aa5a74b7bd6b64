/*
 * Stores one localized message as an encrypted ActiveAndroid row and converts it to and from a
 * LocalizedMessage: setMessageBundleData copies language, code and message in, and
 * getMessageBundleData builds a LocalizedMessage from them.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.bradavio.konapayment.sdk.model.data.LocalizedMessage;
import com.bradavio.sdk.storage.lde.store.EncryptedModel;

/**
 * One localized message of the message bundle, keyed by language and code.
 */
@Table(name = "ErrorMessageBundleModel")
public class ErrorMessageBundleModel extends EncryptedModel {

    @Column(name = "language")
    private String language;

    @Column(name = "code")
    private String code;

    @Column(name = "message")
    private String message;

    /**
     * Builds a new LocalizedMessage on each call, so later edits to the returned object do not
     * change this row.
     */
    public LocalizedMessage getMessageBundleData() {
        LocalizedMessage localizedMessage = new LocalizedMessage();
        localizedMessage.setLanguage(language);
        localizedMessage.setCode(code);
        localizedMessage.setMessage(message);
        return localizedMessage;
    }

    /**
     * Overwrites all three columns and does not write the row to the table; a null argument throws
     * NullPointerException.
     */
    public void setMessageBundleData(LocalizedMessage localizedMessage) {
        this.language = localizedMessage.getLanguage();
        this.code = localizedMessage.getCode();
        this.message = localizedMessage.getMessage();
    }
}
