// Stand-in for the bank's backend: its side of the secure session (/rm/ paths) that SecureSessionManager opens with the mobile keys.
package bankstub;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The RNS message that starts a session (14-byte id, the AES-encrypted validity and session id, an
 * AES-CBC MAC), the session keys derived from the mobile keys, and the counter-numbered packets of
 * the session (counter, AES-CBC body, 8-byte MAC), as DefaultSessionCrypto and
 * DefaultSecureMessageCodec build and read them on the wallet's side.
 */
final class SessionCodec {

    /** One wallet's session: keys and counters. */
    static final class Session {
        byte[] rnsMessageId;
        byte[] sessionId;
        byte[] keyConf;
        byte[] keyMac;
        boolean started;
        int m2c;
        int c2m;
    }

    private SessionCodec() {
    }

    /** A new session for the wallet, and the 54-byte RNS message that hands it over. */
    static byte[] rnsMessage(Bank.Customer u, Bank bank) throws GeneralSecurityException {
        Session s = new Session();
        s.rnsMessageId = bank.randomBytes(14);
        s.sessionId = bank.randomBytes(29);
        byte[] plain = new byte[32];
        plain[0] = 0;
        plain[1] = 0x07;
        plain[2] = 0x08; // validity: 1800 seconds
        System.arraycopy(s.sessionId, 0, plain, 3, 29);
        Cipher aes = Cipher.getInstance("AES/CBC/NoPadding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(u.mobileKeyConf, "AES"), new IvParameterSpec(new byte[16]));
        byte[] buffer = aes.doFinal(plain);
        s.keyConf = macBlock(s.sessionId, u.mobileKeyConf);
        s.keyMac = macBlock(s.sessionId, u.mobileKeyMac);
        u.session = s;
        byte[] message = new byte[54];
        System.arraycopy(s.rnsMessageId, 0, message, 0, 14);
        System.arraycopy(buffer, 0, message, 14, 32);
        System.arraycopy(macBlock(buffer, u.mobileKeyMac), 0, message, 46, 8);
        return message;
    }

    /** The wallet's auth code binds its MPA id, the session id and its device fingerprint. */
    static boolean authCodeMatches(Bank.Customer u, byte[] authCode) throws GeneralSecurityException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(u.mpaId.getBytes());
        digest.update(u.session.sessionId);
        digest.update(u.deviceFingerprint);
        return MessageDigest.isEqual(digest.digest(), authCode);
    }

    /** Opens a packet the wallet sent in its session. */
    static byte[] open(Session s, byte[] packet) throws GeneralSecurityException {
        byte[] body = Arrays.copyOf(packet, packet.length - 8);
        byte[] mac = Arrays.copyOfRange(packet, packet.length - 8, packet.length);
        if (!MessageDigest.isEqual(mac, Arrays.copyOf(macBlock(body, s.keyMac), 8))) {
            throw new GeneralSecurityException("Secure message MAC does not match");
        }
        byte[] counter = Arrays.copyOf(body, 4);
        int value = ByteBuffer.wrap(counter).getInt();
        if (value <= s.m2c) {
            throw new GeneralSecurityException("Secure message counter replayed");
        }
        s.m2c = value;
        return crypt(Cipher.DECRYPT_MODE, s.keyConf, counter, Arrays.copyOfRange(body, 4, body.length));
    }

    /** Seals an answer in the session, numbered by the server's own counter. */
    static byte[] seal(Session s, byte[] data) throws GeneralSecurityException {
        s.c2m++;
        byte[] counter = ByteBuffer.allocate(4).putInt(s.c2m).array();
        byte[] cipherText = crypt(Cipher.ENCRYPT_MODE, s.keyConf, counter, data);
        byte[] body = Arrays.copyOf(counter, 4 + cipherText.length);
        System.arraycopy(cipherText, 0, body, 4, cipherText.length);
        byte[] packet = Arrays.copyOf(body, body.length + 8);
        System.arraycopy(macBlock(body, s.keyMac), 0, packet, body.length, 8);
        return packet;
    }

    private static byte[] crypt(int mode, byte[] key, byte[] counter, byte[] data) throws GeneralSecurityException {
        SecretKeySpec spec = new SecretKeySpec(key, "AES");
        Cipher ecb = Cipher.getInstance("AES/ECB/NoPadding");
        ecb.init(Cipher.ENCRYPT_MODE, spec);
        byte[] block = new byte[16];
        System.arraycopy(counter, 0, block, 12, 4);
        Cipher cbc = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cbc.init(mode, spec, new IvParameterSpec(ecb.doFinal(block)));
        return cbc.doFinal(data);
    }

    /** Last block of AES-CBC (zero IV) over the data padded with 0x80 and zeros. */
    static byte[] macBlock(byte[] data, byte[] key) throws GeneralSecurityException {
        byte[] padded = Arrays.copyOf(data, (data.length / 16 + 1) * 16);
        padded[data.length] = (byte) 0x80;
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
        byte[] out = cipher.doFinal(padded);
        return Arrays.copyOfRange(out, out.length - 16, out.length);
    }
}
