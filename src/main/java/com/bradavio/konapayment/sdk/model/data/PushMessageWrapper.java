/*
 * Holds a Gson JsonElement message, read-only. Nothing in this class assigns it.
 */
package com.bradavio.konapayment.sdk.model.data;

import com.google.gson.JsonElement;

public class PushMessageWrapper {

    private JsonElement message;

    public JsonElement getMessage() {
        return message;
    }
}
