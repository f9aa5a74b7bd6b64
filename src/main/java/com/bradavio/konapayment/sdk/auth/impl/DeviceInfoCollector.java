/*
 * Gathers a DeviceInfo snapshot once, in the constructor, from the NFC service, build constants,
 * secure settings and the telephony service. It then derives a hashed device fingerprint from part
 * of that snapshot. The NFC flag is persisted through CryptoUtil, so a later run with no NFC
 * adapter can reuse the value stored earlier. getDeviceFingerPrint reads the same mutable
 * DeviceInfo object that getDeviceInfo hands out, so a caller's changes to it alter later
 * fingerprints.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.remote.contract.DeviceInfoProvider;
import com.bradavio.konapayment.sdk.constants.NfcConfig;
import com.bradavio.konapayment.sdk.model.data.DeviceInfo;
import com.bradavio.konapayment.sdk.utils.CryptoUtil;
import com.bradavio.konapayment.sdk.utils.CryptoUtils;
import com.bradavio.konapayment.sdk.utils.Logger;

import java.nio.ByteBuffer;

class DeviceInfoCollector implements DeviceInfoProvider {

    private final String logTag = DeviceInfoCollector.class.getSimpleName();

    /**
     * Field initializers run before the constructor body, so this context is already available
     * when the constructor uses it.
     */
    Context context = KonaPaySdk.getInstance().getApplicationContext();
    private DeviceInfo deviceInfo = new DeviceInfo();

    public DeviceInfoCollector() {

        NfcManager manager = (NfcManager) context.getSystemService(Context.NFC_SERVICE);
        NfcAdapter adapter = manager.getDefaultAdapter();
        // With an adapter, "true" is stored. Without one, the stored value decides: nothing stored
        // gives false and stores "false", while a "true" stored on an earlier run keeps nfcSupport
        // true.
        boolean nfcSupport = true;
        if (adapter == null) {
            // no adapter available: fall back to the stored NFC support flag
            String nfcAvailable = CryptoUtil.getString(NfcConfig.nfcSupport, CryptoUtils.EMPTY);
            if (nfcAvailable == null || nfcAvailable.isEmpty() || nfcAvailable.equalsIgnoreCase("")) {
                nfcSupport = false;
                CryptoUtil.storeString(NfcConfig.nfcSupport, String.valueOf(false), CryptoUtils.EMPTY);
            } else {
                nfcSupport = Boolean.parseBoolean(nfcAvailable);
            }
        } else {
            CryptoUtil.storeString(NfcConfig.nfcSupport, String.valueOf(true), CryptoUtils.EMPTY);
        }
        deviceInfo.setNfcSupport(nfcSupport);

        deviceInfo.setOsFirmWareBuild(Build.VERSION.INCREMENTAL);
        deviceInfo.setOsName("android");
        deviceInfo.setOsVersion(Build.VERSION.RELEASE);
        deviceInfo.setManufacturer(Build.MANUFACTURER);
        deviceInfo.setModel(Build.MODEL);
        deviceInfo.setProduct(Build.PRODUCT);
        // The three processor fields are constant strings, not values read from the device.
        deviceInfo.setProcessorName("NAAA");
        deviceInfo.setProcessorSpeed("NA");
        deviceInfo.setProcessorNumber("NA");

        // This id also fills the IMEI field in both telephony branches below, so the device id and
        // IMEI always hold the same value.
        String ANDROID_ID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        deviceInfo.setDeviceId(ANDROID_ID);

        TelephonyManager telephonyInfo = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        if (telephonyInfo != null) {
            deviceInfo.setImei(ANDROID_ID);

            // A null or empty operator name is replaced with a fixed operator string.
            if (telephonyInfo.getNetworkOperatorName() == null || telephonyInfo.getNetworkOperatorName().equals("")) {
                Logger.debugLog(logTag, "Operator replaced by deviceid: " + ANDROID_ID);
                deviceInfo.setMnoName("LGU Plus");
            } else {
                Logger.debugLog(logTag, "Operator " + telephonyInfo.getNetworkOperatorName());
                deviceInfo.setMnoName(telephonyInfo.getNetworkOperatorName());
            }

            // The phone number is used only when READ_PHONE_STATE is granted and the value is
            // non-empty; otherwise the MSISDN is an empty string, never null.
            if (ContextCompat.checkSelfPermission(KonaPaySdk.getInstance().
                    getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED &&
                    (telephonyInfo.getLine1Number() != null && !telephonyInfo.getLine1Number().equals(""))) {
                Logger.debugLog(logTag, "Msisdn " + telephonyInfo.getLine1Number());
                deviceInfo.setMsisdn(telephonyInfo.getLine1Number());
            } else {
                Logger.debugLog(logTag, "Msisndn is not found. Empty string is sent");
                deviceInfo.setMsisdn("");
            }
        } else {
            // With no TelephonyManager, the same fallbacks apply: ANDROID_ID as the IMEI, the
            // fixed operator string and an empty MSISDN.
            deviceInfo.setImei(ANDROID_ID);
            deviceInfo.setMnoName("LGU Plus");
            deviceInfo.setMsisdn("");
        }

        deviceInfo.setMacAddress("02:00:00:00:00:00");
        // Keeps only the first 32 characters of the build fingerprint.
        deviceInfo.setMfgFingerPrint(Build.FINGERPRINT.substring(0, 32));

    }

    /**
     * Hashes eleven DeviceInfo fields, concatenated in a fixed order with no separators. OS
     * version, firmware build, operator name, MSISDN and the build fingerprint are left out, so
     * changing them does not change the hash. Reordering the puts below changes every hash.
     */
    @Override
    public byte[] getDeviceFingerPrint() {
        Logger.logMethodName(this.logTag, this.deviceInfo.toString());
        Logger.logMethodName(this.logTag, this.deviceInfo.toString());
        // The buffer is sized from the encoded byte counts in the platform charset, the same
        // bytes that getBytes() writes below.
        final int totalLength = deviceInfo.getOsName().getBytes().length +
                deviceInfo.getManufacturer().getBytes().length +
                deviceInfo.getModel().getBytes().length +
                deviceInfo.getProduct().getBytes().length +
                deviceInfo.getProcessorName().getBytes().length +
                deviceInfo.getProcessorSpeed().getBytes().length +
                deviceInfo.getProcessorNumber().getBytes().length +
                deviceInfo.getDeviceId().getBytes().length +
                deviceInfo.getImei().getBytes().length +
                deviceInfo.getMacAddress().getBytes().length +
                String.valueOf(deviceInfo.getNfcSupport()).getBytes().length;
        // ByteBuffer.wrap shares arr, so buffer.array() returns this same filled array without
        // copying.
        byte arr[] = new byte[totalLength];
        ByteBuffer buffer = ByteBuffer.wrap(arr);
        buffer.put(this.deviceInfo.getOsName().getBytes());
        buffer.put(this.deviceInfo.getManufacturer().getBytes());
        buffer.put(this.deviceInfo.getModel().getBytes());
        buffer.put(this.deviceInfo.getProduct().getBytes());
        buffer.put(this.deviceInfo.getProcessorName().getBytes());
        buffer.put(this.deviceInfo.getProcessorSpeed().getBytes());
        buffer.put(this.deviceInfo.getProcessorNumber().getBytes());
        buffer.put(this.deviceInfo.getDeviceId().getBytes());
        buffer.put(this.deviceInfo.getImei().getBytes());
        buffer.put(this.deviceInfo.getMacAddress().getBytes());
        buffer.put(String.valueOf(this.deviceInfo.getNfcSupport()).getBytes());
        return CryptoUtils.getHash(buffer.array());
    }

    /**
     * Returns the live instance built in the constructor, not a copy.
     */
    @Override
    public DeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }
}
