/*
 * Routes command APDUs to a Visa transaction card and forwards the card's start and completion
 * events to a transaction manager. The manager is the wallet-provided one from the SDK when one
 * exists for the session; otherwise a SimpleTransactionManager is created. Either way it is
 * registered with the SDK before the card is built.
 */
package com.bradavio.konapayment.sdk.transaction;

import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.card.ApduHandler;
import com.bradavio.konapayment.sdk.card.ConversationVerificationLog;
import com.bradavio.konapayment.sdk.card.TransactionCard;
import com.bradavio.konapayment.sdk.card.TransactionListener;
import com.bradavio.konapayment.sdk.visa.card.CardDataHolder;
import com.bradavio.konapayment.sdk.visa.card.VisaTransactionCard;

public class WalletCardHandler implements ApduHandler {

    TransactionManager transactionManager;
    TransactionCard cardService;

    private TransactionListener transactionListener = new TransactionListener() {
        @Override
        public void onTransactionCompleted(ConversationVerificationLog callback, boolean isApproved) {
            transactionManager.endTransaction(callback, isApproved);
        }

        @Override
        public void onTransactionStarted() {
            // No transaction data exists at start, so null is passed and the manager must accept
            // it.
            transactionManager.startTransaction(null);
        }
    };

    public WalletCardHandler(String sessionId, CardDataHolder cardDataHolder, boolean isTestMode) {
        this.transactionManager = KonaPaySdk.getInstance().getWalletProvidedTransactionManager(sessionId, isTestMode);
        if (transactionManager == null) {
            transactionManager = new SimpleTransactionManager(sessionId, isTestMode);
        }
        KonaPaySdk.getInstance().setTransactionManager(transactionManager);

        this.cardService = new VisaTransactionCard(cardDataHolder, transactionListener);
    }

    @Override
    public byte[] handleApdu(byte[] apduCommandBytes) {
        // Bytes go through unchanged; the card performs its own command dispatch.
        return cardService.processApdu(apduCommandBytes);
    }

    @Override
    public Object getService() {
        return cardService;
    }
}
