package com.bradavio.konapayment.sdk.map.client.common;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * Reason code, subject and message of an execution status.
 */
@Getter
@Setter
public class StatusCodeData implements Serializable {
    /**
     * Every field is a String, so the class stays serializable as it is.
     */
    private String reason;
    private String subject;
    private String message;
}
