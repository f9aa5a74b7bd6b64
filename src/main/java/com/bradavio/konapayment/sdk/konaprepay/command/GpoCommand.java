/*
 * Answers a GPO command APDU by passing the APDU, the card and its state holder to the shared
 * native transaction library. It returns that library's response bytes unchanged.
 */
package com.bradavio.konapayment.sdk.konaprepay.command;

import com.bradavio.konapayment.sdk.card.Command;
import com.bradavio.konapayment.sdk.card.StateHolder;
import com.bradavio.konapayment.sdk.card.TransactionCard;
import com.bradavio.konapayment.sdk.konaprepay.service.TransactionNativeLibrary;
import com.bradavio.konapayment.sdk.konaprepay.service.TransactionNativeLibraryImpl;

public class GpoCommand implements Command {
	/**
	 * Each instance holds the same process-wide library object, and the first getInstance call in
	 * the process loads the native code.
	 */
	TransactionNativeLibrary library = TransactionNativeLibraryImpl
			.getInstance();

	@Override
	public byte[] execute(byte[] apdu, TransactionCard card,
			StateHolder stateHolder) {
		return library.processGpoCommand(apdu, card, stateHolder);
	}
}
