/*
 * Loads transaction limits through WalletApi and reports progress, results and failures as
 * MessageEvents on two LiveData streams. One stream carries the account and type-based limit
 * calls; the other carries the external limit call. Each load posts SHOW_PROGRESS_VIEW and checks
 * connectivity before starting a request. Its callback then posts HIDE_PROGRESS_VIEW followed by
 * either a data event or DATA_FETCH_FAILED. On success the response fills txLimits,
 * typeBasedLimitList or the private CBS and ABS lists, which screens read after the data event.
 * activity must be set before a limit response arrives, since the conversion helpers receive it.
 */
package com.bradavio.konapay.ui.limit

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.sdk.callback.ExternalLimitInquiryListener
import com.bradavio.dfs.sdk.callback.LimitConfigurationListener
import com.bradavio.dfs.sdk.callback.LimitInquiryListener
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.konapay.model.TransactionLimits
import com.bradavio.konapay.model2.LimitKey
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent.DATA_FETCH_FAILED
import com.bradavio.konapay.ui.event.UiEvent.DATA_UPDATED
import com.bradavio.konapay.ui.event.UiEvent.EXTERNAL_DATA_UPDATED
import com.bradavio.konapay.ui.event.UiEvent.HIDE_PROGRESS_VIEW
import com.bradavio.konapay.ui.event.UiEvent.NO_INTERNET
import com.bradavio.konapay.ui.event.UiEvent.SHOW_PROGRESS_VIEW
import com.bradavio.konapay.util.ServiceLimits
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.konapayment.sdk.map.client.model.responses.ExternalLimitInquiryResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.LimitConfigurationResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.LimitInquiryResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.ProcessingCodeAndSubTypeWiseLimits
import com.bradavio.konapayment.sdk.model.data.DigitizedCard
import javax.inject.Inject

class LimitViewModel @Inject constructor(
    applicationContext: Application,
    firebaseRemoteConfig: FirebaseRemoteConfig,
    private val dfsServiceProvider: WalletApi
) : AndroidViewModel(applicationContext) {

    private val limitMessages = MutableLiveData<MessageEvent>()
    private val externalLimitMessages = MutableLiveData<MessageEvent>()
    /**
     * These getters expose the mutable streams themselves. Assigning value calls
     * LiveData.setValue, which must run on the main thread. Active observers get each value in
     * order, while an inactive observer sees only the latest one.
     */
    val messageBroadCasterForLimitApi get() = limitMessages
    val messageBroadCasterForExternalLimitApi get() = externalLimitMessages

    val txLimits = ArrayList<TransactionLimits>()
    private val cbsLimits = ArrayList<TransactionLimits>()
    private val absLimits = ArrayList<TransactionLimits>()

    val typeBasedLimitList = ArrayList<ProcessingCodeAndSubTypeWiseLimits>()
    private var cardList: List<DigitizedCard>? = null
    /**
     * Stays uninitialised until getBasicCardInfo runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var basicCard: DigitizedCard

    lateinit var activity: LimitV2Activity

    fun returnCardList(): List<DigitizedCard> {
        // Reverses the provider's active cards, then sorts them by ascending
        // UiHelper.getPositionByCardType. The sort is stable, so cards with equal positions keep
        // the reversed order. Example: A(2), B(1), C(2) reverses to C, B, A and sorts to B, C, A.
        cardList = dfsServiceProvider.allActiveCards.asReversed()
        (cardList as MutableList<DigitizedCard>).sortWith(Comparator { first, second ->
            if (UiHelper.getPositionByCardType(first.cardType.code) > UiHelper.getPositionByCardType(
                    second.cardType.code
                )
            ) {
                return@Comparator 1
            } else if (UiHelper.getPositionByCardType(first.cardType.code) < UiHelper.getPositionByCardType(
                    second.cardType.code
                )
            ) {
                return@Comparator -1
            } else {
                return@Comparator 0
            }
        })

        return cardList as MutableList<DigitizedCard>
    }

    fun getBasicCardInfo() {
        basicCard = dfsServiceProvider.basicCard
    }

    fun getLimitInfo() {
        // Progress is posted before the connectivity check, so when offline the observer is left
        // to clear the progress state itself.
        limitMessages.value = MessageEvent(SHOW_PROGRESS_VIEW)

        // When offline, only the limit stream gets an event; the external stream gets none, not
        // even SHOW_PROGRESS_VIEW.
        if (!UiHelper.isConnectedToInternet()) {
            limitMessages.value = MessageEvent(NO_INTERNET)
        } else {
            dfsServiceProvider.getLimit(object :
                LimitInquiryListener {
                override fun onFailure(errorCode: String, errorMessage: String) {
                    // HIDE_PROGRESS_VIEW always comes before the outcome event, so observers clear
                    // the progress view before choosing what to show.
                    limitMessages.value = MessageEvent(HIDE_PROGRESS_VIEW)
                    limitMessages.value = MessageEvent(DATA_FETCH_FAILED)
                }

                override fun onInquirySuccess(result: LimitInquiryResponse?) {
                    limitMessages.value = MessageEvent(HIDE_PROGRESS_VIEW)

                    // A null success result posts only HIDE_PROGRESS_VIEW and leaves txLimits
                    // unchanged.
                    if (result != null) {
                        handleLimits(result)
                        limitMessages.value = MessageEvent(DATA_UPDATED)
                    }
                }
            })

            // The external request reports only on its own stream and follows the same
            // hide-then-outcome sequence.
            externalLimitMessages.value = MessageEvent(SHOW_PROGRESS_VIEW)
            dfsServiceProvider.getExternalLimit(
                object : ExternalLimitInquiryListener {
                    override fun onFailure(errorCode: String, errorMessage: String) {
                        externalLimitMessages.value = MessageEvent(HIDE_PROGRESS_VIEW)
                        externalLimitMessages.value = MessageEvent(DATA_FETCH_FAILED)
                    }

                    override fun onInquirySuccess(result: ExternalLimitInquiryResponse?) {
                        externalLimitMessages.value = MessageEvent(HIDE_PROGRESS_VIEW)

                        result?.let {
                            handleExternalLimits(result)
                            externalLimitMessages.value = MessageEvent(EXTERNAL_DATA_UPDATED)
                        }
                    }
                })
        }
    }

    fun getLimitInfoV2(card: DigitizedCard?) {
        limitMessages.value = MessageEvent(SHOW_PROGRESS_VIEW)

        if (!UiHelper.isConnectedToInternet()) {
            limitMessages.value = MessageEvent(NO_INTERNET)
        } else {
            dfsServiceProvider.getLimitV2(
                card?.par ?: "",
                card?.serviceId ?: "",
                object :
                    LimitConfigurationListener {
                    override fun onFailure(errorCode: String, errorMessage: String) {
                        limitMessages.value = MessageEvent(HIDE_PROGRESS_VIEW)
                        limitMessages.value = MessageEvent(DATA_FETCH_FAILED)
                    }

                    override fun onInquirySuccess(result: LimitConfigurationResponse?) {
                        limitMessages.value = MessageEvent(HIDE_PROGRESS_VIEW)

                        // A null result posts only HIDE_PROGRESS_VIEW, so typeBasedLimitList keeps
                        // its earlier entries.
                        if (result != null) {
                            handleTypeBasedLimits(result, card?.cardType ?: AccountType.NONE)
                            limitMessages.value = MessageEvent(DATA_UPDATED)
                        }
                    }
                })
        }
    }

    private fun handleExternalLimits(result: ExternalLimitInquiryResponse) {
        // Each entry replaces the list for its accType, either "CBS" or "ABS". Other types are
        // ignored, and a repeated type keeps the last entry. A type missing from the response
        // keeps its previous list.
        result.externalLimits.forEach { limitInfo ->
            if (limitInfo.accType == "CBS") {
                cbsLimits.clear()
                cbsLimits.addAll(
                    ServiceLimits.prepareExternalLimits(
                        activity,
                        limitInfo
                    )
                )
            } else if (limitInfo.accType == "ABS") {
                absLimits.clear()
                absLimits.addAll(
                    ServiceLimits.prepareExternalLimits(
                        activity,
                        limitInfo
                    )
                )
            }
        }
    }

    private fun handleLimits(result: LimitInquiryResponse) {
        // Only checks that every key is a known limit type; the list itself comes from prepareLimits.
        result.accLimits.forEach { (key, value) ->
            when (LimitKey.AccountLimit.valueOf(key)) {
                LimitKey.AccountLimit.ACC_MIN_AMOUNT -> {
                }
                LimitKey.AccountLimit.ACC_MAX_AMOUNT -> {
                }
                else -> {
                }
            }
        }

        // An unknown key makes valueOf throw before this clear, so in that case txLimits keeps its
        // earlier contents.
        txLimits.clear()
        txLimits.addAll(ServiceLimits.prepareLimits(activity, result, false))
    }

    private fun handleTypeBasedLimits(
        result: LimitConfigurationResponse,
        accountType: AccountType
    ) {
        // The list is cleared and refilled in place, so any holder of this instance sees the new
        // entries. Entries without a senderLimit are dropped: three entries with one null
        // senderLimit leave two.
        typeBasedLimitList.clear()

        val filteredList = result.processingCodeAndSubTypeWiseLimits.filter { cardLimit ->
            cardLimit.senderLimit != null
        }

        typeBasedLimitList.addAll(filteredList)
    }
}
