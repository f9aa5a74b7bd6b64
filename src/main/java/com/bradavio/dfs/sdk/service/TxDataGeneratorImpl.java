/*
 * Builds card transaction data inside an RxJava callable on the computation scheduler, and retries
 * once after a key replenish when the first build fails. buildTxData assembles PaymentInputData
 * and asks the per-card TransactionService2 for the basic transaction data. After a successful
 * build the callback gets the result, then the key manager tops up transaction keys if required.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.callback2.ResultCallback;
import com.bradavio.dfs.sdk.repository.DataRepository;
import com.bradavio.dfs.sdk.text.NumberUtils;
import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.callback.VoidCallback;
import com.bradavio.konapayment.sdk.card.KonaLogger;
import com.bradavio.konapayment.sdk.card.PaymentInputData;
import com.bradavio.konapayment.sdk.card.TransactionPurpose;
import com.bradavio.konapayment.sdk.card.TxDataGenerationException;
import com.bradavio.konapayment.sdk.model.data.TransactionDataModel;
import com.bradavio.konapayment.sdk.storage.BackendService;
import com.bradavio.konapayment.sdk.transaction.TransactionService2;

import java.util.concurrent.Callable;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TxDataGeneratorImpl implements TxDataGenerator {

    /**
     * Tag handed to the logger at the start of every build.
     */
    static final String logTag = "c6";

    @Inject DataRepository cardDataService;
    /**
     * Provides the per-card TransactionService2 used by buildTxData.
     */
    @Inject KonaPaySdk konaPaymentClient;
    /**
     * Refreshes card keys: a conditional top-up after a successful build, and a forced replenish
     * before the retry.
     */
    @Inject BackendService keyManager;

    @Inject public TxDataGeneratorImpl() {
    }

    @Override
    public void generateTxData(String basicCardId, TransactionPurpose purpose, String txAmount, String pin,
            ResultCallback callback) {
        // The card id is handed to the async work, so each call's build and key replenishment use
        // their own card id.
        generateTxDataAsync(basicCardId, purpose, txAmount, pin, callback);
    }


    private void generateTxDataAsync(final String basicCardId, final TransactionPurpose purpose,
            final String txAmount, final String pin, final ResultCallback callback) {
        // Both callback methods are invoked inside call(), so they run on a computation-scheduler
        // thread; observeOn only moves the emitted true value, which subscribe() with no arguments
        // discards.
        io.reactivex.Observable.fromCallable(new Callable<Object>() {

            @Override public Object call() {
                try {
                    callback.onSuccess(buildTxData(basicCardId, purpose, txAmount, pin));
                    // The top-up check runs only after the caller's onSuccess has returned.
                    keyManager.replenishTransactionKeyIfRequired(basicCardId);
                } catch (TxDataGenerationException e) {
                    // Replenish the key, then try once more
                    keyManager.replenishKey(basicCardId, new VoidCallback() {

                        // If the replenish fails, its reason and message go to the caller
                        // unchanged and no retry is made.
                        @Override public void onFailure(String reason, String message) {
                            callback.onFailure(reason, message);
                        }

                        @Override public void onSuccess() {
                            try {
                                // This second build is the last attempt; another
                                // TxDataGenerationException is reported as a fixed failure
                                // message.
                                callback.onSuccess(buildTxData(basicCardId, purpose, txAmount, pin));
                            } catch (TxDataGenerationException ex) {
                                callback.onFailure("", "Can not generate Tx Data");
                            }
                        }
                    });
                }
                return true;
            }
        })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    private TransactionDataModel buildTxData(String basicCardId, TransactionPurpose purpose, String txAmount,
            String pin) throws TxDataGenerationException {
        KonaLogger.logMethodName(logTag);
        // A null card id fails here first; the async path then replenishes with a null id, and if
        // that succeeds the retry fails the same way, so the caller receives the fixed failure
        // message.
        if (basicCardId == null) {
            throw new TxDataGenerationException("Can not find Basic Card", null);
        }

        long amount = NumberUtils.toZeroPaddedTxAmountLong(txAmount, 2);

        PaymentInputData paymentData = new PaymentInputData();
        paymentData.setAmount(amount);
        // The date is the device clock at build time, so a retry carries a later timestamp than
        // the first attempt.
        paymentData.setTransactionDate(System.currentTimeMillis());
        paymentData.setTransactionPurpose(purpose);
        paymentData.setCurrencyCode(50);
        paymentData.setTerminalCountryCode(50);

        // A TransactionService2 is looked up for each build, and initiateTransaction runs before
        // getBasicTxData on it; any exception from these calls becomes a
        // TxDataGenerationException, which triggers the caller's single retry.
        try {
            TransactionService2 transactionService2 = konaPaymentClient.getKonaTransactionService(basicCardId);
            transactionService2.initiateTransaction(basicCardId, null);
            return transactionService2.getBasicTxData(basicCardId, paymentData, pin);
        } catch (Exception e) {
            throw new TxDataGenerationException("Can not generate Tx Data", e);
        }
    }

}
