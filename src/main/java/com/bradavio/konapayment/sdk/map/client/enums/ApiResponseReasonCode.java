/*
 * Component and reason code constants plus an underscore separator, all strings.
 */
package com.bradavio.konapayment.sdk.map.client.enums;

public interface ApiResponseReasonCode {
    String CODE_SEPARATOR = "_";
    
    interface ComponentCode {
        String SPG = "50";
    }

    interface ReasonCode {
        String RPI_NOT_ACTIVE = "763";
    }
}
