/*
 * Sorts an incoming SELECT APDU into a PPSE select or an AID select and passes each to its own
 * native handler. The PPSE path is checked first and is taken in any state. An AID select goes to
 * native code only when the state holder reports state 1. In any other state the command answers
 * with a two-byte status word and never reaches native code.
 */
package com.bradavio.konapayment.sdk.konaprepay.command;

import com.bradavio.konapayment.sdk.card.CardConstants;
import com.bradavio.konapayment.sdk.card.CardUtility;
import com.bradavio.konapayment.sdk.card.Command;
import com.bradavio.konapayment.sdk.card.StateHolder;
import com.bradavio.konapayment.sdk.card.TransactionCard;
import com.bradavio.konapayment.sdk.konaprepay.service.TransactionNativeLibrary;
import com.bradavio.konapayment.sdk.konaprepay.service.TransactionNativeLibraryImpl;

import java.util.Arrays;

public class SelectCommand implements Command {
	TransactionNativeLibrary library = TransactionNativeLibraryImpl
			.getInstance();

	@Override
	public byte[] execute(byte[] apdu, TransactionCard card,
			StateHolder stateHolder) {

		// Only the first 19 bytes take part in the PPSE test, so any bytes after them do not
		// affect the match. An APDU shorter than 19 bytes is compared against this untouched
		// buffer.
		byte[] selectPpseApdu = new byte[19];
		if (apdu.length >= 19) {
			CardUtility.arrayCopy(apdu, (short) 0, selectPpseApdu, (short) 0,
					(short) 19);
		}

		// Arrays.equals also compares lengths, so the constant can match only if it is exactly 19
		// bytes long.
		if (Arrays.equals(CardConstants.SELECT_PPSE_APDU, selectPpseApdu)) {
			return library.processSelectPpseCommand(apdu, card, stateHolder);
		}

		// a SELECT AID is only accepted in state 1
		else if (stateHolder.getCurrentState() == 1) {
			return library.processSelectAIDCommand(apdu, card, stateHolder);
		}

		else {
			// The status word is copied into a new array rather than returning the shared
			// constant, so a caller that edits the response cannot change the constant. The
			// constant must be no longer than two bytes to fit.
			byte[] rApdu = new byte[2];
			CardUtility
					.arrayCopy(
							CardConstants.ISO7816_SW_CONDITIONS_NOT_SATISFIED,
							(short) 0,
							rApdu,
							(short) 0,
							(short) CardConstants.ISO7816_SW_CONDITIONS_NOT_SATISFIED.length);
			return rApdu;
		}
	}
}
