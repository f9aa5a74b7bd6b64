/*
 * Holds the registration details returned for one user as five plain strings; it is Serializable,
 * so instances can be written out with standard Java serialization.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class IBRegistrationInfo implements Serializable {
    private String mapUserId;
    private String  ibRegStatus;
    private String  dob;
    private String  email;
    private String nid;
}
