package com.bradavio.konapayment.sdk.remote.contract;

import com.bradavio.konapayment.sdk.callback.StatusCallback;

/**
 * Queries the remote status of a user account by username; the result arrives through the status
 * callback.
 */
public interface UserAccountStatusService {
    /**
     * This API can be used to get status of the user account.
     *
     * @param username current username
     * @param accountStatusCallback status response callback
     */
   void checkUserAccountStatus(String username, StatusCallback accountStatusCallback);

}
