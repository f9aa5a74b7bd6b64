/*
 * Checks a round trip. Pkcs7Encryptor wraps a JSON message in an envelope for a certificate, and
 * EnvelopedDataDecoder opens it with the matching private key, giving back the same bytes. The
 * test creates the key pair and certificate itself.
 */
package app.crypto;

import static org.junit.Assert.assertArrayEquals;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.Test;

public class EnvelopedDataDecoderTest {

    @Test
    public void envelopedMessageOpensWithTheRecipientsPrivateKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair recipient = generator.generateKeyPair();
        X500Name name = new X500Name("CN=secure component");
        // The certificate is self-signed with the recipient's own key and is valid from now for
        // 86_400_000 ms, which is 24 hours.
        byte[] certificate = new JcaX509v3CertificateBuilder(name, BigInteger.ONE, new Date(),
                new Date(System.currentTimeMillis() + 86_400_000L), name, recipient.getPublic())
                .build(new JcaContentSignerBuilder("SHA256withRSA").build(recipient.getPrivate())).getEncoded();
        byte[] message = "{\"mpaId\":\"42\",\"sessionId\":\"0A1B2C3D\"}".getBytes(StandardCharsets.UTF_8);

        byte[] envelope = new Pkcs7Encryptor().getPkcs7EncodedEnvelopedData(message, certificate);

        // getEncoded on a JCA RSA private key returns its PKCS#8 bytes, and that is the form the
        // decoder receives.
        assertArrayEquals(message,
                new EnvelopedDataDecoder(envelope).getPkcs7DecryptEnvelopedData(recipient.getPrivate().getEncoded()));
    }
}
