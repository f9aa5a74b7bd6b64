/*
 * Shows the transaction history of one card or account, passed in as a MiniStatementCard extra, as
 * three swipeable pages (all, incoming and outgoing entries) under a tab strip, with a header
 * showing the masked number, holder name and a tap-for-balance control. onCreate stores the card
 * in the view model before initView runs, because initView styles the header by its cardType and
 * dereferences it with !!. A balance request started from the header reports back through the view
 * model's messageBroadCaster. The observer then shows the result and locks the control until a
 * delayed reset, while onClickItem opens a detail dialog for a chosen log.
 */
package com.bradavio.konapay.ui.transactionhistory

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.bradavio.dfs.sdk.enums.EntryType
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.binding.TabsBinding
import com.bradavio.konapay.callback.TransactionClickListener
import com.bradavio.konapay.model.MiniStatementCard
import com.bradavio.konapay.ui.SecureKeyboardActivity
import com.bradavio.konapay.ui.account2.AccountUiHelper
import com.bradavio.konapay.ui.adapter.FragmentTitlePagerAdapter
import com.bradavio.konapay.ui.contact.ContactRetrieverViewModel
import com.bradavio.konapay.ui.dialog.CardBlockPinDialog
import com.bradavio.konapay.ui.dialog.TransactionDetailDialog
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.konapayment.sdk.map.client.model.DfsTransactionLog
import com.bradavio.mercantile.R

class TransactionHistoryActivity : SecureKeyboardActivity(), TransactionClickListener {

    lateinit var viewBinding: TabsBinding
    lateinit var viewModel: TransactionHistoryViewModel
    lateinit var contactRetrieverViewModel: ContactRetrieverViewModel
    /**
     * These views are looked up in initView and stay null before it runs, so every use goes
     * through a safe call.
     */
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null

    private var maskedAccountNoView: TextView? = null
    private var accountNameView: TextView? = null
    private var accountInfoHolder: LinearLayout? = null
    private var tapBalanceHolder: LinearLayout? = null

    companion object {

        /**
         * The card is stored under the "MINI_STATEMENT_CARD" key, which onCreate reads back, so
         * both places must change together.
         */
        fun newIntent(context: Context, miniStatementCard: MiniStatementCard): Intent {
            val bundle = Bundle()
            bundle.putParcelable("MINI_STATEMENT_CARD", miniStatementCard)
            return Intent(context, TransactionHistoryActivity::class.java).putExtras(bundle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_transaction_history)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TransactionHistoryViewModel::class.java)
        contactRetrieverViewModel = ViewModelProviders.of(this, viewModelFactory).get(ContactRetrieverViewModel::class.java)

        val bundle = intent.extras
        // Without this extra the card is null, and the !! on cardType in initView throws.
        viewModel.miniStatementCard = bundle?.getParcelable("MINI_STATEMENT_CARD")

        linkAppBar(getString(R.string.text_transaction_history))
        enableHomeAsBackAction()
        initView()
    }

    private fun initView() {
        tabLayout = findViewById(R.id.tx_list_tbl)
        viewPager = findViewById(R.id.tx_list_view_pager)
        maskedAccountNoView = findViewById(R.id.masked_account_no_tv)
        accountNameView = findViewById(R.id.account_name_tv)
        accountInfoHolder = findViewById(R.id.account_info_holder)
        tapBalanceHolder = findViewById(R.id.tap_balance_holder)

        viewBinding.pagerContent.rootLayout.visibility = View.GONE

        // Card types are compared by enum name; an EXTERNAL card hides the tab container and gets
        // no account background, though the pager is still built below.
        val isExternal = viewModel.miniStatementCard?.cardType!!.name == AccountType.EXTERNAL.name
        if (isExternal) {
            viewBinding.tabsContainer.visibility = View.GONE
        } else {
            // Only a debit card shows the left container, which opens the PIN dialog. The balance
            // holder becomes INVISIBLE rather than GONE, so it keeps its space in the layout.
            if(viewModel.miniStatementCard?.cardType!!.name == AccountType.DEBIT_CARD.name) {
                viewBinding.pagerContent.leftContainer.visibility = View.VISIBLE
                tapBalanceHolder?.visibility = View.INVISIBLE
            }
            viewBinding.tabsContainer.visibility = View.VISIBLE
            accountInfoHolder?.setBackgroundResource(
                AccountUiHelper.getAccountBackgroundId(
                    viewModel.miniStatementCard?.cardType!!.name
                )
            )
        }
        viewBinding.pagerContent.footerText.text = getString(
            AccountUiHelper.getAccountLabelIdByAccountType(viewModel.miniStatementCard?.cardType)
        )
        tapBalanceHolder?.setBackgroundResource(
            AccountUiHelper.getTapForBalanceBackgroundId(viewModel.miniStatementCard?.cardType!!)
        )
        // Only CORE_BANKING_ACCOUNT gets white balance text; every other type, and a null type,
        // gets the primary color.
        viewBinding.pagerContent.secondaryText.setTextColor(
            when (viewModel.miniStatementCard?.cardType) {
                AccountType.CORE_BANKING_ACCOUNT -> Color.WHITE
                else -> ContextCompat.getColor(this, R.color.colorPrimary)
            }
        )
        viewModel.miniStatementCard?.let { miniStatementCard ->
            maskedAccountNoView?.let {
                // A blank or empty maskedAccountNo, such as "  ", falls back to masking accountNo,
                // which must then be non-null or the !! throws.
                val maskedCardNo = miniStatementCard.maskedAccountNo?.takeIf { it.isNotBlank() }
                    ?: UiHelper.getMaskedVirtualCardNumber(miniStatementCard.accountNo!!, KonaPayApplication.instance.getBankFlavorType())
                it.text = maskedCardNo
            }
           // The holder name comes from the digitized card when one exists, otherwise from the
           // view model's default.
           accountNameView?.text =
                if (miniStatementCard.digitizedCard != null) miniStatementCard.digitizedCard?.cardHolderName
                else viewModel.defaultCardHolderName

        }

        // The result of this request arrives later as a MessageEvent handled in observeMessages.
        viewBinding.pagerContent.rightContainer.setOnClickListener {
            viewModel.updateBalance()
        }
        // setupViewPager must run before setupTabs, because setupWithViewPager creates the tabs.
        // Before that, getTabAt returns null and the safe calls would silently skip all tab
        // styling.
        setupViewPager()
        setupTabs()
        observeMessages()

        viewBinding.pagerContent.leftContainer.setOnClickListener {
            // The dialog gets the same view model, so it works on the card set in onCreate.
            val dialog = CardBlockPinDialog(this, viewModel)
            dialog.show(supportFragmentManager, "pin_dialog")
        }
    }

    private fun setupTabs() {
        // Each tab's custom view sets its label from a string resource, overriding the titles
        // taken from the pager adapter.
        tabLayout?.getTabAt(0)?.setCustomView(R.layout.custom_tab_capitalize)
        tabLayout?.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tab_tv)?.text = getString(R.string.tx_header_all)
        tabLayout?.getTabAt(1)?.setCustomView(R.layout.custom_tab_capitalize)
        tabLayout?.getTabAt(1)?.customView?.findViewById<TextView>(R.id.tab_tv)?.text = getString(R.string.tx_header_in)
        tabLayout?.getTabAt(2)?.setCustomView(R.layout.custom_tab_capitalize)
        tabLayout?.getTabAt(2)?.customView?.findViewById<TextView>(R.id.tab_tv)?.text = getString(R.string.tx_header_out)
        // Tab 0 is selected and given the selected style by hand, because the listener is only
        // added afterwards and gets no callback for this first selection.
        tabLayout?.getTabAt(0)?.select()
        tabLayout?.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tab_tv)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        tabLayout?.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tab_tv)?.setTextColor(ContextCompat.getColor(this, R.color.kona_lighter_gray))

        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            // Reselecting a tab leaves its style unchanged.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tab_tv)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                tab?.customView?.findViewById<TextView>(R.id.tab_tv)?.setTextColor(ContextCompat.getColor(applicationContext, R.color.kona_light_gray))
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tab_tv)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                tab?.customView?.findViewById<TextView>(R.id.tab_tv)?.setTextColor(ContextCompat.getColor(applicationContext, R.color.kona_lighter_gray))
            }
        })
    }

    /**
     * Restores the balance prompt and re-enables the tap; it runs only from the delayed callbacks
     * after a success or a failure.
     */
    private fun resetBalanceText() {
        viewBinding.pagerContent.secondaryText.text = getString(R.string.dashboard_current_balance_button_text)
        viewBinding.pagerContent.rightContainer.isClickable = true
    }

    private fun setupViewPager() {
        // Header titles pair by position with the fragments: the null filter (all entries) first,
        // then CREDIT, then DEBIT, matching the all/in/out labels set on tabs 0 to 2.
        val headerList = resources.getStringArray(R.array.tx_list_tab_headers).toCollection(ArrayList())
        val fragments: ArrayList<Fragment> = arrayListOf(
                TransactionHistoryFragment.Factory.newInstance(null),
                TransactionHistoryFragment.Factory.newInstance(EntryType.CREDIT),
                TransactionHistoryFragment.Factory.newInstance(EntryType.DEBIT))
        viewPager?.adapter = FragmentTitlePagerAdapter(headerList, fragments, supportFragmentManager)
        // With three pages, a limit of 3 keeps every fragment in memory, so switching tabs does
        // not rebuild a list.
        viewPager?.offscreenPageLimit = 3
        tabLayout?.setupWithViewPager(viewPager)
    }

    private fun observeMessages() {
        // The observer is tied to this activity's lifecycle, and event types other than the three
        // balance events are ignored.
        viewModel.messageBroadCaster.observe(this, Observer<MessageEvent> {
            when (it.eventType) {
                UiEvent.BALANCE_INQUIRY_PROGRESS -> onBalanceInquiryProgress(getString(R.string.dashboard_balance_inquiry_progress_text))
                UiEvent.BALANCE_INQUIRY_SUCCESS -> onBalanceInquirySuccess(
                        DisplayFormatter.formatAsDisplayBalanceWithCurrency(this, it.arg1))
                UiEvent.BALANCE_INQUIRY_FAILURE -> onBalanceInquiryFailure(getString(R.string.dashboard_balance_inquiry_failure_text))
                else -> {}
            }
        })
    }

    /**
     * Locking the tap while the request runs stops a second inquiry from starting on top of it.
     */
    fun onBalanceInquiryProgress(progressText: String) {
        viewBinding.pagerContent.secondaryText.text = progressText
        viewBinding.pagerContent.rightContainer.isClickable = false
    }

    fun onBalanceInquirySuccess(formattedBalance: String) {
        viewBinding.pagerContent.secondaryText.text = formattedBalance
        viewBinding.pagerContent.rightContainer.isClickable = false
        // The balance stays on screen for 2500 ms before the prompt returns and the control
        // unlocks; the Handler posts to the looper of the calling thread.
        android.os.Handler().postDelayed({ resetBalanceText() }, 2500)
    }

    fun onBalanceInquiryFailure(failureText: String) {
        viewBinding.pagerContent.secondaryText.text = failureText
        viewBinding.pagerContent.rightContainer.isClickable = false
        // A failure follows the same timing as a success: the message shows for 2500 ms, then the
        // prompt is reset.
        android.os.Handler().postDelayed({ resetBalanceText() }, 2500)
    }

    /**
     * The TransactionClickListener callback shows the chosen log in a detail dialog tagged
     * "tx_detail".
     */
    override fun onClickItem(txLog: DfsTransactionLog) {
        val dialog: androidx.fragment.app.DialogFragment = TransactionDetailDialog.newInstance(txLog)
        dialog.show(supportFragmentManager, "tx_detail")
    }
}
