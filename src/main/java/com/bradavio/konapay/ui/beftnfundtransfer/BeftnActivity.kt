/*
 * Hosts a bank fund transfer flow whose shared state lives in the TransactionViewModel.
 * newInstance packs the bank, source, recipient and type into an Intent, and onCreate unpacks them
 * into the view model. initView then picks the first fragment from those values. Fragments move
 * the flow on through FragmentNavigator.loadFragment, across district, branch, transfer form, PIN
 * and confirmation. An OTP result jumps to PIN entry. displayNextView builds the success screen
 * intent from the view model and closes this activity.
 */
package com.bradavio.konapay.ui.beftnfundtransfer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.bradavio.dfs.sdk.data.BankInfo
import com.bradavio.konapay.binding.BeftnBinding
import com.bradavio.konapay.callback.FragmentNavigator
import com.bradavio.konapay.model.SourceData
import com.bradavio.konapay.model.TxSuccessContent
import com.bradavio.konapay.model2.ActionType
import com.bradavio.konapay.model2.SourceType
import com.bradavio.konapay.ui.success.TransactionSuccessActivity
import com.bradavio.konapay.ui.transaction.BaseTransactionActivity
import com.bradavio.konapay.ui.transaction.PinInputFragment
import com.bradavio.konapay.ui.transaction.TransactionViewModel
import com.bradavio.konapay.ui.transaction.TxConfirmationFragment
import com.bradavio.konapayment.sdk.model.data.DigitizedCard
import com.bradavio.mercantile.R

class BeftnActivity : BaseTransactionActivity(), FragmentNavigator {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: BeftnBinding = DataBindingUtil.setContentView(this, R.layout.activity_beftn)

        txViewModel = ViewModelProviders.of(this, viewModelFactory).get(TransactionViewModel::class.java)

        linkAppBar(getString(R.string.text_select_bank))
        enableHomeAsBackAction()

        val intentBundle = intent.extras

        // Bank data is optional and stays null if the extra is absent.
        txViewModel.bankData = intentBundle?.getParcelable("PARCELABLE_BANK_DATA")

        txViewModel.recipientPickerType = ActionType.valueOf(intent.getStringExtra("RECIPIENT_TYPE")!!)


        // newInstance always writes this key, even with a null type. So hasExtra is true,
        // getStringExtra returns null, and the type falls back to ACCOUNT.
        if (intent.hasExtra("NPSB_DESTINATION_ACCOUNT_TYPE")){
            val destinationAccountType= intent.getStringExtra("NPSB_DESTINATION_ACCOUNT_TYPE") ?: SourceType.ACCOUNT.name
            txViewModel.destinationAccountType= SourceType.valueOf(destinationAccountType)
        }

        txViewModel.source = intent.getParcelableExtra("SOURCE")!!
        txViewModel.destination = intent.getParcelableExtra("RECIPIENT")!!
        // The key name differs from its meaning: it carries the saved-recipient flag written by
        // newInstance, defaulting to false.
        txViewModel.isFromSavedRecipient = intent.getBooleanExtra("IS_SHOW_AMOUNT_FRAGMENT",false)
        txViewModel.setSenderData()
        initView()
    }

    private fun initView() {
        val isFromSavedRecipient = txViewModel.isFromSavedRecipient
        // Saved recipients skip district and branch selection and go straight to the transfer
        // form, which requires bankData to be non-null.
        if(isFromSavedRecipient){
            txViewModel.bankData?.let {
                // A null or empty routing value marks the destination as a card number, for
                // example routing "" gives CARD_NUMBER.
                if(it.routing.isNullOrEmpty()){
                    txViewModel.destinationAccountType= SourceType.CARD_NUMBER
                }
            }
            replaceFragment(BeftnFundTransferFragment.newInstance(txViewModel.bankData!!))
        }else {
            // recipientPickerType must be set. Action types other than the three handled show no
            // fragment.
            when (txViewModel.recipientPickerType!!) {
                ActionType.BEFTN -> {
                    replaceFragment(SelectDistrictFragment())
                }
                ActionType.NPSB -> {
                    // NPSB to a card number goes directly to the transfer form; any other NPSB
                    // destination starts at district selection.
                    if (txViewModel.destinationAccountType != null &&
                        txViewModel.destinationAccountType!! == SourceType.CARD_NUMBER) {
                        replaceFragment(BeftnFundTransferFragment.newInstance(txViewModel.bankData!!))
                    } else {
                        replaceFragment(SelectDistrictFragment())
                    }
                }
                ActionType.RTGS -> {
                    replaceFragment(SelectDistrictFragment())
                }
                else -> {

                }
            }
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        val ft = supportFragmentManager.beginTransaction()
        // Enter and exit slides, plus the reversed pair used when the entry is popped.
        ft.setCustomAnimations(
            R.anim.slide_from_right, R.anim.slide_to_left,
            R.anim.slide_from_left, R.anim.slide_to_right
        )
        ft.replace(R.id.fragment_holder, fragment)
        // The back stack entry name is the fragment's tag, which is null for a fragment not yet
        // added.
        ft.addToBackStack(fragment.tag)
        ft.commit()
    }



    override fun changeToolbarTitle(title: String) {
        linkAppBar(title)
    }

    /**
     * Missing display values fall back to "0". The reference number and response time must already
     * be set on txSuccessResponse, or !! throws.
     */
    override fun displayNextView(showNext: Boolean) {
        val amount = (txViewModel.displayableTxAmount.get() ?: "0")
        val charge = (txViewModel.displayableTxCharge.get() ?: "0")
        val total = (txViewModel.displayableTxTotal.get() ?: "0")
        val newBalance = (txViewModel.displayableTxNewBalance.get() ?: "0")
        val trxReferenceNumber = txViewModel.txSuccessResponse.trxReferenceNumber!!
        val responseTime = txViewModel.txSuccessResponse.responseTime!!
        // A missing par is sent as an empty string.
        val par = txViewModel.source.digitizedCard.par ?: ""

        val txList = TxSuccessContent(
            amount,
            charge,
            total,
            newBalance,
            trxReferenceNumber,
            responseTime,
            par
        )


        // The recipient summary is a fresh SourceData: the receiver account number, plus the bank
        // account name stored as the card holder name.
        val data = SourceData()
        val card = DigitizedCard()
        card.cardHolderName = txViewModel.bankData?.accountName
        data.accountNumber = txViewModel.receiverAccNo.get() ?: ""
        data.digitizedCard = card


        val intent = Intent(this, TransactionSuccessActivity::class.java)
            .putExtra("RECIPIENT_TYPE", txViewModel.recipientPickerType!!.name)
            .putExtra("RECIPIENT", data)
            .putExtra("SOURCE", txViewModel.source)
            .putExtra("PARCELABLE_BANK_DATA", txViewModel.bankData)
            .putExtra("IS_SHOW_SAVE_RECIPIENT", txViewModel.isFromSavedRecipient)
            .putExtra("TX_SUCCESS_DETAILS", txList)

        startActivity(intent)
        // Finishing means back from the success screen does not return into this flow.
        finish()
    }

    /**
     * Tags are matched against fragment class names, and unknown tags do nothing. The transfer
     * form path needs bankData to be non-null.
     */
    override fun loadFragment(tag: String, districtName: String?, bankData: BankInfo?) {
        if (tag == SelectBranchFragment::class.java.name) {
            replaceFragment(SelectBranchFragment.newInstance(districtName))
        }
        else if(tag == BeftnFundTransferFragment::class.java.name) {
            replaceFragment(BeftnFundTransferFragment.newInstance(bankData!!))
        }else if(tag == PinInputFragment::class.java.name) {
            replaceFragment(PinInputFragment())
        }else if(tag == TxConfirmationFragment::class.java.name) {
            replaceFragment(TxConfirmationFragment())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from OTP entry: keep the OTP and move on to PIN input
        if (requestCode == 117 && resultCode == Activity.RESULT_OK && data != null && data.hasExtra(
                "OTP"
            )
        ) {
            val otp = data.getStringExtra("OTP")!!
            // The OTP is kept in the view model before PIN entry is shown. Any other result, or
            // one without "OTP", is ignored.
            txViewModel.otp = otp
            loadFragment(PinInputFragment::class.java.name)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // The toolbar home button uses the same back handling as the device back key.
            item.itemId == android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // With at most one entry, meaning the first fragment, back closes the activity with a
        // reverse slide instead of popping to an empty holder.
        if (supportFragmentManager.backStackEntryCount <= 1) {
            finish()
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
        } else super.onBackPressed()
    }

    companion object {
        /**
         * Returns an Intent rather than starting anything. isFromSavedRecipient accepts null in
         * its type, but passing null throws at !!.
         */
        fun newInstance(
            context: Context,
            bankData: BankInfo,
            sourceData: SourceData,
            destination: SourceData,
            recipientPickerType: ActionType,
            isFromSavedRecipient: Boolean? = false,
            destinationAccountType: SourceType? = null
        ): Intent {
            val bundle = Bundle()
            bundle.putParcelable("PARCELABLE_BANK_DATA", bankData)
            bundle.putString("RECIPIENT_TYPE", recipientPickerType.name)
            bundle.putParcelable("SOURCE", sourceData)
            bundle.putParcelable("RECIPIENT", destination)
            bundle.putBoolean("IS_SHOW_AMOUNT_FRAGMENT",isFromSavedRecipient!!)
            // A null name is written when no type is given, which onCreate treats as ACCOUNT.
            bundle.putString("NPSB_DESTINATION_ACCOUNT_TYPE",destinationAccountType?.name)
            return Intent(context, BeftnActivity::class.java).putExtras(bundle)
        }
    }
}
