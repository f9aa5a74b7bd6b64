/*
 * Reports limits for one account: its type, a list of balances, and five string-to-string limit
 * maps.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

import java.util.HashMap;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LimitInquiryResponse extends ApiGateWayResponse {
    private String accType;
    private String par;
    private List<String> balanceList;
    /**
     * Each map is keyed and valued by strings; the field type is concrete HashMap, so a caller
     * cannot assign another Map implementation here.
     */
    private HashMap<String, String> accLimits;
    private HashMap<String, String> perTxnLimits;
    private HashMap<String, String> dailyLimits;
    private HashMap<String, String> weeklyLimits;
    private HashMap<String, String> monthlyLimits;
}
