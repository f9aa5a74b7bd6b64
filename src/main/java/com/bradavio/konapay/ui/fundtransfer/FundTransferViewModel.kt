/*
 * Holds card and user data for fund transfer screens, read from the wallet API and the local data
 * store. On construction it takes the non-basic cards in reversed order, loads the main card by
 * the id UiHelper reports, and splits the non-basic cards into core banking and agent banking
 * lists. basicCard and userInfo are lateinit and are filled only by getBasicCardInfo and
 * getWalletUserData, so those calls must come before the fields are read. returnCardList fetches
 * the active cards again on every call and sorts them by card-type position.
 */
package com.bradavio.konapay.ui.fundtransfer

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.sdk.repository.DataRepository
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.konapayment.sdk.model.data.DigitizedCard
import com.bradavio.konapayment.sdk.model.data.UserInfo
import com.bradavio.konapayment.sdk.storage.LocalDataStore
import javax.inject.Inject

class FundTransferViewModel @Inject constructor(
    context: Application,
    private val dfsServiceProvider: WalletApi,
    dfsRepository: DataRepository,
    val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val konaPaymentDataProvider: LocalDataStore
) :
    AndroidViewModel(context) {

    lateinit var mainCard: DigitizedCard
    lateinit var basicCard: DigitizedCard
    lateinit var userInfo: UserInfo
    private var application: Application = context
    private var activeCards: MutableList<DigitizedCard>? = null
    private var allCardsExceptBasicCard: List<DigitizedCard> = arrayListOf()
    private var filteredCbsCards: List<DigitizedCard> = arrayListOf()
    private var filteredAbsCards: List<DigitizedCard> = arrayListOf()

    init {
        allCardsExceptBasicCard = dfsServiceProvider.allCardsExceptBasicCard.asReversed()
        mainCard = dfsServiceProvider.getDigitizedCardByCardId(UiHelper.getMainCardId(application))

        // Cards are matched by card-type code alone, so a card with any other code ends up in
        // neither list.
        filteredCbsCards = allCardsExceptBasicCard.filter {
            it.cardType.code.equals(AccountType.CORE_BANKING_ACCOUNT.code)
        }

        filteredAbsCards = allCardsExceptBasicCard.filter {
            it.cardType.code.equals(AccountType.AGENT_BANKING_ACCOUNT.code)
        }
    }

    /**
     * Orders by card-type position: a higher position gives 1, a lower one -1 and an equal one 0,
     * so a stable sort keeps input order for equal positions.
     */
    private fun compareByCardPosition(card: DigitizedCard, card1: DigitizedCard): Int {
        return if (UiHelper.getPositionByCardType(card.cardType.code) > UiHelper.getPositionByCardType(
                card1.cardType.code
            )) 1
        else if (UiHelper.getPositionByCardType(card.cardType.code) < UiHelper.getPositionByCardType(
                card1.cardType.code
            )) -1 else 0
    }


    /**
     * Must run before basicCard is read, otherwise reading the lateinit field throws.
     */
    fun getBasicCardInfo() {
        basicCard = dfsServiceProvider.basicCard
    }

    /**
     * Never null; empty when no core banking cards exist.
     */
    fun getFilteredCBSDigitizedCard(): List<DigitizedCard> {
        return filteredCbsCards
    }

    fun getFilteredABSDigitizedCard(): List<DigitizedCard> {
        return filteredAbsCards
    }

    /**
     * Repeats the main-card lookup from init, so a main card id changed since construction is
     * picked up.
     */
    fun getMainCardInfo() {
        val mainCardId = UiHelper.getMainCardId(application)
        mainCard = dfsServiceProvider.getDigitizedCardByCardId(mainCardId)
    }

    /**
     * Must run before userInfo is read, otherwise reading the lateinit field throws.
     */
    fun getWalletUserData() {
        userInfo = konaPaymentDataProvider.userBasicData
    }

    fun returnCardList(): MutableList<DigitizedCard> {
        // The list is reversed before it is sorted, so ties keep the reversed API order: active
        // cards A, B with equal positions come back as B, A.
        activeCards = dfsServiceProvider.allActiveCards.asReversed()
        activeCards!!.sortWith(Comparator { o1, o2 ->
            return@Comparator compareByCardPosition(o1, o2)
        })
        return activeCards!!
    }

}
