package com.bradavio.konapayment.sdk.map.client.common;

import lombok.Getter;
import lombok.Setter;

/**
 * Common fields of every gateway reply: the reason code, the message for the user and the message
 * for the developer. Each response model adds its own fields on top.
 */
@Getter
@Setter
public class ApiGateWayResponse {
    /**
     * Lombok generates getReason, getMessage and getDevMessage from these field names.
     */
    private String reason;
    private String message;
    private String devMessage;
}
