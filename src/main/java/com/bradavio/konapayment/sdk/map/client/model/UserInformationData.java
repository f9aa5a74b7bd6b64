package com.bradavio.konapayment.sdk.map.client.model;

import lombok.Getter;
import lombok.Setter;

/**
 * User details the server returns on wallet initialisation and device change.
 */
@Getter
@Setter
public class UserInformationData {

    private String mapUserId;
    private String name;
    private String msisdn;
    private String email;
    /**
     * The date of birth is kept as the server's string; no date parsing happens here.
     */
    private String dateOfBirth;
    private String gender;
    private String nationality;
    private String registrationUserIdType;
    private AspAdditionalData aspAdditionalData;
}
