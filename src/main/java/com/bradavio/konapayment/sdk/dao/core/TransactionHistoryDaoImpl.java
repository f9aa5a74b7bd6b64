/*
 * Stores and reads transaction history rows through ActiveAndroid, converting between
 * TransactionHistoryData and the TransactionHistoryModel table. Saving reuses the existing row
 * when the data carries an id, and writes the row id back. Queries filter by card id and, for
 * replenishment, by the not-yet-sent flag. Marking loads each row by id, sets the flag and saves
 * it.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.query.Select;
import com.bradavio.konapayment.sdk.dao.interfaces.TransactionHistoryDao;
import com.bradavio.konapayment.sdk.model.data.TransactionHistoryData;

import java.util.ArrayList;
import java.util.List;

class TransactionHistoryDaoImpl implements TransactionHistoryDao {

  @Override
  public void saveTransactionHistory(TransactionHistoryData transactionHistoryData) {
    if (transactionHistoryData != null) {
      TransactionHistoryModel transactionHistoryModel = null;
      // With no id, or an id that matches no row, a new model is created, so saving fresh data
      // inserts a row.
      if (transactionHistoryData.getId() != null) {
        transactionHistoryModel = getTransactionHistoryModelById(transactionHistoryData.getId());
      }
      if (transactionHistoryModel == null) {
        transactionHistoryModel = new TransactionHistoryModel();
      }
      transactionHistoryModel.setTransactionHistoryData(transactionHistoryData);
      // ActiveAndroid's save returns the row id. Writing it back means a later save of the same
      // object updates that row instead of inserting a duplicate.
      transactionHistoryData.setId(transactionHistoryModel.save());
    }
  }

  @Override
  public List<TransactionHistoryData> getTransactionHistoryModelListByCardId(String cardId) {

    // Returns an empty list, never null, when the card has no rows.
    List<TransactionHistoryModel> transactionHistoryModelList =
        new Select()
            .from(TransactionHistoryModel.class)
            .where("cardId = ?", cardId)
            .execute();

    List<TransactionHistoryData> transactionHistoryDataList = new ArrayList<>();

    if (transactionHistoryModelList != null) {
      for (TransactionHistoryModel model : transactionHistoryModelList) {
        transactionHistoryDataList.add(model.getTransactionHistoryData());
      }
    }
    return transactionHistoryDataList;
  }

  @Override
  public List<TransactionHistoryData> getTransactionHistoryForReplenishmentByCardId(String cardId) {

    // Selects only this card's rows not yet sent for replenishment; these are the rows the marking
    // method flips afterwards.
    List<TransactionHistoryModel> transactionHistoryModelList =
        new Select()
            .from(TransactionHistoryModel.class)
            .where("cardId = ? and isSentForReplenishment = ?", cardId, false)
            .execute();

    List<TransactionHistoryData> transactionHistoryDataList = new ArrayList<>();

    if (transactionHistoryModelList != null) {
      for (TransactionHistoryModel model : transactionHistoryModelList) {
        transactionHistoryDataList.add(model.getTransactionHistoryData());
      }
    }

    return transactionHistoryDataList;
  }

  @Override
  public void markTransactionKeyAsSentForReplenishment(List<TransactionHistoryData> transactionHistoryDataList) {
    List<TransactionHistoryModel> transactionHistoryModelList = getTransactionHistoryModels(transactionHistoryDataList);
    if (transactionHistoryModelList == null) return;

    // Each row is saved separately, so a failure partway leaves the earlier rows already marked.
    for (TransactionHistoryModel model :
            transactionHistoryModelList) {
      model.setIsSentForReplenishment(true);
      model.save();
    }
  }

  private TransactionHistoryModel getTransactionHistoryModelById(Long id) {
    return new Select().from(TransactionHistoryModel.class).where("Id = ?", id).executeSingle();
  }

  /**
   * Entries with a null id or with no matching row are skipped silently. A null list argument
   * throws NullPointerException in the loop.
   */
  private List<TransactionHistoryModel> getTransactionHistoryModels(List<TransactionHistoryData> transactionHistoryData){
    List<TransactionHistoryModel> transactionHistoryModels = new ArrayList<>();
    TransactionHistoryModel model;
    for (TransactionHistoryData transactionHistory :
            transactionHistoryData) {
      if(transactionHistory.getId()!=null) {
        model = getTransactionHistoryModelById(transactionHistory.getId());
        if(model!=null){
          transactionHistoryModels.add(model);
        }
      }
    }
    return transactionHistoryModels;
  }

}
