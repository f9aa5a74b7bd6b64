/*
 * Reports a beneficiary lookup result as an account name, a result code and a status, all strings,
 * on the ApiGateWayResponse base.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class BeneficiaryStatusResponse extends ApiGateWayResponse {

    private String accountName;
    /**
     * Stored exactly as set; nothing here relates resultCode to status or checks either one.
     */
    private String resultCode;
    private String status;

    public String getAccountName() {
        return accountName;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getStatus() {
        return status;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
