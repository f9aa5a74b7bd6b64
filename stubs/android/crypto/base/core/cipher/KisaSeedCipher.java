// Stand-in for the vendor crypto library's crypto.base.core.cipher.KisaSeedCipher: the KISA SEED block cipher, done by Bouncy Castle.
package crypto.base.core.cipher;

import com.bradavio.security.exception.KonaCipherException;

import java.util.Arrays;

import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

/**
 * Options as the library's block ciphers read them: mode bits 0xf0 (0x10 CBC with a zero IV, 0x20 ECB),
 * padding bits 0xf00 (0x100 none, 0x200 PKCS#7).
 */
public class KisaSeedCipher implements BlockCipher {

    private byte[] key;
    private int options;

    @Override
    public void init(byte[] keyBytes, int options) throws KonaCipherException {
        if (keyBytes == null || keyBytes.length != 16) {
            throw new KonaCipherException("SEED key must be 16 bytes");
        }
        int mode = options & 0xf0;
        int padding = options & 0xf00;
        if ((mode != 0x10 && mode != 0x20) || (padding != 0x100 && padding != 0x200)) {
            throw new KonaCipherException("Unsupported SEED options");
        }
        this.key = keyBytes.clone();
        this.options = options;
    }

    @Override
    public byte[] encrypt(byte[] data) throws KonaCipherException {
        return process(true, data);
    }

    @Override
    public byte[] decrypt(byte[] encrypted) throws KonaCipherException {
        return process(false, encrypted);
    }

    @Override
    public void destroy() {
        if (key != null) {
            Arrays.fill(key, (byte) 0);
            key = null;
        }
    }

    private byte[] process(boolean forEncryption, byte[] input) throws KonaCipherException {
        if (key == null) {
            throw new KonaCipherException("SEED cipher is not initialized");
        }
        org.bouncycastle.crypto.BlockCipher engine = new SEEDEngine();
        boolean cbc = (options & 0xf0) == 0x10;
        if (cbc) {
            engine = new CBCBlockCipher(engine);
        }
        BufferedBlockCipher cipher = (options & 0xf00) == 0x200
                ? new PaddedBufferedBlockCipher(engine, new PKCS7Padding())
                : new BufferedBlockCipher(engine);
        KeyParameter keyParameter = new KeyParameter(key);
        cipher.init(forEncryption, cbc ? new ParametersWithIV(keyParameter, new byte[16]) : keyParameter);
        try {
            byte[] out = new byte[cipher.getOutputSize(input.length)];
            int len = cipher.processBytes(input, 0, input.length, out, 0);
            len += cipher.doFinal(out, len);
            return Arrays.copyOf(out, len);
        } catch (Exception e) {
            throw new KonaCipherException("SEED " + (forEncryption ? "encryption" : "decryption") + " failed");
        }
    }
}
