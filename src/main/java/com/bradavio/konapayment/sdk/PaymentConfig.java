/*
 * Callback contract for payment setup: it supplies transaction managers and request headers,
 * reports whether the build is a debug build, and takes a customer segment.
 */
package com.bradavio.konapayment.sdk;

import com.bradavio.konapayment.sdk.callback.HeaderProvider;
import com.bradavio.konapayment.sdk.transaction.TransactionManager;

public interface PaymentConfig {

  TransactionManager getTransactionManager(String transactionCode, boolean canBeInitiatedFromMerchant);

  HeaderProvider getRequestHeaderCallback();

  boolean isDebugBuild();

  void setCustomerSegment(String customerSegment);

}
