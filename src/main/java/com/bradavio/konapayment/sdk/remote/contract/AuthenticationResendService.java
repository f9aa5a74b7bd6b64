package com.bradavio.konapayment.sdk.remote.contract;

import com.bradavio.konapayment.sdk.callback.VoidCallback;
import com.bradavio.konapayment.sdk.map.client.enums.ResendAuthenticationCode;

/*
 * This interface provides method to resend authentication data
 */
public interface AuthenticationResendService {

    /*
     * This method is used to resend authentication data
     */
    void resendAuthenticationData(ResendAuthenticationCode resendAuthenticationCode, VoidCallback callback);

}
