/*
 * Binds the transaction interface to a native library. Each interface method passes its arguments
 * unchanged to the matching native method and returns the native result, except the online-payment
 * Track 2 call, which always throws. A single lazily created instance loads the library once in
 * its constructor, so the native methods can run only after getInstance has built that instance.
 */
package com.bradavio.konapayment.sdk.visatransaction.service;

import com.bradavio.konapayment.sdk.card.StateHolder;
import com.bradavio.konapayment.sdk.card.TransactionCard;

public class TransactionNativeLibraryImpl implements TransactionNativeLibrary{
    /**
     * Base library name only; System.loadLibrary maps it to the platform's file name, so no prefix
     * or extension belongs here.
     */
    String TRANSACTION_LIB = "visa";

    private static TransactionNativeLibrary transactionNativeLibrary;

    public native byte[] selectCommandExecute(byte[] select, TransactionCard cardImpl, StateHolder stateHolder);
    public native byte[] gpoCommandExecute(byte[] getProcessing, TransactionCard cardImpl, StateHolder stateHolder);
    public native byte[] readRecordCommandExecute(byte[] readRec, TransactionCard cardImpl, StateHolder stateHolder);
    public native byte[] generateTrack2DataForQrCodePaymentNative(TransactionCard cardImpl);
    public native byte[] generateTrack2DataForTxDataNative(TransactionCard cardImpl);
    public native byte[] generateTrack2DataForOnlinePaymentNative(TransactionCard cardImpl);
    public native byte[] prepareTxDataForAdditionalPaymentNative(TransactionCard cardImpl);

    /**
     * Private, so getInstance is the only way to build the class; loading the library here links
     * every native method below before any of them is called.
     */
    private TransactionNativeLibraryImpl() {
        System.loadLibrary(TRANSACTION_LIB);
    }

    /**
     * Builds the instance on the first call and returns that same cached object on every later
     * call.
     */
    public static TransactionNativeLibrary getInstance() {
        if (transactionNativeLibrary == null) {
            transactionNativeLibrary = new TransactionNativeLibraryImpl();
        }
        return transactionNativeLibrary;
    }

    @Override
    public byte[] generateTrack2DataForOnlinePayment(TransactionCard cardImpl) {
        // Always throws, so no caller can get online-payment Track 2 data through this object.
        throw new RuntimeException("Use Value assigned in A2 Tag");
    }

    @Override
    public byte[] generateTrack2DataForQrCodePayment(TransactionCard cardImpl) {
        return generateTrack2DataForQrCodePaymentNative(cardImpl);
    }

    @Override
    public byte[] generateTrack2DataForTxData(TransactionCard cardImpl) {
        return generateTrack2DataForTxDataNative(cardImpl);
    }

    @Override
    public void prepareTxDataForAdditionalPayment(TransactionCard cardImpl) {
        // The byte array returned by the native call is dropped here, so this wrapper returns
        // nothing.
        prepareTxDataForAdditionalPaymentNative(cardImpl);
    }

    @Override
    public byte[] processGpoCommand(byte[] command, TransactionCard cardImpl, StateHolder stateHolder) {
        return gpoCommandExecute(command, cardImpl, stateHolder);
    }

    @Override
    public byte[] processReadRecordCommand(byte[] command, TransactionCard cardImpl, StateHolder stateHolder) {
        return readRecordCommandExecute(command, cardImpl, stateHolder);
    }

    @Override
    public byte[] processSelectCommand(byte[] command, TransactionCard cardImpl, StateHolder stateHolder) {
        return selectCommandExecute(command, cardImpl, stateHolder);
    }
}
