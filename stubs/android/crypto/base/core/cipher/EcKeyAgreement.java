// Stand-in for the vendor crypto library's elliptic-curve cipher (key pairs and ECDH on secp256k1), done by Bouncy Castle.
package crypto.base.core.cipher;

import com.bradavio.security.exception.KonaCipherException;
import com.bradavio.security.service.ecc.EcCipher;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Provider;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.KeyAgreement;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Keys travel encoded: the private key as PKCS#8, the public key as X.509 (88 bytes on secp256k1,
 * the length the keyboard cipher reads from its header).
 */
class EcKeyAgreement implements EcCipher {

    private static final Provider PROVIDER = new BouncyCastleProvider();
    private static final String CURVE = "secp256k1";

    @Override
    public void init(int curveAlgo) {
    }

    @Override
    public void destroy() {
    }

    @Override
    public byte[][] generateKeyPair(int keyBits) throws KonaCipherException {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", PROVIDER);
            generator.initialize(new ECGenParameterSpec(CURVE));
            KeyPair keyPair = generator.generateKeyPair();
            return new byte[][]{keyPair.getPrivate().getEncoded(), keyPair.getPublic().getEncoded()};
        } catch (Exception e) {
            throw new KonaCipherException("ECC Key Generation Failed");
        }
    }

    @Override
    public byte[] deriveSharedKey(byte[] privateKey, byte[] publicKey, int keyBits) throws KonaCipherException {
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("EC", PROVIDER);
            KeyAgreement agreement = KeyAgreement.getInstance("ECDH", PROVIDER);
            agreement.init(keyFactory.generatePrivate(new PKCS8EncodedKeySpec(privateKey)));
            agreement.doPhase(keyFactory.generatePublic(new X509EncodedKeySpec(publicKey)), true);
            return agreement.generateSecret();
        } catch (Exception e) {
            throw new KonaCipherException("ECC SharedKey Derivation Failed");
        }
    }
}
