/*
 * Builds the sectioned recipient list for a picker screen and checks a typed account number
 * against the wallet service. loadRecipient turns recipientPickerType into an ordered list of
 * section filters. loadContactInBackground then runs fetchRequiredContactList off the main thread,
 * where each section helper appends a header item and its entries to one shared list, and posts
 * that list to contacts on the main thread. Progress and result events all go out through
 * messageBroadCaster. recipientPickerType must be set before loading, and mainCard (through
 * getMainCardInfo) before getAccountDetails or an A2A-other recent section.
 */
package com.bradavio.konapay.ui.recipient

import android.app.Application
import android.content.ContentResolver
import android.provider.ContactsContract
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.sdk.data.ContactDisplayInfo
import com.bradavio.dfs.sdk.model.TransactionInfo
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.konapay.model.ContactSectionItem
import com.bradavio.konapay.model2.ActionType
import com.bradavio.konapay.model2.MnoCode
import com.bradavio.konapay.model2.RecipientFilter
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.callback.RecipientAccountDetailCallback
import com.bradavio.konapayment.sdk.map.client.model.requests.RecipientAccountDetailRequest
import com.bradavio.konapayment.sdk.map.client.model.responses.RecipientAccountDetailResponse
import com.bradavio.konapayment.sdk.model.data.DigitizedCard
import com.bradavio.konapayment.sdk.storage.LocalDataStore
import java.util.TreeMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements LifecycleObserver so that clearEditText runs on ON_RESUME of any lifecycle this
 * instance is added to as an observer.
 */
class RecipientPickerViewModel @Inject constructor(
  context: Application,
  private val dfsServiceProvider: WalletApi,
  val localDataRepository: LocalDataRepository,
  private val dataProvider: LocalDataStore,
  remoteConfig: FirebaseRemoteConfig
) : AndroidViewModel(context), LifecycleObserver {

  /**
   * Account number read by getAccountDetails when it builds the request.
   */
  val recipientNumber: ObservableField<String> = ObservableField()
  /**
   * Written with the value setter, so every write here happens on the main thread or inside a
   * withContext(Main) block.
   */
  val messageBroadCaster = MutableLiveData<MessageEvent>()
  /**
   * Replaced with a freshly built list on each load rather than updated in place.
   */
  val contacts = MutableLiveData<ArrayList<ContactSectionItem>>()
  val favouriteAccountList = ArrayList<String>()
  /**
   * Must be assigned before loadRecipient or any section helper runs; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var recipientPickerType: ActionType
  lateinit var mainCard: DigitizedCard

  /**
   * getAccountDetails writes the resolved account name into this object, so it must be assigned
   * before a success callback arrives.
   */
  lateinit var contactDetail: ContactDisplayInfo

  companion object {
    /**
     * Columns are looked up by name through getColumnIndex, so the index notes beside them are
     * informational only.
     */
    private val CONTACT_PROJECTION = arrayOf(
      ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, // 0
      ContactsContract.CommonDataKinds.Phone.NUMBER, // 1
    )
  }

  /**
   * Only emits a REFRESH_WINDOW event; the screen that observes messageBroadCaster decides what to
   * reset.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun clearEditText() {
    messageBroadCaster.value = MessageEvent(
      eventType = UiEvent.REFRESH_WINDOW
    )
  }

  /**
   * Groups every valid mobile number under its contact display name, then appends the ALL header
   * and one item per name. The header is added even when the cursor is null or empty.
   */
  private fun loadPhoneContacts(list: ArrayList<ContactSectionItem>) {

    // Keyed by display name, so two contacts with the same name merge into one entry holding both
    // of their numbers.
    val contactMap = TreeMap<String, ArrayList<String>>()

    val resolver: ContentResolver = getApplication<Application>().contentResolver
    // Only rows whose contact has a phone number are returned; the cursor may be null, in which
    // case no entries are added.
    val cursor = resolver.query(
      ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
      CONTACT_PROJECTION,
      ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER + "= ?",
      arrayOf("1"),
      ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " COLLATE LOCALIZED ASC"
    )
    cursor?.use {
      if (it.moveToFirst()) {
        do {
          val displayName: String? =
            it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
          // The raw number is stripped of formatting first and then reformatted, so the same
          // number stored as "+880 1..." and "01..." can collapse into one string.
          val number: String? =
            DisplayFormatter.getFormattedMobileNumberForContactList(
              DisplayFormatter.clearFormatting(
                it.getString(
                  it.getColumnIndex(
                    ContactsContract.CommonDataKinds.Phone.NUMBER
                  )
                )
              )
            )
          displayName?.let { dispName ->
            number?.let { nmbr ->
              if (Validators.isValidMobileNumber(DisplayFormatter.clearFormatting(nmbr))) {
                if (contactMap.containsKey(dispName)) {
                  // Duplicates are detected on the formatted string, so a name with the same
                  // number stored twice keeps a single copy.
                  if (!contactMap[dispName]!!.contains(nmbr)) {
                    contactMap[dispName]?.add(nmbr)
                  }
                } else {
                  contactMap[dispName] = arrayListOf(nmbr)
                }
              }
            }
          }
        } while (it.moveToNext())
      }
    }

    // add title Contact in contact list
    list.add(
      list.size,
      ContactSectionItem(
        RecipientFilter.ALL
      )
    )

    // Iterating the returned map's keys gives favourite-first order; the lists are read back from
    // contactMap, which holds the same entries.
    val sortedContactMap = sortByFavourite(contactMap)
    for (contactname: String in sortedContactMap.keys) {
      val contactDisplayInfo =
        ContactDisplayInfo(contactname, contactMap[contactname]!!)
      list.add(list.size, ContactSectionItem(contactDisplayInfo))
    }
  }

  /**
   * Shows progress, then asks the wallet service to resolve recipientNumber for mainCard's card
   * type. A success sends VALIDATION_SUCCESS, and a failure sends VALIDATION_FAILED carrying the
   * error message.
   */
  fun getAccountDetails() {
    messageBroadCaster.value = MessageEvent(
      eventType = UiEvent.SHOW_PROGRESS_VIEW
    )
    val requestBody = RecipientAccountDetailRequest()
    requestBody.setRecipientAccountNo(recipientNumber.get())
    requestBody.setAccountType(mainCard.cardType.code)
    dfsServiceProvider.getAccountDetailsByAccountNumber(requestBody, object :
      RecipientAccountDetailCallback {
      override fun onSuccess(response: RecipientAccountDetailResponse?) {
        // A null response stores a null display name but still reports success.
        contactDetail.displayName = response?.recipientAccountName
        messageBroadCaster.value = MessageEvent(
          eventType = UiEvent.VALIDATION_SUCCESS
        )
      }

      override fun onFailure(errorCode: String?, errorMessage: String?) {
        messageBroadCaster.value = MessageEvent(
          eventType = UiEvent.VALIDATION_FAILED,
          arg1 = errorMessage
        )
      }
    })
  }

  /**
   * Appends up to three frequent transactions for the current action type. The FAVOURITE header is
   * added only when at least one exists.
   */
  private fun addFrequentTransactions(list: java.util.ArrayList<ContactSectionItem>) {
    val frequentTransactions =
      localDataRepository.getFrequentTransaction(recipientPickerType.type, 3)
    // add title FREQUENT in contact list
    if (frequentTransactions.isNotEmpty()) {
      list.add(
        list.size,
        ContactSectionItem(
          RecipientFilter.FAVOURITE
        )
      )
    }
    for (item in frequentTransactions) {
      val name: String? = item.name
      val number =
        DisplayFormatter.getFormattedMobileNumberForContactList(
          DisplayFormatter.clearFormatting(item.recipientNo)
        )
      // Entries without a name are kept with an empty name so that the number still shows.
      if (name != null) {
        list.add(
          list.size,
          ContactSectionItem(ContactDisplayInfo(name, arrayListOf(number)))
        )
      } else {
        list.add(
          list.size,
          ContactSectionItem(ContactDisplayInfo("", arrayListOf(number)))
        )
      }
    }
  }

  /**
   * Adds the user's own number under an OWN header only for TOP_UP and FUND_TRANSFER_NAGAD; other
   * types add nothing.
   */
  private fun addOwnAccount(list: java.util.ArrayList<ContactSectionItem>) {
    if (recipientPickerType.type == ActionType.TOP_UP.type
      || recipientPickerType.type == ActionType.FUND_TRANSFER_NAGAD.type
    ) {
      val name: String =
        if (dataProvider.userBasicData.name != null) dataProvider.userBasicData.name else ""
      val number =
        DisplayFormatter.getFormattedMobileNumberForContactList(
          DisplayFormatter.clearFormatting(dataProvider.userBasicData.mobileNumber)
        )
      list.add(
        list.size,
        ContactSectionItem(
          RecipientFilter.OWN
        )
      )
      list.add(
        list.size,
        ContactSectionItem(ContactDisplayInfo(name, arrayListOf(number)))
      )
    }
  }

  /**
   * Appends up to three recent transactions. For FUND_TRANSFER_A2A_OTHER the lookup key is the
   * type string with the main card's transaction mode appended, so mainCard must be loaded first.
   */
  private fun addRecentTransactions(list: java.util.ArrayList<ContactSectionItem>) {
    val recentTransactions: List<TransactionInfo>
    if (recipientPickerType.type.equals(ActionType.FUND_TRANSFER_A2A_OTHER.type)) {
      recentTransactions = localDataRepository.getRecentTransactionByTypeAndLimit(
        recipientPickerType.type + UiHelper.getTxModeByCardType(mainCard.cardType),
        3
      )
    } else {
      recentTransactions = localDataRepository.getRecentTransactionByTypeAndLimit(
        recipientPickerType.type,
        3
      )
    }
    // add title RECENT in contact list
    if (recentTransactions.isNotEmpty()) {
      list.add(
        list.size,
        ContactSectionItem(
          RecipientFilter.RECENT
        )
      )
    }
    for (item in recentTransactions) {
      val name: String? = item.name
      val recipientNo: String? = item.recipientNo
      val number =
        DisplayFormatter.getFormattedMobileNumberForContactList(
          DisplayFormatter.clearFormatting(recipientNo)
        )

      // Unlike frequent entries, recent entries pass true as the third constructor argument.
      if (name != null) {
        list.add(
          list.size,
          ContactSectionItem(ContactDisplayInfo(name, arrayListOf(number), true))
        )
      } else {
        list.add(
          list.size,
          ContactSectionItem(ContactDisplayInfo("", arrayListOf(number), true))
        )
      }
    }
  }

  /**
   * Appends every saved merchant under a SAVED_MERCHANT header, which appears only when the list
   * is non-empty. Account numbers are stripped of formatting but not reformatted as mobile
   * numbers.
   */
  private fun addSavedMerchants(list: java.util.ArrayList<ContactSectionItem>) {
    val merchantslist = localDataRepository.fetchAllMerchant()
    if (merchantslist.size > 0) {
      list.add(
        list.size,
        ContactSectionItem(
          RecipientFilter.SAVED_MERCHANT
        )
      )
    }
    for (item in merchantslist) {
      val name: String? = item.name
      val number = DisplayFormatter.clearFormatting(item.accountNo)
      // Named merchants carry a photo URL, with an empty string when none is stored; unnamed ones
      // use the constructor without a photo.
      if (name != null) {
        list.add(
          list.size,
          ContactSectionItem(
            ContactDisplayInfo(
              name,
              arrayListOf(number),
              item.merchantPhotoUrl ?: "",
              true
            )
          )
        )
      } else {
        list.add(
          list.size,
          ContactSectionItem(
            ContactDisplayInfo("", arrayListOf(number), true)
          )
        )
      }
    }
  }

  /**
   * Sorts the entries with ContactComparator and copies them into a LinkedHashMap, whose insertion
   * order keeps the sort even though the declared return type is HashMap.
   */
  private fun sortByFavourite(
    recentContacts: Map<String, ArrayList<String>>
  ): HashMap<String, ArrayList<String>> {

    // A new comparator is built for each call, so the favourite numbers are fetched once per sort.
    val sortedNameContactMap =
      ArrayList(recentContacts.entries).sortedWith(ContactComparator())
    val mapFavoriteAndNonFavorite = LinkedHashMap<String, ArrayList<String>>()
    for (sortedName in sortedNameContactMap) {
      mapFavoriteAndNonFavorite[sortedName.key] = sortedName.value
    }

    return mapFavoriteAndNonFavorite
  }

  /**
   * Appends the sections named in [requiredContactTypeList] to [contactList], in that order.
   */
  fun fetchRequiredContactList(
    contactList: ArrayList<ContactSectionItem>,
    requiredContactTypeList: ArrayList<RecipientFilter>
  ) {
    // The order of filters sets the order of sections in the list, and a filter listed twice
    // appends its section twice.
    for (item in requiredContactTypeList) {
      when (item) {
        RecipientFilter.OWN -> addOwnAccount(contactList)
        RecipientFilter.FAVOURITE -> addFrequentTransactions(contactList)
        RecipientFilter.RECENT -> addRecentTransactions(contactList)
        RecipientFilter.ALL -> loadPhoneContacts(contactList)
        RecipientFilter.SAVED_MERCHANT -> addSavedMerchants(contactList)
        else -> {
          // do nothing
        }
      }
    }
  }

  /**
   * Picks the sections for the current action type, for example TOP_UP gives RECENT followed by
   * ALL. A type not listed gives an empty filter list, so an empty contact list is still posted.
   */
  fun loadRecipient() {
    val contactType = when (recipientPickerType) {
      ActionType.PAYMENT -> {
        arrayListOf(
          RecipientFilter.SAVED_MERCHANT,
        )
      }
      ActionType.TOP_UP -> {
        arrayListOf(
          RecipientFilter.RECENT,
          RecipientFilter.ALL
        )
      }
      ActionType.FUND_TRANSFER_NAGAD -> {
        arrayListOf(
          RecipientFilter.RECENT,
          RecipientFilter.ALL
        )
      }
      ActionType.FUND_TRANSFER_BKASH -> {
        arrayListOf(
          RecipientFilter.RECENT,
          RecipientFilter.ALL
        )
      }
      ActionType.FUND_TRANSFER_A2W -> {
        arrayListOf(
          RecipientFilter.RECENT,
          RecipientFilter.ALL
        )
      }
      ActionType.FUND_TRANSFER_W2W -> {
        arrayListOf(
          RecipientFilter.RECENT,
          RecipientFilter.ALL
        )
      }
      ActionType.FUND_TRANSFER_A2A_OWN -> {
        arrayListOf(
          RecipientFilter.RECENT,
        )
      }
      ActionType.FUND_TRANSFER_A2A_OTHER -> {
        arrayListOf(
          RecipientFilter.RECENT
        )
      }
      else -> {
        arrayListOf()
      }
    }
    loadContactInBackground(contactType)
  }

  /**
   * Requires at least one argument; only the first list is read and any further ones are ignored.
   */
  fun loadContactInBackground(
    vararg requiredContactTypeList: ArrayList<RecipientFilter>
  ) {
    messageBroadCaster.value = MessageEvent(
      eventType = UiEvent.SHOW_PROGRESS_VIEW
    )

    // Runs the content-resolver and repository reads on the Default dispatcher, then switches to
    // Main because LiveData's value setter must be called on the main thread.
    viewModelScope.launch(Dispatchers.Default) {
      val contactSectionItems = arrayListOf<ContactSectionItem>()
      fetchRequiredContactList(contactSectionItems, requiredContactTypeList[0])

      withContext(Dispatchers.Main) {
        messageBroadCaster.value = MessageEvent(
          eventType = UiEvent.HIDE_PROGRESS_VIEW
        )

        contacts.value = contactSectionItems
      }
    }
  }

  // Puts entries with more favourite numbers first; ties are ordered by name.
  inner class ContactComparator : Comparator<Map.Entry<String, java.util.ArrayList<String>>> {
    /**
     * Fetched once when the comparator is created. Favourites are compared with stripped numbers,
     * so they match only if stored in that same stripped form.
     */
    var favoriteNumbers: List<String> = localDataRepository.getFavoriteMobileNumbers()
      private set

    override fun compare(
      o1: Map.Entry<String, java.util.ArrayList<String>>?,
      o2: Map.Entry<String, java.util.ArrayList<String>>?
    ): Int {
      var countO1FavoriteMobileNumber = 0
      for (phoneNumber in o1!!.value) {
        if (favoriteNumbers.contains(DisplayFormatter.clearFormatting(phoneNumber))) {
          countO1FavoriteMobileNumber++
        }
      }

      var countO2FavoriteMobileNumber = 0
      for (phoneNumber in o2!!.value) {
        if (favoriteNumbers.contains(DisplayFormatter.clearFormatting(phoneNumber))) {
          countO2FavoriteMobileNumber++
        }
      }

      // Example: an entry with 2 favourite numbers against one with 0 returns 0 - 2 = -2, so the
      // first entry sorts earlier. On a tie the names are compared with plain String.compareTo,
      // not the cursor's localized collation.
      return if (countO2FavoriteMobileNumber != countO1FavoriteMobileNumber) {
        countO2FavoriteMobileNumber - countO1FavoriteMobileNumber
      } else o1.key.compareTo(o2.key)

    }

  }

  /**
   * Returns null when the repository has no operator for the number. A stored value that is not an
   * MnoCode constant name makes valueOf throw IllegalArgumentException.
   */
  fun getMnoType(mobileNumber: String): MnoCode? {
    return if (localDataRepository.getMnoTypeByMobileNumber(mobileNumber) != null) {
      MnoCode.valueOf(localDataRepository.getMnoTypeByMobileNumber(mobileNumber))
    } else {
      null
    }
  }

  /**
   * Reads the main card id saved for the application and fetches that card synchronously on the
   * calling thread.
   */
  fun getMainCardInfo() {
    val mainCardId = UiHelper.getMainCardId(getApplication())
    mainCard = dfsServiceProvider.getDigitizedCardByCardId(mainCardId)
  }
}
