package com.bradavio.konapayment.sdk.map.client.model;

/**
 * Body of the registration id check.
 */
public class CheckRegistrationIdRequest {
}
