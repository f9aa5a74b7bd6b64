package com.bradavio.konapayment.sdk.map.client.model.requests;

import lombok.Getter;
import lombok.Setter;

/**
 * Internet banking registration of a linked account.
 */
@Getter
@Setter
public class IBRegistrationRequest {

    private String cbsAccPar;
    private String nid;
    /**
     * The date of birth travels as a string; its format isn't checked here.
     */
    private String dob;
    private String email;
}
