/*
 * Builds the Nexus-pay variants of the verification values, the pay code and the track-2 strings.
 * The verification values use the three-argument DecimalizedCryptogram form, which also takes the
 * first four hex characters of the card's 5F24 data. The track-2 strings for NFC and for QR code
 * come from the shared native library. The class does not extend EmvDataGenerator, so callers use
 * it directly.
 */
package com.bradavio.konapayment.sdk.konaprepay.service;

import com.bradavio.konapayment.sdk.card.CardSdkUtil;
import com.bradavio.konapayment.sdk.card.KonaLogger;
import com.bradavio.konapayment.sdk.card.TransactionCard;
import com.bradavio.konapayment.sdk.konaprepay.cryptogram.DecimalizedCryptogram;

public class KonaPrepayNexusEmvDataGenerator {

    private static final String TAG = KonaPrepayNexusEmvDataGenerator.class.getSimpleName();
    TransactionNativeLibrary transactionNativeLibrary = TransactionNativeLibraryImpl.getInstance();

    public String generatUMDMsdVerificationValue(short atc, TransactionCard card) {
        byte[] umdsk = card.getData("session_key_umd");
        String umdskStr = CardSdkUtil.convertToHex(umdsk);
        // This keeps the first four hex characters, which is two bytes of the 5F24 data. The data
        // must be at least two bytes long, or substring throws.
        String return5f24 = CardSdkUtil.convertToHex(card.getData("5F24")).substring(0, 4);
        String atcStr = String.valueOf(atc);
        int atcDiff = 4 - atcStr.length();
        for (int i = 0; i < atcDiff; i++) {
            atcStr = "0" + atcStr;
        }
        // The padded ATC and the 5F24 prefix are each four characters, so with the fixed suffix
        // the cipher input is 16 hex characters.
        String dcvvUMD = DecimalizedCryptogram.getDecimalizedCryptogram(umdskStr, atcStr, return5f24);
        KonaLogger.debugLog(TAG, "UMD_MSD verification value : " + dcvvUMD);
        return dcvvUMD;
    }

    public String generateMDMsdVerificationValue(short atc, TransactionCard card) {
        byte[] mdsk = card.getData("FF04");
        String mdskStr = CardSdkUtil.convertToHex(mdsk);
        String return5f24 = CardSdkUtil.convertToHex(card.getData("5F24")).substring(0, 4);
        String atcStr = String.valueOf(atc);
        int atcDiff = 4 - atcStr.length();
        for (int i = 0; i < atcDiff; i++) {
            atcStr = "0" + atcStr;
        }
        String dcvvMsd = DecimalizedCryptogram.getDecimalizedCryptogram(mdskStr, atcStr, return5f24);
        KonaLogger.debugLog(TAG, "MD_MSD verification value : " + dcvvMsd);
        return dcvvMsd;
    }

    public String generateOnlinePayCode(TransactionCard card) {
        byte[] pan = card.getData("5A");
        // This reads UMD_MSD, whereas generateBarCode in KonaPrepayEmvDataGenerator reads MD_MSD.
        // The bytes are decoded as text in the default charset and appended after the hex PAN.
        byte[] dcvv = card.getData("UMD_MSD");
        String panStr = CardSdkUtil.convertToHex(pan);
        String dcvvStr = new String(dcvv);
        String barcodeString = panStr + dcvvStr;
        return barcodeString;
    }

    public String generateTrack2HexStringForNFC(TransactionCard card) {
        return transactionNativeLibrary.generateTrack2DataHexStringNexusPayForNFC(card);
    }

    public String generateTrack2HexStringForQrCode(TransactionCard card) {
        return transactionNativeLibrary.generateTrack2DataHexStringNexusPayForQrCode(card);
    }
}
