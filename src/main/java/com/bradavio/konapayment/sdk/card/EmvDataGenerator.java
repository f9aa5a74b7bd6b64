package com.bradavio.konapayment.sdk.card;

import com.bradavio.konapayment.sdk.konaprepay.cryptogram.DecimalizedCryptogram;

/**
 * Builds the EMV data of a card scheme: track 2, cryptograms, verification values, tag 9C.
 */
public abstract class EmvDataGenerator {

    public abstract String generateOnlineDCVV(TransactionCard card);

    public abstract String generatUMDMsdVerificationValue(short atc, TransactionCard card);

    public abstract String generateMDMsdVerificationValue(short atc, TransactionCard card);

    public abstract String generateApplicationCryptogram(TransactionCard card);

    public abstract String generateDCVV(TransactionCard card);

    public abstract String generateTrack2HexString(TransactionCard card);

    public abstract String generateBarCode(TransactionCard card);

    public abstract String generateTrackOnline2HexString(TransactionCard card);

    /**
     * Each scheme maps the purpose to its own tag 9C transaction type byte.
     */
    public abstract byte getTransactionTypeTag9C(TransactionPurpose transactionPurpose);

    /**
     * The three-digit decimalized triple-DES cryptogram of the counter (four digits) under the key.
     */
    public String getMsdVerificationValue(byte[] key, short counter, TransactionCard card) {
        // The counter is left padded with zeros to four digits: counter 7 gives "0007". A
        // five-digit counter is kept as it is.
        String counterStr = String.valueOf(counter);
        while (counterStr.length() < 4) {
            counterStr = "0" + counterStr;
        }
        // The key goes in as a hex string and the padded counter as its digits.
        return DecimalizedCryptogram.getDecimalizedCryptogram(CardSdkUtil.convertToHex(key), counterStr);
    }
}
