package com.bradavio.konapayment.sdk.map.client.model.requests;

/**
 * Request object for user logout.
 */
public class LogoutRequest {
}
