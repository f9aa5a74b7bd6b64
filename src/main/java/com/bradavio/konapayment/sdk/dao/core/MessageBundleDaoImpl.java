/*
 * Stores and looks up localized messages keyed by language and code. Lookups take the first row
 * matching both keys, or null when none matches. saveMessageBundle updates or inserts each
 * complete entry inside one ActiveAndroid transaction.
 */
package com.bradavio.konapayment.sdk.dao.core;

import android.text.TextUtils;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Select;
import com.bradavio.konapayment.sdk.dao.interfaces.MessageBundleDao;
import com.bradavio.konapayment.sdk.model.data.LocalizedMessage;

import java.util.List;

/**
 * DAO class which takes support for message bundle stuffs.
 * CRUD operation for the message bundle object can be supported via this class.
 */
public class MessageBundleDaoImpl implements MessageBundleDao {

    @Override
    public LocalizedMessage getMessageBundleDataByCode(String code, String language) {
        // executeSingle yields the first row matching both language and code, or null, which is
        // passed on as null.
        ErrorMessageBundleModel messageBundleDataModel = new Select().from(ErrorMessageBundleModel.class)
                .where("language = ? AND code =?", language, code).executeSingle();

        if (messageBundleDataModel == null)
            return null;
        else
            return messageBundleDataModel.getMessageBundleData();
    }

    @Override
    public String getMessageByCode(String code, String language) {
        // Returns only the message text, or null when no row exists for the code and language.
        LocalizedMessage localizedMessage = getMessageBundleDataByCode(code, language);
        if (localizedMessage == null)
            return null;
        return localizedMessage.getMessage();
    }

    @Override
    public boolean hasDataByLanguage(String language) {
        // True if at least one message row exists for the language, whatever its code.
        ErrorMessageBundleModel messageBundleDataModel = new Select().from(ErrorMessageBundleModel.class)
                .where("language = ?", language).executeSingle();
        return messageBundleDataModel != null;
    }

    /**
     * This function checks and saves data in a loop.
     */
    @Override
    public void saveMessageBundle(List<LocalizedMessage> messageBundles) {

        // All saves in the loop commit together. If any step throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every save from this call.
        ActiveAndroid.beginTransaction();
        try {
            for (LocalizedMessage messageBundle : messageBundles) {
                String code = messageBundle.getCode();
                String language = messageBundle.getLanguage();
                String message = messageBundle.getMessage();
                // TextUtils.isEmpty is true for null or zero length, so entries missing a code,
                // language or message are skipped silently.
                if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(language) && !TextUtils.isEmpty(message)) {
                    // The pair of language and code acts as the key: an existing row is updated,
                    // otherwise a new one is created. When a list holds the same pair twice, the
                    // later entry overwrites the earlier one.
                    ErrorMessageBundleModel messageBundleModel = new Select().from(ErrorMessageBundleModel.class)
                            .where("language = ? AND code =?", language, code).executeSingle();
                    if (messageBundleModel == null) {
                        messageBundleModel = new ErrorMessageBundleModel();
                    }
                    messageBundleModel.setMessageBundleData(messageBundle);
                    messageBundleModel.save();
                }
            }
            // Reached only if the whole loop completes; a null list throws before this, so the
            // transaction is rolled back.
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
}
