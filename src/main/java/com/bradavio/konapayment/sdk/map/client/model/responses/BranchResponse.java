package com.bradavio.konapayment.sdk.map.client.model.responses;

import lombok.Getter;
import lombok.Setter;

/**
 * One branch of a bank's branch list, with its routing number.
 */
@Getter
@Setter
public class BranchResponse {

    private String branchName;
    private String branchCode;
    /**
     * The routing number is kept as a string, so any leading zeros survive.
     */
    private String routingNo;
}
