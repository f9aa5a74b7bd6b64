/*
 * Runs a transaction as a stack of input fragments whose depth is the step index. Each
 * displayNextView call either starts OTP verification, pushes the fragment whose InputStep ordinal
 * equals the current back-stack count, or, once the count reaches the number of InputStep values,
 * opens the success screen and finishes. onCreate binds the layout to a TransactionViewModel, and
 * readIntentExtras then copies the launch extras into that view model before the first fragment is
 * shown. Two MaterialDialog pickers set the top-up operator and account type on the view model,
 * and back navigation is ignored while a transaction is processing.
 */
package com.bradavio.konapay.ui.transaction

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.afollestad.materialdialogs.MaterialDialog
import com.bradavio.dfs.sdk.data.BankInfo
import com.bradavio.dfs.sdk.enums.AccountType
import com.bradavio.dfs.sdk.enums.OtpPurpose
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.konapay.binding.TransactionViewModelBinding
import com.bradavio.konapay.callback.FragmentNavigator
import com.bradavio.konapay.model.DfsEmvMerchantQrData
import com.bradavio.konapay.model.SourceData
import com.bradavio.konapay.model.TxSuccessContent
import com.bradavio.konapay.model2.ActionType
import com.bradavio.konapay.model2.InputStep
import com.bradavio.konapay.model2.MnoCode
import com.bradavio.konapay.ui.otp.OtpVerificationActivity
import com.bradavio.konapay.ui.success.TransactionSuccessActivity
import com.bradavio.konapay.util.UiHelper
import com.bradavio.mercantile.R

class TransactionActivity : BaseTransactionActivity(), FragmentNavigator {
    private var currentFragmentType: InputStep? = null
    /**
     * Single-element preselection for the operator dialog; it starts empty, so no operator is
     * checked at first.
     */
    var selectedIndicesForOperatorType: Array<Int?>? = arrayOf()
    /**
     * Preselection for the account-type dialog; it starts at index 0.
     */
    var selectedIndicesForAccountType: Array<Int?>? = arrayOf(0)
    private var operatorTypeDialog: MaterialDialog? = null
    private var accountTypeDialog: MaterialDialog? = null
    lateinit var viewBinding: TransactionViewModelBinding
    lateinit var fragmentManager: FragmentManager

    private val fragmentList = mutableListOf<Fragment?>()

    /**
     * Flags the saved state so that readIntentExtras, after recreation, does not push another
     * first fragment onto the restored back stack.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("AUTO_RE_INIT", true)
        super.onSaveInstanceState(outState)
    }

    /**
     * Uses the current back-stack size as the step to show; for example, an empty stack asks
     * createFragment for the step with ordinal 0. If no step matches that size, nothing is pushed.
     */
    private fun replaceFragment() {
        createFragment(fragmentManager.backStackEntryCount)?.let {
            val fragmentTransaction = fragmentManager.beginTransaction()
            // At the amount-input step's depth no animation is set; every other step slides in
            // from the right and slides back out to the right when popped.
            if (fragmentManager.backStackEntryCount != InputStep.AMOUNT_INPUT_FRAGMENT.ordinal) {
                fragmentTransaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left,
                        R.anim.slide_from_left, R.anim.slide_to_right)
            }
            // The step name serves as both the back-stack entry name and the fragment tag, so
            // createFragment must have run first to set currentFragmentType.
            fragmentTransaction.addToBackStack(currentFragmentType?.name)
            fragmentTransaction.replace(R.id.transaction_fragment_holder, it, currentFragmentType?.name)
            fragmentTransaction.commit()
        }
    }

    /**
     * Called when the current step completes. OTP verification takes precedence over moving to the
     * next step.
     */
    override fun displayNextView(needsOtp: Boolean) {
        if (needsOtp) {
            val otpIntent = Intent(this, OtpVerificationActivity::class.java)
            otpIntent.putExtra("OTP_EVENT_TYPE", OtpPurpose.TX_OTP_VERIFICATION.code)
            otpIntent.putExtra("MOBILE_NUMBER",
                    DisplayFormatter.clearFormatting(txViewModel.konaPaymentDataProvider.userBasicData.mobileNumber))
            // request code of the OTP verification screen
            startActivityForResult(otpIntent, 117)
        } else {
            // While the depth is below the number of InputStep values, another step remains to be
            // shown.
            if (fragmentManager.backStackEntryCount < InputStep.values().size) {
                replaceFragment()
            } else {
                openSuccessScreen()
            }
        }
    }

    private fun openSuccessScreen() {
        // Missing display amounts fall back to "0". The success response is expected to carry a
        // reference number and a response time, because both are read with a non-null assertion.
        val txSuccessData = TxSuccessContent(txViewModel.displayableTxAmount.get() ?: "0",
                txViewModel.displayableTxCharge.get() ?: "0",
                txViewModel.displayableTxTotal.get() ?: "0",
                txViewModel.displayableTxNewBalance.get() ?: "0",
                txViewModel.txSuccessResponse.trxReferenceNumber!!,
                txViewModel.txSuccessResponse.responseTime!!,
                txViewModel.source.digitizedCard.par ?: "")

        val intent = Intent(this, TransactionSuccessActivity::class.java)
        intent.putExtra("RECIPIENT_TYPE", txViewModel.recipientPickerType.name)
                .putExtra("RECIPIENT", txViewModel.destination)
                .putExtra("SOURCE", txViewModel.source)
                .putExtra("TX_SUCCESS_DETAILS", txSuccessData)
                .putExtra("DESTINATION_ACCOUNT_TYPE", txViewModel.a2wDestinationAccountOwnerType ?: "")
                .putExtra("BKASH_TRANSACTION_STATUS", txViewModel.isBkashTransactionStatusPending)

        // Merchant details are attached only for payment and cash withdrawal, the two types for
        // which readIntentExtras loads merchant data.
        if (txViewModel.recipientPickerType == ActionType.PAYMENT ||
            txViewModel.recipientPickerType == ActionType.CASH_WITHDRAWAL
        ) {
            intent.putExtra("MERCHANT_INFO", txViewModel.succeededPaymentData)
        }
        startActivity(intent)
        // Finishing removes the input flow, so back from the success screen does not return to it.
        finish()
    }

    /**
     * Maps a depth to a step and records it in currentFragmentType. A depth that matches none of
     * the three steps returns null and leaves currentFragmentType unchanged.
     */
    private fun createFragment(step: Int): Fragment? {
        if (step == InputStep.AMOUNT_INPUT_FRAGMENT.ordinal) {
            currentFragmentType = InputStep.AMOUNT_INPUT_FRAGMENT
            return AmountInputFragment()
        } else if (step == InputStep.PIN_INPUT_FRAGMENT.ordinal) {
            currentFragmentType = InputStep.PIN_INPUT_FRAGMENT
            return PinInputFragment()
        } else if (step == InputStep.CONFIRMATION_FRAGMENT.ordinal) {
            currentFragmentType = InputStep.CONFIRMATION_FRAGMENT
            return TxConfirmationFragment()
        }
        return null
    }

    /**
     * Fills the shared view model from the launch intent, sets the app bar, and shows the first
     * step only on a fresh start.
     */
    private fun readIntentExtras(savedInstanceState: Bundle?) {
        if (intent != null && intent.hasExtra("RECIPIENT_TYPE")) {
            // valueOf requires the extra to be the exact name of an ActionType.
            txViewModel.recipientPickerType = ActionType.valueOf(intent.getStringExtra("RECIPIENT_TYPE").orEmpty())
        }

        if (intent != null && intent.hasExtra("PAYMENT_CHANNEL")) {
            // Because toString is called on a nullable value, a null extra is stored as the text
            // "null".
            txViewModel.paymentChannel = intent.getStringExtra("PAYMENT_CHANNEL").toString()
        }

        if (intent != null && intent.hasExtra("DESTINATION_ACCOUNT_TYPE")) {
            txViewModel.a2wDestinationAccountOwnerType = intent.getStringExtra("DESTINATION_ACCOUNT_TYPE")
        }

        if (intent != null) {
            if (intent.hasExtra("SOURCE")) {
                txViewModel.source = intent.getParcelableExtra<SourceData>("SOURCE")!!
            }
            if (intent.hasExtra("RECIPIENT")) {
                txViewModel.destination = intent.getParcelableExtra<SourceData>("RECIPIENT")!!
            }

            if (txViewModel.recipientPickerType == ActionType.CASH_OUT) {
                // nothing more to prepare for cash out
            } else if (txViewModel.recipientPickerType == ActionType.TOP_UP) {
                val accountNo = DisplayFormatter.clearFormatting(txViewModel.destination.accountNumber)
                // The operator is resolved in this order: from the number via getMnoType, then
                // from the MNO_NAME extra, then UiHelper's default for the number.
                var mnoType = txViewModel.getMnoType(accountNo) ?: if (intent.hasExtra("MNO_NAME")) {
                    MnoCode.valueOf(intent.getStringExtra("MNO_NAME").orEmpty())
                } else {
                    UiHelper.getDefaultMnoType(
                            DisplayFormatter.clearFormatting(txViewModel.destination.accountNumber))
                }
                txViewModel.mnoType.value = mnoType
            } else if (txViewModel.recipientPickerType == ActionType.PAYMENT ||
                txViewModel.recipientPickerType == ActionType.CASH_WITHDRAWAL
            ) {
                if (intent.hasExtra("DFS_MERCHANT_QR_DATA")) {
                    txViewModel.dfsMerchantQrData = intent
                            .getSerializableExtra("DFS_MERCHANT_QR_DATA") as DfsEmvMerchantQrData
                }
                if (intent.hasExtra("SAVED_PAYMENT_DATA")) {
                    txViewModel.savedMerchantAccount = intent.getStringExtra("SAVED_PAYMENT_DATA").orEmpty()
                    // A saved merchant overrides the destination's account number, holder name and
                    // displayed PAN with the merchant's own values.
                    txViewModel.merchant = txViewModel.localDataRepository.fetchMerchant(txViewModel.savedMerchantAccount)
                    txViewModel.merchantPhotoUrl = txViewModel.merchant.merchantPhotoUrl ?: ""
                    txViewModel.destination.accountNumber = txViewModel.merchant.accountNo
                    txViewModel.destination.digitizedCard.cardHolderName = txViewModel.merchant.name
                    txViewModel.destination.digitizedCard.displayablePan = txViewModel.merchant.accountNo
                }
            }
            // Runs after the source and destination are assigned, so it sees the values read
            // above.
            txViewModel.setSenderReceiverData()
        }
        linkAppBar(UiHelper.getActivityTitleByRecipientType(this, txViewModel.recipientPickerType))
        enableHomeAsBackAction()

        // The value is null on first launch, when there is no saved state, and true after
        // recreation; only the first case shows a fragment, because the restored back stack
        // already holds them.
        val needAutoReinit = savedInstanceState?.getBoolean("AUTO_RE_INIT", false)
        if (needAutoReinit == null || !needAutoReinit) {
            displayNextView()
        }
    }

    override fun changeToolbarTitle(title: String) {}

    override fun loadFragment(tag: String, activityTitle: String?, bankInfo: BankInfo?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must be created and bound before readIntentExtras, which writes into it.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_transaction)
        this.txViewModel = ViewModelProviders.of(this,
                viewModelFactory).get(TransactionViewModel::class.java)
        viewBinding.setTransactionViewModel(txViewModel)
        this.fragmentManager = this.supportFragmentManager
        readIntentExtras(savedInstanceState)
    }

    // On operator type spinner clicked
    fun onOperatorTypeSpinnerClicked(position: Int) {
        // The clicked position becomes the dialog's preselection.
        selectedIndicesForOperatorType = arrayOf(position)
        operatorTypeDialog?.dismiss()
        val builder = MaterialDialog.Builder(this)
        builder.title(R.string.mno_selection_header)
        builder.items(R.array.top_up_operator_type_spinner_content)
        // The multi-choice dialog is used as a single choice. index holds the newly checked set,
        // and subtracting the previous selection leaves the item just tapped; for example,
        // previous [2] and a tap on 4 give index [2, 4], so selectedIndex is 4.
        builder.itemsCallbackMultiChoice(selectedIndicesForOperatorType) { _: MaterialDialog?, index: Array<Int>?, _: Array<CharSequence>? ->
            if (index?.isEmpty() == true) {
                // An empty set means the only checked item was unchecked; the dialog closes and
                // the earlier operator stays.
                operatorTypeDialog?.dismiss()
                return@itemsCallbackMultiChoice true
            }

            val selectedIndex = index?.subtract(selectedIndicesForOperatorType!!.asIterable())?.elementAtOrNull(0)

            // Resets the visible checks so that only the new item remains checked.
            operatorTypeDialog?.setSelectedIndices(arrayOf(selectedIndex))
            this.selectedIndicesForOperatorType = arrayOf(selectedIndex)

            // Positions 0 to 4 map to operators. Any other value, including null, leaves mnoType
            // unchanged.
            when (selectedIndex) {
                (0) -> {
                    this.txViewModel.mnoType.value = MnoCode.GP
                }
                (1) -> {
                    this.txViewModel.mnoType.value = MnoCode.TTALK
                }
                (2) -> {
                    txViewModel.mnoType.value = MnoCode.BLINK
                }
                (3) -> {
                    this.txViewModel.mnoType.value = MnoCode.ROBI
                }
                (4) -> {
                    txViewModel.mnoType.value = MnoCode.AIRTEL
                }
            }
            // Reloads the bundle data after mnoType has been updated.
            this.txViewModel.getMnoBundle()
            // Dismissal is posted 80 ms later instead of happening inside the callback.
            Handler().postDelayed({ this.operatorTypeDialog?.dismiss() }, 80)
            true
        }

        // Makes the callback fire on every tap rather than only on a positive action, which the
        // single-choice handling above relies on.
        builder.alwaysCallMultiChoiceCallback()
        operatorTypeDialog = builder.build()
        operatorTypeDialog?.show()
    }

    /**
     * Works like the operator picker, but keeps its previous selection as the preselection and
     * sets the USSD account type and its label.
     */
    override fun onAccountTypeSpinnerClicked() {
        accountTypeDialog?.dismiss()
        val builder = MaterialDialog.Builder(this)
        builder.title(R.string.input_hint_account_type)
        builder.items(R.array.top_up_account_type_spinner_content)
        builder.itemsCallbackMultiChoice(selectedIndicesForAccountType) { _: MaterialDialog?, index: Array<Int>?, _: Array<CharSequence>? ->
            if (index?.isEmpty() == true) {
                accountTypeDialog?.dismiss()
                return@itemsCallbackMultiChoice true
            }

            val selectedIndex = index?.subtract(selectedIndicesForAccountType!!.asIterable())?.elementAtOrNull(0)

            accountTypeDialog?.setSelectedIndices(arrayOf(selectedIndex))
            this.selectedIndicesForAccountType = arrayOf(selectedIndex)

            // Index 0 means prepaid and 1 means postpaid; any other index leaves ussdAccountType
            // unchanged.
            if (selectedIndex == 0) {
                this.txViewModel.ussdAccountType = AccountType.PREPAID
            } else if (selectedIndex == 1) {
                this.txViewModel.ussdAccountType = AccountType.POSTPAID
            }
            // The label is taken from the same array the dialog lists, indexed by the selection,
            // which is asserted non-null here.
            this.txViewModel.accountType.set(resources.getStringArray(
                    R.array.top_up_account_type_spinner_content)[selectedIndex!!])
            Handler().postDelayed({ this.accountTypeDialog?.dismiss() }, 80)
            true
        }

        builder.alwaysCallMultiChoiceCallback()
        accountTypeDialog = builder.build()
        accountTypeDialog?.show()
    }

    override fun onBackPressed() {
        // Back presses are ignored while a transaction is processing, so the user cannot leave
        // mid-request.
        if (this.txViewModel.isTrxOnProcessing) {
            return
        }

        // With one fragment or none on the stack, back closes the activity with the reverse slide
        // instead of popping to an empty holder.
        if (fragmentManager.backStackEntryCount <= 1) {
            finish()
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar home button goes through the same back handling, including the processing
        // guard.
        return if (id == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }
}
