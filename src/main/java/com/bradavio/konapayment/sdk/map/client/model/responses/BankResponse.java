package com.bradavio.konapayment.sdk.map.client.model.responses;

import lombok.Getter;
import lombok.Setter;

/**
 * One bank of the bank code list.
 */
@Getter
@Setter
public class BankResponse {

    /**
     * A primitive, so a missing id reads as zero, not null.
     */
    private int id;
    private String bankCode;
    private String bankName;
    private String status;
    private String logoUrl;
}
