package com.bradavio.konapayment.sdk.map.client.model.requests;

import lombok.Getter;
import lombok.Setter;

/**
 * Asks for the accounts that can be linked to the wallet of a mobile number.
 */
@Getter
@Setter
public class AvailableAccountListRequest {

    /**
     * The only field of the body; it stays null until set.
     */
    private String mobileNo;
}
