/*
 * Binds TransactionNativeLibrary to native methods in the library loaded under the name "payment".
 * One instance is created on the first getInstance call, and every later call returns that same
 * instance. Each interface method calls the native method with the same arguments, except the tag
 * 9C lookup, which passes the purpose's integer code.
 */
package com.bradavio.konapayment.sdk.konaprepay.service;

import com.bradavio.konapayment.sdk.card.StateHolder;
import com.bradavio.konapayment.sdk.card.TransactionCard;
import com.bradavio.konapayment.sdk.card.TransactionPurpose;

public class TransactionNativeLibraryImpl implements TransactionNativeLibrary {

  /**
   * Java runs field initializers before the constructor body, so this name is already set when
   * loadLibrary runs.
   */
  String TRANSACTION_LIB = "payment";

  private static TransactionNativeLibrary transactionNativeLibrary;

  private TransactionNativeLibraryImpl() {
    // The load happens once, inside the only constructor. If the library cannot be found,
    // System.loadLibrary throws UnsatisfiedLinkError, and the first getInstance call fails with
    // it.
    System.loadLibrary(TRANSACTION_LIB);
  }

  /**
   * The field holds the instance after the first call, so the constructor and the library load run
   * only when the field is still null.
   */
  public static TransactionNativeLibrary getInstance() {
    if (transactionNativeLibrary == null) {
      transactionNativeLibrary = new TransactionNativeLibraryImpl();
    }
    return transactionNativeLibrary;
  }

  @Override
  public byte[] processSelectPpseCommand(byte[] apdu, TransactionCard card,
      StateHolder stateHolder) {
    return selectPPSE(apdu, card, stateHolder);
  }

  @Override
  public byte[] processSelectAIDCommand(byte[] apdu, TransactionCard card,
      StateHolder stateHolder) {
    return selectAID(apdu, card, stateHolder);
  }

  @Override
  public byte[] processGpoCommand(byte[] apdu, TransactionCard card, StateHolder stateHolder) {
    return gpoCommandExecute(apdu, card, stateHolder);
  }

  @Override
  public byte[] processReadRecordCommand(byte[] apdu, TransactionCard card,
      StateHolder stateHolder) {
    return readRecordCommandExecute(apdu, card, stateHolder);
  }

  @Override
  public String generateTrack2DataHexString(TransactionCard card) {
    return generateTrack2HexString(card);
  }

  @Override
  public String generateOnlineTrack2HexString(TransactionCard card) {
    return generateTrack2OnlineHexString(card);
  }

  @Override
  public byte getTransactionTypeTag9C(TransactionPurpose purpose) {
    // This calls the native overload that takes an int, so a TransactionPurpose never crosses into
    // native code.
    return getTransactionTypeTag9C(purpose.getCode());
  }

  @Override
  public String generateTrack2DataHexStringNexusPayForNFC(TransactionCard card) {
    return generateTrack2DataNexusPayForNFC(card);
  }

  @Override
  public String generateTrack2DataHexStringNexusPayForQrCode(TransactionCard card) {
    return generateTrack2DataNexusPayForQRCode(card);
  }

  // native functions
  public native String generateTrack2HexString(TransactionCard card);

  /**
   * The native methods are public, so they can be called directly without going through the
   * interface wrappers above.
   */
  public native String generateTrack2OnlineHexString(TransactionCard card);

  public native byte[] selectPPSE(byte[] apdu, TransactionCard card, StateHolder stateHolder);

  public native byte[] selectAID(byte[] apdu, TransactionCard card, StateHolder stateHolder);

  public native byte[] gpoCommandExecute(byte[] apdu, TransactionCard card,
      StateHolder stateHolder);

  public native byte getTransactionTypeTag9C(int code);

  public native byte[] readRecordCommandExecute(byte[] apdu, TransactionCard card,
      StateHolder stateHolder);

  public native String generateTrack2DataNexusPayForNFC(TransactionCard card);

  public native String generateTrack2DataNexusPayForQRCode(TransactionCard card);

}
