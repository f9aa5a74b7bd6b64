/*
 * Returns transaction log records together with a total item count, on top of the gateway response
 * fields.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.TransactionLogRecord;

import java.util.List;

public class TransactionLogInquiryResponse extends ApiGateWayResponse {
    /**
     * The list and the count are independent fields. Nothing here keeps totalItemCount equal to
     * the list size, so the count may describe more items than this list holds.
     */
    private List<TransactionLogRecord> nexusTransactionLogRecordList;
    /**
     * This is a primitive int, so it reads 0 when never set, which cannot be told apart from a
     * real count of zero.
     */
    private int totalItemCount;

    public List<TransactionLogRecord> getNexusTransactionLogRecordList() {
        return this.nexusTransactionLogRecordList;
    }

    public int getTotalItemCount() {
        return this.totalItemCount;
    }

    public void setNexusTransactionLogRecordList(List<TransactionLogRecord> nexusTransactionLogRecordList) {
        this.nexusTransactionLogRecordList = nexusTransactionLogRecordList;
    }

    public void setTotalItemCount(int totalItemCount) {
        this.totalItemCount = totalItemCount;
    }
}
