/*
 * Builds the APDU handler for one payment service from its stored service profile. getApduHandler
 * loads the profile's basic data through the DAO factory singleton and rejects an invalid profile.
 * It then picks a handler class by profile type and casts the profile's transaction data to the
 * class that handler expects. DefaultCardSelectionService installs the result as the wallet
 * default. TransactionService builds one directly when no default is installed.
 */
package com.bradavio.konapayment.sdk.transaction;

import com.bradavio.konapayment.sdk.card.ApduHandler;
import com.bradavio.konapayment.sdk.dao.core.KonaPaymentDaoFactory;
import com.bradavio.konapayment.sdk.exceptions.InvalidServiceProfileException;
import com.bradavio.konapayment.sdk.exceptions.NoTransactionKeyFoundException;
import com.bradavio.konapayment.sdk.exceptions.ServiceProfileNotFoundException;
import com.bradavio.konapayment.sdk.model.data.ServiceProfile;
import com.bradavio.konapayment.sdk.utils.Logger;
import com.bradavio.konapayment.sdk.visa.card.CardDataHolder;

public class ApduHandlerFactory {

    private static final String TAG = "a";

    public static ApduHandler getApduHandler(String serviceId, boolean forRemotePayment)
        throws InvalidServiceProfileException, NoTransactionKeyFoundException, ServiceProfileNotFoundException {
        Logger.logMethodName(TAG, "Loading payment Service apduHandler");
        ServiceProfile serviceProfile =
            KonaPaymentDaoFactory.getInstance().getServiceProfileDao().getBasicServiceProfileData(serviceId);

        // An invalid profile stops here, before any handler is built, so callers never receive a
        // handler for it.
        if (!serviceProfile.isValidProfile()) {
            throw new InvalidServiceProfileException();
        }

        ApduHandler apduHandler = null;

        // Each type pairs a handler with its own transaction-data class, and the cast throws
        // ClassCastException if the stored data is of another class. A type with no case leaves
        // apduHandler null, and the method returns that null.
        switch (serviceProfile.getServiceProfileType()) {
            case VISA:
                apduHandler = new WalletCardHandler(serviceProfile.getCardId(),
                    (CardDataHolder) serviceProfile.getTransactionData(), forRemotePayment);
                break;

            case MASTERCARD:
                // Unlike the other two branches, this handler is keyed by the serviceId argument
                // rather than by the profile's card id.
                apduHandler = new ContactlessHandler(serviceId, (payment.core.card.contactless.model.profile.CardProfile) serviceProfile.getTransactionData(), forRemotePayment);
                break;
            case KONA_PREPAY:
                apduHandler = new TransactionApduHandler(serviceProfile.getCardId(),
                    (com.bradavio.konapayment.sdk.konaprepay.transaction.CardDataHolder) serviceProfile.getTransactionData(),
                    forRemotePayment);
                break;
        }

        return apduHandler;
    }

}
