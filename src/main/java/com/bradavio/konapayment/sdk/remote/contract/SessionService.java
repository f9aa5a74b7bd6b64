package com.bradavio.konapayment.sdk.remote.contract;

/**
 * Handles remote sessions and pushed notification messages; none of these methods return a result
 * to the caller.
 */
public interface SessionService {

    /**
     * Opens a remote session for the given message.
     *
     * @param messageId The message id
     */
    void openRemoteSession(String messageId);

    /**
     * This api is used to process received NF from server.
     * @param directNfId nf id
     * @param userId user id
     */
    void processDirectNf(String directNfId, String userId);

    /**
     * This api is used to process missed suspend NF
     */
    void processMissedWalletSuspendPushed(String mpaId, Object messageList);

    /**
     * This API is used to retrieve rns messages non securely
     */
    void retrieveRnsMessageNonSecurely();

    /**
     * This API is used to wipe out transaction keys
     */
    void wipeTransactionKeySet();

}
