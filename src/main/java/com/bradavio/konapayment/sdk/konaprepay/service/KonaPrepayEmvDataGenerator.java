/*
 * Supplies the prepay card's EMV values to the EmvDataGenerator framework. Track-2 strings and the
 * tag 9C byte come from the shared native library. The two verification values are computed in
 * Java by DecimalizedCryptogram from a session key stored on the card and the ATC. The bar code
 * joins the PAN with an MD_MSD value already stored on the card.
 */
package com.bradavio.konapayment.sdk.konaprepay.service;

import com.bradavio.konapayment.sdk.card.CardSdkUtil;
import com.bradavio.konapayment.sdk.card.EmvDataGenerator;
import com.bradavio.konapayment.sdk.card.TransactionCard;
import com.bradavio.konapayment.sdk.card.TransactionPurpose;
import com.bradavio.konapayment.sdk.konaprepay.cryptogram.DecimalizedCryptogram;

public class KonaPrepayEmvDataGenerator extends EmvDataGenerator {

  private static final String TAG = "KonaPrepayEmvDataGenerator";

  /**
   * This is the shared native singleton, so these calls work against the same native state as the
   * APDU command classes.
   */
  TransactionNativeLibrary transactionNativeLibrary = TransactionNativeLibraryImpl.getInstance();

  @Override
  public String generateTrack2HexString(TransactionCard card) {
    return transactionNativeLibrary.generateTrack2DataHexString(card);
  }

  @Override
  public String generateTrackOnline2HexString(TransactionCard card) {
    return transactionNativeLibrary.generateOnlineTrack2HexString(card);
  }

  @Override
  public byte getTransactionTypeTag9C(TransactionPurpose purpose) {
    return transactionNativeLibrary.getTransactionTypeTag9C(purpose);
  }

  @Override
  public String generatUMDMsdVerificationValue(short atc, TransactionCard card) {
    // The key bytes are read from the card under the name "session_key_umd", while
    // generateMDMsdVerificationValue reads them under "FF04". Apart from that, the two methods are
    // the same.
    byte[] umdsk = card.getData("session_key_umd");
    String umdskStr = CardSdkUtil.convertToHex(umdsk);
    String atcStr = String.valueOf(atc);
    // This left-pads the decimal ATC with zeros to four characters, so 37 becomes "0037". The
    // string is then read as hex, giving the bytes 00 37.
    int atcDiff = 4 - atcStr.length();
    for (int i = 0; i < atcDiff; i++) {
      atcStr = "0" + atcStr;
    }
    // The two-argument form appends its fixed suffix to the four-character ATC to fill one cipher
    // block.
    String dcvvUMD = DecimalizedCryptogram.getDecimalizedCryptogram(umdskStr, atcStr);
    return dcvvUMD;
  }

  @Override
  public String generateMDMsdVerificationValue(short atc, TransactionCard card) {
    byte[] mdsk = card.getData("FF04");
    String mdskStr = CardSdkUtil.convertToHex(mdsk);
    String atcStr = String.valueOf(atc);
    int atcDiff = 4 - atcStr.length();
    for (int i = 0; i < atcDiff; i++) {
      atcStr = "0" + atcStr;
    }

    String dcvvMsd = DecimalizedCryptogram.getDecimalizedCryptogram(mdskStr, atcStr);
    return dcvvMsd;
  }

  @Override
  public String generateBarCode(TransactionCard card) {
    byte[] pan = card.getData("5A");
    byte[] dcvv = card.getData("MD_MSD");
    String panStr = CardSdkUtil.convertToHex(pan);
    // The MD_MSD bytes are decoded as text in the platform default charset, while the PAN bytes
    // are written as hex.
    String dcvvStr = new String(dcvv);
    String barcodeString = panStr + dcvvStr;
    return barcodeString;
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
  public String generateOnlineDCVV(TransactionCard card) {
    return null;
  }
}
