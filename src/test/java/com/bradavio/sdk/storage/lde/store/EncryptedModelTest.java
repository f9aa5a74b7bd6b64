/*
 * Saves two SeModel rows through ActiveAndroid after EncryptedModel.initializeLde has been given a
 * key, then checks each row twice: a raw SQL read of its seName column must not contain the plain
 * name, while a Select of the same row must return that name unchanged through getSeName.
 */
package com.bradavio.sdk.storage.lde.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.database.Cursor;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Configuration;
import com.activeandroid.query.Select;
import com.bradavio.konapayment.sdk.dao.core.SeModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EncryptedModelTest {

    @Test
    public void rowIsStoredEncryptedAndReadsBackEqual() throws Exception {
        ActiveAndroid.initialize(new Configuration.Builder(RuntimeEnvironment.getApplication())
                .addModelClass(SeModel.class).create());
        EncryptedModel.initializeLde(RuntimeEnvironment.getApplication(), new byte[]{7, 1, 8, 2, 8, 1, 8, 2});

        // A three-letter name and a 58-byte one, so both a short and a long value make the round
        // trip.
        String[] names = {"HCE", "a secure element name longer than forty-eight bytes in all"};
        for (int i = 0; i < names.length; i++) {
            new SeModel("HCE", "se-" + i, names[i], false, true, false, false, false).save();

            // rawQuery skips the model layer and sees the stored text; the seId, se-0 or se-1,
            // differs on each pass, so the query finds the row just saved.
            try (Cursor row = ActiveAndroid.getDatabase().rawQuery("SELECT seName FROM SeModel WHERE seId=?",
                    new String[]{"se-" + i})) {
                row.moveToFirst();
                assertFalse(row.getString(0).contains(names[i]));
            }
            SeModel loaded = new Select().from(SeModel.class).where("seId=?", "se-" + i).executeSingle();
            assertEquals(names[i], loaded.getSeName());
        }
    }
}
