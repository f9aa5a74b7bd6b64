// Stand-in for the vendor crypto library's crypto.base.core.cipher.BlockCipher (block cipher contract), written from its implementors.
package crypto.base.core.cipher;

import com.bradavio.security.exception.KonaCipherException;

public interface BlockCipher {

    void init(byte[] keyBytes, int options) throws KonaCipherException;

    byte[] encrypt(byte[] data) throws KonaCipherException;

    byte[] decrypt(byte[] encrypted) throws KonaCipherException;

    void destroy();
}
