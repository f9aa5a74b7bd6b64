/*
 * Runs the card bill payment flow as a series of fragments in one container, chosen by
 * CardBillSection through switchSection. onCreate sets up the shared TransactionViewModel, marks
 * the action as a credit card bill payment, and fills the source and input with the DIGITIZED_CARD
 * extra, which must be present. Each section swap is added to the back stack, so Back steps
 * through the sections until only the first remains, then closes the activity. displayNextView
 * runs after a successful transaction: it packs the receipt and a prepared beneficiary record,
 * opens TransactionSuccessActivity and finishes.
 */
package com.bradavio.konapay.ui.cardbill

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.bradavio.dfs.sdk.data.BeneficiaryCreationParam
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.konapay.binding.FrameContainerBinding
import com.bradavio.konapay.model.SourceData
import com.bradavio.konapay.model.TxSuccessContent
import com.bradavio.konapay.model2.ActionType
import com.bradavio.konapay.ui.success.TransactionSuccessActivity
import com.bradavio.konapay.ui.transaction.BaseTransactionActivity
import com.bradavio.konapay.ui.transaction.TransactionViewModel
import com.bradavio.konapay.ui.transaction.TxConfirmationFragment
import com.bradavio.konapayment.sdk.map.client.enums.BeneficiaryAccountType
import com.bradavio.konapayment.sdk.map.client.enums.BeneficiaryType
import com.bradavio.konapayment.sdk.model.data.DigitizedCard
import com.bradavio.mercantile.R

class CardBillPaymentActivity : BaseTransactionActivity() {



    private fun initView() {
        replaceFragment(CardBillPaymentFragment.newInstance(CardBillSection.CARD_NO))
    }

    /**
     * Each fragment goes onto the back stack with enter, exit, pop-enter and pop-exit slides, so
     * popping plays the slide in reverse.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.slide_from_right,
                R.anim.slide_to_left,
                R.anim.slide_from_left,
                R.anim.slide_to_right
            )
            replace(R.id.fragment_holder, fragment)
            addToBackStack(fragment.tag)
        }
            .commit()
    }

    /**
     * CONFIRMATION uses the shared TxConfirmationFragment; every other section gets a new
     * CardBillPaymentFragment for that section.
     */
    fun switchSection(sectionName: CardBillSection) {
        if (sectionName == CardBillSection.CONFIRMATION) {
            replaceFragment(TxConfirmationFragment())
        } else {
            replaceFragment(CardBillPaymentFragment.newInstance(sectionName))
        }
    }

    /**
     * Compares the card number, with its formatting removed, to each saved beneficiary's account
     * number, and any match means the card is already saved. A null list counts as new.
     */
    private fun isNewBeneficiary(): Boolean {
        txViewModel.cardBillPaymentBeneficiaryList?.forEach {
            if (DisplayFormatter.clearFormatting(txViewModel.cardBillInput.cardNo) == it.beneficiaryAccountNo) {
                return false
            }
        }
        return true
    }

    override fun displayNextView(showNext: Boolean) {
        // Missing amounts, charge, total and new balance are shown as "0". The reference number
        // and response time must be set.
        val txSuccessContent = TxSuccessContent(
            txAmount = txViewModel.cardBillInput.bdtAmount ?: "0",
            txCharge = txViewModel.cardBillInput.charge ?: "0",
            txTotal = txViewModel.cardBillInput.totalAmount ?: "0",
            txNewBalance = txViewModel.displayableTxNewBalance.get() ?: "0",
            txId = txViewModel.txSuccessResponse.trxReferenceNumber!!,
            txTime = txViewModel.txSuccessResponse.responseTime!!,
            cardPar = (txViewModel.source.digitizedCard.par ?: "")
        )

        // The cardholder name fills both name fields. The card band is wrapped in a small JSON
        // object, so a band value of X gives {"cardBand":"X"}.
        val beneficiaryParam = BeneficiaryCreationParam.builder()
            .beneficiaryType(BeneficiaryType.CREDIT_CARD_BILL_PAYMENT)
            .beneficiaryAccountType(BeneficiaryAccountType.CARD_NUMBER)
            .beneficiaryAccountName(txViewModel.cardBillInput.cardholderName)
            .beneficiaryName(txViewModel.cardBillInput.cardholderName)
            .beneficiaryAccountNo(DisplayFormatter.clearFormatting(txViewModel.cardBillInput.cardNo))
            .additionalData("{\"cardBand\":\"${txViewModel.cardBillInput.cardBand}\"}")
            .build()

        // done with the transaction -> move to success view
        Intent(this, TransactionSuccessActivity::class.java).apply {
            putExtra("RECIPIENT_TYPE", txViewModel.recipientPickerType.name)
            // The success screen offers saving only when no saved beneficiary has this card
            // number.
            putExtra("SHOW_BENEFICIARY_SAVE_OPTION", isNewBeneficiary())
            putExtra("BENEFICIARY_SAVE_PARAM", beneficiaryParam)
            putExtra("TX_SUCCESS_DETAILS", txSuccessContent)
        }.also {
            startActivity(it)
        }
        finish()
    }

    override fun onBackPressed() {
        // At one entry or fewer only the first section is showing, so Back closes the activity
        // with a reverse slide instead of leaving the container empty.
        if (supportFragmentManager.backStackEntryCount <= 1) {
            finish()
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
        } else {
            super.onBackPressed()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<FrameContainerBinding>(this, R.layout.activity_card_bill_payment)

        // The fragments read and write this same view model, so it must be set before any section
        // is shown.
        txViewModel = ViewModelProviders.of(this, viewModelFactory).get(TransactionViewModel::class.java)

        txViewModel.recipientPickerType = ActionType.CREDIT_CARD_BILL_PAYMENT
        val card: DigitizedCard? = intent.extras?.getParcelable("DIGITIZED_CARD")
        txViewModel.source = SourceData().apply {
            digitizedCardInfo = card!!
        }
        txViewModel.cardBillInput.fromCard = card!!

        // set activity title
        linkAppBar(getString(R.string.activity_card_bill_payment))

        enableHomeAsBackAction()

        // On recreation the fragment manager restores the current fragments, so the first section
        // is added only on a fresh start.
        if (savedInstanceState == null) {
            initView()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow follows the same back-stack rules as the Back key.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
