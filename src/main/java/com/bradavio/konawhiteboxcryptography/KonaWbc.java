/*
 * Thin Java front for a native white-box cipher: the static block loads the native library when
 * the class loads, initKWbc hands the app's AssetManager to native code, and encrypt and decrypt
 * pass int arrays straight to native methods.
 */
package com.bradavio.konawhiteboxcryptography;

import android.content.Context;
import android.content.res.AssetManager;

public class KonaWbc {

    static {
        System.loadLibrary("");
    }

    private AssetManager assetManager;

    public int[] decrypt(int[] encrypted) {
        return wbcDecrypt(encrypted);
    }

    public int[] encrypt(int[] inpData) {
        return wbcEncrypt(inpData);
    }

    public void initKWbc(Context context) {
        assetManager = context.getAssets();
        initializeWBCryptography(assetManager);
    }


    private native void initializeWBCryptography(AssetManager assetManager);
    private native int[] wbcDecrypt(int[] encrypted);
    private native int[] wbcEncrypt(int[] inpData);

}
