/*
 * Maps numeric-string error subject and reason codes to readable labels; the static block fills
 * both maps once, when the class loads.
 */
package com.bradavio.konapayment.sdk.map.client.common;

import java.util.HashMap;
import java.util.Map;

public class ErrorCodes {
    public static final Map<String, String> SUBJECT_MAP = new HashMap<String, String>();
    public static final Map<String, String> REASON_MAP = new HashMap<String, String>();

    static {
        // Keeping subjects and reasons in separate maps lets both reuse the code "1" without
        // clashing.
        SUBJECT_MAP.put(Subject.WALLET_USER_REG, "User Registration");
        REASON_MAP.put(Reason.VALIDATION_ERROR, "Validation Error");
        REASON_MAP.put(Reason.DUPLICATE_RESOURCE, "Duplicate Resource");
        REASON_MAP.put(Reason.UNKNOWN, "Unknown");
    }

    public interface Subject {
        String WALLET_USER_REG = "1";
    }

    public interface Reason {
        String VALIDATION_ERROR = "1";
        String DUPLICATE_RESOURCE = "2";
        String UNKNOWN = "3";
    }
}
