/*
 * Shows the fund-transfer options available for one source card or account, and opens the matching
 * screen when an option is tapped. onCreate reads the source card and the requested destination
 * from the intent. initView then fills the card header, wires every option row to a launcher that
 * starts another activity with a RECIPIENT_TYPE extra, and runs two visibility passes in order:
 * applyCardTypeVisibility by card type and remote flags, then applyFeatureVisibility by static
 * feature flags and destination. The second pass runs last, so its hiding wins. Picking another
 * card in CardPickerDialog calls onCardSelect, which replaces selectedCard and reruns the header
 * and both passes.
 */
package com.bradavio.konapay.ui.fundtransfer

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.binding.ContainedBaseBinding
import com.bradavio.konapay.callback.CardSelectListener
import com.bradavio.konapay.config.TransferFeatureFlags
import com.bradavio.konapay.config.WalletFeatureFlags
import com.bradavio.konapay.model.SourceData
import com.bradavio.konapay.model2.ActionType
import com.bradavio.konapay.model2.BeneficiaryType2
import com.bradavio.konapay.model2.FundTransferDestination
import com.bradavio.konapay.model2.SegmentConstants
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.accountselection.AccountSelectionActivity
import com.bradavio.konapay.ui.beftnfundtransfer.BankSelectionActivity
import com.bradavio.konapay.ui.bkash.BkashActivity
import com.bradavio.konapay.ui.dialog.CardPickerDialog
import com.bradavio.konapay.ui.recipient.RecipientPickerActivity
import com.bradavio.konapay.ui.transaction.TransactionActivity
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.konapayment.sdk.model.data.DigitizedCard
import com.bradavio.mercantile.R

/**
 * Implements CardSelectListener so that bindClickListeners can register the activity itself as the
 * CardPickerDialog callback.
 */
class TransferSourceChooserActivity : KonaPayAppCompatActivity(), CardSelectListener {

    /**
     * Source card for every option. It starts as the KEY_MAIN_CARD extra and is replaced in
     * onCardSelect. Click listeners read it when tapped, so they follow a newly picked card
     * without being rebound.
     */
    private var selectedCard: DigitizedCard? = null
    private lateinit var viewBinding: ContainedBaseBinding
    /**
     * Decides in applyFeatureVisibility whether the options are narrowed. TO_ANYWHERE leaves the
     * rows as the earlier checks set them.
     */
    lateinit var destinationType: FundTransferDestination
    /**
     * The twelve option rows that the destination filter hides before showing its chosen subset.
     * It is filled in initView before either visibility pass runs.
     */
    lateinit var transOptionList: List<View>
    lateinit var viewModel: FundTransferViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_transfer_source_chooser
        )
        // The view model supplies the card lists, remote config and user data used by the passes
        // and launchers, so it is created before initView.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FundTransferViewModel::class.java)
        // The card and destination must be read before initView, which uses both while setting up
        // the views.
        selectedCard = this.intent.extras?.getParcelable("KEY_MAIN_CARD")
        destinationType = this.intent.getSerializableExtra(
            "FUND_TRANSFER_DESTINATION_TYPE"
        ) as FundTransferDestination
        linkAppBar(getString(R.string.text_fund_transfer))
        enableHomeAsBackAction()
        initView()
    }

    /**
     * Gives every view in the list the same visibility. The destination filter calls it once to
     * hide all rows and once to show its chosen ones.
     */
    fun updateOptionVisibility(transOptionList: List<View>, visibility: Int) {
        for (item in transOptionList) {
            item.visibility = visibility
        }
    }

    private fun initView() {

        // The option rows are split between two included layouts: the wallet rows live in
        // footerBinding and the numbered rowLayout rows in headerBinding, which also holds the
        // icon and title texts.
        val transOptions = viewBinding.headerBinding
        val fundTransferOptions = viewBinding.footerBinding
        transOptionList = arrayListOf(
            fundTransferOptions.w2aOwnRow,
            fundTransferOptions.w2wRow,
            fundTransferOptions.w2aOtherRow,
            transOptions.rowLayout9,
            transOptions.rowLayout7,
            transOptions.rowLayout8,
            transOptions.rowLayout1,
            transOptions.rowLayout2,
            transOptions.rowLayout6,
            transOptions.rowLayout5,
            transOptions.rowLayout4,
            transOptions.rowLayout3
        )
        updateCardInfo()
        // The card picker arrow is only useful when there is more than one card to choose from
        if (viewModel.returnCardList().size > 1) {
            findViewById<AppCompatImageView>(R.id.card_selection_spinner_iv).visibility = View.VISIBLE
        } else {
            findViewById<AppCompatImageView>(R.id.card_selection_spinner_iv).visibility = View.GONE
        }
        // Listeners are bound once here. The passes after it only show or hide rows, so each row
        // keeps its listener across card changes.
        bindClickListeners()
        // Order matters: the card-type pass sets rows from remote flags, then the feature pass can
        // hide them again. Swapping these calls would let card-type settings override the feature
        // flags and the destination filter.
        applyCardTypeVisibility()
        applyFeatureVisibility()
    }

    /**
     * Second visibility pass. It first hides each wallet row and rowLayout9, 7, 8 and 1 whose
     * static flag is off. It never sets these rows visible, so a row with its flag on stays as the
     * card-type pass left it. Then, for any destination but TO_ANYWHERE, it hides all of
     * transOptionList and shows only the rows chosen for the destination and card type.
     */
    private fun applyFeatureVisibility() {
        if (!WalletFeatureFlags.IS_W2A_OWN_ENABLE) {
            viewBinding.footerBinding.w2aOwnRow.visibility = View.GONE
        }
        if (!WalletFeatureFlags.IS_W2W_ENABLE) {
            viewBinding.footerBinding.w2wRow.visibility = View.GONE
        }
        if (!WalletFeatureFlags.IS_W2A_OTHER_ENABLE) {
            viewBinding.footerBinding.w2aOtherRow.visibility = View.GONE
        }
        if (!TransferFeatureFlags.IS_A2W_OWN_ENABLE) {
            viewBinding.headerBinding.rowLayout9.visibility = View.GONE
        }
        if (!TransferFeatureFlags.IS_A2W_OTHER_ENABLE) {
            viewBinding.headerBinding.rowLayout7.visibility = View.GONE
        }
        if (!TransferFeatureFlags.IS_A2A_OWN_ENABLE) {
            viewBinding.headerBinding.rowLayout8.visibility = View.GONE
        }
        if (!TransferFeatureFlags.IS_A2A_OTHER_ENABLE) {
            viewBinding.headerBinding.rowLayout1.visibility = View.GONE
        }
        // Rows put in selectedOptions become visible even when a flag check above hid them. An
        // empty selection leaves every row in transOptionList hidden, for example
        // TO_OTHER_BANK_ACCOUNT from a card that is not a core banking account, or any destination
        // other than the two handled.
        if (destinationType != FundTransferDestination.TO_ANYWHERE) {
            updateOptionVisibility(transOptionList, View.GONE)
            val selectedOptions = mutableListOf<View>()
            val currentCardType = selectedCard?.cardType
            when (destinationType) {
                FundTransferDestination.TO_OWN_BANK_ACCOUNT -> {
                    // Basic cards get the wallet rows w2w and w2aOwn. Core banking accounts get
                    // rowLayout9, 7, 8 and 1. Any other type, including a null card, gets 9, 8 and
                    // 1 without rowLayout7.
                    when (currentCardType) {
                        AccountType.BASIC_CARD -> {
                            selectedOptions.add(viewBinding.footerBinding.w2wRow)
                            selectedOptions.add(viewBinding.footerBinding.w2aOwnRow)
                        }
                        AccountType.CORE_BANKING_ACCOUNT -> {
                            viewBinding.headerBinding.iconImage.setBackgroundResource(R.drawable.img_core_banking)
                            viewBinding.headerBinding.subtitleText.visibility = View.GONE
                            viewBinding.headerBinding.footerText.visibility = View.GONE
                            viewBinding.headerBinding.titleText.text =
                                getString(R.string.text_other_cbs_account)
                            selectedOptions.add(viewBinding.headerBinding.rowLayout9)
                            selectedOptions.add(viewBinding.headerBinding.rowLayout7)
                            selectedOptions.add(viewBinding.headerBinding.rowLayout8)
                            selectedOptions.add(viewBinding.headerBinding.rowLayout1)
                        }
                        else -> {
                            viewBinding.headerBinding.iconImage.setBackgroundResource(R.drawable.ic_agentbanking)
                            viewBinding.headerBinding.titleText.text =
                                getString(R.string.text_other_abs_account)
                            selectedOptions.add(viewBinding.headerBinding.rowLayout9)
                            selectedOptions.add(viewBinding.headerBinding.rowLayout8)
                            selectedOptions.add(viewBinding.headerBinding.rowLayout1)
                        }
                    }
                }
                FundTransferDestination.TO_OTHER_BANK_ACCOUNT -> {
                    if (currentCardType == AccountType.CORE_BANKING_ACCOUNT) {
                        viewBinding.headerBinding.valueText.visibility = View.GONE
                        // Row choice by remote flags, where rowLayout5 opens NPSB and rowLayout6
                        // opens RTGS bank selection. NPSB off gives rows 2, 6, 4, 3 whatever the
                        // RTGS flag is. NPSB on and RTGS off gives 2, 5, 4, 3. Both on gives 2, 6,
                        // 5, 4, 3.
                        if (getVisibilityForFlag("ENABLE_NPSB_LIVE") != View.VISIBLE) {
                            selectedOptions.add(viewBinding.headerBinding.rowLayout2)
                            selectedOptions.add(viewBinding.headerBinding.rowLayout6)
                            selectedOptions.add(viewBinding.headerBinding.rowLayout4)
                            selectedOptions.add(viewBinding.headerBinding.rowLayout3)
                        } else {
                            if (getVisibilityForFlag("ENABLE_RTGS_LIVE") != View.VISIBLE) {
                                selectedOptions.add(viewBinding.headerBinding.rowLayout2)
                                selectedOptions.add(viewBinding.headerBinding.rowLayout5)
                                selectedOptions.add(viewBinding.headerBinding.rowLayout4)
                                selectedOptions.add(viewBinding.headerBinding.rowLayout3)
                            } else {
                                selectedOptions.add(viewBinding.headerBinding.rowLayout2)
                                selectedOptions.add(viewBinding.headerBinding.rowLayout6)
                                selectedOptions.add(viewBinding.headerBinding.rowLayout5)
                                selectedOptions.add(viewBinding.headerBinding.rowLayout4)
                                selectedOptions.add(viewBinding.headerBinding.rowLayout3)
                            }
                        }
                    }
                }
                else -> {}
            }
            updateOptionVisibility(selectedOptions, View.VISIBLE)
        }
    }

    /**
     * Shows the masked account number when the card is not a BASIC_CARD and has a non-empty one;
     * otherwise it masks displayablePan using the bank flavor. Example: a core banking account
     * with an empty masked account number falls through to the masked PAN.
     */
    private fun updateCardInfo() {
        findViewById<TextView>(R.id.account_number_tv).text =
            if (selectedCard?.cardType != AccountType.BASIC_CARD && !selectedCard?.maskedAccountNumber.isNullOrEmpty()) {
                selectedCard?.maskedAccountNumber
            } else {
                UiHelper.getMaskedVirtualCardNumber(
                    selectedCard?.displayablePan!!,
                    KonaPayApplication.getInstance().bankFlavorType
                )
            }
        findViewById<TextView>(R.id.account_name_tv).text = selectedCard?.cardHolderName
        // The card image is set only for the ASIA flavor. Other flavors leave card_iv as the
        // layout defines it.
        if (SegmentConstants.ASIA == KonaPayApplication.getInstance().bankFlavorType) {
            findViewById<AppCompatImageView>(R.id.card_iv).visibility = View.VISIBLE
            findViewById<AppCompatImageView>(R.id.card_iv).setImageResource(
                UiHelper.getCardImageIdFromCardType(selectedCard!!)
            )
        }

    }

    /**
     * Turns a remote config boolean into View.VISIBLE or View.GONE. Callers both assign the result
     * directly and compare it with VISIBLE to test the flag.
     */
    private fun getVisibilityForFlag(flagName: String): Int {
        val flagEnabled = viewModel.firebaseRemoteConfig.getBoolean(flagName)
        return if (flagEnabled) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun bindClickListeners() {
        viewBinding.footerBinding.w2wRow.setOnClickListener {
            openW2wRecipientPicker()
        }
        viewBinding.footerBinding.w2aOtherRow.setOnClickListener {
            openW2aRecipientPicker()
        }
        viewBinding.headerBinding.rowLayout2.setOnClickListener {
            openBeftnBankSelection()
        }
        viewBinding.headerBinding.rowLayout6.setOnClickListener {
            openRtgsBankSelection()
        }
        viewBinding.headerBinding.rowLayout5.setOnClickListener {
            openNpsbBankSelection()
        }
        viewBinding.headerBinding.rowLayout4.setOnClickListener {
            openNagadRecipientPicker()
        }
        viewBinding.headerBinding.rowLayout3.setOnClickListener {
            openBkashActivity()
        }
        viewBinding.footerBinding.w2aOwnRow.setOnClickListener {
            // Needs at least one core banking account to pick as the wallet-to-account target.
            // With none, only a toast is shown.
            if (viewModel.getFilteredCBSDigitizedCard().size < 1) {
                showToastInActivity(getString(R.string.no_own_cbs_account_text))
            } else {
                openAccountSelection(AccountType.CORE_BANKING_ACCOUNT, ActionType.FUND_TRANSFER_W2A)
            }

        }

        viewBinding.headerBinding.rowLayout9.setOnClickListener {
            openA2wOwnTransaction()
        }

        viewBinding.headerBinding.rowLayout7.setOnClickListener {
            openA2wOtherRecipientPicker()
        }

        viewBinding.headerBinding.rowLayout1.setOnClickListener {
            openA2aOtherRecipientPicker()
        }

        // Own account-to-account transfer picks from accounts of the same type as the source and
        // needs more than one of them. Example: with exactly one agent banking account, the toast
        // is shown. Other card types do nothing on tap.
        viewBinding.headerBinding.rowLayout8.setOnClickListener {
            when (selectedCard!!.cardType) {
                AccountType.AGENT_BANKING_ACCOUNT -> {
                    if (viewModel.getFilteredABSDigitizedCard().size <= 1)
                        showToastInActivity(getString(R.string.no_own_account_text))
                    else
                        openAccountSelection(
                            AccountType.AGENT_BANKING_ACCOUNT, ActionType.FUND_TRANSFER_A2A_OWN
                        )
                }
                AccountType.CORE_BANKING_ACCOUNT -> {
                    if (viewModel.getFilteredCBSDigitizedCard().size <= 1)
                        showToastInActivity(getString(R.string.no_own_account_text))
                    else
                        openAccountSelection(
                            AccountType.CORE_BANKING_ACCOUNT, ActionType.FUND_TRANSFER_A2A_OWN
                        )
                }
                else -> {
                }
            }

        }

        // Opens the card picker with the current cardId under CARD_ID and NONE for both type and
        // action. The chosen card comes back through onCardSelect.
        viewBinding.cardSelectionLayout.findViewById<CardView>(R.id.card_selection_container)
            .setOnClickListener {
                val args = Bundle()
                args.putString("CARD_ID", selectedCard?.cardId)
                val dialog = CardPickerDialog(AccountType.NONE, ActionType.NONE)
                dialog.arguments = args
                dialog.setCallback(this)
                dialog.show(
                    supportFragmentManager, CardPickerDialog::class.java.name
                )
            }
    }

    private fun openA2aOtherRecipientPicker() {
        val intent =
            Intent(this, RecipientPickerActivity::class.java).putExtra(
                "RECIPIENT_TYPE", ActionType.FUND_TRANSFER_A2A_OTHER.name
            )
        startActivity(intent)
    }

    /**
     * Builds both ends as SourceData. The source wraps the selected card. The recipient wraps
     * viewModel.basicCard with the user's mobile number as its account number, both read right
     * after the three viewModel calls above.
     */
    private fun openA2wOwnTransaction() {

        viewModel.getMainCardInfo()
        viewModel.getWalletUserData()
        viewModel.getBasicCardInfo()

        val sourceThis = SourceData()
        sourceThis.digitizedCardInfo = selectedCard!!
        val sourceBasicCard = SourceData()
        sourceBasicCard.digitizedCardInfo = viewModel.basicCard
        sourceBasicCard.accountNumber = viewModel.userInfo.mobileNumber

        val intent = Intent(this, TransactionActivity::class.java).putExtra(
            "RECIPIENT", sourceBasicCard
        ).putExtra(
            "SOURCE", sourceThis
        ).putExtra("RECIPIENT_TYPE", ActionType.FUND_TRANSFER_A2W.name)
            .putExtra(
                "DESTINATION_ACCOUNT_TYPE", BeneficiaryType2.OWN.name
            )
        startActivity(intent)
    }

    /**
     * Like openW2wRecipientPicker, this puts the DigitizedCard itself under SOURCE, while the
     * bank-selection launchers wrap it in SourceData. SOURCE therefore carries a different type
     * depending on the launcher.
     */
    private fun openA2wOtherRecipientPicker() {
        val intent = Intent(this, RecipientPickerActivity::class.java).putExtra(
            "RECIPIENT_TYPE", ActionType.FUND_TRANSFER_A2W.name
        ).putExtra("SOURCE", selectedCard)
            .putExtra("DESTINATION_ACCOUNT_TYPE", BeneficiaryType2.OTHER.name)
        startActivity(intent)
    }

    /**
     * Only the two enum names are sent. No card or source is attached, so the selection screen
     * learns nothing about the current source card from this intent.
     */
    private fun openAccountSelection(
        cardType: AccountType,
        recipientType: ActionType,
    ) {
        val intent = Intent(this, AccountSelectionActivity::class.java).putExtra(
            "RECIPIENT_TYPE", recipientType.name
        ).putExtra("CARD_TYPE", cardType.name)
        startActivity(intent)
    }

    /**
     * The BEFTN, NPSB and RTGS launchers share BankSelectionActivity and a SourceData source. They
     * differ only in the RECIPIENT_TYPE value.
     */
    private fun openBeftnBankSelection() {
        val source = SourceData()
        source.digitizedCardInfo = selectedCard!!
        val intent = Intent(this, BankSelectionActivity::class.java).putExtra(
            "RECIPIENT_TYPE", ActionType.BEFTN.name
        ).putExtra("SOURCE", source)
        startActivity(intent)
    }

    /**
     * Like the Nagad, W2A and A2A other launchers, this sends no SOURCE extra.
     */
    private fun openBkashActivity() {
        val intent = Intent(this, BkashActivity::class.java).putExtra(
            "RECIPIENT_TYPE", ActionType.FUND_TRANSFER_BKASH.name
        )
        startActivity(intent)
    }

    private fun openNpsbBankSelection() {
        val source = SourceData()
        source.digitizedCardInfo = selectedCard!!
        val intent = Intent(this, BankSelectionActivity::class.java).putExtra(
            "RECIPIENT_TYPE", ActionType.NPSB.name
        ).putExtra("SOURCE", source)
        startActivity(intent)
    }

    private fun openNagadRecipientPicker() {
        val intent = Intent(this, RecipientPickerActivity::class.java).putExtra(
            "RECIPIENT_TYPE", ActionType.FUND_TRANSFER_NAGAD.name
        )
        startActivity(intent)
    }

    private fun openRtgsBankSelection() {
        val source = SourceData()
        source.digitizedCardInfo = selectedCard!!
        val intent = Intent(this, BankSelectionActivity::class.java).putExtra(
            "RECIPIENT_TYPE", ActionType.RTGS.name
        ).putExtra("SOURCE", source)
        startActivity(intent)
    }

    private fun openW2aRecipientPicker() {
        val intent = Intent(this, RecipientPickerActivity::class.java).putExtra(
            "RECIPIENT_TYPE", ActionType.FUND_TRANSFER_W2A.name
        )
        startActivity(intent)
    }

    private fun openW2wRecipientPicker() {
        val intent = Intent(this, RecipientPickerActivity::class.java).putExtra(
            "RECIPIENT_TYPE", ActionType.FUND_TRANSFER_W2W.name
        ).putExtra("SOURCE", selectedCard)

        startActivity(intent)
    }

    /**
     * First visibility pass, chosen by card type. It sets rows both visible and gone, so rerunning
     * it after a card change restores rows an earlier card hid. applyFeatureVisibility has to run
     * after it to reapply the flag and destination hiding.
     */
    private fun applyCardTypeVisibility() {
        when (selectedCard!!.cardType) {
            AccountType.BASIC_CARD -> {
                findViewById<View>(R.id.view_chooser_option_for_basic_card).visibility =
                    View.VISIBLE
                findViewById<View>(R.id.view_chooser_option_except_basic_card).visibility =
                    View.GONE
            }
            // Agent banking accounts lose item_other_type_fund_transfer,
            // item_fund_transfer_to_nagad, rowLayout8 and rowLayout7. The destination filter can
            // still show rowLayout8 again when the destination is TO_OWN_BANK_ACCOUNT.
            AccountType.AGENT_BANKING_ACCOUNT -> {
                findViewById<View>(R.id.view_chooser_option_for_basic_card).visibility =
                    View.GONE
                findViewById<View>(R.id.view_chooser_option_except_basic_card).visibility =
                    View.VISIBLE
                findViewById<LinearLayout>(R.id.item_other_type_fund_transfer).visibility =
                    View.GONE
                findViewById<LinearLayout>(R.id.item_fund_transfer_to_nagad).visibility =
                    View.GONE
                viewBinding.headerBinding.rowLayout8.visibility = View.GONE
                viewBinding.headerBinding.rowLayout7.visibility = View.GONE
                viewBinding.headerBinding.iconImage.setBackgroundResource(R.drawable.ic_agentbanking)
                viewBinding.headerBinding.titleText.text =
                    getString(R.string.text_other_abs_account)


            }
            else -> {
                // Core banking accounts and any other non-basic type: rowLayout4, 3, 5 and 6
                // follow their remote flags, and footerText shows if either ENABLE_BKASH or
                // ENABLE_NAGAD is on. Example: ENABLE_BKASH true and ENABLE_NAGAD false shows
                // rowLayout3 and footerText and hides rowLayout4.
                findViewById<View>(R.id.view_chooser_option_for_basic_card).visibility =
                    View.GONE
                findViewById<View>(R.id.view_chooser_option_except_basic_card).visibility =
                    View.VISIBLE
                findViewById<LinearLayout>(R.id.item_other_type_fund_transfer).visibility =
                    View.VISIBLE
                viewBinding.headerBinding.rowLayout4.visibility =
                    getVisibilityForFlag(
                        "ENABLE_NAGAD"
                    )
                viewBinding.headerBinding.rowLayout3.visibility =
                    getVisibilityForFlag("ENABLE_BKASH")

                if (getVisibilityForFlag("ENABLE_BKASH") == View.VISIBLE || getVisibilityForFlag(
                        "ENABLE_NAGAD"
                    ) == View.VISIBLE
                ) {
                    viewBinding.headerBinding.footerText.visibility = View.VISIBLE
                } else {
                    viewBinding.headerBinding.footerText.visibility = View.GONE
                }
                viewBinding.headerBinding.rowLayout5.visibility =
                    getVisibilityForFlag(
                        "ENABLE_NPSB_LIVE"
                    )
                viewBinding.headerBinding.rowLayout6.visibility = getVisibilityForFlag(
                    "ENABLE_RTGS_LIVE"
                )
                // These rows are set visible here so that switching from an agent banking account,
                // which hides them, brings them back.
                viewBinding.headerBinding.rowLayout8.visibility = View.VISIBLE
                viewBinding.headerBinding.rowLayout7.visibility = View.VISIBLE
                viewBinding.headerBinding.iconImage.setBackgroundResource(R.drawable.img_core_banking)
                viewBinding.headerBinding.titleText.text =
                    getString(R.string.text_other_cbs_account)

            }

        }
    }

    /**
     * Callback from CardPickerDialog. The new card's id is saved through UiHelper, then the header
     * and both visibility passes rerun with the feature pass last, as in initView. Listeners need
     * no rebinding because they read selectedCard when tapped.
     */
    override fun onCardSelect(card: DigitizedCard) {
        selectedCard = card
        UiHelper.saveMainCardId(selectedCard!!.cardId, this)
        applyCardTypeVisibility()
        updateCardInfo()
        applyFeatureVisibility()
    }

}
