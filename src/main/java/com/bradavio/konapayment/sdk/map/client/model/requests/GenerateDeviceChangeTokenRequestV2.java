package com.bradavio.konapayment.sdk.map.client.model.requests;

import lombok.Getter;
import lombok.Setter;

/**
 * Asks for the security token that authorises moving the wallet to a new device.
 */
@Getter
@Setter
public class GenerateDeviceChangeTokenRequestV2 {

    /**
     * The only field sent; it stays null until set.
     */
    private String userId;
}
