/*
 * Reads the device's phone contacts on a background dispatcher and publishes a map from formatted
 * mobile number to display name through contactMap. loadContactMap is the entry point: it runs
 * readContactsMap off the main thread and then sets the LiveData on the main thread. Querying
 * ContactsContract requires the READ_CONTACTS permission to have been granted.
 */
package com.bradavio.konapay.ui.contact

import android.app.Application
import android.database.Cursor
import android.provider.ContactsContract
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.konapay.config.ContactQuery
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactRetrieverViewModel @Inject constructor(applicationContext: Application) :
    AndroidViewModel(applicationContext) {

    private val application: Application
    /**
     * Holds no value until the first loadContactMap call has finished.
     */
    val contactMap: MutableLiveData<Map<String, String>> = MutableLiveData()

    init {
        application = applicationContext
    }


    /**
     * Queries phone rows that have a phone number, sorted by display name in locale order, and
     * keeps only rows whose number passes Validators.isValidMobileNumber.
     */
    private fun readContactsMap(): Map<String, String> {

        val contactMap: MutableMap<String, String> = HashMap()
        val contactListCursor: Cursor? = application.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            ContactQuery.CONTACT_PROJECTION,
            "has_phone_number= ?",
            arrayOf("1"),
            "display_name COLLATE LOCALIZED ASC"
        )
        // The finally block closes the cursor even when reading a row throws.
        try {
            // A null cursor or an empty result leaves the map empty.
            if (contactListCursor != null && contactListCursor.moveToFirst()) {
                do {
                    val displayName =
                        contactListCursor.getString(
                            contactListCursor.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                            )
                        )
                    val mobileNumber =
                        contactListCursor.getString(
                            contactListCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                        )
                    // The raw number is stripped of formatting and then re-formatted for display;
                    // the validity check below strips that display form again before checking it.
                    val formattedMobileNumber = DisplayFormatter.getFormattedMobileNumberForContactList(
                        DisplayFormatter.clearFormatting(
                            mobileNumber
                        )
                    )
                    // Rows where the name or the formatted number is null are skipped.
                    if (displayName != null && formattedMobileNumber != null) {
                        if (Validators.isValidMobileNumber(
                                DisplayFormatter.clearFormatting(formattedMobileNumber)
                            ) && !contactMap.containsKey(displayName)
                        ) {
                            contactMap[formattedMobileNumber] = displayName
                        }
                    }
                } while (contactListCursor.moveToNext())
            }
        } finally {
            if (contactListCursor != null) {
                contactListCursor.close()
            }
        }

        return contactMap
    }

    fun loadContactMap() {
        // Running in viewModelScope means the work is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.Default) {
            val contactMap = readContactsMap()

            // LiveData.setValue has to run on the main thread, so the result is handed back to
            // Main before it is assigned.
            withContext(Dispatchers.Main) {
                this@ContactRetrieverViewModel.contactMap.value = contactMap
            }
        }
    }
}
