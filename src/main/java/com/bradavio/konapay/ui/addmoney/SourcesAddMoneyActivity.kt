/*
 * Shows a screen of add-money sources and routes each tap to the next screen. onCreate inflates
 * the layout, gets a view model from the factory, sets up the app bar and then calls initView.
 * initView hides or shows sources by remote-config flags and attaches four click handlers. The two
 * bank handlers ask the view model for matching cards. With none, a dialog offers to add a card,
 * or to verify identity first when isTrustedAccount is false; otherwise account selection opens.
 * Each tap raises its frame's background level as a highlight, which cancel and onResume set back
 * to 0.
 */
package com.bradavio.konapay.ui.addmoney

import android.content.Context
import android.content.Intent
import android.graphics.drawable.LevelListDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.card.MaterialCardView
import com.bradavio.konapay.binding.FourCardBinding
import com.bradavio.konapay.model2.ActionType
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.accountselection.AccountSelectionActivity
import com.bradavio.konapay.ui.addcard.AddCardActivity
import com.bradavio.konapay.ui.dialog.DfsDialogClickListener
import com.bradavio.konapay.ui.verifyId.VerifyIdActivity
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.mercantile.R

class SourcesAddMoneyActivity: KonaPayAppCompatActivity() {
    /**
     * Assigned in onCreate before initView; the click handlers read it, so they rely on onCreate
     * having run.
     */
    private lateinit var viewModel: AddMoneyViewModel2


    private fun initView() {
        // When the flag is false the card is GONE, so it takes no space and cannot be tapped,
        // though its listener is still attached below.
        if (getRemoteConfig().getBoolean("ENABLE_ADD_MONEY_FROM_ABS")) {
            findViewById<MaterialCardView>(R.id.add_from_agent_bank_cv).visibility = View.VISIBLE
        } else {
            findViewById<MaterialCardView>(R.id.add_from_agent_bank_cv).visibility = View.GONE
        }

        // This flag toggles the whole other_sources_ll container rather than a single card.
        if (getRemoteConfig().getBoolean("ENABLE_ADD_MONEY_EXTERNAL_FROM_CARD")) {
            findViewById<LinearLayout>(R.id.other_sources_ll).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.other_sources_ll).visibility = View.GONE
        }


        // The handlers take the activity as a parameter; this local names it for the lambdas,
        // where it is the tapped view.
        val activity = this
        findViewById<MaterialCardView>(R.id.add_from_core_bank_cv).setOnClickListener {
            onCoreBankClick(activity, it)
        }

        findViewById<MaterialCardView>(R.id.add_from_agent_bank_cv).setOnClickListener {
            onAgentBankClick(activity, it)
        }

        findViewById<MaterialCardView>(R.id.add_from_other_sources_cv).setOnClickListener {
            onOtherSourcesClick(activity, it)
        }

        findViewById<MaterialCardView>(R.id.add_from_others_cv).setOnClickListener {
            onOthersClick(activity, it)
        }
    }

    private fun navigateToVerifyId() {
        startActivity(Intent(this, VerifyIdActivity::class.java))
    }

    /**
     * Both enums travel by name as strings; a core-bank tap sends ADD_MONEY and
     * CORE_BANKING_ACCOUNT.
     */
    private fun openAccountSelection(accountType: AccountType, recipientType: ActionType) {
        val intent = Intent(this, AccountSelectionActivity::class.java)
            .putExtra(
                "RECIPIENT_TYPE",
                recipientType.name
            )
            .putExtra(
                "CARD_TYPE",
                accountType.name
            )
        startActivity(intent)
    }

    /**
     * Sends only CARD_TYPE, with no recipient type.
     */
    private fun openAddCard(accountType: AccountType) {
        val intent = Intent(this, AddCardActivity::class.java)
            .putExtra(
                "CARD_TYPE",
                accountType.name
            )
        startActivity(intent)
    }

    private fun onCoreBankClick(activity: SourcesAddMoneyActivity, view: View) {
        var addMoneyCoreAccountImage = activity.findViewById<FrameLayout>(R.id.core_bank_fl)
        // The frame's background must be a LevelListDrawable, or this cast throws
        // ClassCastException.
        var bg = addMoneyCoreAccountImage.background as LevelListDrawable
        // setOnClickListener in initView marks the card clickable, so this normally raises the
        // level to 1.
        bg.level = if(findViewById<MaterialCardView>(R.id.add_from_core_bank_cv).isClickable) 1 else 0

        // With no matching cards the user gets a dialog instead of account selection, and the
        // highlight stays at level 1 while the dialog is open.
        if (viewModel.getFilteredCBSDigitizedCard().isEmpty()) {
            //show dialog
            var title = activity.getString(R.string.text_add_money)
            val message: String = activity.getString(R.string.no_own_cbs_account_add_money_text)
            val positiveBtn = activity.getString(R.string.common_proceed_text)
            val negativeBtn = activity.getString(R.string.common_cancel_text)

            showErrorDialogWithActionLabelWithListener(
                title,
                message,
                positiveBtn,
                negativeBtn,
                object : DfsDialogClickListener() {
                    override fun onClick(whichButton: Int) {
                        // 1 is the proceed button, 2 the cancel button
                        if (whichButton == 1) {
                            // Proceed opens add-card for core banking only when isTrustedAccount
                            // returns true; otherwise identity verification opens first.
                            if (isTrustedAccount()) {
                                openAddCard(AccountType.CORE_BANKING_ACCOUNT)
                            } else {
                                navigateToVerifyId()
                            }
                        } else if (whichButton == 2) {
                            // Cancel lowers the highlight back to 0; any other whichButton value
                            // leaves it raised until onResume.
                            var addMoneyCoreAccountImage = activity.findViewById<FrameLayout>(R.id.core_bank_fl)
                            var bg = addMoneyCoreAccountImage.background as LevelListDrawable
                            bg.level = 0
                        }
                    }
                })
        } else {
            // With at least one matching card, account selection opens directly and no dialog is
            // shown.
            openAccountSelection(AccountType.CORE_BANKING_ACCOUNT,ActionType.ADD_MONEY )
        }
    }

    /**
     * Same flow as onCoreBankClick, but uses agent_bank_fl, getFilteredABSDigitizedCard, the ABS
     * message and AGENT_BANKING_ACCOUNT.
     */
    private fun onAgentBankClick(activity: SourcesAddMoneyActivity, view: View) {
        var addMoneyBrokerAccountImage = activity.findViewById<FrameLayout>(R.id.agent_bank_fl)
        var bg = addMoneyBrokerAccountImage.background as LevelListDrawable
        bg.level = if(findViewById<MaterialCardView>(R.id.add_from_agent_bank_cv).isClickable) 1 else 0

        if (viewModel.getFilteredABSDigitizedCard().isEmpty()) {
            //show dialog
            var title = activity.getString(R.string.text_add_money)
            val message: String = activity.getString(R.string.no_own_abs_account_add_money_text)
            val positiveBtn = activity.getString(R.string.common_proceed_text)
            val negativeBtn = activity.getString(R.string.common_cancel_text)

            showErrorDialogWithActionLabelWithListener(
                title,
                message,
                positiveBtn,
                negativeBtn,
                object : DfsDialogClickListener() {
                    override fun onClick(whichButton: Int) {
                        // 1 is the proceed button, 2 the cancel button
                        if (whichButton == 1) {
                            if (isTrustedAccount()) {
                                openAddCard(AccountType.AGENT_BANKING_ACCOUNT)
                            } else {
                                navigateToVerifyId()
                            }

                        } else if (whichButton == 2) {
                            var addMoneyCoreAccountImage = activity.findViewById<FrameLayout>(R.id.agent_bank_fl)
                            var bg = addMoneyCoreAccountImage.background as LevelListDrawable
                            bg.level = 0
                        }
                    }
                })
        }
        else {
            openAccountSelection(AccountType.AGENT_BANKING_ACCOUNT,ActionType.ADD_MONEY )
        }
    }

    /**
     * Highlights other_sources_fl and opens the amount input screen directly, without checking
     * cards or trust.
     */
    private fun onOtherSourcesClick(activity: SourcesAddMoneyActivity, view: View) {
        var addMoneyBrokerAccountImage = activity.findViewById<FrameLayout>(R.id.other_sources_fl)
        var bg = addMoneyBrokerAccountImage.background as LevelListDrawable
        bg.level = if(findViewById<MaterialCardView>(R.id.add_from_other_sources_cv).isClickable) 1 else 0

        activity.startActivity(Intent(activity, AddMoneyOtherSourceAmountInputActivity::class.java))
    }

    /**
     * Opens the same amount input screen as onOtherSourcesClick; only the highlighted frame
     * differs.
     */
    private fun onOthersClick(activity: SourcesAddMoneyActivity, view: View) {
        var addMoneyBrokerAccountImage = activity.findViewById<FrameLayout>(R.id.others_fl)
        var bg = addMoneyBrokerAccountImage.background as LevelListDrawable
        bg.level = if(findViewById<MaterialCardView>(R.id.add_from_others_cv).isClickable) 1 else 0

        activity.startActivity(Intent(activity, AddMoneyOtherSourceAmountInputActivity::class.java))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before initView, because the findViewById calls there need the
        // inflated views.
        val binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_sources_add_money
        ) as FourCardBinding

        // Scoped to this activity, so the same instance survives configuration changes such as
        // rotation.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(AddMoneyViewModel2::class.java)

        linkAppBar(getString(R.string.activity_title_add_money_choose_source))
        enableHomeAsBackAction()

        // Runs last, so the views exist and viewModel is set before any listener can fire.
        initView()
    }

    /**
     * Runs on first show and on every return, for example back from AccountSelectionActivity, so a
     * card left at level 1 by a tap shows unselected again.
     */
    override fun onResume() {
        super.onResume()
        // Reset the highlight of every source card
        var coreBankFl = this.findViewById<FrameLayout>(R.id.core_bank_fl)
        var bgCoreBankFl = coreBankFl.background as LevelListDrawable
        bgCoreBankFl.level = 0

        var agentBankFl = this.findViewById<FrameLayout>(R.id.agent_bank_fl)
        var bgAgentBankFl = agentBankFl.background as LevelListDrawable
        bgAgentBankFl.level = 0

        var other_sources_fl = this.findViewById<FrameLayout>(R.id.other_sources_fl)
        var other_sources_fl_bg = other_sources_fl.background as LevelListDrawable
        other_sources_fl_bg.level = 0

        var others_fl = this.findViewById<FrameLayout>(R.id.others_fl)
        var others_fl_bg = others_fl.background as LevelListDrawable
        others_fl_bg.level = 0
    }

    companion object {
        fun newIntent(context: Context): Intent {
            // The bundle is empty, so the returned intent carries no extras and only targets this
            // activity.
            val bundle = Bundle()
            return Intent(context, SourcesAddMoneyActivity::class.java).putExtras(bundle)
        }
    }
}
