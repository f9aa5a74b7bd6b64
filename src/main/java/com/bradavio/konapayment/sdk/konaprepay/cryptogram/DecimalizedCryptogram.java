/*
 * Turns a triple-DES cryptogram into a three-digit code. It builds a hex input string, encrypts it
 * under a hex-encoded key and re-encodes the result as hex. Digits then go first and letters are
 * mapped to numbers after them, and the first three characters are kept. The two overloads differ
 * only in how the input string is built. With four-character inputs, each overload produces 16 hex
 * characters, which is exactly one 8-byte block, as the no-padding cipher needs.
 */
package com.bradavio.konapayment.sdk.konaprepay.cryptogram;

import com.bradavio.konapayment.sdk.card.CardSdkUtil;
import com.bradavio.konapayment.sdk.card.KonaLogger;
import com.bradavio.konapayment.sdk.konaprepay.crypto.DefaultTripleDesCipher;
import com.bradavio.konapayment.sdk.konaprepay.crypto.KonaPrepayCryptoException;
import com.bradavio.konapayment.sdk.konaprepay.crypto.TripleDesCipher;
import com.bradavio.konapayment.sdk.konaprepay.transaction.PrepayTransactionCard;

public class DecimalizedCryptogram {

  private static final String LOG_TAG = PrepayTransactionCard.class.getSimpleName();

  public static String getDecimalizedCryptogram(String umdsk, String msdCvcNo) {
    TripleDesCipher cipher = new DefaultTripleDesCipher();
    byte[] cryptoGram = null;
    try {
      byte[] decodedUmdsk = CardSdkUtil.convertHexStringToBytes(umdsk);
      // A four-character msdCvcNo plus the 12-character suffix gives 16 hex characters, which
      // convert to 8 bytes.
      byte[] dataBytes = CardSdkUtil.convertHexStringToBytes(msdCvcNo + "000000000001");
      cryptoGram = cipher.DES3(dataBytes, decodedUmdsk, true);
    } catch (KonaPrepayCryptoException e) {
    }
    // The hex copy is taken before the raw bytes are handed to clearBytes, so the loop below works
    // only on the string.
    String hexString = CardSdkUtil.convertToHex(cryptoGram);
    StringBuilder numericStr = new StringBuilder();
    StringBuilder alphaStr = new StringBuilder();
    CardSdkUtil.clearBytes(cryptoGram);
    // decimal digits first, then the hex letters mapped from 'A' = 0
    for (int i = 0; i < hexString.length(); i++) {
      int current = hexString.charAt(i);
      // Codes 48 to 57 are the characters '0' to '9', which are kept in their original order.
      if (current >= 48 && current <= 57) {
        numericStr.append((char) current);
      } else {
        // Any other character becomes its code minus 65, so 'A' gives 0 and 'F' gives 5. For
        // example, the hex "9A0B3C4D5E6F7081" yields digits "9034567081" and letters "012345".
        int alpha = current - 65;
        alphaStr.append(alpha);
      }
    }
    String digitedims = numericStr.toString() + alphaStr.toString();
    // Continuing that example, "9034567081012345" is cut to "903". The 16 hex characters of one
    // block always supply more than three characters.
    return digitedims.substring(0, 3);
  }

  public static String getDecimalizedCryptogram(String umdsk, String msdCvcNo, String appTxCnt) {
    TripleDesCipher cipher = new DefaultTripleDesCipher();
    byte[] cryptoGram = null;
    try {
      // Here msdCvcNo and appTxCnt of four characters each, plus the eight-character suffix, again
      // make 16 hex characters.
      String summation = msdCvcNo + appTxCnt + "00000001";
      // A debug line notes the computation without its input.
      KonaLogger.debugLog(LOG_TAG, "Computing decimalized cryptogram");
      byte[] dataBytes = CardSdkUtil.convertHexStringToBytes(summation);
      cryptoGram = cipher.DES3(dataBytes, CardSdkUtil.convertHexStringToBytes(umdsk), true);
    } catch (KonaPrepayCryptoException ignored) {
    }

    String hexString = CardSdkUtil.convertToHex(cryptoGram);
    StringBuilder numericStr = new StringBuilder();
    StringBuilder alphaStr = new StringBuilder();
    CardSdkUtil.clearBytes(cryptoGram);
    for (int i = 0; i < hexString.length(); i++) {
      int current = hexString.charAt(i);
      if (current >= 48 && current <= 57) {
        numericStr.append((char) current);
      } else {
        int alpha = current - 65;
        alphaStr.append(alpha);
      }
    }
    String digitized3DesCryptogram = numericStr.toString() + alphaStr.toString();
    return digitized3DesCryptogram.substring(0, 3);
  }
}
