/*
 * Drives the home dashboard by reading cards from the wallet service, calling remote endpoints for
 * balances, account lists, bill details and user info, and reporting outcomes through LiveData.
 * Most network methods check connectivity first and then post progress, success or failure events
 * on one of three SingleLiveEvent channels: dashboard, account and activity. Server accounts are
 * classed as loan or deposit by the sign of their balance. They are then merged with one entry per
 * digitized card and ordered by card-type position before being published in
 * accountListWithBalance. Preference flags, trust level and the notification count are read from
 * or written to the injected stores.
 */
package com.bradavio.konapay.ui.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.sdk.callback.UserInfoListener
import com.bradavio.dfs.sdk.data.UserProfile
import com.bradavio.dfs.sdk.enums.TrustLevel
import com.bradavio.dfs.sdk.enums.VerificationStatus
import com.bradavio.dfs.sdk.repository.DataRepository
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.billpay.BillPaymentData
import com.bradavio.konapay.constants.AppConstants
import com.bradavio.konapay.model2.UtilityProvider
import com.bradavio.konapay.service.AppPreferences
import com.bradavio.konapay.ui.SingleLiveEvent
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapay.util.toSmartFloat
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.konapayment.sdk.callback.AccountListWithBalanceCallback
import com.bradavio.konapayment.sdk.callback.AvailableAccountListCallback
import com.bradavio.konapayment.sdk.callback.BalanceInfoCallback
import com.bradavio.konapayment.sdk.map.client.model.AccountWithBalanceData
import com.bradavio.konapayment.sdk.map.client.model.BalanceInfo
import com.bradavio.konapayment.sdk.map.client.model.requests.AvailableAccountListRequest
import com.bradavio.konapayment.sdk.map.client.model.responses.AccountListWithBalanceResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.AvailableAccountListResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.UserInfoResponse
import com.bradavio.konapayment.sdk.model.data.DigitizedCard
import com.bradavio.konapayment.sdk.model.data.UserInfo
import com.bradavio.konapayment.sdk.storage.LocalDataStore
import javax.inject.Inject

/**
 * dataProvider and konaPaymentDataProvider have the same type. userBasicData reads from
 * konaPaymentDataProvider, while the mobile number and profile name come from dataProvider.
 */
class DashboardViewModel @Inject constructor(
        context: Application,
        val dfsServiceProvider: WalletApi,
        val preferenceRepository: AppPreferences,
        val dfsRepository: DataRepository,
        private val localDataRepository: LocalDataRepository,
        private val dataProvider: LocalDataStore,
        val firebaseRemoteConfig: FirebaseRemoteConfig,
        private val konaPaymentDataProvider: LocalDataStore

) : AndroidViewModel(context) {

    /**
     * Set from outside this class and passed as-is, possibly null, to the balance request in
     * updateBalance.
     */
    var mainCard: DigitizedCard? = null
    private var activeCardList: List<DigitizedCard>? = null
    /**
     * Written only by fetchCardWithAddAccount, so it stays null until that method has run once.
     */
    var cardListWithAddCard: MutableList<DigitizedCard>? = null
        private set

    val availableCardCount: SingleLiveEvent<Int> = SingleLiveEvent()
    val accountListWithBalance: MutableLiveData<List<AccountWithBalanceData>> = MutableLiveData()
    val userInfo: MutableLiveData<UserProfile> by lazy { MutableLiveData<UserProfile>() }
    /**
     * Carries available-account, bill-detail and balance-inquiry events. The account channel below
     * carries account-list events, and the activity channel carries profile events.
     */
    val dashboardMessageBroadcaster: SingleLiveEvent<MessageEvent> = SingleLiveEvent()
    val accountMessageBroadcaster: SingleLiveEvent<MessageEvent> = SingleLiveEvent()
    val activityMessageBroadcaster: SingleLiveEvent<MessageEvent> = SingleLiveEvent()

    /**
     * Sorts the server accounts by descending balance and prepends one entry per card from
     * allCardList. It then re-sorts everything by card-type position. Because sortWith is stable,
     * entries with equal position keep the earlier order: cards first in reversed provider order,
     * then accounts from highest to lowest balance.
     */
    private fun buildAccountList(accountWithBalanceList: MutableList<AccountWithBalanceData>?)
            : List<AccountWithBalanceData> {
        accountWithBalanceList?.sortWith(Comparator { o1, o2 -> compareByBalance(o1, o2) })
        val accountWithBalanceListClone = ArrayList<AccountWithBalanceData>()
        val aboveDigitizedCardList = dfsServiceProvider.allCardList
        for (digitizedCard in aboveDigitizedCardList.asReversed()) {
            val accountWithBalanceData = AccountWithBalanceData()
            accountWithBalanceData.name = digitizedCard.getCardHolderName()
            // Basic cards always show a masked virtual number. Other cards fall back to it only
            // when their masked account number is null or blank.
            if (digitizedCard.getCardType() == AccountType.BASIC_CARD) {
                accountWithBalanceData.accountNo = UiHelper.getMaskedVirtualCardNumber(digitizedCard.getDisplayablePan(), KonaPayApplication.instance.getBankFlavorType())
            } else {
                if (digitizedCard.getMaskedAccountNumber() == null || digitizedCard.getMaskedAccountNumber().isBlank()) {
                    accountWithBalanceData.accountNo = UiHelper.getMaskedVirtualCardNumber(digitizedCard.getDisplayablePan(), KonaPayApplication.instance.getBankFlavorType())
                } else {
                    accountWithBalanceData.accountNo = digitizedCard.getMaskedAccountNumber()
                }
            }
            accountWithBalanceData.cardType = digitizedCard.getCardType().getCode()
            accountWithBalanceData.par = digitizedCard.getPar()
            // The category name is set to the card type code, so card entries and server accounts
            // share the same field for display.
            accountWithBalanceData.accCateGoryName = digitizedCard.getCardType().getCode()
            accountWithBalanceData.dispayablePan = digitizedCard.getDisplayablePan()
            accountWithBalanceData.tokenRequestorId = digitizedCard.getTokenRequestorId()
            accountWithBalanceData.cardId = digitizedCard.getCardId()
            accountWithBalanceData.status = digitizedCard.getStatus()
            accountWithBalanceData.cardExpiryDate = digitizedCard.getCardExpiryDate()
            accountWithBalanceListClone.add(accountWithBalanceData)
        }

        // With a null input, only the card entries are returned, and they are not sorted by card
        // type.
        if (accountWithBalanceList != null) {
            accountWithBalanceList.addAll(0, accountWithBalanceListClone)
            accountWithBalanceList.sortWith(Comparator { o1, o2 -> compareCard(o1, o2) })
            return accountWithBalanceList
        } else {
            return accountWithBalanceListClone
        }
    }

    /**
     * Returns 1 when the first balance is smaller, which puts larger balances first. For example,
     * 250 against 40 gives -1, so 250 comes before 40. A null entry or a null balance counts as 0.
     */
    private fun compareByBalance(first: AccountWithBalanceData?, second: AccountWithBalanceData?): Int {
        val a = if (first?.balance != null) (first.balance).toSmartFloat() else 0f
        val b = if (second?.balance != null) (second.balance).toSmartFloat() else 0f
        return when {
            a < b -> 1
            a > second?.balance?.toSmartFloat() ?: 0f -> -1
            else -> 0
        }
    }

    /**
     * Orders entries by ascending UiHelper position for their card type and returns 0 for equal
     * positions, so stable sorting keeps their relative order.
     */
    private fun compareCard(item: AccountWithBalanceData, o2: AccountWithBalanceData): Int {
        val ob1 = UiHelper.getPositionByCardType(item.cardType)
        val ob2 = UiHelper.getPositionByCardType(o2.cardType)
        if (ob1 > ob2) {
            return 1
        } else {
            val ob3 = UiHelper.getPositionByCardType(item.cardType)
            val ob4 = UiHelper.getPositionByCardType(o2.cardType)
            return if (ob3 < ob4) -1 else 0
        }
    }

    fun fetchAllCardList(): List<DigitizedCard> {
        // Caches the reversed active-card list in the field and returns that same list.
        activeCardList = dfsServiceProvider.allActiveCards.asReversed()
        return activeCardList!!
    }

    fun fetchCardWithAddAccount(): List<DigitizedCard> {
        // asReversed gives a view rather than a copy, so the add below also changes the list that
        // allActiveCards returned.
        cardListWithAddCard = dfsServiceProvider.allActiveCards.asReversed()
        // A blank card whose only set value is AppConstants.FAKE_CARD_ID is appended, so the list
        // is always one longer than the active cards.
        val addAccountCard = DigitizedCard()
        addAccountCard.setCardId(AppConstants.FAKE_CARD_ID)
        cardListWithAddCard!!.add(addAccountCard)
        return cardListWithAddCard!!
    }

    fun getAllAccountListWithBalance() {
        // When offline, this returns before the progress event, so no hide event is needed.
        if (!UiHelper.isConnectedToInternet()) {
            accountMessageBroadcaster.setValue(MessageEvent(UiEvent.NO_INTERNET))
            return
        }
        // Uses allCardList rather than allActiveCards, so every card's PAR is sent. The local name
        // shadows the activeCardList field, which is left unchanged here.
        val activeCardList = dfsServiceProvider.allCardList.asReversed()
        val parList = ArrayList<String>()
        for (digitizedCard in activeCardList) {
            parList.add(digitizedCard.getPar())
        }
        accountMessageBroadcaster.setValue(MessageEvent(UiEvent.SHOW_PROGRESS_VIEW))
        dfsServiceProvider.getAccountListWithBalance(parList, object : AccountListWithBalanceCallback {
            override fun onSuccess(accountWithBalanceResponse: AccountListWithBalanceResponse?) {
                // Both callbacks hide the progress view first so it never stays visible.
                // LiveData.setValue requires the main thread.
                accountMessageBroadcaster.setValue(MessageEvent(UiEvent.HIDE_PROGRESS_VIEW))
                prepareAccountListWithBalance(accountWithBalanceResponse?.accountWithBalanceList)
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                accountMessageBroadcaster.setValue(MessageEvent(UiEvent.HIDE_PROGRESS_VIEW))
                accountMessageBroadcaster.setValue(MessageEvent(UiEvent.DATA_FETCH_FAILED))
            }
        })
    }

    fun getAllDebitCard(): List<DigitizedCard> {
        val aboveDigitizedCardList = dfsServiceProvider.allActiveCards.asReversed()
        val debitCardList = ArrayList<DigitizedCard>()
        for (digitizedCard in aboveDigitizedCardList) {
            // Keeps only debit cards, in reversed provider order; identity comparison works
            // because enum constants are singletons.
            if (digitizedCard.getCardType() === AccountType.DEBIT_CARD) {
                debitCardList.add(digitizedCard)
            }
        }
        return debitCardList
    }

    fun getAvailableAccountList() {
        if (!UiHelper.isConnectedToInternet()) {
            dashboardMessageBroadcaster.setValue(MessageEvent(UiEvent.NO_INTERNET))
            return
        }
        // Formatting is stripped from the stored mobile number before it is used as the request
        // key; getUserBasicInfo does the same.
        val msisdn = DisplayFormatter.clearFormatting(dataProvider.getUserBasicData().mobileNumber)
        val request = AvailableAccountListRequest()
        request.setMobileNo(msisdn)

        dfsServiceProvider.getAvailableAccountList(request, object : AvailableAccountListCallback {
            override fun onSuccess(response: AvailableAccountListResponse?) {
                // The info-shown flag is set only on success. The count falls back to 0 when the
                // response or its account list is null, and the count is posted before the success
                // event.
                preferenceRepository.setAvailableAccountInfoShownFlag()
                availableCardCount.setValue(response?.accountList?.size ?: 0)
                dashboardMessageBroadcaster.setValue(MessageEvent(UiEvent.GET_AVAILABLE_ACCOUNT_LIST_SUCCESS))
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                // The server's error message travels with the failure event for display.
                dashboardMessageBroadcaster.setValue(MessageEvent(UiEvent.GET_AVAILABLE_ACCOUNT_LIST_FAILURE, errorMessage))
            }
        })
    }

    fun getBillDetail(billerType: UtilityProvider) {
        val billerId = getBillerIdByType(billerType)

        // The biller check runs before the connectivity check, so a missing biller is reported
        // even when offline. Firebase getString returns an empty string for an unset key, which
        // this check also catches.
        if (billerId.isNullOrEmpty()) {
            dashboardMessageBroadcaster.value = MessageEvent(UiEvent.NO_BILLER_FOUND)
            return
        }
        val billDetailRequestData = BillPaymentData.instance
        if (!UiHelper.isConnectedToInternet()) {
            dashboardMessageBroadcaster.value = MessageEvent(UiEvent.SHOW_NO_INTERNET_AVAILABLE_VIEW)
            return
        }
        // The progress dialog is not hidden in this method; BillDetailCallback receives this view
        // model along with the shared BillPaymentData instance.
        dashboardMessageBroadcaster.value = MessageEvent(UiEvent.SHOW_PROGRESS_DIALOG)
        val langCode = preferenceRepository.getCurrentLanguage()
        dfsServiceProvider.getBillDetail(billerId, langCode, BillDetailCallback(billDetailRequestData, this))
    }

    /**
     * Only BTCL, DESCO, DPDC and WASA map to remote config keys; any other provider returns null,
     * which getBillDetail reports as NO_BILLER_FOUND.
     */
    fun getBillerIdByType(billerType: UtilityProvider): String? {
        when (billerType) {
            UtilityProvider.BTCL -> {
                return firebaseRemoteConfig.getString("BTCL_BILLER_ID")
            }

            UtilityProvider.DESCO -> {
                return firebaseRemoteConfig.getString("DESCO_BILLER_ID")
            }

            UtilityProvider.DPDC -> {
                return firebaseRemoteConfig.getString("DPDC_BILLER_ID")
            }

            UtilityProvider.WASA -> {
                return firebaseRemoteConfig.getString("WASA_BILLER_ID")
            }

            else -> {
            }
        }

        return null
    }

    /**
     * Read from the repository on every access, not cached.
     */
    val notificationCount: Int
        get() = localDataRepository.findNotificationCount()

    val profileData: String
        get() = dataProvider.getUserBasicData().name

    val userBasicData: UserInfo
        get() = konaPaymentDataProvider.getUserBasicData()

    /**
     * updateProfile only controls whether a success event is posted. A failure posts
     * PROFILE_INFO_UPDATE_FAILURE either way, and an offline device gets NO_INTERNET on the
     * activity channel.
     */
    fun getUserBasicInfo(updateProfile: Boolean) {
        if (!UiHelper.isConnectedToInternet()) {
            activityMessageBroadcaster.setValue(MessageEvent(UiEvent.NO_INTERNET))
            return
        }
        val msisdn = DisplayFormatter.clearFormatting(dataProvider.getUserBasicData().mobileNumber)
        dfsServiceProvider.getUserInfo(msisdn, object : UserInfoListener {
            override fun onSuccess(userInfoResponse: UserInfoResponse?) {
                val trustLevel = userInfoResponse?.getTrustLevel()
                // A missing trust level maps through getByValue(0). A user counts as pending only
                // when that level is LIMITED and the KYC status string equals the PENDING
                // constant's name.
                val isPendingUser = TrustLevel.getByValue(trustLevel?.toInt() ?: 0) == TrustLevel.LIMITED && userInfoResponse?.getKycStatus() == VerificationStatus.PENDING.name
                if (isPendingUser) {
                    // Pending users get the LIMITED_PENDING_VERIFICATION value. Everyone else gets
                    // the server's level, or LIMITED when none was returned.
                    preferenceRepository.putTrustLevel(TrustLevel.LIMITED_PENDING_VERIFICATION.`val`)
                } else {
                    preferenceRepository.putTrustLevel(trustLevel?.toInt() ?: TrustLevel.LIMITED.`val`)
                }
                if (updateProfile) {
                    activityMessageBroadcaster.setValue(MessageEvent(UiEvent.PROFILE_INFO_UPDATE_SUCCESS))
                }
                // The profile fetch is chained only after user info succeeds, and it receives the
                // raw response together with this view model.
                dfsRepository.getProfileInfo(ProfileInfoCallback(userInfoResponse, this@DashboardViewModel))
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                activityMessageBroadcaster.setValue(MessageEvent(UiEvent.PROFILE_INFO_UPDATE_FAILURE))
            }
        })
    }

    fun incrementTutorialShowCount() {
        preferenceRepository.incrementTutorialShowCount()
    }

    fun isShowTnC(): Boolean {
        return preferenceRepository.isShowTnC()
    }

    /**
     * A negative balance marks the entry as LOAN_ACCOUNT; zero or positive marks it as
     * DEPOSIT_ACCOUNT. For example, -500 becomes a loan account and 0 becomes a deposit account.
     * The display name is then replaced by the category name.
     */
    fun prepareAccountListWithBalance(accountWithBalanceList: List<AccountWithBalanceData>?) {
        if (accountWithBalanceList != null) {
            for (accountWithBalanceData in accountWithBalanceList) {
                if (accountWithBalanceData.balance.toSmartFloat() < 0) {
                    accountWithBalanceData.cardType = AppConstants.LOAN_ACCOUNT
                } else {
                    accountWithBalanceData.cardType = AppConstants.DEPOSIT_ACCOUNT
                }
                accountWithBalanceData.name = accountWithBalanceData.accCateGoryName
            }
        }
        // toMutableList makes a new list, so sorting in buildAccountList does not reorder the
        // caller's list. A null input still publishes the card-only list.
        accountListWithBalance.setValue(buildAccountList(accountWithBalanceList?.toMutableList()))
    }

    fun resetNotificationCount() {
        // Clears the stored count, so the next notificationCount read returns 0.
        localDataRepository.updateNotificationCount(0)
    }

    fun setTnCShownFlag() {
        preferenceRepository.setTnCShownFlag()
    }

    fun shouldShowAvailableAccountInfo(): Boolean {
        return preferenceRepository.shouldShowAvailableAccountInfo()
    }

    fun shouldShowTutorial(): Boolean {
        return preferenceRepository.shouldShowTutorial()
    }

    /**
     * Unlike the other network calls, this one does not check connectivity first. The progress
     * event is posted before the request starts.
     */
    fun updateBalance() {
        dashboardMessageBroadcaster.setValue(MessageEvent(UiEvent.BALANCE_INQUIRY_PROGRESS))
        val protectBalanceTime = System.currentTimeMillis()
        dfsServiceProvider.getKonaPayBalance(mainCard, object : BalanceInfoCallback {
            override fun onSuccess(balanceInfo: BalanceInfo?) {
                onBalanceFetched(protectBalanceTime)
                val balance = balanceInfo?.getAvailableBalance()
                // A response without an available balance is treated the same as a callback
                // failure.
                if (balance != null) {
                    dashboardMessageBroadcaster.setValue(MessageEvent(UiEvent.BALANCE_INQUIRY_SUCCESS, balance))
                } else {
                    onBalanceFetched(protectBalanceTime)
                    dashboardMessageBroadcaster.setValue(MessageEvent(UiEvent.BALANCE_INQUIRY_FAILURE))
                }
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                onBalanceFetched(protectBalanceTime)
                dashboardMessageBroadcaster.setValue(MessageEvent(UiEvent.BALANCE_INQUIRY_FAILURE))
            }
        })
    }

    private fun onBalanceFetched(time: Long) {
    }

}
