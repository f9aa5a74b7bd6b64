/*
 * Adds no members, so it has exactly the fields of TxResponse under a separate type.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

public class TxOtpVerificationResponse extends TxResponse {
}
