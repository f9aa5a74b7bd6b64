package com.bradavio.konapayment.sdk.map.client.model.requests;

/**
 * Body of a user information change.
 */
public class ChangeUserInfoRequest {
}
