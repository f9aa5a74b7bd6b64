/*
 * Bridges APDU traffic to a PrepayTransactionCard: each command goes to the card's processApdu and
 * its response is returned. The constructor picks the wallet-supplied transaction manager or, if
 * none, an OnlineTransactionHandler, registers it with the SDK, and builds the card with a
 * listener that forwards start and completion events to that manager.
 */
package com.bradavio.konapayment.sdk.transaction;

import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.card.ApduHandler;
import com.bradavio.konapayment.sdk.card.ConversationVerificationLog;
import com.bradavio.konapayment.sdk.card.TransactionCard;
import com.bradavio.konapayment.sdk.card.TransactionListener;
import com.bradavio.konapayment.sdk.konaprepay.transaction.CardDataHolder;
import com.bradavio.konapayment.sdk.konaprepay.transaction.PrepayTransactionCard;

public class TransactionApduHandler implements ApduHandler {
  
  TransactionCard transactionCard;
  
  TransactionManager transactionManager;
  
  /**
   * The listener reads transactionManager and transactionCard when an event fires, not when it is
   * created, so it sees the values the constructor assigns after this initializer has run. On
   * completion the manager records the transaction before the card's data is cleared.
   */
  private TransactionListener listener = new TransactionListener() {
    
    @Override
    public void onTransactionCompleted(ConversationVerificationLog log, boolean success) {
      transactionManager.endTransaction(log, success);
      transactionCard.clearData();

    }
    
    @Override
    public void onTransactionStarted() {
      transactionManager.startTransaction(null);
    }
  };
  
  public TransactionApduHandler(String cardId, CardDataHolder cardDataHolder, boolean withTxInput) {
    transactionManager = KonaPaySdk.getInstance().getWalletProvidedTransactionManager(cardId,
        withTxInput);
    if (transactionManager == null) {
      transactionManager = new OnlineTransactionHandler(cardId, withTxInput);
    }
    KonaPaySdk.getInstance().setTransactionManager(transactionManager);
    transactionCard = new PrepayTransactionCard(cardDataHolder, listener);
  }
  
  @Override
  public Object getService() {
    return transactionCard;
  }
  
  @Override
  public byte[] handleApdu(byte[] apdu) {
    return transactionCard.processApdu(apdu);
  }
  
}
