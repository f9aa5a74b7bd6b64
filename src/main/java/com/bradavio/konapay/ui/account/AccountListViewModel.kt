/*
 * Loads the user's bank accounts with balances, merges them with locally held cards of the chosen
 * type, and publishes the result for the account list screen. The caller sets cardType and then
 * calls fetchAccountListByType. That call checks connectivity and the type, collects the PAR of
 * every active card, and requests balances for them. On success, basic accounts are dropped and
 * the rest go through prepareAccountListWithBalance, which labels each one as loan or deposit.
 * buildAccountList then sorts them and puts the matching cards in front, and the result lands in
 * cardList, which is exposed as accountListByType. Progress, connectivity and failure states all
 * go through messageBroadcaster, while getUserBasicInfo separately refreshes the stored trust
 * level and profile.
 */
package com.bradavio.konapay.ui.account

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradavio.dfs.sdk.callback.RetrieveListener
import com.bradavio.dfs.sdk.callback.UserInfoListener
import com.bradavio.dfs.sdk.data.UserProfile
import com.bradavio.dfs.sdk.enums.TrustLevel
import com.bradavio.dfs.sdk.enums.VerificationStatus
import com.bradavio.dfs.sdk.entity.ProfileInfo
import com.bradavio.dfs.sdk.repository.DataRepository
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.constants.AppConstants
import com.bradavio.konapay.service.AppPreferences
import com.bradavio.konapay.ui.SingleLiveEvent
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapay.util.toSmartFloat
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.konapayment.sdk.callback.AccountListWithBalanceCallback
import com.bradavio.konapayment.sdk.map.client.model.AccountWithBalanceData
import com.bradavio.konapayment.sdk.map.client.model.responses.AccountListWithBalanceResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.UserInfoResponse
import com.bradavio.konapayment.sdk.model.data.DigitizedCard
import com.bradavio.konapayment.sdk.storage.LocalDataStore
import javax.inject.Inject

class AccountListViewModel @Inject
internal constructor(
    context: Application,
    val dfsServiceProvider: WalletApi,
    val preferenceRepository: AppPreferences,
    private val dataProvider: LocalDataStore,
    val dfsRepository: DataRepository,
    konaPaymentDataProvider: LocalDataStore
) : AndroidViewModel(context) {

    // Must be set before fetchAccountListByType and is compared against AccountType names; null or
    // any name other than core banking, agent banking or external ends in
    // DISPLAYABLE_DATA_NOT_PRESENT.
    var cardType: String? = null

    val messageBroadcaster = SingleLiveEvent<MessageEvent>()

    // Only assigned when the built list is non-empty, so an empty result leaves the previously
    // shown list in place.
    val cardList: MutableLiveData<List<AccountWithBalanceData>> by lazy {
        MutableLiveData<List<AccountWithBalanceData>>()
    }

    // Turns a card into a list entry with no balance set, so buildAccountList's comparator treats
    // it as zero; both cardType and accCateGoryName receive the card type code.
    private fun addCardAsAccount(accountList: MutableList<AccountWithBalanceData>, card: DigitizedCard) {
        val accountWithBalanceData = AccountWithBalanceData()
        accountWithBalanceData.name = card.cardHolderName
        val accountNumber = card.maskedAccountNumber
        // A blank or null masked account number falls back to masking the displayable PAN
        // according to the application's bank flavor.
        val maskedVirtualCardNumber = if (accountNumber.isNullOrBlank())
            (UiHelper.getMaskedVirtualCardNumber(card.displayablePan, flavorType = KonaPayApplication.instance.getBankFlavorType()))
        else
            (card.maskedAccountNumber)
        accountWithBalanceData.accountNo = maskedVirtualCardNumber
        accountWithBalanceData.cardType = card.cardType.code
        accountWithBalanceData.par = card.par
        accountWithBalanceData.accCateGoryName = card.cardType.code
        accountWithBalanceData.cardId = card.cardId
        accountWithBalanceData.tokenRequestorId = card.tokenRequestorId
        accountWithBalanceData.dispayablePan = card.displayablePan
        accountList.add(accountWithBalanceData)
    }

    /**
     * Sorts the accounts by balance, highest first, and puts the active cards of the selected
     * type at the beginning of the list. For agent banking only those cards are returned.
     */
    private fun buildAccountList(accountList: MutableList<AccountWithBalanceData>?): MutableList<AccountWithBalanceData> {
        // sort the account list by balance, highest first
        accountList?.sortWith(Comparator { o1, o2 ->
            val balance1 = if (o1?.balance != null) o1.balance!!.toSmartFloat() else 0F
            val balance2 = if (o2?.balance != null) o2.balance!!.toSmartFloat() else 0F
            // Null balances count as 0, giving descending order; for example balances "500", null
            // and "-20" sort to 500, null, -20.
            if (balance1 < balance2) 1 else if (balance1 > balance2) -1 else 0
        })

        // Collects card entries in reversed active-card order; they are added after the sort, so
        // they keep that order rather than balance order.
        val mainCardid = ArrayList<AccountWithBalanceData>()

        // Only core banking and agent banking add cards; EXTERNAL passes fetchAccountListByType's
        // check but contributes no cards here.
        if (AccountType.CORE_BANKING_ACCOUNT.name == cardType) {
            val cardList = dfsServiceProvider.allActiveCards.asReversed().filter { digitizedCard ->
                (digitizedCard.cardType == AccountType.CORE_BANKING_ACCOUNT)
            } as ArrayList<DigitizedCard>

            // add each core banking card as an account
            for (card in cardList) {
                addCardAsAccount(mainCardid, card)
            }

        } else if (AccountType.AGENT_BANKING_ACCOUNT.name == cardType) {
            val activeCardList = dfsServiceProvider.allActiveCards.asReversed().filter { digitizedCard ->
                (digitizedCard.cardType == AccountType.AGENT_BANKING_ACCOUNT)
            }
            val cardList = activeCardList as ArrayList<DigitizedCard>

            // add each agent banking card as an account
            for (card in cardList) {
                addCardAsAccount(mainCardid, card)
            }
        }

        // With no fetched accounts the result is just the cards, which may be empty.
        if (accountList == null) {
            return mainCardid
        }

        // for agent banking only the agent banking cards are shown
        if (AccountType.AGENT_BANKING_ACCOUNT.name == cardType) {
            return mainCardid
        }
        // Inserting at index 0 puts all cards ahead of the sorted accounts while keeping their own
        // order.
        accountList.addAll(0, mainCardid)

        return accountList
    }

    fun fetchAccountListByType() {
        // Progress is shown before the connectivity check, so NO_INTERNET follows a
        // SHOW_PROGRESS_VIEW event.
        val pb = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)
        messageBroadcaster.value = pb
        if (!UiHelper.isConnectedToInternet()) {
            val nif = MessageEvent(UiEvent.NO_INTERNET)
            messageBroadcaster.value = nif
        } else {
            // Any type outside these three hides progress and reports that there is nothing to
            // display, without a network call.
            if (cardType != AccountType.CORE_BANKING_ACCOUNT.name && cardType != AccountType.AGENT_BANKING_ACCOUNT.name && cardType != AccountType.EXTERNAL.name) {
                val eof = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
                messageBroadcaster.value = eof
                val data = MessageEvent(UiEvent.DISPLAYABLE_DATA_NOT_PRESENT)
                messageBroadcaster.value = data
            } else {
                val show = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)
                messageBroadcaster.value = show

                // Gathers the PAR of every active card, in reversed order and regardless of
                // cardType, as the balance request input.
                val parList = ArrayList<String>()
                for (card in dfsServiceProvider.allActiveCards.asReversed()) {
                    parList.add(card.par)
                }

                dfsServiceProvider.getAccountListWithBalance(parList, object : AccountListWithBalanceCallback {
                    override fun onSuccess(data: AccountListWithBalanceResponse?) {
                        val hide = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
                        messageBroadcaster.value = hide

                        // A null response and an empty account list are both reported as
                        // DATA_FETCH_FAILED.
                        if (data?.accountWithBalanceList.isNullOrEmpty()) {
                            val errorData = MessageEvent(UiEvent.DATA_FETCH_FAILED)
                            messageBroadcaster.value = errorData
                        } else {
                            // Remove the basic account from the list
                            val filteredAccountList: ArrayList<AccountWithBalanceData>? =
                                data?.accountWithBalanceList?.filter { it.cardType != AppConstants.ACCOUNT_CARD_TYPE_BASIC } as ArrayList?
                            prepareAccountListWithBalance(filteredAccountList)
                        }
                    }

                    // The error code and message are not passed on; every failure becomes the same
                    // DATA_FETCH_FAILED event.
                    override fun onFailure(errorCode: String?, error: String?) {
                        val hide = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
                        messageBroadcaster.value = hide
                        val failure = MessageEvent(UiEvent.DATA_FETCH_FAILED)
                        messageBroadcaster.value = failure
                    }
                })
            }
        }
    }

    // Read-only view of cardList for observers outside the class.
    internal val accountListByType: LiveData<List<AccountWithBalanceData>>
        get() = cardList

    // Returns core banking cards only, excluding the basic card, in reversed provider order.
    fun getAllCBSAccount(): List<DigitizedCard> {
        return dfsServiceProvider.allCardsExceptBasicCard.asReversed().filter { it.cardType == AccountType.CORE_BANKING_ACCOUNT };
    }

    fun getUserBasicInfo() {
        if (!UiHelper.isConnectedToInternet()) {
            val messageEvent = MessageEvent(UiEvent.NO_INTERNET)
            messageBroadcaster.value = messageEvent
            return
        }

        // Formatting is stripped from the stored mobile number before it is used as the lookup
        // key.
        val savedMobileNumber = DisplayFormatter.clearFormatting(dataProvider.userBasicData.mobileNumber)

        dfsServiceProvider.getUserInfo(savedMobileNumber, object : UserInfoListener {
            override fun onSuccess(response: UserInfoResponse?) {
                // A missing trust level becomes 0 and a missing KYC status an empty string, so
                // neither matches the limited-pending case.
                val trustLevel: Int = response?.trustLevel?.toInt() ?: 0
                var kYCStatus: String = response?.kycStatus ?: ""
                // LIMITED trust with PENDING KYC is stored as LIMITED_PENDING_VERIFICATION;
                // otherwise the raw level is stored, falling back to LIMITED's value when the
                // response has none.
                if (TrustLevel.getByValue(trustLevel) == TrustLevel.LIMITED && kYCStatus == VerificationStatus.PENDING.name) {
                    preferenceRepository.putTrustLevel(TrustLevel.LIMITED_PENDING_VERIFICATION.`val`)
                } else {
                    preferenceRepository.putTrustLevel(response?.trustLevel?.toInt() ?: TrustLevel.LIMITED.`val`)
                }
                // Success is announced before the profile lookup runs, and a failed lookup is
                // ignored, so the UI is not told whether the profile was saved.
                val profileInfoUpdateSuccess = MessageEvent(UiEvent.PROFILE_INFO_UPDATE_SUCCESS)
                messageBroadcaster.value = profileInfoUpdateSuccess
                dfsRepository.getProfileInfo(object : RetrieveListener {
                    override fun onRetrieve(profileDataRetrieved: ProfileInfo?) {
                        if (profileDataRetrieved != null) {
                            // Builds a new profile from the name in the user-info response plus
                            // the stored email, image and interest; nothing is saved when no
                            // stored profile exists.
                            val user = UserProfile()
                            user.userName = response?.name
                            user.emailId = profileDataRetrieved.emailId
                            user.imageUrl = profileDataRetrieved.imageUrl
                            user.interest = profileDataRetrieved.interest
                            dfsRepository.saveProfileInfo(user)
                        }
                    }

                    override fun onFailure(errorCode: String?, error: String?) {
                    }

                })
            }

            // Trust level and profile stay unchanged on failure; only the failure event is posted.
            override fun onFailure(errorCode: String?, error: String?) {
                val messageEvent = MessageEvent(UiEvent.PROFILE_INFO_UPDATE_FAILURE)
                messageBroadcaster.value = messageEvent
            }

        })
    }

    // Balances below zero are labelled LOAN_ACCOUNT and all others DEPOSIT_ACCOUNT, so "-150.00"
    // becomes a loan and "0" a deposit, and each name is replaced by its category name.
    fun prepareAccountListWithBalance(accountList: List<AccountWithBalanceData>?) {
        accountList?.forEach { accountWithBalance ->
            accountWithBalance.cardType = if (accountWithBalance.balance.toSmartFloat() < 0) AppConstants.LOAN_ACCOUNT
            else AppConstants.DEPOSIT_ACCOUNT
            accountWithBalance.name = accountWithBalance.accCateGoryName
        }

        // Build the list of accounts and cards
        val activeAccountList = buildAccountList(accountList?.toMutableList())
        // An empty result, including the agent-banking case with no agent cards, posts
        // DISPLAYABLE_DATA_NOT_PRESENT instead of updating cardList.
        when {
            activeAccountList.size > 0 -> cardList.value = activeAccountList
            else -> {
                val accountFailed = MessageEvent(UiEvent.DISPLAYABLE_DATA_NOT_PRESENT)
                messageBroadcaster.value = accountFailed
            }
        }
    }
}
