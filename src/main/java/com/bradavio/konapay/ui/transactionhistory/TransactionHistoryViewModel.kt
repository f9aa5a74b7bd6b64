/*
 * Loads the transaction log, balance and card-block result for one selected card and reports every
 * outcome to the UI through two LiveData streams: messageBroadCaster for progress, error and
 * result events, and txLogUpdateEvent for non-empty pages of log entries. loadTxLog picks the data
 * source from the card type: basic cards get the full transaction history filtered by type, and
 * other cards get a mini statement fetched by digitized card or by account number. Each request
 * completes in a wallet API callback that writes straight into the LiveData. miniStatementCard
 * must be set before any public call, because every request reads it.
 */
package com.bradavio.konapay.ui.transactionhistory

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.sdk.repository.DataRepository
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.konapay.model.MiniStatementCard
import com.bradavio.konapay.service.AppPreferences
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.konapayment.sdk.card2.TransactionType2
import com.bradavio.konapayment.sdk.callback.BalanceInfoCallback
import com.bradavio.konapayment.sdk.callback.DfsTransactionLogCallback
import com.bradavio.konapayment.sdk.callback.VoidCallback
import com.bradavio.konapayment.sdk.map.client.model.BalanceInfo
import com.bradavio.konapayment.sdk.map.client.model.DfsTransactionLog
import com.bradavio.konapayment.sdk.map.client.model.responses.DfsTransactionLogInquiryResponse
import com.bradavio.konapayment.sdk.storage.LocalDataStore
import javax.inject.Inject

class TransactionHistoryViewModel @Inject constructor(
    context: Application,
    preferenceRepository: AppPreferences,
    private val konaPaymentDataProvider: LocalDataStore,
    dfsRepository: DataRepository,
    firebaseRemoteConfig: FirebaseRemoteConfig,
    private var dfsServicePovider: WalletApi
) : AndroidViewModel(context) {

    /**
     * The card every request works on. If it is left null, loadTxLog takes the mini statement path
     * with a null account number, and updateBalance reports a null balance as success.
     */
    var miniStatementCard: MiniStatementCard? = null
    /**
     * Read from the local store on each access and never cached here.
     */
    val defaultCardHolderName: String
        get() = konaPaymentDataProvider.userBasicData.name
    val messageBroadCaster: MutableLiveData<MessageEvent> = MutableLiveData()
    /**
     * Receives only non-empty pages. Outside code can observe it but cannot assign the property.
     */
    internal var txLogUpdateEvent: MutableLiveData<List<DfsTransactionLog>> = MutableLiveData()
        private set
    /**
     * Starts at 1 and rises by one each time either loader receives a page of exactly 20 entries.
     */
    var nextPageIndex: Int = 1

    /**
     * Requests the history of a basic card, filtered to the 19 transaction type codes listed
     * below.
     */
    private fun loadTransactionHistory() {

        val txTypes = ArrayList<String>().apply {
            add(TransactionType2.B2B.value)
            add(TransactionType2.CI.value)
            add(TransactionType2.CO.value)
            add(TransactionType2.P2P.value)
            add(TransactionType2.TOP_UP.value)
            add(TransactionType2.BILL_PAY.value)
            add(TransactionType2.FEE.value)
            add(TransactionType2.COMMISSION.value)
            add(TransactionType2.FT_FREEZE.value)
            add(TransactionType2.FT_RELEASE.value)
            add(TransactionType2.SYSTEM_CREDIT.value)
            add(TransactionType2.SYSTEM_FT.value)
            add(TransactionType2.PURCHASE.value)
            add(TransactionType2.RECHARGE.value)
            add(TransactionType2.CREDIT_CARD_BILL_PAY.value)
            add(TransactionType2.CASH_WITHDRAWAL.value)
            add(TransactionType2.E_COM_PURCHASE.value)
            add(TransactionType2.NAGAD.value)
            add(TransactionType2.BKASH.value)
        }

        dfsServicePovider.getTransactionHistory(
            txTypes,
            object : DfsTransactionLogCallback {
                // A failure is shown as an empty history: progress is hidden and
                // DISPLAYABLE_DATA_NOT_PRESENT is sent, and the error details are dropped.
                override fun onFailure(errorCode: String?, errorMessage: String?) {
                    messageBroadCaster.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
                    messageBroadCaster.value = MessageEvent(UiEvent.DISPLAYABLE_DATA_NOT_PRESENT)
                }

                override fun onInquirySuccess(response: DfsTransactionLogInquiryResponse?) {
                    // A null response or null content becomes an empty list, so it reaches the
                    // no-data branch instead of throwing.
                    val txLogs: MutableList<DfsTransactionLog> = response?.content ?: mutableListOf()
                    messageBroadCaster.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
                    // Example: 20 entries move nextPageIndex from 1 to 2 and post the list; 7
                    // entries post the list and leave the index unchanged; 0 entries send
                    // DISPLAYABLE_DATA_NOT_PRESENT.
                    if (txLogs.size > 0) {
                        // a full page of 20 entries means another page may follow
                        if (txLogs.size == 20) nextPageIndex++
                        txLogUpdateEvent.value = txLogs
                    } else
                        messageBroadCaster.value = MessageEvent(UiEvent.DISPLAYABLE_DATA_NOT_PRESENT)
                }
            }
        )
    }

    private fun loadMiniStatement() {

        // Both mini statement routes below share this callback, so they handle results and paging
        // in the same way.
        val dfsTransactionLogCallback = object : DfsTransactionLogCallback {
            override fun onInquirySuccess(response: DfsTransactionLogInquiryResponse?) {
                messageBroadCaster.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)

                // A null response or null content counts as size 0 and leads to the no-data event.
                val transactionLogListSize = response?.content?.size ?: 0
                if (transactionLogListSize > 0) {
                    if (response?.content?.size == 20) nextPageIndex++
                    txLogUpdateEvent.value = response?.content
                } else {
                    messageBroadCaster.value = MessageEvent(UiEvent.DISPLAYABLE_DATA_NOT_PRESENT)
                }
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageBroadCaster.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
                messageBroadCaster.value = MessageEvent(UiEvent.DISPLAYABLE_DATA_NOT_PRESENT)
            }
        }

        // A digitized card takes priority, and the account number is used only when no digitized
        // card is set.
        if (miniStatementCard?.digitizedCard != null) {
            dfsServicePovider.getBankAsiaMiniStatement(
                miniStatementCard?.digitizedCard,
                dfsTransactionLogCallback
            )
        } else {
            dfsServicePovider.getNonDigitizedAccountMiniStatement(
                miniStatementCard?.accountNo,
                dfsTransactionLogCallback
            )
        }
    }

    /**
     * Blocks the selected digitized card with the user's PIN. When the device is offline it sends
     * NO_INTERNET and makes no request.
     */
    fun doCardBlock(pin: String) {
        if (!UiHelper.isConnectedToInternet()) {
            messageBroadCaster.value = MessageEvent(UiEvent.NO_INTERNET)
            return
        }
        messageBroadCaster.value = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)
        dfsServicePovider.doCardBlock(miniStatementCard?.digitizedCard, pin,
            object : VoidCallback {
                override fun onSuccess() {
                    messageBroadCaster.value = MessageEvent(UiEvent.GET_CARD_BLOCK_SUCCESS)
                }

                override fun onFailure(errorCode: String?, errorMessage: String?) {
                    // The server's error message travels with the failure event so the UI can show
                    // it.
                    messageBroadCaster.value = MessageEvent(
                        UiEvent.GET_CARD_BLOCK_FAILED,
                        errorMessage
                    )
                }
            })
    }

    /**
     * Entry point for loading the log. Progress is shown before the connectivity check, so when
     * offline the UI receives SHOW_PROGRESS_VIEW and then SHOW_NO_INTERNET_AVAILABLE_VIEW.
     */
    fun loadTxLog() {
        messageBroadCaster.value = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)
        if (!UiHelper.isConnectedToInternet()) {
            messageBroadCaster.value = MessageEvent(UiEvent.SHOW_NO_INTERNET_AVAILABLE_VIEW)
            return
        }
        // Card types are compared by enum name, so a null card or a null card type goes to the
        // mini statement path.
        if (AccountType.BASIC_CARD.name == miniStatementCard?.cardType?.name) {
            this.loadTransactionHistory()
        } else {
            this.loadMiniStatement()
        }
    }

    /**
     * Only digitized cards query the balance remotely. Any other card reports its stored
     * accountBalance as success at once, and this method does no connectivity check.
     */
    fun updateBalance() {
        messageBroadCaster.value = MessageEvent(UiEvent.BALANCE_INQUIRY_PROGRESS)
        if (miniStatementCard?.digitizedCard != null)
            dfsServicePovider.getKonaPayBalance(miniStatementCard?.digitizedCard,
                object : BalanceInfoCallback {
                    override fun onSuccess(balanceInfo: BalanceInfo?) {
                        // A missing balanceInfo or a null availableBalance is reported as a
                        // failure, the same as a failed call.
                        balanceInfo?.availableBalance?.let { balance ->
                            messageBroadCaster.value = MessageEvent(
                                UiEvent.BALANCE_INQUIRY_SUCCESS, balance
                            )
                        } ?: run {
                            messageBroadCaster.value = MessageEvent(UiEvent.BALANCE_INQUIRY_FAILURE)
                        }
                    }

                    override fun onFailure(errorCode: String?, errorMessage: String?) {
                        messageBroadCaster.value = MessageEvent(UiEvent.BALANCE_INQUIRY_FAILURE)
                    }
                })
        else
            messageBroadCaster.value = MessageEvent(
                UiEvent.BALANCE_INQUIRY_SUCCESS, miniStatementCard?.accountBalance
            )
    }
}
