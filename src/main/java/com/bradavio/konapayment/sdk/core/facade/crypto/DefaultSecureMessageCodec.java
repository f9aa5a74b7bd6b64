/*
 * Seals outgoing data into counter, cipher text and MAC, and opens incoming packets, using the
 * SecureMessagingModel as the session's key holder and counter store. Both calls change that
 * model. Sealing raises the mobile-to-cloud counter. Opening records the cloud-to-mobile counter
 * only after the packet has passed its length, MAC and counter checks. The MAC bytes come from
 * DefaultSessionCrypto.
 */
package com.bradavio.konapayment.sdk.core.facade.crypto;

import com.bradavio.konapayment.sdk.map.client.model.SecureMessagingModel;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * {@link SecureMessageCodec} over the JDK's AES; one instance serves every session.
 */
public class DefaultSecureMessageCodec implements SecureMessageCodec {

    private static final int COUNTER_LENGTH = 4;
    private static final int MAC_LENGTH = 8;

    private static DefaultSecureMessageCodec instance;

    private final SessionCrypto sessionCrypto = new DefaultSessionCrypto();

    public static DefaultSecureMessageCodec getInstance() {
        if (instance == null) {
            instance = new DefaultSecureMessageCodec();
        }
        return instance;
    }

    @Override
    public byte[] getSecureCommunicationEncryptedDataPacketFromBytes(byte[] data, SecureMessagingModel session)
            throws GeneralSecurityException {
        // The counter is written to the session before encryption, so a request that fails after
        // this line still uses up its number; with m2c at 6 the packet carries 7 as 00 00 00 07.
        int counter = session.getM2c() + 1;
        session.setM2c(counter);
        byte[] counterBytes = ByteBuffer.allocate(COUNTER_LENGTH).putInt(counter).array();
        byte[] cipherText = crypt(Cipher.ENCRYPT_MODE, session.getSessionKeyConf(), counterBytes, data);
        byte[] body = concat(counterBytes, cipherText);
        return concat(body, sessionCrypto.getAESCBCMac(body, session.getSessionKeyMac()));
    }

    @Override
    public byte[] getResponseFromSecureMessageResponse(byte[] packet, SecureMessagingModel session)
            throws GeneralSecurityException {
        // 28 bytes is the floor: 4 counter bytes, at least one 16-byte cipher block (PKCS#5 always
        // adds padding) and the 8-byte MAC.
        if (packet.length < COUNTER_LENGTH + 16 + MAC_LENGTH) {
            throw new GeneralSecurityException("Secure message too short");
        }
        byte[] body = Arrays.copyOf(packet, packet.length - MAC_LENGTH);
        byte[] mac = Arrays.copyOfRange(packet, packet.length - MAC_LENGTH, packet.length);
        if (!MessageDigest.isEqual(mac, sessionCrypto.getAESCBCMac(body, session.getSessionKeyMac()))) {
            throw new GeneralSecurityException("Secure message MAC does not match");
        }
        byte[] counterBytes = Arrays.copyOf(body, COUNTER_LENGTH);
        int counter = ByteBuffer.wrap(counterBytes).getInt();
        // A counter equal to or below the last accepted one is refused; with c2m at 5, counters 4
        // and 5 fail and 6 passes.
        if (counter <= session.getC2m()) {
            throw new GeneralSecurityException("Secure message counter replayed");
        }
        byte[] data = crypt(Cipher.DECRYPT_MODE, session.getSessionKeyConf(), counterBytes,
                Arrays.copyOfRange(body, COUNTER_LENGTH, body.length));
        // c2m moves only after decryption succeeds, so a packet that fails to decrypt leaves the
        // counter where it was.
        session.setC2m(counter);
        return data;
    }

    private static byte[] crypt(int mode, byte[] key, byte[] counterBytes, byte[] data) throws GeneralSecurityException {
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        Cipher ecb = Cipher.getInstance("AES/ECB/NoPadding");
        ecb.init(Cipher.ENCRYPT_MODE, keySpec);
        byte[] counterBlock = new byte[16];
        // The counter fills the last four bytes of a zero block, so counter 7 gives fifteen zero
        // bytes then 07; the AES-ECB encryption of that block under the same key is the IV.
        System.arraycopy(counterBytes, 0, counterBlock, 16 - counterBytes.length, counterBytes.length);
        byte[] iv = ecb.doFinal(counterBlock);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, keySpec, new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }

    private static byte[] concat(byte[] first, byte[] second) {
        byte[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
}
