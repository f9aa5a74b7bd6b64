/*
 * Declares querying TransactionLog entries through a TransactionLogInquiry that yields a
 * TransactionLogInquiryResult, updating one entry or a list of entries, and finding one entry by
 * transaction id.
 */
package com.bradavio.konapayment.sdk.dao.interfaces;

import com.bradavio.konapayment.sdk.model.data.TransactionLog;
import com.bradavio.konapayment.sdk.model.data.TransactionLogInquiry;
import com.bradavio.konapayment.sdk.model.data.TransactionLogInquiryResult;

import java.util.List;

/** Dao interface for Transaction Log operations */
public interface TransactionLogDao {

  TransactionLogInquiryResult inquiryTransactionLog(TransactionLogInquiry logInquiry);

  void updateTransactionLog(TransactionLog transactionLog);

  void updateTransactionLog(List<TransactionLog> transactionLogList);

  TransactionLog findTransactionLogByTransactionId(String transactionId);


}
