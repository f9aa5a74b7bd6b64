package com.bradavio.sdk.storage.lde.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.database.Cursor;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Configuration;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EncryptedModelTest {

    @Table(name = "CardNumberModel")
    public static class CardNumberModel extends EncryptedModel {
        @Column(name = "pan")
        private String pan;

        public String getPan() {
            return decrypt(pan);
        }

        public void setPan(String pan) {
            this.pan = encrypt(pan);
        }
    }

    @Test
    public void rowIsStoredEncryptedAndReadsBackEqual() throws Exception {
        ActiveAndroid.initialize(new Configuration.Builder(RuntimeEnvironment.getApplication())
                .addModelClass(CardNumberModel.class).create());
        EncryptedModel.initializeLde(RuntimeEnvironment.getApplication(), new byte[]{7, 1, 8, 2, 8, 1, 8, 2});

        String[] values = {"5413330089010616", "a card holder name longer than forty-eight bytes in all"};
        for (String value : values) {
            CardNumberModel model = new CardNumberModel();
            model.setPan(value);
            model.save();

            try (Cursor row = ActiveAndroid.getDatabase().rawQuery("SELECT pan FROM CardNumberModel WHERE Id=?",
                    new String[]{String.valueOf(model.getId())})) {
                row.moveToFirst();
                assertFalse(row.getString(0).contains(value));
            }
            CardNumberModel loaded = new Select().from(CardNumberModel.class).where("Id=?", model.getId()).executeSingle();
            assertEquals(value, loaded.getPan());
        }
    }
}
