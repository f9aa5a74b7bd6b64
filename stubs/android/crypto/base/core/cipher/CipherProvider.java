// Stand-in for the vendor crypto library's crypto.base.core.cipher.CipherProvider: hands out the ciphers the keyboard uses.
package crypto.base.core.cipher;

import com.bradavio.security.service.ecc.EcCipher;

public class CipherProvider {

    private static final CipherProvider INSTANCE = new CipherProvider();

    public static CipherProvider getInstance() {
        return INSTANCE;
    }

    public EcCipher newEcCipher() {
        return new EcKeyAgreement();
    }

    public KisaSeedCipher newKisaSeedCipher() {
        return new KisaSeedCipher();
    }
}
