package com.bradavio.konapayment.sdk.core.facade.crypto;

import com.bradavio.konapayment.sdk.map.client.model.SecureMessagingModel;

import java.security.GeneralSecurityException;

/**
 * Wraps and unwraps the data packets of an open secure session.
 * <p>
 * A packet is the 4-byte big-endian counter, the data encrypted with the session confidentiality
 * key (AES-CBC, PKCS#5 padding, IV = AES of the counter block under that key) and an 8-byte MAC
 * (see {@link SessionCrypto#getAESCBCMac}) of counter and cipher text under the session MAC key.
 * The mobile-to-cloud counter goes up by one for each request; a response must carry a
 * cloud-to-mobile counter above the last one seen.
 */
public interface SecureMessageCodec {

    /**
     * Raises the mobile-to-cloud counter in the session by one before using it.
     */
    byte[] getSecureCommunicationEncryptedDataPacketFromBytes(byte[] data, SecureMessagingModel session)
            throws GeneralSecurityException;

    /**
     * Checks length, MAC and counter before decrypting. Only a packet that passes all of them
     * moves the cloud-to-mobile counter.
     */
    byte[] getResponseFromSecureMessageResponse(byte[] packet, SecureMessagingModel session)
            throws GeneralSecurityException;
}
