/*
 * Turns API gateway responses into text for the user. getMessage falls back from the response
 * message to the caller's default, then to a localized SDK string. getReason falls back to the
 * default and then to an empty string, so neither method returns null.
 */
package com.bradavio.konapayment.sdk.utils;

import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.R;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class MessageUtils {
  public static String getMessage(ApiGateWayResponse res) {
    return getMessage(res, null);
  }

  public static String getReason(ApiGateWayResponse res) {
    return getReason(res, null);
  }

  /**
   * Example: a response whose message is "unknown" gives the localized unknown-error string even
   * when defaultMessage is non-null, because the match ignores case.
   */
  public static String getMessage(ApiGateWayResponse res, String defaultMessage) {
    String message;
    if (res == null || res.getMessage() == null) {
      if (defaultMessage == null) {
        // Reading the localized string needs the application context from KonaPaySdk's instance.
        message =
            KonaPaySdk.getInstance()
                .getApplicationContext()
                .getString(R.string.konapayment_sdk_default_error_message);
      } else {
        message = defaultMessage;
      }
    } else if (res.getMessage().equalsIgnoreCase("UNKNOWN")) {
      message =
          KonaPaySdk.getInstance()
              .getApplicationContext()
              .getString(R.string.konapayment_sdk_unknown_error_message);
    } else {
      message = res.getMessage();
    }
    return message;
  }

  public static String getReason(ApiGateWayResponse res, String defaultReason) {
    String reason;
    if (res == null || res.getReason() == null) {
      if (defaultReason == null) {
        reason = "";
      } else {
        reason = defaultReason;
      }
    } else {
      reason = res.getReason();
    }
    return reason;
  }
}
