/*
 * Hands back a retrieved message response together with a flag telling whether it is a windowed
 * message.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.RetrieveRNSMessageResponse;

public interface RetrieveMessageCallBack {
	void onMessageRetrieved(RetrieveRNSMessageResponse pojo, boolean isWindowedMessage);
}
