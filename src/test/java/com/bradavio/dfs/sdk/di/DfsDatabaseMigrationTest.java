/*
 * Checks that a database left at schema version 6 is upgraded in place when the SDK opens it. The
 * test builds the old tables by hand under the name dfs, stores one profile row, marks the file as
 * version 6 and closes it. It then opens the file through DfsDatabaseFactory. The kept row, a
 * working merchant table and version 13 together show the upgrade ran without losing data.
 */
package com.bradavio.dfs.sdk.di;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.bradavio.dfs.sdk.dao.DfsDatabase;
import com.bradavio.dfs.sdk.model.MerchantProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DfsDatabaseMigrationTest {

    @Test
    public void version6DatabaseOpensAtVersion13WithItsRowsKept() {
        Context context = RuntimeEnvironment.getApplication();
        // The same file name the factory opens, so the factory finds this existing database
        // instead of creating a new one.
        SQLiteDatabase old = context.openOrCreateDatabase("dfs", Context.MODE_PRIVATE, null);
        old.execSQL("CREATE TABLE `DfsAppProperty` (`entryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appState` TEXT, `basicCardId` TEXT, `basicCardPar` TEXT, `basicCardBalance` TEXT, `notificationCount` INTEGER NOT NULL, `securityStatus` INTEGER NOT NULL, `osVersion` TEXT, `osFirmwireBuild` TEXT)");
        old.execSQL("CREATE TABLE `RecentTransaction` (`trxId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recipientNo` TEXT, `transactionType` TEXT, `timeStamp` INTEGER NOT NULL, `name` TEXT)");
        old.execSQL("CREATE TABLE `Recipient` (`receiptId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `mobileNo` TEXT, `transactionType` TEXT)");
        old.execSQL("CREATE TABLE `ProfileInfo` (`profileId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `emailId` TEXT, `userName` TEXT, `interest` TEXT, `imageUrl` TEXT)");
        old.execSQL("INSERT INTO ProfileInfo (emailId, userName) VALUES ('rahim@example.com', 'Rahim')");
        // setVersion writes SQLite's user_version, which makes the opening helper upgrade from 6
        // rather than create the schema afresh.
        old.setVersion(6);
        old.close();

        DfsDatabase database = DfsDatabaseFactory.bindDfsDb(context);

        assertEquals("Rahim", database.getProfileInfoDao().getProfileInfoAsList().get(0).getUserName());
        MerchantProfile merchant = new MerchantProfile();
        // The version-6 schema has no merchant table, so saving and fetching by account number
        // works only if the upgrade created one.
        merchant.setAccountNo("01711000000");
        merchant.setMerchantAccountType("MC");
        database.getMerchantDao().saveMerchant(merchant);
        assertEquals("MC", database.getMerchantDao().fetchMerchant("01711000000").get(0).getMerchantAccountType());
        assertEquals(13, database.getOpenHelper().getReadableDatabase().getVersion());
    }
}
