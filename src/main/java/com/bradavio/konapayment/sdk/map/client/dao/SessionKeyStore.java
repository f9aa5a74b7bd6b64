/*
 * Contract for supplying stored key and certificate bytes and for saving, reading and deleting a
 * session id.
 */
package com.bradavio.konapayment.sdk.map.client.dao;

public interface SessionKeyStore {

    byte[] getConfKey();

    byte[] getMacKey();

    byte[] getWalletPrivateKey();

    byte[] getSecureComponentCertificate();

    String getSessionId();

    void saveSessionId(String sessionId);

    void deleteSessionId();
}
