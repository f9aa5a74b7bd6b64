/*
 * Signals whether a secure session was set up, and failure carries no details.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses.callback;

public interface SecureSessionCallBack {
	void onSessionStabilisedSuccessfully();

	void onFailure();
}
