/*
 * Extends BaseResponse with one Gson JsonObject held in a package-private field.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.google.gson.JsonObject;
import com.bradavio.konapayment.sdk.map.client.common.BaseResponse;

public class MessageBundleResponse extends BaseResponse {
    /**
     * Package-private, and the getter returns this same mutable object, so a caller's edits to it
     * change it here too.
     */
    JsonObject errorCodeMessageBundle;

    public JsonObject getErrorCodeMessageBundle() {
        return errorCodeMessageBundle;
    }

    public void setErrorCodeMessageBundle(JsonObject errorCodeMessageBundle) {
        this.errorCodeMessageBundle = errorCodeMessageBundle;
    }
}
