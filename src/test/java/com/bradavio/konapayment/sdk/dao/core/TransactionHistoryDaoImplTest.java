/*
 * Checks that history rows marked as sent for replenishment drop out of the pending list but stay
 * in the card's full history. Two rows for one card, ATC 7 and 8, are saved. Marking the first
 * pending row leaves one pending row, the one with the other ATC, while the full list still holds
 * both.
 */
package com.bradavio.konapayment.sdk.dao.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Configuration;
import com.bradavio.konapayment.sdk.model.data.TransactionHistoryData;
import com.bradavio.sdk.storage.lde.store.EncryptedModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransactionHistoryDaoImplTest {

    @Test
    public void historySentForReplenishmentIsNotOfferedAgain() throws Exception {
        // Only TransactionHistoryModel is registered, since it is the only table this DAO uses
        // here.
        ActiveAndroid.initialize(new Configuration.Builder(RuntimeEnvironment.getApplication())
                .addModelClass(TransactionHistoryModel.class).create());
        EncryptedModel.initializeLde(RuntimeEnvironment.getApplication(), new byte[]{3, 1, 4, 1, 5, 9, 2, 6});
        TransactionHistoryDaoImpl dao = new TransactionHistoryDaoImpl();

        // Distinct ATCs let the remaining pending row be identified by its counter after the other
        // is marked.
        for (int atc = 7; atc <= 8; atc++) {
            TransactionHistoryData history = new TransactionHistoryData();
            history.setCardId("card-1");
            history.setAtc(atc);
            dao.saveTransactionHistory(history);
        }
        List<TransactionHistoryData> pending = dao.getTransactionHistoryForReplenishmentByCardId("card-1");
        assertEquals(2, pending.size());

        // Only the first pending row is passed, wrapped as a one-element list.
        dao.markTransactionKeyAsSentForReplenishment(Collections.singletonList(pending.get(0)));

        List<TransactionHistoryData> left = dao.getTransactionHistoryForReplenishmentByCardId("card-1");
        assertEquals(1, left.size());
        assertEquals(pending.get(1).getAtc(), left.get(0).getAtc());
        // Marking does not delete: both rows are still in the card's full history.
        assertEquals(2, dao.getTransactionHistoryModelListByCardId("card-1").size());
    }
}
