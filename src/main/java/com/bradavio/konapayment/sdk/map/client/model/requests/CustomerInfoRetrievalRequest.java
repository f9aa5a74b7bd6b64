package com.bradavio.konapayment.sdk.map.client.model.requests;

/**
 * Body of the customer data retrieval.
 */
public class CustomerInfoRetrievalRequest {
}
