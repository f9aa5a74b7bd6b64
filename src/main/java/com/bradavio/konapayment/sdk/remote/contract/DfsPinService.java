package com.bradavio.konapayment.sdk.remote.contract;

import com.bradavio.konapayment.sdk.callback.VoidCallback;

/**
 * This interface handles the dfs payment pin.
 */
public interface DfsPinService {
    /**
     * This API can be used to change the pin for dfs.
     *
     * @param oldPin old pin
     * @param pin new pin
     * @param voidCallback response callback
     */
    void changeDfsPin(String oldPin, String pin, VoidCallback voidCallback);
}
