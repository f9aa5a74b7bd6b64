/*
 * Lombok's @Data generates getters, setters, equals, hashCode and toString over all seven fields,
 * and Serializable lets instances go through Java serialization.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class BeneficiaryData implements Serializable {
    private Long id;
    private Long mapUserId;
    private String beneficiaryAccountNo;
    private String beneficiaryName;
    private String beneficiaryAccountName;
    private String beneficiaryAccountType;
    private String beneficiaryType;

    private String additionalData;

}
