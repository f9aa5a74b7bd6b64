/*
 * A TransactionManager subclass whose start step does nothing and whose end step defers entirely
 * to the base class.
 */
package com.bradavio.konapayment.sdk.transaction;

import com.bradavio.konapayment.sdk.card.ConversationVerificationLog;
import com.bradavio.konapayment.sdk.card.TransactionData;

public class OnlineTransactionHandler extends TransactionManager {

	/**
	 * The first argument is a service id, passed in the same position the base constructor
	 * receives.
	 */
	public OnlineTransactionHandler(String serviceId, boolean forRemoteService) {
		super(serviceId, forRemoteService);
	}

	@Override
	public void startTransaction(TransactionData data) {
	}

	@Override
	public void endTransaction(ConversationVerificationLog conversationVerificationLog, boolean approved) {
		super.endTransaction(conversationVerificationLog, approved);
	}

}
