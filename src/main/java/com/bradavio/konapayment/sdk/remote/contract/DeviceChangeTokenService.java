package com.bradavio.konapayment.sdk.remote.contract;

import com.bradavio.konapayment.sdk.callback.VoidCallback;

/**
 * Provide methods for dfs device change token service
 */
public interface DeviceChangeTokenService {

    /**
     * This API is used to generate device change token
     * in case of dfs.
     *
     * @param voidCallback call back
     */
    void generateDeviceChangeTokenDfs(VoidCallback voidCallback);

}
