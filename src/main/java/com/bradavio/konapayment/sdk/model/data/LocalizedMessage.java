/*
 * Plain bean of a message code, a language and the message text. Each field has a getter and
 * setter with no checks, so any field reads null until it is set.
 */
package com.bradavio.konapayment.sdk.model.data;

/** Localized message. */
public class LocalizedMessage {
    private String code;
    private String language;
    private String message;

    public String getCode() {
        return code;
    }

    public String getLanguage() {
        return language;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
