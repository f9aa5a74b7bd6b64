package com.bradavio.konapayment.sdk.remote.contract;

import com.bradavio.konapayment.sdk.callback.VoidCallback;
import com.bradavio.konapayment.sdk.model.data.ActivationRequest;

/**
 * Initialization entry point for the dfs flow; the outcome is reported only through the callback,
 * not by a return value or exception.
 */
public interface DfsInitializationService {

    /**
     * This API is used to perform initialization for dfs.
     *
     * @param activationRequest user info
     * @param voidCallback call back
     */
    void performInitializationDfs(ActivationRequest activationRequest, VoidCallback voidCallback);

}
