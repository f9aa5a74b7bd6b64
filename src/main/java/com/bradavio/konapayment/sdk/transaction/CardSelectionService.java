/*
 * Contract for making a service's APDU handler the active one, throwing when its profile is
 * invalid, missing or has no transaction key.
 */
package com.bradavio.konapayment.sdk.transaction;

import com.bradavio.konapayment.sdk.exceptions.InvalidServiceProfileException;
import com.bradavio.konapayment.sdk.exceptions.NoTransactionKeyFoundException;
import com.bradavio.konapayment.sdk.exceptions.ServiceProfileNotFoundException;

public interface CardSelectionService {
    void loadApduHandlerForService(String serviceId)
        throws InvalidServiceProfileException, NoTransactionKeyFoundException, ServiceProfileNotFoundException;
}
