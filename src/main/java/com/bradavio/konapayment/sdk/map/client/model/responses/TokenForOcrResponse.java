/*
 * Pairs an OCR reference id with a token. Unlike most responses here it extends no base response,
 * so it has no inherited status fields.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

public class TokenForOcrResponse {
    private String ocrReferenceId;
    private String token;

    public String getOcrReferenceId() {
        return this.ocrReferenceId;
    }

    public String getToken() {
        return this.token;
    }

    /**
     * Both setters store the value unchecked. A null token stays null.
     */
    public void setOcrReferenceId(String ocrReferenceId) {
        this.ocrReferenceId = ocrReferenceId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
