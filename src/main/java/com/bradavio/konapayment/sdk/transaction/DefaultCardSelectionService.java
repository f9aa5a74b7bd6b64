/*
 * Makes the APDU handler built for a chosen service the wallet default held by the KonaPaySdk
 * singleton, where TransactionService later reads it in getBasicTxData and then removes it.
 */
package com.bradavio.konapayment.sdk.transaction;

import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.card.ApduHandler;
import com.bradavio.konapayment.sdk.dao.interfaces.SeModelDao;
import com.bradavio.konapayment.sdk.exceptions.InvalidServiceProfileException;
import com.bradavio.konapayment.sdk.exceptions.NoTransactionKeyFoundException;
import com.bradavio.konapayment.sdk.exceptions.ServiceProfileNotFoundException;
import com.bradavio.konapayment.sdk.utils.Logger;

public class DefaultCardSelectionService implements CardSelectionService {

    public static String LOG_TAG = "com.bradavio.konapayment.sdk.p0.d";

    public DefaultCardSelectionService(SeModelDao seModelDao) {
    }

    /**
     * Replaces the wallet's default handler in KonaPaySdk with one for the given service.
     */
    @Override
    public void loadApduHandlerForService(String serviceId)
        throws InvalidServiceProfileException, NoTransactionKeyFoundException, ServiceProfileNotFoundException {
        Logger.logMethodName(LOG_TAG, "serviceID :" + serviceId);
        // A null serviceId returns silently and leaves whatever handler KonaPaySdk already holds.
        if (serviceId != null) {
            // false requests a handler not meant for remote payment. Factory exceptions propagate
            // before the stored default is touched, so a failed load keeps the previous handler.
            ApduHandler apduHandler = ApduHandlerFactory.getApduHandler(serviceId, false);
            KonaPaySdk.getInstance().setWalletDefaultApduHandler(apduHandler);
        }
    }

}
