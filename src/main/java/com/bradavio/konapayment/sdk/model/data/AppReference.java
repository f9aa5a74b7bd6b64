/*
 * Serializable holder of one appRefId string, with a getter but no setter.
 */
package com.bradavio.konapayment.sdk.model.data;

import java.io.Serializable;

public class AppReference implements Serializable {
    private String appRefId;

    public String getAppRefId() {
        return appRefId;
    }
}
