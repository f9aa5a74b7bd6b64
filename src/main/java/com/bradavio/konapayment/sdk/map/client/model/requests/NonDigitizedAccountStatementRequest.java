/*
 * Lombok data holder for a single account number, created through its builder.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class NonDigitizedAccountStatementRequest {
    String accountNumber;
}
