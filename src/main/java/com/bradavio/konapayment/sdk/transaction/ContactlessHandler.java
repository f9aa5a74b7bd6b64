/*
 * Feeds command APDUs into a contactless card object and turns the card's completion callbacks
 * into start and end calls on a transaction manager. The constructor creates an offline
 * transaction manager, hands it to the SDK singleton, then builds the card with the shared
 * listener. Each APDU first asks the card to start contactless mode if needed, then returns the
 * card's response bytes. The listener reads the card's displayable transaction information and, by
 * status, either starts a transaction on a first tap or ends it as approved or failed, clearing
 * card data after each end.
 */
package com.bradavio.konapayment.sdk.transaction;

import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.card.ApduHandler;
import com.bradavio.konapayment.sdk.card.KonaTransactionLog;
import com.bradavio.konapayment.sdk.card.TransactionData;
import com.bradavio.konapayment.sdk.card.TransactionType;
import com.bradavio.konapayment.sdk.utils.Logger;

import payment.core.card.contactless.ContactlessCardImpl;
import payment.core.card.contactless.TransactionInformationUtil;
import payment.core.card.contactless.display.DisplayableTransactionInformation;
import payment.core.card.contactless.listener.ContactlessTransactionListener;
import payment.core.card.contactless.model.ContactlessCard;
import payment.core.card.contactless.model.TransactionConditions;
import payment.core.card.contactless.model.TransactionContext;
import payment.core.card.contactless.model.profile.CardProfile;
import payment.core.common.utils.ByteArray;

/**
 * Bridges raw APDUs to a ContactlessCardImpl and reports the card's transaction outcomes to a
 * TransactionManager that is registered with KonaPaySdk.
 */
public class ContactlessHandler implements ApduHandler {

    /**
     * Used only as the tag for this class's log calls.
     */
    public static final String CLASS_NAME = "com.bradavio.konapayment.sdk.p0.s";

    private TransactionManager transactionManager;
    private ContactlessCard cardService;

    /**
     * This one listener is passed both to the card constructor and to every
     * startContactlessIfNeeded call, so all card callbacks arrive here.
     */
    private ContactlessTransactionListener callback = new ContactlessTransactionListener() {
        @Override
        public void onContactlessReady() {
            Logger.debugLog(CLASS_NAME, Thread.currentThread().getStackTrace()[2].getMethodName());
        }

        @Override
        public void onContactlessTransactionCompleted(final TransactionContext context) {
            Logger.debugLog(CLASS_NAME, "onContactlessTransactionCompleted");
            DisplayableTransactionInformation paymentCardInfo = TransactionInformationUtil
                    .getDisplayableTransactionInformation(context);

            // Statuses other than these three fall through the switch and leave the transaction
            // manager untouched.
            switch (paymentCardInfo.getStatus()) {
                case FIRST_TAP:
                    Logger.logMethodName(CLASS_NAME, "first tap.");
                    TransactionData transactionData = new TransactionData();
                    // The hex-string forms are parsed as decimal digits, so hex 000000001500
                    // becomes an amount of 1500. A hex string containing A to F would throw
                    // NumberFormatException here.
                    transactionData.setAmount(Long.parseLong(context.getAmount().getHexString()));
                    transactionData.setCurrencyCode(Integer.parseInt(context.getCurrencyCode().getHexString()));
                    transactionManager.startTransaction(transactionData);
                    break;
                case COMPLETED:
                    Logger.logMethodName(CLASS_NAME, "transaction completed.");
                    KonaTransactionLog transactionLog = new KonaTransactionLog();
                    transactionLog.setTransactionType(TransactionType.CONTACTLESS.getValue());
                    transactionLog.setATC(cardService.getAtc());
                    // Epoch milliseconds, stored as a decimal string.
                    transactionLog.setUtcTimeStamp(System.currentTimeMillis() + "");
                    transactionLog.setTransactionAmount(Double.parseDouble(paymentCardInfo.getAmountString()));
                    transactionLog.setCurrencyCode(paymentCardInfo.getCurrencyCode());
                    // The log is reported before clearData, so the card is emptied only after the
                    // manager has the completed values.
                    transactionManager.endTransaction(transactionLog, true);
                    cardService.clearData();
                    break;
                case FAILED:
                    Logger.logMethodName(CLASS_NAME, "Transaction failed. Amount" + paymentCardInfo.getDisplayableAmount());
                    KonaTransactionLog transactionLog1 = new KonaTransactionLog();
                    // A failure is reported with an empty log that carries no amount, currency or
                    // ATC.
                    transactionManager.endTransaction(transactionLog1, false);
                    cardService.clearData();
                    break;
            }
        }
    };

    /**
     * The manager is assigned before the card is built, so transactionManager is already set by
     * the time the card can fire a callback.
     */
    public ContactlessHandler(String sessionId, CardProfile DeviceInfo, boolean isTestMode) {
        this.transactionManager = new OfflineTransactionHandler(sessionId, isTestMode);
        KonaPaySdk.getInstance().setTransactionManager(transactionManager);

        this.cardService = new ContactlessCardImpl(sessionId, DeviceInfo, callback);
    }

    @Override
    public byte[] handleApdu(byte[] apduCommandBytes) {
        // Runs before every APDU; the card itself decides whether contactless mode actually needs
        // starting.
        startContactless();
        return cardService.processApdu(new ByteArray(apduCommandBytes)).getBytes();
    }

    @Override
    public Object getService() {
        return cardService;
    }

    private void startContactless() {
        cardService.startContactlessIfNeeded(callback, new TransactionConditions(), false, true, true);
    }
}
