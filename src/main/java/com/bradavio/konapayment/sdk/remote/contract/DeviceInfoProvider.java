package com.bradavio.konapayment.sdk.remote.contract;

import com.bradavio.konapayment.sdk.model.data.DeviceInfo;

/**
 * Supplies device identity, a fingerprint as raw bytes and a structured device info object.
 */
public interface DeviceInfoProvider {

    /**
     * This method is get device fingerPrint
     *
     * @return device hash
     */
    byte[] getDeviceFingerPrint();

    /**
     * @return device information
     */
    DeviceInfo getDeviceInfo();
}
