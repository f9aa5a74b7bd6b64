package com.bradavio.konapayment.sdk.remote.contract;

import com.bradavio.konapayment.sdk.callback.DfsTransactionLogCallback;
import com.bradavio.konapayment.sdk.map.client.model.TransactionLogSearchCriteriaContent;
import com.bradavio.konapayment.sdk.model.data.DigitizedCard;

import java.util.List;

/**
 * This interface provides APIs for MiniStatement
 */
public interface MiniStatementService {
    /**
     * This API can be used to get the dfs transaction log
     *
     * @param searchCriteriaList search contents
     * @param startIndex start index to fetch
     * @param limit limit till fetch
     * @param callback response callback
     */
    void inquiryDfsTransactionLog(List<TransactionLogSearchCriteriaContent> searchCriteriaList,
                                  int startIndex, int limit, DfsTransactionLogCallback callback);

    /**
     * This API can be used to get inquiry from asiapay card
     *
     * @param digitizedCard source of the service
     * @param callback generic callback.
     */
    void inquiryBankAsiaMiniStatement(DigitizedCard digitizedCard, DfsTransactionLogCallback callback);

    /**
     * This API can be used to get statement for non digitized accounts.
     *
     * @param accountNumber of the account
     * @param callback generic callback.
     */
    void inquiryNonDigitizedAccountMiniStatement(final String accountNumber, DfsTransactionLogCallback callback);


}
