package com.bradavio.konapayment.sdk.map.client.model.responses;

import lombok.Getter;
import lombok.Setter;

/**
 * Reply of a secure-filter call: the hex of the PKCS#7 enveloped response.
 */
@Getter
@Setter
public class SecureComponentResponse {

    /**
     * Hex text of the PKCS#7 envelope; decode it before opening.
     */
    private String data;
}
