/*
 * Pairs a list of AvailableAccount entries with a status string and adds both to the
 * ApiGateWayResponse base. The setters assign the values directly.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.AvailableAccount;

import java.util.List;

public class AvailableAccountListResponse extends ApiGateWayResponse {
    private List<AvailableAccount> accountList;
    private String status;

    /**
     * Returns the stored list reference, which is null if setAccountList was never called.
     */
    public List<AvailableAccount> getAccountList() {
        return accountList;
    }

    public String getStatus() {
        return status;
    }

    public void setAccountList(List<AvailableAccount> accountList) {
        this.accountList = accountList;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
