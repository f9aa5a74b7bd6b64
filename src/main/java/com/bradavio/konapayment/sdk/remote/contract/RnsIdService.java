package com.bradavio.konapayment.sdk.remote.contract;

import com.bradavio.konapayment.sdk.callback.VoidCallback;
import com.bradavio.konapayment.sdk.model.data.RnsIdData;

/**
 * Updates the rnsId on the server; success or failure is delivered through the callback.
 */
public interface RnsIdService {

    /**
     * This API can be used to update rnsId.
     *
     * @param rnsIdData rnsId to be updated
     * @param callback callback for update rnsId
     */
    void updateRnsId(RnsIdData rnsIdData, VoidCallback callback);
}
