package com.bradavio.konapayment.sdk.map.client.model.responses;

import lombok.Getter;
import lombok.Setter;

/**
 * One branch of the own bank's branch list.
 */
@Getter
@Setter
public class Branch {

    /**
     * Unlike BranchResponse, this branch carries no routing number at all.
     */
    private String name;
    private String code;
}
