package com.bradavio.konapayment.sdk.remote.contract;

import com.bradavio.konapayment.sdk.callback.VoidCallback;
import com.bradavio.konapayment.sdk.map.client.model.AspAdditionalData;

/**
 * Self registration of a customer from credentials plus additional data; the outcome is reported
 * only through the callback.
 */
public interface RegistrationService {
    /**
     * This API can be used to register a user
     *
     * @param password password
     * @param email email
     * @param aspAdditionalData additional data
     * @param callback call back
     */
    void customerSelfRegistration(String password, String email,
                                  AspAdditionalData aspAdditionalData,
                                  VoidCallback callback);
}
