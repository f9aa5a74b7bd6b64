package com.bradavio.konapayment.sdk.remote.contract;

import com.bradavio.konapayment.sdk.callback.StringResultCallback;
import com.bradavio.konapayment.sdk.callback.VoidCallback;
import com.bradavio.konapayment.sdk.model.data.CardServiceData;

/**
 * Card download and local card data handling; every result comes back asynchronously through the
 * callback passed in.
 */
public interface CardDownloadService {

    /**
     * This API is used to process cardProfile data.
     * @param cardServiceData for servicemodel.
     * @param voidCallback for callback response
     */
    void processDownloadedCardData(CardServiceData cardServiceData, VoidCallback voidCallback);

    /**
     * This API is used to download a card.
     *
     * @param serviceId for which card to download
     * @param callback call back
     */
    void downloadKonaPaymentCard(String serviceId, StringResultCallback callback);

    /**
     * This API is used to download a dfs payment card.
     *
     * @param callback call back
     */
    void downloadDfsPaymentCard(StringResultCallback callback);

    /**
     * This API updates the data of an offline downloaded card.
     *
     * @param par par of the card
     * @param serviceId serviceId of the card
     * @param cardId cardId of the card
     * @param callback call back
     */
    void updateOfflineDownloadedCardData(String par, String serviceId,
                                         String cardId, VoidCallback callback);
}
