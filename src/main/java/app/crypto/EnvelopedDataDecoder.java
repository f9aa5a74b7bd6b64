/*
 * Parses a DER-encoded CMS ContentInfo that carries EnvelopedData, then pulls out and decrypts its
 * parts. The constructor stores the parsed EnvelopedData in a field that the other methods read,
 * so construction must succeed before any getter is called. getPkcs7DecryptEnvelopedData links the
 * steps. It takes the encrypted key from the first RecipientInfo and RSA-decrypts it through
 * PaymentCipher. It then uses the recovered bytes as a triple-DES key to decrypt the encrypted
 * content.
 */
package app.crypto;

import app.util.ApduUtil;
import app.util.logging.AppLog;

import com.sylatix.api.exception.CryptoOperationFailedException;
import com.sylatix.api.exception.Pkcs7DecodingException;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.EnvelopedData;
import org.bouncycastle.asn1.cms.RecipientInfo;

public class EnvelopedDataDecoder {

    private final String logTag = EnvelopedDataDecoder.class.getName();
    private EnvelopedData envelopedData;

	/**
	 * Any parse failure is caught as Exception and rethrown as Pkcs7DecodingException, so callers
	 * handle one exception type. This covers a first object that is not a sequence, a malformed
	 * ContentInfo, or content that is not EnvelopedData.
	 */
	public EnvelopedDataDecoder(byte[] pkcs) throws Pkcs7DecodingException {
        try {
            final ASN1InputStream asn1InputStream =
                    new ASN1InputStream(pkcs);
            // Only the first ASN.1 object is read; any bytes after it are not examined.
            final ASN1Sequence seq =
                    (ASN1Sequence) asn1InputStream.readObject();
            final ContentInfo contentInfo =
                    ContentInfo.getInstance(seq);
            envelopedData = EnvelopedData.getInstance(contentInfo.getContent());
        } catch (Exception ex) {

        	throw new Pkcs7DecodingException("Invalid Transaction Data ", ex);
        }
    }

    /**
     * Returns the raw triple-DES ciphertext from encryptedContentInfo, still encrypted.
     */
    public byte[] getEncryptedContentInfo() throws Pkcs7DecodingException {
        ASN1OctetString encryptedData = null;
        try {
            encryptedData = envelopedData.getEncryptedContentInfo().getEncryptedContent();
        } catch (Exception ex) {
            throw new Pkcs7DecodingException("Encrypted data found is corrupted or missed.", ex);
        }

        return encryptedData.getOctets();

    }

    /**
     * Only the first RecipientInfo is used; any further recipients are ignored.
     */
    public byte[] getPkcs7DecodedEncryptedKey() throws Pkcs7DecodingException {

        ASN1OctetString encryptedDataWithKey = null;
        try {

            envelopedData.getEncryptedContentInfo();
            RecipientInfo recinfo = RecipientInfo.getInstance(envelopedData.getRecipientInfos().getObjectAt(0));
            // A key-transport recipient is the sequence version, rid, keyEncryptionAlgorithm,
            // encryptedKey, so index 3 is the wrapped key. Other recipient kinds fail one of these
            // casts and end in the catch below.
            DERSequence encryptedKeyinfo = (DERSequence) recinfo.getInfo().toASN1Primitive();
            encryptedDataWithKey = (DEROctetString) encryptedKeyinfo.getObjectAt(3);
            AppLog.log(logTag, "Encrypted Key "+ApduUtil.getAsHexString(encryptedDataWithKey.getOctets()));
            // The exception thrown here is caught by the catch below and rewrapped with its
            // generic message.
            if (encryptedDataWithKey == null || encryptedDataWithKey.getOctets().length == 0) {
                throw new Pkcs7DecodingException("Invalid Secrete Key. Key is null or Key length is 0");
            }
        } catch (Exception ex) {

            throw new Pkcs7DecodingException("Encrypted data found is corrupted or missed.", ex);

        }

        return encryptedDataWithKey.getOctets();
    }

    /**
     * dukptddk must hold PKCS#8-encoded RSA private key bytes, because it is passed to
     * decryptWithPrivateKey. The key must be recovered before the content, since the content
     * decryption needs it. The recovered key must be 16 or 24 bytes, or decryptData throws
     * CryptoOperationFailedException.
     */
    public byte[] getPkcs7DecryptEnvelopedData(byte[] dukptddk) throws CryptoOperationFailedException, Pkcs7DecodingException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        byte[] encryptedEncryptionKey = getPkcs7DecodedEncryptedKey();
        AppLog.log(logTag, "encryptedEncryptionKey " + ApduUtil.getAsHexString(encryptedEncryptionKey));
        AppLog.log(logTag, "Private key length " + dukptddk.length);
        byte[] sensitiveData = getEncryptedContentInfo();
        AppLog.log(logTag, "Encrypted Data " + ApduUtil.getAsHexString(sensitiveData));
        // A new cipher helper is made per call; it shares no state with this decoder.
        PaymentCipher pc = new PaymentCipher();

        byte[] decryptedSecreteKey = pc.decryptWithPrivateKey(encryptedEncryptionKey, dukptddk);
        AppLog.log(logTag, "decryptedSecreteKey length "+decryptedSecreteKey.length);
        byte[] decryptedSensitiveData = pc.decryptData(sensitiveData,decryptedSecreteKey);
        return decryptedSensitiveData;
	}


}
