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

import org.bouncycastle.asn1.d1;
import org.bouncycastle.asn1.l;
import org.bouncycastle.asn1.q;
import org.bouncycastle.asn1.t;
import org.bouncycastle.asn1.z0;
import org.bouncycastle.asn1.z1.c_2;
import org.bouncycastle.asn1.z1.e_2;
import org.bouncycastle.asn1.z1.r;

public class EnvelopedDataDecoder {

    private final String logTag = EnvelopedDataDecoder.class.getName();
    private e_2 envelopedData;

	public EnvelopedDataDecoder(byte[] pkcs) throws Pkcs7DecodingException {
        try {
            final t asn1InputStream =
                    new t(pkcs);
            final q seq =
                    (q) asn1InputStream.readObject();
            final c_2 contentInfo =
                    new c_2(seq);
            envelopedData = e_2.getInstance(contentInfo.getContent(16));
        } catch (Exception ex) {

        	throw new Pkcs7DecodingException("Invalid Transaction Data ", ex);
        }
    }

    public byte[] getEncryptedContentInfo() throws Pkcs7DecodingException {
        l encryptedData = null;
        try {
            encryptedData = envelopedData.getEncryptedContentInfo().getEncryptedContent();
        } catch (Exception ex) {
            throw new Pkcs7DecodingException("Encrypted data found is corrupted or missed.", ex);
        }

        return encryptedData.getOctets();

    }

    public byte[] getPkcs7DecodedEncryptedKey() throws Pkcs7DecodingException {

        l encryptedDataWithKey = null;
        try {

            envelopedData.getEncryptedContentInfo();
            r recinfo = r.getInstance(envelopedData.getRecipientInfos().getObjectAt(0));
            d1 encryptedKeyinfo = (d1) recinfo.getInfo().toASN1Primitive();
            encryptedDataWithKey = (z0) encryptedKeyinfo.getObjectAt(3);
            AppLog.log(logTag, "Encrypted Key "+ApduUtil.getAsHexString(encryptedDataWithKey.getOctets()));
            if (encryptedDataWithKey == null || encryptedDataWithKey.getOctets().length == 0) {
                throw new Pkcs7DecodingException("Invalid Secrete Key. Key is null or Key length is 0");
            }
        } catch (Exception ex) {

            throw new Pkcs7DecodingException("Encrypted data found is corrupted or missed.", ex);

        }

        return encryptedDataWithKey.getOctets();
    }

    public byte[] getPkcs7DecryptEnvelopedData(byte[] dukptddk) throws CryptoOperationFailedException, Pkcs7DecodingException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        byte[] encryptedEncryptionKey = getPkcs7DecodedEncryptedKey();
        AppLog.log(logTag, "encryptedEncryptionKey " + ApduUtil.getAsHexString(encryptedEncryptionKey));
        AppLog.log(logTag, "Private key length " + dukptddk.length);
        byte[] sensitiveData = getEncryptedContentInfo();
        AppLog.log(logTag, "Encrypted Data " + ApduUtil.getAsHexString(sensitiveData));
        PaymentCipher pc = new PaymentCipher();

        byte[] decryptedSecreteKey = pc.decryptWithPrivateKey(encryptedEncryptionKey, dukptddk);
        AppLog.log(logTag, "decryptedSecreteKey length "+decryptedSecreteKey.length);
        byte[] decryptedSensitiveData = pc.decryptData(sensitiveData,decryptedSecreteKey);
        return decryptedSensitiveData;
	}


}
