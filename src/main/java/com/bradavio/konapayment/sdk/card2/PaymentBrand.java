/*
 * Gives each payment brand a two-digit code and an application code taken from UserType, so
 * several brands share one application code.
 */
package com.bradavio.konapayment.sdk.card2;

public enum PaymentBrand {
  /**
   * CU takes CUSTOMER's "01". DP through MD, plus VT and AT, all share OTHER's "100". SD and DH
   * share DISTRIBUTOR's "04".
   */
  CU("00", UserType.CUSTOMER.getCode()),
  DP("75", UserType.OTHER.getCode()),
  PP("77", UserType.OTHER.getCode()),
  SP("78", UserType.OTHER.getCode()),
  MN("79", UserType.OTHER.getCode()),
  MD("80", UserType.OTHER.getCode()),
  SD("81", UserType.DISTRIBUTOR.getCode()),
  DH("82", UserType.DISTRIBUTOR.getCode()),
  DS("83", UserType.DSO.getCode()),
  AG("85", UserType.AGENT.getCode()),
  VT("98", UserType.OTHER.getCode()),
  AT("99", UserType.OTHER.getCode()),
  /**
   * MC comes last although its code "68" is below most others, so ordinal order is not code order.
   */
  MC("68", UserType.MERCHANT.getCode()),
  ;

  String code;
  String applicationCode;

  PaymentBrand(String code, String applicationCode) {
    this.code = code;
    this.applicationCode = applicationCode;
  }

  public String getApplicationCode() {
    return applicationCode;
  }

  public String getCode() {
    return code;
  }
}
