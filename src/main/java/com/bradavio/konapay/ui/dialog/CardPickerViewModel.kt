/*
 * Builds the card lists the picker dialog shows from the wallet service's cards, filtered by
 * account type, action type and payment channel. getCardList is the entry point: most of its
 * branches store the reversed service list in activeCards and the filtered result in
 * filteredCards, then return that result. Only the fallback branches sort, through
 * cardListPositionByCardType and compareByPosition; the other branches keep the service's order
 * reversed. getBasicCardInfo separately loads basicCard.
 */
package com.bradavio.konapay.ui.dialog

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.sdk.repository.DataRepository
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.konapay.model2.ActionType
import com.bradavio.konapay.service.AppPreferences
import com.bradavio.konapay.util.CardScheme
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.konapayment.sdk.model.data.DigitizedCard
import com.bradavio.konapayment.sdk.storage.LocalDataStore
import javax.inject.Inject

class CardPickerViewModel @Inject constructor(
    context: Application,
    dfsServiceProvider: WalletApi,
    preferenceRepository: AppPreferences,
    dfsRepository: DataRepository,
    localDataRepository: LocalDataRepository,
    dataProvider: LocalDataStore,
    firebaseRemoteConfig: FirebaseRemoteConfig,
    konaPaymentDataProvider: LocalDataStore
) :
    AndroidViewModel(context) {


    /**
     * In this class only getBasicCardInfo sets it, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var basicCard: DigitizedCard
    private val cardService: WalletApi = dfsServiceProvider
    /**
     * These fields hold the latest lists built by getCardList; nothing in this class reads them
     * after that call returns.
     */
    private var activeCards: MutableList<DigitizedCard>? = null
    private var filteredCards: MutableList<DigitizedCard>? = null


    /**
     * Orders by card-type position: a greater position returns 1, a lower one -1 and an equal one
     * 0, so equal positions keep their order.
     */
    private fun compareByPosition(card: DigitizedCard, card2: DigitizedCard): Int {
        return if (UiHelper.getPositionByCardType(card.cardType.code) > UiHelper.getPositionByCardType(card2.cardType.code)) {
            1
        } else if (UiHelper.getPositionByCardType(card.cardType.code) < UiHelper.getPositionByCardType(card2.cardType.code)) {
            -1
        } else {
            0
        }
    }


    // Sorts the reversed view in place, so the service's list is reordered as well.
    fun cardListPositionByCardType(): MutableList<DigitizedCard> {
        activeCards = cardService.allActiveCards.asReversed()
        activeCards!!.sortWith(Comparator { card, card2 -> compareByPosition(card, card2) });
        return activeCards!!
    }

    /**
     * Keeps only agent-banking accounts from the non-basic cards, in reverse of the service's
     * order; filter builds a new list, so the service's list is not reordered.
     */
    fun getAllABSAccount(): List<DigitizedCard> {
        return cardService.getAllCardsExceptBasicCard().asReversed().filter {
            it.cardType == AccountType.AGENT_BANKING_ACCOUNT

        }
    }

    /**
     * Works like getAllABSAccount, but keeps core-banking accounts.
     */
    fun getAllCBSAccount(): List<DigitizedCard> {
        return cardService.getAllCardsExceptBasicCard().asReversed().filter {
            it.cardType == AccountType.CORE_BANKING_ACCOUNT

        }
    }

    fun getBasicCardInfo() {
        basicCard = cardService.basicCard;

    }


    /**
     * For example, account type NONE with PAYMENT and channel CardScheme.NPSB.name drops
     * agent-banking, core-banking and basic cards. With CardScheme.PROPRIETARY.name it drops only
     * debit cards. Any other channel, including the empty string the dialog passes by default,
     * drops only agent-banking accounts.
     */
    fun getCardList(recipientPickerType: ActionType, cardType: AccountType, paymentChannel: String): MutableList<DigitizedCard> {
        when (cardType) {
            // With no account type, CASH_WITHDRAWAL, CREDIT_CARD_BILL_PAYMENT, BILL_PAY, TOP_UP
            // and NONE all drop debit cards. Any other action gets the full list sorted by
            // card-type position, and the outer return hands that list back.
            AccountType.NONE -> return when (recipientPickerType) {
                ActionType.CASH_WITHDRAWAL ->
                {
                    activeCards = cardService.allActiveCards.asReversed()
                    // The cast to MutableList holds because Kotlin's filter builds an ArrayList;
                    // cards are matched by type code, not by the type itself.
                    filteredCards = activeCards?.filter { it.cardType.code != AccountType.DEBIT_CARD.code } as MutableList<DigitizedCard>
                    return filteredCards!!
                }
                ActionType.PAYMENT -> {
                    activeCards = cardService.allActiveCards.asReversed()

                    if (paymentChannel == CardScheme.PROPRIETARY.name) {
                        filteredCards = activeCards?.filter { it.cardType.code != AccountType.DEBIT_CARD.code } as MutableList<DigitizedCard>
                        return filteredCards!!
                    } else {
                        if (paymentChannel == CardScheme.NPSB.name) {
                            // Three passes remove agent-banking accounts, then core-banking
                            // accounts, then basic cards, and each pass builds a new list.
                            filteredCards = activeCards?.filter { it.cardType.code != AccountType.AGENT_BANKING_ACCOUNT.code } as MutableList<DigitizedCard>
                            filteredCards = filteredCards?.filter { it.cardType.code != AccountType.CORE_BANKING_ACCOUNT.code } as MutableList<DigitizedCard>
                            filteredCards = filteredCards?.filter { it.cardType.code != AccountType.BASIC_CARD.code } as MutableList<DigitizedCard>
                            return filteredCards!!
                        } else {
                            filteredCards = activeCards?.filter { it.cardType.code != AccountType.AGENT_BANKING_ACCOUNT.code } as MutableList<DigitizedCard>
                            return filteredCards!!
                        }

                    }
                }

                ActionType.CREDIT_CARD_BILL_PAYMENT ->
                {
                    activeCards = cardService.allActiveCards.asReversed()
                    filteredCards = activeCards?.filter { it.cardType.code != AccountType.DEBIT_CARD.code } as MutableList<DigitizedCard>
                    return filteredCards!!
                }

                ActionType.BILL_PAY -> {
                    activeCards = cardService.allActiveCards.asReversed()
                    filteredCards = activeCards?.filter { it.cardType.code != AccountType.DEBIT_CARD.code } as MutableList<DigitizedCard>
                    return filteredCards!!
                }


                ActionType.TOP_UP -> {
                    activeCards = cardService.allActiveCards.asReversed()
                    filteredCards = activeCards?.filter { it.cardType.code != AccountType.DEBIT_CARD.code } as MutableList<DigitizedCard>
                    return filteredCards!!
                }

                ActionType.NONE -> {
                    activeCards = cardService.allActiveCards.asReversed()
                    filteredCards = activeCards?.filter { it.cardType.code != AccountType.DEBIT_CARD.code } as MutableList<DigitizedCard>
                    return filteredCards!!
                }

                else -> cardListPositionByCardType()
            }

            // These branches ignore the action type and payment channel and leave activeCards and
            // filteredCards unchanged.
            AccountType.AGENT_BANKING_ACCOUNT -> return getAllABSAccount() as MutableList<DigitizedCard>
            AccountType.CORE_BANKING_ACCOUNT -> return getAllCBSAccount() as MutableList<DigitizedCard>
            else -> {
                // Every other account type gets all active cards, reversed and then sorted by
                // card-type position; the list returned comes from the second call.
                cardListPositionByCardType()
                return (cardListPositionByCardType())
            }
        }
    }
}
