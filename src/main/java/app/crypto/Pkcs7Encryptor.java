/*
 * Wraps a payload for a single recipient certificate as DER-encoded CMS ContentInfo. It parses the
 * certificate, generates a new content key, and has PaymentCipher encrypt the payload with that
 * key and the key with the certificate. It then nests a recipient info and an encrypted content
 * info in EnvelopedData under an outer ContentInfo. Any failure leaves as
 * CryptoOperationFailedException.
 */
package app.crypto;

import com.sylatix.api.exception.CryptoOperationFailedException;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.crypto.KeyGenerator;

import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.cms.CMSObjectIdentifiers;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.EncryptedContentInfo;
import org.bouncycastle.asn1.cms.EnvelopedData;
import org.bouncycastle.asn1.cms.IssuerAndSerialNumber;
import org.bouncycastle.asn1.cms.KeyTransRecipientInfo;
import org.bouncycastle.asn1.cms.RecipientIdentifier;
import org.bouncycastle.asn1.cms.RecipientInfo;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.Certificate;

/**
 * Builds the PKCS#7 enveloped data that {@link EnvelopedDataDecoder} opens: the data under a fresh
 * triple DES key (CBC, zero IV), the key under the RSA key of the recipient's certificate.
 */
public class Pkcs7Encryptor {

    /**
     * certificate holds encoded X.509 bytes as CertificateFactory reads them; the envelope built
     * from it lists exactly one recipient.
     */
    public byte[] getPkcs7EncodedEnvelopedData(byte[] data, byte[] certificate) throws CryptoOperationFailedException {
        try {
            // An X.509 factory yields X509Certificate, so the cast holds; bytes it cannot parse
            // raise CertificateException, which the generic catch wraps.
            X509Certificate recipient = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(certificate));
            PaymentCipher pc = new PaymentCipher();
            // A new key is generated on every call, so no two envelopes share a content key;
            // getEncoded gives the raw bytes both cipher calls take.
            byte[] contentKey = KeyGenerator.getInstance("DESede").generateKey().getEncoded();
            byte[] encryptedContent = pc.encryptData(data, contentKey);
            // The same contentKey feeds both calls: the recipient unwraps it from encryptedKey and
            // then opens encryptedContent with it.
            byte[] encryptedKey = pc.encryptWithCertificate(contentKey, recipient);

            // The recipient is named by issuer and serial number, read from the certificate after
            // re-parsing it into the BouncyCastle Certificate form; the key algorithm is
            // rsaEncryption with NULL parameters.
            KeyTransRecipientInfo keyTransInfo = new KeyTransRecipientInfo(
                    new RecipientIdentifier(new IssuerAndSerialNumber(Certificate.getInstance(recipient.getEncoded()))),
                    new AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption, DERNull.INSTANCE),
                    new DEROctetString(encryptedKey));
            // The content type is plain data, and the algorithm parameter is the 8-byte octet
            // string that carries the CBC IV.
            EncryptedContentInfo contentInfo = new EncryptedContentInfo(CMSObjectIdentifiers.data,
                    new AlgorithmIdentifier(PKCSObjectIdentifiers.des_EDE3_CBC, new DEROctetString(new byte[8])),
                    new DEROctetString(encryptedContent));
            // Null originator info and null unprotected attributes leave both optional fields out
            // of the structure.
            EnvelopedData envelopedData = new EnvelopedData(null, new DERSet(new RecipientInfo(keyTransInfo)),
                    contentInfo, (DERSet) null);
            // The outer ContentInfo tags the payload as envelopedData, and DER gives one fixed
            // byte encoding.
            return new ContentInfo(CMSObjectIdentifiers.envelopedData, envelopedData).getEncoded(ASN1Encoding.DER);
        } catch (CryptoOperationFailedException e) {
            // Rethrown as is, so that it is not wrapped a second time by the catch below.
            throw e;
        } catch (Exception e) {
            // Every other exception, such as a parse, algorithm lookup or encoding error, is
            // wrapped with its cause kept.
            throw new CryptoOperationFailedException("Enveloping failed", e);
        }
    }
}
