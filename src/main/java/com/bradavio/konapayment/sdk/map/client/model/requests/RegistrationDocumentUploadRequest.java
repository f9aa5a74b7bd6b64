package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonElement;

import okhttp3.MultipartBody;

/**
 * This class represents the parameters while uploading the document during the KYC process.
 */
public class RegistrationDocumentUploadRequest {

    /**
     * The type MultipartBody is used exactly as imported; this class only stores and returns it.
     */
    private MultipartBody file;

    /**
     * Stored as given, without any check on its shape.
     */
    private JsonElement registrationDocumentMetaData;

    public RegistrationDocumentUploadRequest() {
    }

    public MultipartBody getFile() {
        return file;
    }

    public JsonElement getRegistrationDocumentMetaData() {
        return registrationDocumentMetaData;
    }

    public void setFile(MultipartBody file) {
        this.file = file;
    }

    public void setRegistrationDocumentMetaData(JsonElement registrationDocumentMetaData) {
        this.registrationDocumentMetaData = registrationDocumentMetaData;
    }
}
