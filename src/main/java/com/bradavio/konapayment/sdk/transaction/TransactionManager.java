/*
 * Base class for per-card transaction managers; subclasses supply startTransaction, and
 * endTransaction is shared. When a transaction ends it closes the transaction activity if one is
 * held, writes a history record built from the card's log, stores the log's ATC for the card and
 * removes the SDK's default APDU handler.
 */
package com.bradavio.konapayment.sdk.transaction;

import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.card.ConversationVerificationLog;
import com.bradavio.konapayment.sdk.card.KonaTransactionLog;
import com.bradavio.konapayment.sdk.card.TransactionData;
import com.bradavio.konapayment.sdk.card.TransactionType;
import com.bradavio.konapayment.sdk.dao.core.KonaPaymentDaoFactory;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.model.data.TransactionHistoryData;

import app.currency.CurrencyCodes;

public abstract class TransactionManager {
  
  protected String  cardId;
  protected boolean remotePayment;
  
  public TransactionManager(String cardId, boolean isRemote) {
    this.cardId = cardId;
    this.remotePayment = isRemote;
  }
  
  /**
   * The log must be a KonaTransactionLog or the cast throws. The ATC stored here comes from the
   * card's log and replaces whatever initiateTransaction wrote earlier.
   */
  public void endTransaction(ConversationVerificationLog log, boolean success) {
    KonaPaySdk konaPaySdk = KonaPaySdk.getInstance();
    if (konaPaySdk.getTransactionAcitivityContext() != null) {
      konaPaySdk.getTransactionAcitivityContext().finish();
      konaPaySdk.setTransactionAcitivityContext(null);
    }
    KonaTransactionLog transactionLog = (KonaTransactionLog) log;
    TransactionHistoryData transactionHistory = new TransactionHistoryData();
    transactionHistory.setAtc(transactionLog.getATC());
    transactionHistory.setUtcTimeStamp(transactionLog.getUtcTimeStamp());
    // The amount text is the currency string from CurrencyCodes with the amount appended directly,
    // with no separator.
    transactionHistory.setTransactionAmount(CurrencyCodes.getCurrency(transactionLog.getCurrencyCode()) + transactionLog.getTransactionAmount());
    
    ServiceProfileDao serviceProfileDao = KonaPaymentDaoFactory.getInstance().getServiceProfileDao();
    serviceProfileDao.updateAtcByCardId(cardId, transactionLog.getATC());
    
    transactionHistory.setCardId(cardId);
    // remotePayment, fixed at construction, picks the record type: false means contactless, true
    // means remote payment.
    if (!remotePayment) {
      transactionHistory.setTransactionType(TransactionType.CONTACTLESS.getValue());
    } else {
      transactionHistory.setTransactionType(TransactionType.REMOTEPAYMENT.getValue());
    }
    KonaPaymentDaoFactory.getInstance().getTransactionHistoryDao().saveTransactionHistory(transactionHistory);
    KonaPaySdk.getInstance().removeDefaultApduHandlerFromMemory();
  }
  
  public abstract void startTransaction(TransactionData transactionData);
}
