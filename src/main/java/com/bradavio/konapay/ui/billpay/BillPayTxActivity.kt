/*
 * Runs a bill payment as a chain of fragments in one holder. Each stage (attribute, amount, PIN
 * input or confirmation) is picked by matching the back-stack entry count to a BillPayStep
 * ordinal. Stages share their data through txViewModel, which onCreate must assign before initView
 * reads it. displayNextView is the single advance point: with showOtpUI it starts OTP verification
 * under request code 117, and an OK result stores the OTP and pushes the next stage. Otherwise it
 * pushes a stage or, once the stack holds as many entries as BillPayStep has values, opens the
 * success screen and finishes.
 */
package com.bradavio.konapay.ui.billpay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.bradavio.dfs.sdk.data.BeneficiaryCreationParam
import com.bradavio.dfs.sdk.enums.OtpPurpose
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.billpay.BillPaymentData
import com.bradavio.konapay.binding.SingleFrameBinding
import com.bradavio.konapay.model2.ActionType
import com.bradavio.konapay.model2.BillPayStep
import com.bradavio.konapay.model.SourceData
import com.bradavio.konapay.model.TxSuccessContent
import com.bradavio.konapay.ui.billpay.billpayfragments.BillPayAmountFragment
import com.bradavio.konapay.ui.billpay.billpayfragments.BillPayAttributeFragment
import com.bradavio.konapay.ui.billpay.billpayfragments.BillPayPinInputFragment
import com.bradavio.konapay.ui.otp.OtpVerificationActivity
import com.bradavio.konapay.ui.success.TransactionSuccessActivity
import com.bradavio.konapay.ui.transaction.BaseTransactionActivity
import com.bradavio.konapay.ui.transaction.TransactionViewModel
import com.bradavio.konapay.ui.transaction.TxConfirmationFragment
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.map.client.enums.BeneficiaryAccountType
import com.bradavio.konapayment.sdk.map.client.enums.BeneficiaryType
import com.bradavio.konapayment.sdk.map.client.enums.BillPayerAttributeType
import com.bradavio.konapayment.sdk.map.client.model.BillerData
import com.bradavio.mercantile.R
import org.json.JSONObject

class BillPayTxActivity : BaseTransactionActivity() {

    private lateinit var fragmentManager: FragmentManager
    lateinit var viewBinding: SingleFrameBinding

    /**
     * Set as a side effect of createFragment; it names the back-stack entry and the fragment tag
     * of the stage being pushed.
     */
    private var currentStage: BillPayStep? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_bill_pay_tx)
        // Must run before initView, which reads txViewModel throughout.
        txViewModel = ViewModelProviders.of(this, viewModelFactory).get(TransactionViewModel::class.java)
        fragmentManager = supportFragmentManager
        initView()
    }

    private fun initView() {
        linkAppBar(getString(R.string.activity_title_bill_pay))
        enableHomeAsBackAction()
        val sourceData = SourceData().apply {
            // Called before mainCard is read on the next line; the read depends on the card info
            // this call loads.
            txViewModel.getMainCardInfo()
            this.digitizedCard = txViewModel.mainCard
        }
        txViewModel.run {
            this.source = sourceData
            this.recipientPickerType = ActionType.BILL_PAY
            // The card's masked account number is preferred. When it is null, a masked virtual
            // card number is derived from the displayable PAN and the application's bank flavor
            // type.
            this.senderAccNo.set(
                if (this.source.digitizedCard.maskedAccountNumber != null)
                this.source.digitizedCard.maskedAccountNumber else
                UiHelper.getMaskedVirtualCardNumber(this.source.digitizedCard.displayablePan, KonaPayApplication.getInstance().bankFlavorType))
            this.senderCardHolderName.set(this.source.digitizedCard.cardHolderName)
            this.receiverName.set(this.manager.billDescription.name)
        }
        // The back stack is empty here, so the count is 0 and the stage whose BillPayStep ordinal
        // is 0 is shown first.
        displayNextView(false)

        //initiating default value for options, month and year selection
        BillPaymentData.getInstance().visibleAttributeList.filter { it.displayType == BillPayerAttributeType.OPTIONS
                || it.displayType == BillPayerAttributeType.MONTH
                || it.displayType == BillPayerAttributeType.YEAR
        }.forEach {
            // Each OPTIONS, MONTH or YEAR attribute key gets -1 in selectedIndexMap. A key
            // appearing twice is simply written twice.
            selectedIndexMap[it.attributeKey] = -1
        }
    }


    /**
     * Maps a count to the step with that ordinal and records it in currentStage. A count matching
     * none of the four steps returns null and leaves currentStage at its previous value.
     */
    private fun createFragment(fragmentManagerCount: Int): Fragment? {
        var fragment: Fragment? = null
        when (fragmentManagerCount) {
            BillPayStep.BILL_PAY_ATTRIBUTE_INPUT_FRAGMENT.ordinal -> {
                currentStage = BillPayStep.BILL_PAY_ATTRIBUTE_INPUT_FRAGMENT
                fragment = BillPayAttributeFragment()
            }
            BillPayStep.BILL_PAY_AMOUNT_INPUT_FRAGMENT.ordinal -> {
                currentStage = BillPayStep.BILL_PAY_AMOUNT_INPUT_FRAGMENT
                fragment = BillPayAmountFragment()
            }
            BillPayStep.BILL_PAY_PIN_INPUT_FRAGMENT.ordinal -> {
                currentStage = BillPayStep.BILL_PAY_PIN_INPUT_FRAGMENT
                fragment = BillPayPinInputFragment()
            }
            BillPayStep.BILL_PAY_CONFIRMATION_FRAGMENT.ordinal -> {
                currentStage = BillPayStep.BILL_PAY_CONFIRMATION_FRAGMENT
                fragment = TxConfirmationFragment()
            }
        }
        return fragment
    }

    private fun showNextStageFragment() {
        // The count is read before this transaction commits, so it equals the number of stages
        // already shown. For example, with two entries stacked, the step with ordinal 2 is
        // created.
        val fragment = createFragment(fragmentManager.backStackEntryCount)
        fragmentManager.beginTransaction().apply {
            // Only the stage at the attribute-input ordinal appears without slide animations;
            // every later stage slides in, and slides back out on pop.
            if (fragmentManager.backStackEntryCount != BillPayStep.BILL_PAY_ATTRIBUTE_INPUT_FRAGMENT.ordinal) {
                setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
            }
            addToBackStack(currentStage?.name)
            // A null result from createFragment is replaced by a blank Fragment, so the
            // transaction still commits and the count still advances.
            replace(R.id.transaction_fragment_holder, fragment ?: Fragment(), currentStage?.name)
            // commit() is asynchronous, so backStackEntryCount only grows once the transaction
            // runs.
            commit()
        }
    }


    private fun openTransactionSuccess() {
        // A missing displayable value becomes "0". The reference number and response time must
        // already be set by a successful transaction, or the !! throws.
        val txSuccessContents = TxSuccessContent(
                txViewModel.displayableTxAmount.get() ?: "0",
                txViewModel.displayableTxCharge.get() ?: "0",
                txViewModel.displayableTxTotal.get() ?: "0",
                txViewModel.displayableTxNewBalance.get() ?: "0",
                txViewModel.txSuccessResponse.trxReferenceNumber!!,
                txViewModel.txSuccessResponse.responseTime!!,
                txViewModel.source.digitizedCard.displayablePan ?: ""
        )


        val billInfo = BillerData(
                txViewModel.manager.billDescription.name,
                txViewModel.manager.billDescription.productNumber
        )

        // additionalData is empty when no attributes are saved; otherwise the map is serialized as
        // a JSON object string. extractAttributeListForSave is called twice, once for the check
        // and once for the conversion.
        val additionalData = if(txViewModel.manager.extractAttributeListForSave().isEmpty()) "" else JSONObject(txViewModel.manager.extractAttributeListForSave() as Map<*, *>).toString()
        // Describes the paid bill as a BILL_PAYMENT beneficiary of account type MOBILE_NUMBER,
        // using the bill's product number as the account number. It is passed on so the success
        // screen can offer to save it.
        val param = BeneficiaryCreationParam.builder()
                .beneficiaryType(BeneficiaryType.BILL_PAYMENT)
                .beneficiaryAccountType(BeneficiaryAccountType.MOBILE_NUMBER)
                .beneficiaryName(txViewModel.manager.billDescription.name)
                .beneficiaryAccountNo(txViewModel.manager.billDescription.productNumber)
                .productId(txViewModel.manager.billDescription.id)
                .additionalData(additionalData)
                .build()

        startActivity(Intent(this@BillPayTxActivity, TransactionSuccessActivity::class.java)
                .putExtra("BILL_INFO", billInfo)
                .putExtra("BENEFICIARY_BILLER_PARAM", param)
                .putExtra("TX_SUCCESS_DETAILS", txSuccessContents)
                .putExtra("SOURCE", txViewModel.source)
                .putExtra("RECIPIENT_TYPE", txViewModel.recipientPickerType.name))
        // Finishing removes this flow from the task, so Back from the success screen does not
        // return to a completed payment.
        finish()
    }

    override fun displayNextView(showOtpUI: Boolean) {
        if (showOtpUI) {
            startActivityForResult(Intent(this, OtpVerificationActivity::class.java).apply {
                putExtra("OTP_EVENT_TYPE", OtpPurpose.TX_OTP_VERIFICATION.code)
                // Formatting is stripped from the stored mobile number before it is handed to the
                // OTP screen.
                putExtra("MOBILE_NUMBER", DisplayFormatter.clearFormatting(txViewModel.konaPaymentDataProvider.userBasicData.mobileNumber))

            }, 117)

        } else {
            // For example, if BillPayStep has exactly the four values handled in createFragment,
            // counts 0 to 3 push a stage and count 4 opens the success screen.
            if (fragmentManager.backStackEntryCount < BillPayStep.values().size)
                showNextStageFragment()
            else
                openTransactionSuccess()

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All four conditions must hold: request 117, RESULT_OK, non-null data and an "OTP" extra.
        // A cancelled or failed verification leaves the user on the current stage.
        if (requestCode == 117 && resultCode == Activity.RESULT_OK && data != null) {
            if (data.hasExtra("OTP")) {
                txViewModel.otp = data.getStringExtra("OTP")!!
                // Goes to showNextStageFragment directly, skipping the stage-count check in
                // displayNextView.
                showNextStageFragment()
            }
        }
    }

    override fun onBackPressed() {
        // Back is ignored while a transaction is in progress, so the flow can't be left or popped
        // mid-request.
        if(txViewModel.isTrxOnProcessing)
            return
        // With one entry or none left, the activity finishes with the reverse slide instead of
        // popping to an empty holder.
        if (fragmentManager.backStackEntryCount <= 1) {
            finish()
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
        } else {
            // Both keyboards are hidden before the pop so neither stays over the previous stage.
            hideSecureKeyboard()
            hideKeyBoard()
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home button goes through the same back logic, including the in-progress
            // guard.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
