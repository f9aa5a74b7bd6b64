/*
 * Base activity for transaction screens. Subclasses assign txViewModel and override the spinner
 * and next-view hooks. They then call callTxApi, which picks the view model call that matches
 * recipientPickerType and runs it on the main thread. goToDashboard ends the flow by replacing the
 * whole task with HomeActivity.
 */
package com.bradavio.konapay.ui.transaction

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.bradavio.konapay.model2.ActionType
import com.bradavio.konapay.ui.billpay.payBill
import com.bradavio.konapay.ui.cardbill.payCreditCardBill
import com.bradavio.konapay.ui.home.HomeActivity
import com.bradavio.konapay.ui.SecureKeyboardActivity

open class BaseTransactionActivity : SecureKeyboardActivity() {

    val selectedIndexMap: MutableMap<String, Int> = mutableMapOf()
    open fun onAccountTypeSpinnerClicked(){}

    open fun displayNextView(isFromNext: Boolean = false) {}

    /**
     * Must be assigned before callTxApi runs, or the posted dispatch throws
     * UninitializedPropertyAccessException when it reads the picker type.
     */
    lateinit var txViewModel: TransactionViewModel


    open fun callTxApi() {
        // Posting to the main looper defers submission until the current message finishes, even
        // when the caller is already on the main thread.
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            submitTransaction(this)
        }
    }

    private fun submitTransaction(activity: BaseTransactionActivity){
        // Any type not listed falls to the empty else branch, so the tap does nothing and raises
        // no error.
        when (activity.txViewModel.recipientPickerType) {
            ActionType.FUND_TRANSFER_NAGAD -> activity.txViewModel.makeMFSPayment()
            ActionType.FUND_TRANSFER_BKASH -> activity.txViewModel.makeMFSPaymentBkash()
            ActionType.TOP_UP -> activity.txViewModel.topUp()
            ActionType.PAYMENT -> activity.txViewModel.makePayment()
            ActionType.CASH_WITHDRAWAL -> activity.txViewModel.makeQRCashWithdrawal()
            ActionType.FUND_TRANSFER_W2W -> activity.txViewModel.fundTransferW2W()
            ActionType.FUND_TRANSFER_A2W -> activity.txViewModel.fundTransferA2W()
            ActionType.FUND_TRANSFER_W2A -> activity.txViewModel.fundTransferW2A()
            // Own-account and other-account transfers share one call and are not told apart here.
            ActionType.FUND_TRANSFER_A2A_OWN, ActionType.FUND_TRANSFER_A2A_OTHER -> activity.txViewModel.fundTransferA2A()
            // ADD_MONEY reuses the account-to-wallet transfer call.
            ActionType.ADD_MONEY -> activity.txViewModel.fundTransferA2W()
            // BEFTN and NPSB share one call, which receives the enum name string to tell the two
            // apart.
            ActionType.BEFTN -> activity.txViewModel.fundTransferOtherCommon(ActionType.BEFTN.name)
            ActionType.RTGS -> activity.txViewModel.fundTransferRtgs()
            ActionType.NPSB -> activity.txViewModel.fundTransferOtherCommon(ActionType.NPSB.name)
            ActionType.BILL_PAY -> activity.txViewModel.payBill()
            // The pin is force-unwrapped, so a null cardBillInput.pin throws NullPointerException.
            ActionType.CREDIT_CARD_BILL_PAYMENT -> activity.txViewModel.payCreditCardBill(activity.txViewModel.cardBillInput.pin!!)
            else -> {}
            // TODO: handle more transaction types
        }

    }

    fun goToDashboard() {
        val i = Intent(this, HomeActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so Back from Home
        // cannot return to the transaction screens.
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(i)
        finish()
    }

}
