package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.bradavio.konapayment.sdk.map.client.model.TransactionLogSearchCriteriaContent;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Search criteria and paging of a wallet transaction log inquiry.
 */
@Getter
@Setter
public class DfsTransactionLogInquiryRequest {

    private List<TransactionLogSearchCriteriaContent> searchCriteriaContentList;
    /**
     * Primitives, so page and pageSize read zero when never set, never null.
     */
    private int page;
    private int pageSize;
}
