/*
 * Holds a name-value string pair; Lombok generates its builder, both constructors, the accessors,
 * equals, hashCode and toString.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
public class BankAccountOpeningItem {
    String name;
    String value;
}
