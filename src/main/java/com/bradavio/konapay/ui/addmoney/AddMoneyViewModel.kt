/*
 * Holds add-money data for a screen: card and sample-bank lists in LiveData, plus the main card
 * and wallet info in plain properties. Each load method fills its field synchronously from the
 * injected wallet API or local store. Callers must run the matching method before reading mainCard
 * or walletInfo.
 */
package com.bradavio.konapay.ui.addmoney

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.konapay.model.BankItem
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.model.data.DigitizedCard
import com.bradavio.konapayment.sdk.model.data.UserInfo
import com.bradavio.konapayment.sdk.storage.LocalDataStore
import javax.inject.Inject

class AddMoneyViewModel @Inject constructor(
    private var context: Application,
    private var dfsServiceProvider: WalletApi,
    private val konaPaymentDataProvider: LocalDataStore
) : AndroidViewModel(context) {

    /**
     * Reading this before getMainCardInfo has run throws UninitializedPropertyAccessException.
     */
    lateinit var mainCard: DigitizedCard
    var walletInfo: UserInfo? = null
        private set
    val cardList: MutableLiveData<List<DigitizedCard>> by lazy { MutableLiveData<List<DigitizedCard>>() }

    /**
     * Returns cardList itself, typed as read-only LiveData so observers cannot set it.
     */
    internal val cardListExceptBasicCard: LiveData<List<DigitizedCard>>
        get() {
            return cardList
        }

    fun fetchAllCardExceptBasicCard() {
        // Assigning value is LiveData.setValue, which must run on the main thread and notifies
        // active observers at once.
        cardList.value = dfsServiceProvider.allCardsExceptBasicCard
    }

    val otherBankList: MutableLiveData<List<BankItem>> by lazy { MutableLiveData<List<BankItem>>() }

    // Fills the other bank list with fixed sample entries
    fun getDemoBankList() {
        val otherBankList = ArrayList<BankItem>()
        otherBankList.add(BankItem("City Bank"))
        otherBankList.add(BankItem("Brac Bank"))
        // The this. prefix is needed because the local list above shadows the property name.
        this.otherBankList.value = otherBankList
    }

    fun getMainCardInfo() {
        val mainCardId = UiHelper.getMainCardId(context)
        mainCard = dfsServiceProvider.getDigitizedCardByCardId(mainCardId)
    }

    fun getWalletData() {
        walletInfo = konaPaymentDataProvider.getUserBasicData()
    }


}
