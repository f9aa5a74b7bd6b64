package com.bradavio.konapayment.sdk.map.client.model.requests;

/**
 * Body of the card download sync.
 */
public class CardDownloadRequest {
}
