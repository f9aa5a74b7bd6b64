/*
 * Holds three text fields for an uploaded document, each with a plain getter and setter; the class
 * never checks them, joins them or derives one from another.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

public class RegistrationDocumentUploadResponse {
    private String baseUrl;
    private String fileUrl;
    private String thumbUrl;

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }
}
