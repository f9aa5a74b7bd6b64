/*
 * Reads session values out of response headers, matching header names without regard to case.
 */
package com.bradavio.konapayment.sdk.utils;

import com.bradavio.konapayment.sdk.card2.PaymentBrand;
import com.bradavio.konapayment.sdk.map.client.model.TokenPair;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Header;

import java.util.List;

public class HeaderUtils {

  public static TokenPair getTokenPair(List<Header> headers) {
    // With a null list there is no pair; a non-null list without either token header still yields
    // a TokenPair, just with unset fields.
    if (headers == null) return null;
    TokenPair tokenPair = new TokenPair();
    for (Header header : headers) {
      // When a header repeats, the later value overwrites the earlier one.
      if (header.getName().equalsIgnoreCase("X-KM-REFRESH-TOKEN")) {
        tokenPair.setRefreshToken(header.getValue());
      } else if (header.getName().equalsIgnoreCase("X-KM-AUTH-TOKEN")) {
        tokenPair.setAuthToken(header.getValue());
      }
    }
    return tokenPair;
  }

  public static PaymentBrand getUserType(List<Header> headers) {
    if (headers == null) return null;
    for (Header header : headers) {
      if (header.getName().equalsIgnoreCase("X-KM-UserType")) {
        // Returns on the first match; valueOf is case-sensitive and throws
        // IllegalArgumentException when the value is not an exact PaymentBrand constant name.
        return PaymentBrand.valueOf(header.getValue());
      }
    }

    return null;
  }
}
