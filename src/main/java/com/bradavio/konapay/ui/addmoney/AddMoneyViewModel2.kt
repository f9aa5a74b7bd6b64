/*
 * Backs the add-money screen: it reads the user's cards from WalletApi once, when it is built, and
 * keeps reversed core-banking and agent-banking subsets of them. It also loads the main card and
 * the wallet user data on request, and starts a recharge for the typed amount. Results reach the
 * screen as MessageEvents through messageEventSender. The successful response is kept in
 * initiateRechargeResponse. getMainCardInfo must run before mainCard is read, and getWalletData
 * must run before getWalletInfo returns anything but null.
 */
package com.bradavio.konapay.ui.addmoney

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.konapay.ui.SingleLiveEvent
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.konapayment.sdk.callback.InitiateRechargeCallback
import com.bradavio.konapayment.sdk.map.client.model.responses.InitiateRechargeResponse
import com.bradavio.konapayment.sdk.model.data.DigitizedCard
import com.bradavio.konapayment.sdk.model.data.UserInfo
import com.bradavio.konapayment.sdk.storage.LocalDataStore
import javax.inject.Inject

class AddMoneyViewModel2 @Inject constructor(
    context: Application,
    private val dfsServiceProvider: WalletApi,
    private val konaPaymentDataProvider: LocalDataStore
) : AndroidViewModel(context) {

    /**
     * Reading this before getMainCardInfo has run throws UninitializedPropertyAccessException.
     */
    lateinit var mainCard: DigitizedCard
    private val application: Application = context
    val txAmount = ObservableField<String>()
    internal val messageEventSender = SingleLiveEvent<MessageEvent>()
    val chipAmountList = ObservableField<List<String>>()
    var initiateRechargeResponse: InitiateRechargeResponse? = null
    private var walletData: UserInfo? = null

    /**
     * This is read once, at construction, and is a reversed view of the list. Both filtered lists
     * below are built from it then, so fetchAllCardExceptBasicCard does not refresh them.
     */
    private val allCardsExceptBasicCard = dfsServiceProvider.allCardsExceptBasicCard.asReversed()
    /**
     * Cards are matched by type code. A card whose code is neither core banking nor agent banking
     * ends up in neither list.
     */
    private val cbsCards = allCardsExceptBasicCard.filter { it.cardType.code.equals(AccountType.CORE_BANKING_ACCOUNT.code) }
    private val absCards = allCardsExceptBasicCard.filter { it.cardType.code.equals(AccountType.AGENT_BANKING_ACCOUNT.code) }

    fun getFilteredABSDigitizedCard() = absCards
    fun getFilteredCBSDigitizedCard() = cbsCards

    /**
     * Created on first access. It stays empty until fetchAllCardExceptBasicCard posts a value.
     */
    val cardList: MutableLiveData<List<DigitizedCard>> by lazy {
        MutableLiveData<List<DigitizedCard>>()
    }
    internal fun getCardListExceptBasicCard(): LiveData<List<DigitizedCard>> = cardList

    fun getMainCardInfo() {
        val mainCardId = UiHelper.getMainCardId(application)
        mainCard = dfsServiceProvider.getDigitizedCardByCardId(mainCardId)
    }

    fun getWalletData() {
        walletData = konaPaymentDataProvider.userBasicData
    }
    /**
     * This returns null until getWalletData has copied the user data.
     */
    fun getWalletInfo(): UserInfo? = walletData

    fun fetchAllCardExceptBasicCard() {
        // setValue must be called on the main thread. This list keeps the API's order, unlike the
        // reversed filtered lists.
        cardList.setValue(dfsServiceProvider.allCardsExceptBasicCard)
    }

    fun initiateRechargeWithSslcommerz() {
        // With no connection, only NO_INTERNET is sent. No progress event is emitted and no
        // request is made.
        if (!UiHelper.isConnectedToInternet()) {
            messageEventSender.setValue(MessageEvent(UiEvent.NO_INTERNET))
            return
        }

        messageEventSender.setValue(MessageEvent(UiEvent.SHOW_PROGRESS_VIEW))
        val txAmountValue = DisplayFormatter.clearAmountTextFormatting(txAmount.get())?.toDouble() ?: 0.0
        dfsServiceProvider.initiateRecharge(txAmountValue, object :
            InitiateRechargeCallback {

            override fun onSuccess(response: InitiateRechargeResponse?) {
                if (response != null) {
                    // The response is stored before the success event, so an observer that reacts
                    // to the event can read it.
                    initiateRechargeResponse = response
                    messageEventSender.setValue(MessageEvent(UiEvent.INITIATE_RECHARGE_SUCCESS))
                } else {
                    messageEventSender.setValue(
                        MessageEvent(
                            UiEvent.INITIATE_RECHARGE_FAILURE,
                            "Your request could not be processed. Please try again later."
                        )
                    )
                }
            }

            // errorCode is dropped. errorMessage, which may be null, becomes the event's argument.
            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageEventSender.setValue(
                    MessageEvent(
                        UiEvent.INITIATE_RECHARGE_FAILURE,
                        errorMessage
                    )
                )
            }
        })
    }
}
