/*
 * Declares the calls into the native transaction engine: three methods answer SELECT, GPO and READ
 * RECORD APDU commands using a card and its state holder, and the others build Track 2 data or
 * prepare transaction data for a card.
 */
package com.bradavio.konapayment.sdk.visatransaction.service;

import com.bradavio.konapayment.sdk.card.StateHolder;
import com.bradavio.konapayment.sdk.card.TransactionCard;

public interface TransactionNativeLibrary {
    byte[] generateTrack2DataForOnlinePayment(TransactionCard cardImpl);

    byte[] generateTrack2DataForQrCodePayment(TransactionCard cardImpl);

    byte[] generateTrack2DataForTxData(TransactionCard cardImpl);

    void prepareTxDataForAdditionalPayment(TransactionCard cardImpl);

    byte[] processGpoCommand(byte[] command, TransactionCard cardImpl, StateHolder stateHolder);

    byte[] processReadRecordCommand(byte[] command, TransactionCard cardImpl, StateHolder stateHolder);

    byte[] processSelectCommand(byte[] command, TransactionCard cardImpl, StateHolder stateHolder);
}
