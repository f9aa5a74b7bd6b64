/*
 * Same four construction values as B2bRequest, passed straight to its constructor; it adds no
 * fields or behaviour.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonElement;

public class B2mRequest extends B2bRequest {

    public B2mRequest(int level, String fromAccountNo, String destinationAccountNo, JsonElement txData) {
        super(level, fromAccountNo, destinationAccountNo, txData);
    }
}
