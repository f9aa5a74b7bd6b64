/*
 * A marker service whose construction reads the SE model DAO from the DAO factory singleton into a
 * field, and also asks the factory for the service model and service profile DAOs.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.dao.core.KonaPaymentDaoFactory;
import com.bradavio.konapayment.sdk.dao.interfaces.SeModelDao;
import com.bradavio.konapayment.sdk.remote.contract.ExtraMarker;

import javax.inject.Inject;

class SeModelProvider implements ExtraMarker {

    private SeModelDao seModelDao = KonaPaymentDaoFactory.getInstance().getSeModelDao();

    @Inject
    public SeModelProvider() {
        // These two results are discarded; only the factory calls themselves take place.
        KonaPaymentDaoFactory.getInstance().getServiceModelDao();
        KonaPaymentDaoFactory.getInstance().getServiceProfileDao();
    }
}
