/*
 * Empty class with no fields or methods, so an instance carries no data.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

public class MerchantRequestResponse {
}
