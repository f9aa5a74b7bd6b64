package com.bradavio.konapayment.sdk.remote.contract;

import com.bradavio.konapayment.sdk.map.client.model.responses.callback.LoginCallback;
import com.bradavio.konapayment.sdk.model.data.LoginData;

/**
 * This interface provide method for authentication
 */
public interface AuthService {

    /**
     * This method is used to perform the login operation.
     */
    void login(LoginData loginData, final LoginCallback callback);

    /**
     * Performs logout.
     */
    void performLogOut();

    /**
     * This API fetches new x-auth-token synchronously and returns it.
     * @return The new x-auth-token
     */
    String getNewXAuthTokenSynchronously();
}
