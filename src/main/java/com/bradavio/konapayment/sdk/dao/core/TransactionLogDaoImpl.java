/*
 * Reads and writes transaction logs in the local table, using transactionId as the lookup key.
 * Updates are upserts: an existing row with the same transactionId is overwritten, otherwise a new
 * row is inserted.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.query.Select;
import com.bradavio.konapayment.sdk.dao.interfaces.TransactionLogDao;
import com.bradavio.konapayment.sdk.model.data.TransactionLog;
import com.bradavio.konapayment.sdk.model.data.TransactionLogInquiry;
import com.bradavio.konapayment.sdk.model.data.TransactionLogInquiryResult;

import java.util.List;

public class TransactionLogDaoImpl implements TransactionLogDao {

    @Override
    public TransactionLog findTransactionLogByTransactionId(String transactionId) {
        // executeSingle gives the first matching row or null, and null is passed through to the
        // caller.
        TransactionLogModel transactionLogModel = new Select().from(TransactionLogModel.class).where("transactionId = ?",
                transactionId).executeSingle();
        return transactionLogModel == null ? null : transactionLogModel.getTransactionLog();
    }

    @Override
    public TransactionLogInquiryResult inquiryTransactionLog(TransactionLogInquiry inquiry) {
        inquiry.getTransactionTypeCodeList();
        // Inquiry is not supported; always fails.
        throw null;
    }

    @Override
    public void updateTransactionLog(List<TransactionLog> transactionLogList) {
        // Saves each entry on its own. If two entries share a transactionId, the second lookup
        // finds the row saved by the first, so the last entry wins.
        for (TransactionLog transactionLog : transactionLogList) {
            updateTransactionLog(transactionLog);
        }
    }

    @Override
    public void updateTransactionLog(TransactionLog transactionLog) {
        TransactionLogModel transactionLogModel =
                new Select().from(TransactionLogModel.class).where("transactionId = ?",
                        transactionLog.getTransactionId()).executeSingle();

        // No row for this transactionId yet, so a new row is inserted on save.
        if (transactionLogModel == null) {
            transactionLogModel = new TransactionLogModel();
        }

        transactionLogModel.setTransactionLog(transactionLog);

        transactionLogModel.save();
    }
}
