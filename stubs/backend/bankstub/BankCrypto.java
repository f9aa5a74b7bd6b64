// Stand-in for the bank's backend: its key pair, and the PKCS#7 envelopes the app's EncryptionInterceptor and EnvelopedDataDecoder use.
package bankstub;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.EncryptedContentInfo;
import org.bouncycastle.asn1.cms.EnvelopedData;
import org.bouncycastle.asn1.cms.IssuerAndSerialNumber;
import org.bouncycastle.asn1.cms.KeyTransRecipientInfo;
import org.bouncycastle.asn1.cms.RecipientIdentifier;
import org.bouncycastle.asn1.cms.RecipientInfo;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** The server's RSA key and certificate (shipped in its folder, the same the app has as raw/sign_cert). */
final class BankCrypto {

    private final PrivateKey privateKey;
    private final X509Certificate certificate;
    private final SecureRandom random = new SecureRandom();

    BankCrypto() throws Exception {
        Path home = Paths.get(BackendSettings.HOME);
        privateKey = KeyFactory.getInstance("RSA").generatePrivate(
                new PKCS8EncodedKeySpec(pem(home.resolve("server-key.pem"))));
        certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(Files.newInputStream(home.resolve("server-cert.pem")));
    }

    private static byte[] pem(Path file) throws Exception {
        String text = new String(Files.readAllBytes(file), StandardCharsets.US_ASCII);
        return Base64.getMimeDecoder().decode(text.replaceAll("-----[A-Z ]+-----", ""));
    }

    X509Certificate certificate() {
        return certificate;
    }

    /** Opens a PKCS#7 EnvelopedData addressed to this server's certificate. */
    byte[] open(byte[] pkcs7) throws Exception {
        ContentInfo info = ContentInfo.getInstance(ASN1Primitive.fromByteArray(pkcs7));
        EnvelopedData enveloped = EnvelopedData.getInstance(info.getContent());
        KeyTransRecipientInfo recipient = KeyTransRecipientInfo.getInstance(
                RecipientInfo.getInstance(enveloped.getRecipientInfos().getObjectAt(0)).getInfo());
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, privateKey);
        byte[] key = rsa.doFinal(recipient.getEncryptedKey().getOctets());

        EncryptedContentInfo content = enveloped.getEncryptedContentInfo();
        AlgorithmIdentifier algorithm = content.getContentEncryptionAlgorithm();
        ASN1Encodable params = algorithm.getParameters();
        boolean aes = algorithm.getAlgorithm().getId().startsWith(NISTObjectIdentifiers.aes.getId());
        byte[] iv = params instanceof ASN1OctetString ? ((ASN1OctetString) params).getOctets()
                : new byte[aes ? 16 : 8];
        Cipher cipher;
        if (aes) {
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        } else {
            cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(des24(key), "DESede"), new IvParameterSpec(iv));
        }
        return cipher.doFinal(content.getEncryptedContent().getOctets());
    }

    /**
     * Seals data for a wallet's public key the way EnvelopedDataDecoder opens it: one key-transport
     * recipient (RSA PKCS#1), triple DES in CBC with a zero IV.
     */
    byte[] seal(byte[] data, PublicKey walletKey, X500Name walletName) throws Exception {
        byte[] key = new byte[24];
        random.nextBytes(key);
        byte[] iv = new byte[8];
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DESede"), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(data);
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, walletKey);
        byte[] encryptedKey = rsa.doFinal(key);

        KeyTransRecipientInfo recipient = new KeyTransRecipientInfo(
                new RecipientIdentifier(new IssuerAndSerialNumber(walletName, BigInteger.ONE)),
                new AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption, DERNull.INSTANCE),
                new DEROctetString(encryptedKey));
        EncryptedContentInfo content = new EncryptedContentInfo(PKCSObjectIdentifiers.data,
                new AlgorithmIdentifier(PKCSObjectIdentifiers.des_EDE3_CBC, new DEROctetString(iv)),
                new DEROctetString(encrypted));
        ASN1Set recipients = new DERSet(new RecipientInfo(recipient));
        EnvelopedData enveloped = new EnvelopedData(null, recipients, content, (ASN1Set) null);
        return new ContentInfo(PKCSObjectIdentifiers.envelopedData, enveloped).getEncoded("DER");
    }

    /** RSA PKCS#1 encryption for a wallet's public key (mpaId and mobile keys at initialisation). */
    byte[] encryptFor(PublicKey walletKey, byte[] data) throws Exception {
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, walletKey);
        return rsa.doFinal(data);
    }

    /** The public key and subject of the CSR a wallet sends at initialisation. */
    static Object[] readCsr(byte[] der) throws Exception {
        PKCS10CertificationRequest csr = new PKCS10CertificationRequest(der);
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                new X509EncodedKeySpec(csr.getSubjectPublicKeyInfo().getEncoded()));
        return new Object[] {key, csr.getSubject()};
    }

    byte[] randomBytes(int length) {
        byte[] bytes = new byte[length];
        random.nextBytes(bytes);
        return bytes;
    }

    private static byte[] des24(byte[] key) {
        if (key.length == 16) {
            byte[] full = Arrays.copyOf(key, 24);
            System.arraycopy(key, 0, full, 16, 8);
            return full;
        }
        return key;
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format(Locale.ROOT, "%02X", b));
        }
        return sb.toString();
    }

    static byte[] unhex(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}
