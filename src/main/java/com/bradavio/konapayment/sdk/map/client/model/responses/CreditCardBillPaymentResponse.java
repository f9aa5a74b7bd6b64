/*
 * Adds no fields of its own; all its state comes from TxResponse.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import lombok.Data;

@Data
public class CreditCardBillPaymentResponse extends TxResponse {
}
