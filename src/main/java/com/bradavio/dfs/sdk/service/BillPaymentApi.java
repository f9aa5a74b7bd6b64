/*
 * Declares the bill-payment operations: listing billers, fetching and verifying a bill, paying
 * with a card, and reading a transaction's details, each reporting through its own callback type
 * rather than a return value.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.data.BillPayData;
import com.bradavio.konapayment.sdk.callback.BillDetailCallback;
import com.bradavio.konapayment.sdk.callback.BillPayVerifyCallback;
import com.bradavio.konapayment.sdk.callback.BillerListCallback;
import com.bradavio.konapayment.sdk.callback.TxCallback;
import com.bradavio.konapayment.sdk.callback.TxDetailsCallback;

import java.util.Map;

public interface BillPaymentApi {

        void getAllBillerList(BillerListCallback callback);

        void getBillDetail(String billerId, String txRefId, BillDetailCallback callback);

        /**
         * The card id selects which card's transaction data is generated for the payment.
         */
        void payBillWithCard(String basicCardId, BillPayData txData, TxCallback callback);

        void txDetailsInfo(String userId, long txId, String role, TxDetailsCallback callback);

        void verifyBill(String billerId, Map<String, String> fields, BillPayVerifyCallback callback);
}
