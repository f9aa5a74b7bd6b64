/*
 * Holds the same five limit maps as LimitInquiryResponse, without the gateway base, for nesting.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import java.util.HashMap;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LimitV2Info {
  private HashMap<String, String> accLimits;
  private HashMap<String, String> perTxnLimits;
  private HashMap<String, String> dailyLimits;
  private HashMap<String, String> weeklyLimits;
  private HashMap<String, String> monthlyLimits;
}
