package com.bradavio.konapayment.sdk.remote.contract;

import com.bradavio.konapayment.sdk.callback.ClearPushNotificationCallback;
import com.bradavio.konapayment.sdk.callback.DataCallback;
import com.bradavio.konapayment.sdk.model.data.PushNotificationListRequestData;

/**
 * Fetches and clears push notification messages for the wallet; both operations report their
 * outcome through callbacks.
 */
public interface PushNotificationService {
    /**
     * Requests a list of push notification messages.
     * @param pushNotificationListRequestData push No request data
     * @param dataCallback callback for this method.
     */
    void requestPushNotificationList(final PushNotificationListRequestData pushNotificationListRequestData,
                                     final DataCallback dataCallback);

    /**
     * Clears push notification messages.
     * @param mpaId mpaId
     * @param messageId messageId
     * @param pushNotificationListCallback callback for this method.
     */
    void clearPushNotificationList(String mpaId, String messageId,
                                                final ClearPushNotificationCallback pushNotificationListCallback);
}
