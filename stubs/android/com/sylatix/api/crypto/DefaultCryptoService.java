// Stand-in for the vendor's default payment crypto implementation (imported by the SDK as com.sylatix.api.crypto.a):
// the JDK's DESede and Bouncy Castle's ISO 9797-1 MAC do the work.
package com.sylatix.api.crypto;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import mpp.sdk.bytes.core.ApduBuffer;
import mpp.sdk.bytes.core.DefaultApduBuffer;

import org.bouncycastle.crypto.engines.DESEngine;
import org.bouncycastle.crypto.macs.ISO9797Alg3Mac;
import org.bouncycastle.crypto.paddings.ISO7816d4Padding;
import org.bouncycastle.crypto.params.KeyParameter;

public class DefaultCryptoService extends CryptoService {

    @Override
    public ApduBuffer DES3(ApduBuffer data, ApduBuffer key, boolean encrypt) throws MMPPCryptoException {
        byte[] keyBytes = key.getBytes();
        if (keyBytes.length == 16) {
            keyBytes = Arrays.copyOf(keyBytes, 24);
            System.arraycopy(keyBytes, 0, keyBytes, 16, 8);
        }
        try {
            Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
            cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "DESede"));
            return new DefaultApduBuffer(cipher.doFinal(data.getBytes()));
        } catch (Exception e) {
            throw new MMPPCryptoException("DES3 failed", e);
        }
    }

    @Override
    public ApduBuffer mac(ApduBuffer data, ApduBuffer key) throws MMPPCryptoException {
        try {
            ISO9797Alg3Mac mac = new ISO9797Alg3Mac(new DESEngine(), new ISO7816d4Padding());
            mac.init(new KeyParameter(key.getBytes()));
            byte[] input = data.getBytes();
            mac.update(input, 0, input.length);
            byte[] out = new byte[mac.getMacSize()];
            mac.doFinal(out, 0);
            return new DefaultApduBuffer(out);
        } catch (Exception e) {
            throw new MMPPCryptoException("MAC failed", e);
        }
    }
}
