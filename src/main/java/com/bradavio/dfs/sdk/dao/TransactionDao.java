/*
 * Contract for storing transaction records, querying them per transaction type (the newest per
 * recipient, or the most frequent recipients), and deleting them by recipient.
 */
package com.bradavio.dfs.sdk.dao;

import com.bradavio.dfs.sdk.model.TransactionInfo;

import java.util.List;

public interface TransactionDao {
  public void save(TransactionInfo info);

  public List<TransactionInfo> getRecentTransactionByType(String transactionType, int limit);

  public List<TransactionInfo> getFrequentTransaction(String transactionType, int limit);

  public void deleteTransactionByRecipientNo(String transactionType, String recipientNo);
}
