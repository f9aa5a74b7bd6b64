package com.bradavio.konapayment.sdk.remote.contract;

import com.bradavio.konapayment.sdk.callback.BalanceInfoCallback;
import com.bradavio.konapayment.sdk.model.data.DigitizedCard;

/**
 * This interface provides APIs to check balance
 */
public interface BalanceService {

    /**
     * @param digitizedCard to get balance
     * @param balanceInfoCallback callback method.
     *
     * This API can be used to get balance from asiapay card
     */
    void getAsiaPayCardBalance(final DigitizedCard digitizedCard, final BalanceInfoCallback balanceInfoCallback);

    /**
     *
     * @param serviceId : serviceId of the service the balance will be checked
     * @param balanceInfoCallback callback method
     *
     * This API can be used to check balance info
     */
    void getDfsBalance(final String serviceId, final BalanceInfoCallback balanceInfoCallback);
}
