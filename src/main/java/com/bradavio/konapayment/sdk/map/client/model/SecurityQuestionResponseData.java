package com.bradavio.konapayment.sdk.map.client.model;

/**
 * One security question of the security question reply.
 */
public class SecurityQuestionResponseData {
}
