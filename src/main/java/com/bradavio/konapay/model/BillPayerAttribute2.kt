/*
 * Keeps only displayType; attributeKey is a constructor parameter that is not stored.
 */
package com.bradavio.konapay.model

import com.bradavio.konapayment.sdk.map.client.enums.BillPayerAttributeType
import java.io.Serializable

class BillPayerAttribute2(attributeKey: String, val displayType :BillPayerAttributeType) : Serializable
