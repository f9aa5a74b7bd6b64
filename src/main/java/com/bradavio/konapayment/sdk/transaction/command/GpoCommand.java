/*
 * Handles a GPO command APDU by passing the raw bytes, the card and the state holder straight to
 * the native transaction library and returning its response bytes unchanged.
 */
package com.bradavio.konapayment.sdk.transaction.command;

import com.bradavio.konapayment.sdk.card.Command;
import com.bradavio.konapayment.sdk.card.StateHolder;
import com.bradavio.konapayment.sdk.card.TransactionCard;
import com.bradavio.konapayment.sdk.visatransaction.service.TransactionNativeLibrary;
import com.bradavio.konapayment.sdk.visatransaction.service.TransactionNativeLibraryImpl;

public class GpoCommand implements Command {
  /**
   * Package-private and set when each command object is created, so code in this package can swap
   * in another TransactionNativeLibrary.
   */
  TransactionNativeLibrary nativeLibrary = TransactionNativeLibraryImpl.getInstance();

  @Override
  public byte[] execute(byte[] commandApdu, TransactionCard card, StateHolder initParam) {
    return nativeLibrary.processGpoCommand(commandApdu, card, initParam);
  }
}
