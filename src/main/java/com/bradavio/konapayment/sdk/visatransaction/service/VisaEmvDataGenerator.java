/*
 * Supplies the EMV data-generator hooks for this card type, but every override returns a constant:
 * each String generator returns null and the tag 9C transaction type is always 0, so callers must
 * handle null results.
 */
package com.bradavio.konapayment.sdk.visatransaction.service;

import com.bradavio.konapayment.sdk.card.EmvDataGenerator;
import com.bradavio.konapayment.sdk.card.TransactionCard;
import com.bradavio.konapayment.sdk.card.TransactionPurpose;

public class VisaEmvDataGenerator extends EmvDataGenerator {
    @Override
    public String generateOnlineDCVV(TransactionCard card) {
        return null;
    }

    @Override
    public String generatUMDMsdVerificationValue(short atc, TransactionCard card) {
        return null;
    }

    @Override
    public String generateMDMsdVerificationValue(short atc, TransactionCard card) {
        return null;
    }

    @Override
    public String generateApplicationCryptogram(TransactionCard card) {
        return null;
    }

    @Override
    public String generateDCVV(TransactionCard card) {
        return null;
    }

    @Override
    public String generateTrack2HexString(TransactionCard card) {
        return null;
    }

    @Override
    public String generateBarCode(TransactionCard card) {
        return null;
    }

    @Override
    public String generateTrackOnline2HexString(TransactionCard card) {
        return null;
    }

    /**
     * Returns 0 for every purpose, null included, because the argument is never read.
     */
    @Override
    public byte getTransactionTypeTag9C(TransactionPurpose transactionPurpose) {
        return 0;
    }
}
