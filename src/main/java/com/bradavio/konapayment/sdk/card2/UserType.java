/*
 * User types with two-digit codes, except OTHER, whose code is "100". getRnsTopicList gives each
 * type the topic names it belongs to.
 */
package com.bradavio.konapayment.sdk.card2;

import java.util.Arrays;
import java.util.List;

public enum UserType {
  CUSTOMER("01"),
  AGENT("02"),
  DSO("03"),
  DISTRIBUTOR("04"),
  MERCHANT("05"),
  OTHER("100");
  String code;

  UserType(String code) {
    this.code = code;
  }

  public String getCode() {
    return code;
  }

  /**
   * Each listed type gets its own short topic plus "ALL", and MERCHANT reuses CUSTOMER's "CU".
   * OTHER reaches no case and gets an empty list. All returned lists come from Arrays.asList, so
   * they are fixed-size.
   */
  public List<String> getRnsTopicList() {
    switch (this) {
      case CUSTOMER:
        return Arrays.asList("CU", "ALL");
      case AGENT:
        return Arrays.asList("AG", "ALL");
      case DSO:
        return Arrays.asList("DS", "ALL");
      case DISTRIBUTOR:
        return Arrays.asList("DH", "ALL");
      case MERCHANT:
        return Arrays.asList("CU", "ALL");
    }

    return Arrays.asList();
  }
}
