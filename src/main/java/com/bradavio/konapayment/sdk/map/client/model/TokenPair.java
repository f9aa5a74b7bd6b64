package com.bradavio.konapayment.sdk.map.client.model;

import lombok.Getter;
import lombok.Setter;

/**
 * The auth and refresh tokens the server hands out in the X-KM-AUTH-TOKEN and X-KM-REFRESH-TOKEN headers.
 */
@Getter
@Setter
public class TokenPair {

    /**
     * Either token stays null until its setter is called.
     */
    private String authToken;
    private String refreshToken;
}
