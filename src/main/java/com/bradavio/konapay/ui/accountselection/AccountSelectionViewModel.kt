/*
 * Builds the account lists that AccountSelectionActivity shows, once, at construction. The init
 * block takes every card except the basic one from the wallet API in reverse order and looks up
 * the main card by its stored id. It then fills the core or agent banking list according to the
 * main card's type. walletInfo stays null until getWalletData copies the user data from local
 * storage.
 */
package com.bradavio.konapay.ui.accountselection

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.konapayment.sdk.model.data.DigitizedCard
import com.bradavio.konapayment.sdk.model.data.UserInfo
import com.bradavio.konapayment.sdk.storage.LocalDataStore
import javax.inject.Inject

/**
 * ViewModel for the account selection screen; splits the user's cards by account type.
 */
class AccountSelectionViewModel @Inject constructor(
    context: Application,
    private val konaPaymentDataProvider: LocalDataStore,
    private var dfsServiceProvider: WalletApi
) : AndroidViewModel(context) {
    private val applicationContext : Application = context

    /**
     * All cards except the basic card, in reversed order.
     */
    var digitizedCardList: MutableList<DigitizedCard> = ArrayList()
        private set

    /**
     * Core banking accounts that can be picked.
     */
    var filteredDigitizedCard: MutableList<DigitizedCard> = ArrayList()
        private set

    /**
     * Agent banking accounts that can be picked.
     */
    var filteredABSDigitizedCard: MutableList<DigitizedCard> = ArrayList()
        private set

    var mainCard: DigitizedCard
        private set

    /**
     * Basic user data, loaded by [getWalletData].
     */
    var walletInfo: UserInfo? = null
        private set

    init {
        digitizedCardList = dfsServiceProvider.allCardsExceptBasicCard.asReversed()
        val mainCardId: String = UiHelper.getMainCardId(applicationContext)
        mainCard = dfsServiceProvider.getDigitizedCardByCardId(mainCardId)

        // Only the list matching the main card's type is filled, leaving out the main card itself,
        // and the other list stays empty. For example, with a core banking main card and cards [A
        // core, main, B agent], filteredDigitizedCard is [A] and filteredABSDigitizedCard is
        // empty. Types are compared by code, not by identity.
        if (mainCard.cardType === AccountType.CORE_BANKING_ACCOUNT) {
            filteredDigitizedCard = ArrayList()
            for (card in digitizedCardList) {
                if (card.cardId != mainCardId && card.cardType.code == AccountType.CORE_BANKING_ACCOUNT.code) {
                    filteredDigitizedCard.add(card)
                }
            }
        } else if (mainCard.cardType === AccountType.AGENT_BANKING_ACCOUNT) {
            filteredABSDigitizedCard = ArrayList()
            for (card in digitizedCardList) {
                if (card.cardId != mainCardId && card.cardType.code == AccountType.AGENT_BANKING_ACCOUNT.code) {
                    filteredABSDigitizedCard.add(card)
                }
            }
        } else {
            filteredDigitizedCard = ArrayList()
            for (card in digitizedCardList) {
                if (card.cardType.code == AccountType.CORE_BANKING_ACCOUNT.code) {
                    filteredDigitizedCard.add(card)
                }
            }

            filteredABSDigitizedCard = ArrayList()
            for (card in digitizedCardList) {
                if (card.cardType.code == AccountType.AGENT_BANKING_ACCOUNT.code) {
                    filteredABSDigitizedCard.add(card)
                }
            }
        }
    }

    /**
     * Not called from init, so callers must call this before reading walletInfo, as
     * openAddMoneyTransaction does.
     */
    fun getWalletData() {
        walletInfo = konaPaymentDataProvider.userBasicData
    }
}
