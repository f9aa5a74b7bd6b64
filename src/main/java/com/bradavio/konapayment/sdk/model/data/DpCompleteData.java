/*
 * A Serializable holder of one app reference id, readable through a getter but with no setter.
 */
package com.bradavio.konapayment.sdk.model.data;

import java.io.Serializable;

public class DpCompleteData implements Serializable {

    private String appRefId;

    public String getAppRefId() {
        return appRefId;
    }
}
