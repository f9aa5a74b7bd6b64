package com.bradavio.konapayment.sdk.map.client.model.requests;

/**
 * Body of the DPO list inquiry.
 */
public class DpoListRequest {
}
