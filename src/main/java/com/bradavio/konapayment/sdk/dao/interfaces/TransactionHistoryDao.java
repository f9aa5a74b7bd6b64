package com.bradavio.konapayment.sdk.dao.interfaces;

import com.bradavio.konapayment.sdk.model.data.TransactionHistoryData;

import java.util.List;

/**
 * Transaction history per card, with a flag showing whether it was sent for key replenishment.
 */
public interface TransactionHistoryDao {

  List<TransactionHistoryData> getTransactionHistoryModelListByCardId(String cardId);

  void saveTransactionHistory(TransactionHistoryData transactionHistory);

  /**
   * returns list of history model by cardId which are not replenished yet
   *
   * @param cardId cardId for which the transaction histories are needed
   * @return list of not replenished yet transaction histories
   */
  List<TransactionHistoryData> getTransactionHistoryForReplenishmentByCardId(String cardId);

  /**
   * Flags the given entries so getTransactionHistoryForReplenishmentByCardId leaves them out from
   * then on.
   */
  void markTransactionKeyAsSentForReplenishment(List<TransactionHistoryData> transactionHistoryModelList);
}
