/*
 * Push retrieval channel kinds, plain constants with no fields.
 */
package com.bradavio.konapayment.sdk.map.client.enums;

public enum PushRetrievalChannelType {
    SECURE_HANDSHAKING,
    NONSECURE_HANDSHAKING,
    DIRECT,
    SECURE_PKCS7;

}
