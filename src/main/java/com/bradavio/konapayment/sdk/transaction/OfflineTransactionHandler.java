/*
 * A TransactionManager subclass that takes no action when a transaction starts and leaves the end
 * of a transaction wholly to the base class.
 */
package com.bradavio.konapayment.sdk.transaction;

import com.bradavio.konapayment.sdk.card.ConversationVerificationLog;
import com.bradavio.konapayment.sdk.card.TransactionData;

public class OfflineTransactionHandler extends TransactionManager {

	/**
	 * Passes the card id and remote flag unchanged to TransactionManager.
	 */
	public OfflineTransactionHandler(String cardId, boolean forRemoteService) {
		super(cardId, forRemoteService);
	}

	@Override
	public void startTransaction(TransactionData data) {
	}

	@Override
	public void endTransaction(ConversationVerificationLog conversationVerificationLog, boolean approved) {
		super.endTransaction(conversationVerificationLog, approved);
	}

}
