/*
 * Saves a downloaded service profile through ServiceProfileDaoImpl and reads it back two ways: as
 * the masked card summary, and as the stored contactless payment rows with their records and AIDs.
 * ActiveAndroid must first be initialised with every model class the profile is split across, and
 * EncryptedModel must be given its key, before the DAO is used. The profile JSON is written with
 * single quotes, which Gson's JsonParser.parseString accepts because it parses leniently.
 */
package com.bradavio.konapayment.sdk.dao.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Configuration;
import com.activeandroid.query.Select;
import com.bradavio.konapayment.sdk.model.data.PanExpData;
import com.bradavio.sdk.storage.lde.store.EncryptedModel;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceProfileDaoImplTest {

    @Test
    public void downloadedProfileIsStoredAndShowsItsCard() throws Exception {
        // Each model the save writes to must be registered here; without it ActiveAndroid has no
        // table for that model.
        ActiveAndroid.initialize(new Configuration.Builder(RuntimeEnvironment.getApplication())
                .addModelClasses(ServiceProfileModel.class, ServiceProfileMobilePaymentModel.class,
                        ServiceProfileBusinessLogicModel.class, ContactlessPaymentDataModel.class, AidInfoModel.class,
                        SFIRecordModel.class, CardRiskManagementDataModel.class, RemotePaymentDataModel.class,
                        TransactionKeyModel.class).create());
        // Sets up EncryptedModel's store before any encrypted model is written.
        EncryptedModel.initializeLde(RuntimeEnvironment.getApplication(), new byte[]{2, 7, 1, 8, 2, 8, 1, 8});
        String profile = "{'CL_Supported':true,'DC_CP_MPP':{'contactlessPaymentData':{'AID':'A0000000031010',"
                + "'PAN':'4111222233334444','PAN_LAST_4_DIGIT':'4444','applicationExpiryDate':'301231',"
                + "'cardHolderName':'A HOLDER','tokenRequesterId':'40000000001',"
                + "'records':[{'SFI':'01','recordNumber':'01','recordValue':'70035A0100'}],"
                + "'aidInfoList':[{'aid':'A0000000031010','applicationLabel':'VISA DEBIT'}]}}}";

        ServiceProfileDaoImpl dao = new ServiceProfileDaoImpl();
        // The card id links the stored profile to the getPanExpDataByCardId lookup below.
        dao.saveServiceProfile("card-1", JsonParser.parseString(profile).getAsJsonObject());

        PanExpData panExpData = dao.getPanExpDataByCardId("card-1");
        // getPan keeps only the last four digits, while getFullToken returns the whole PAN field
        // unmasked.
        assertEquals("**** **** **** 4444", panExpData.getPan());
        assertEquals("4111222233334444", panExpData.getFullToken());
        assertEquals("40000000001", panExpData.getTokenRequestorId());
        // executeSingle takes one row; the only profile stored is the one saved above, so this is
        // its contactless data.
        ContactlessPaymentDataModel stored = new Select().from(ContactlessPaymentDataModel.class)
                .executeSingle();
        assertEquals("70035A0100", stored.getRecords().get(0).getRecordValue());
        assertEquals("A0000000031010", stored.getAllAidInfoModels().get(0).getAid());
    }
}
