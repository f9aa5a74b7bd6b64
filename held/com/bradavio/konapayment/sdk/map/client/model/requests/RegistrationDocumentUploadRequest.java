package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonElement;

import e.v;

/**
 * This class represents the parameters while uploading the document during the KYC process.
 */
public class RegistrationDocumentUploadRequest {

    /**
     * The type v is used exactly as imported; this class only stores and returns it.
     */
    private v file;

    /**
     * Stored as given, without any check on its shape.
     */
    private JsonElement registrationDocumentMetaData;

    public RegistrationDocumentUploadRequest() {
    }

    public v getFile() {
        return file;
    }

    public JsonElement getRegistrationDocumentMetaData() {
        return registrationDocumentMetaData;
    }

    public void setFile(v file) {
        this.file = file;
    }

    public void setRegistrationDocumentMetaData(JsonElement registrationDocumentMetaData) {
        this.registrationDocumentMetaData = registrationDocumentMetaData;
    }
}
