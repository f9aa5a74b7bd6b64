/*
 * Lists the operations that KonaPrepay code sends to native code. There are four APDU handlers,
 * each taking the raw APDU, the card and the state holder and returning response bytes. There are
 * also four track-2 builders and a lookup of the tag 9C byte for a transaction purpose.
 */
package com.bradavio.konapayment.sdk.konaprepay.service;

import com.bradavio.konapayment.sdk.card.StateHolder;
import com.bradavio.konapayment.sdk.card.TransactionCard;
import com.bradavio.konapayment.sdk.card.TransactionPurpose;

public interface TransactionNativeLibrary {

  /**
   * The handlers share the state holder, so the state left by one command is what SelectCommand
   * checks before an AID select.
   */
  public byte[] processSelectPpseCommand(byte[] apdu, TransactionCard card,
      StateHolder stateHolder);

  public byte[] processSelectAIDCommand(byte[] apdu, TransactionCard card,
      StateHolder stateHolder);

  public byte[] processGpoCommand(byte[] apdu, TransactionCard card, StateHolder stateHolder);

  public byte[] processReadRecordCommand(byte[] apdu, TransactionCard card,
      StateHolder stateHolder);

  public String generateTrack2DataHexString(TransactionCard card);

  String generateOnlineTrack2HexString(TransactionCard card);

  /**
   * The implementation passes only the purpose's integer code across to native code.
   */
  public byte getTransactionTypeTag9C(TransactionPurpose purpose);

  public String generateTrack2DataHexStringNexusPayForNFC(TransactionCard card);

  public String generateTrack2DataHexStringNexusPayForQrCode(TransactionCard card);

}
