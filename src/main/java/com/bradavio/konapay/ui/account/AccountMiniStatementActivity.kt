/*
 * Shows the accounts of one account type, taken from the "CARD_TYPE" extra, as a selectable list,
 * and opens the transaction history of the account the user taps. onCreate stores the type in
 * AccountListViewModel, starts the fetch and then observes two streams: accountListByType fills or
 * empties the list, and messageBroadcaster drives the loading, empty, failure and no-internet
 * states. Every state works by switching the visibility of accountsList, contentLayout and
 * noAccountView in the data-bound layout. The empty view's image and text change with the state,
 * and its text depends on the card type.
 */
package com.bradavio.konapay.ui.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.konapay.binding.AccountsBaseBinding
import com.bradavio.konapay.callback.AccountSelectListener
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.ui.transactionhistory.TransactionHistoryActivity
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.konapayment.sdk.map.client.model.AccountWithBalanceData
import com.bradavio.mercantile.R

import javax.inject.Inject

class AccountMiniStatementActivity :
        KonaPayAppCompatActivity(),
        AccountSelectListener<AccountWithBalanceData>
{
    @Inject
    lateinit var dfsServiceProvider: WalletApi

    lateinit var mAdapter: AccountAdapter
    lateinit var mViewModel: AccountListViewModel
    lateinit var viewBinding: AccountsBaseBinding
    lateinit var noAccFound: RelativeLayout
    lateinit var tvEmptyText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        viewBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_account_mini_statement)

        val mToolbar = findViewById<Toolbar>(R.id.appbar_view)
        // The non-null assertion throws if the layout has no view with id appbar_view.
        setSupportActionBar(mToolbar!!)

        mViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(AccountListViewModel::class.java)
        // Stays null when the extra is missing, and getEmptyTitle then falls back to its default
        // text.
        mViewModel.cardType = intent.getStringExtra("CARD_TYPE")
        enableHomeAsBackAction()
        mViewModel.fetchAccountListByType()
        initView()
        linkAppBar(getString(R.string.mini_statement_label))

        observeViewModel()
    }

    private fun initView() {

        viewBinding.accountsList.layoutManager = LinearLayoutManager(this)

        noAccFound = findViewById(R.id.no_account_found_view)
        setProgressView(findViewById(R.id.initial_loading_view))

        // tvEmptyText must be set here before any list or event callback runs, because those
        // callbacks write to it.
        tvEmptyText = findViewById(R.id.empty_tv) as TextView

        // Tapping the empty view retries the same fetch, so the user can recover from the empty,
        // failed or offline states.
        noAccFound.setOnClickListener { view ->
            onNoAccFoundClick(view)
        }


    }

    fun setProgressView(progressView: FrameLayout) {
        // Intentionally a no-op; the loading state is toggled through viewBinding.
    }

    private fun showAccountList(accountList: List<AccountWithBalanceData>) {
        // A new adapter is built for each list update, using the view model's dfsServiceProvider
        // and not the one injected into this activity.
        mAdapter = AccountAdapter(this, true, isEnglishEnabled(), mViewModel.dfsServiceProvider)
        mAdapter.setItems(accountList)
        mAdapter.setListener(this)
        viewBinding.accountsList.adapter = mAdapter
    }

    override fun onAccountSelect(
            item: AccountWithBalanceData,
            selected: Boolean
    ) {
        // The selected flag is ignored, so every tap opens history; the item is converted with the
        // activity's injected WalletApi.
        startActivity(
                TransactionHistoryActivity.newIntent(
                        this, AccountListActivity.toMiniStatementCard(item, dfsServiceProvider)
                )
        )
    }

    private fun onNoAccFoundClick(view: View) {
        mViewModel.fetchAccountListByType()
    }

    private fun observeViewModel() {

        mViewModel.accountListByType.observe(this, Observer {onAccountListChanged(it)})
        mViewModel.messageBroadcaster.observe(this, Observer { onMessageEvent(it) })
    }

    private fun onAccountListChanged(list: List<AccountWithBalanceData>) {

        // A non-empty list hides the empty content; an empty one shows the no-transaction image
        // and the type-specific text, the same as DISPLAYABLE_DATA_NOT_PRESENT.
        if (list.isNotEmpty()){
            viewBinding.accountsList.visibility = View.VISIBLE
            showAccountList(list as MutableList<AccountWithBalanceData>)
        } else {
            viewBinding.accountsList.visibility = View.GONE
            viewBinding.contentLayout.visibility = View.VISIBLE
            viewBinding.limitImageView.setImageResource(R.drawable.img_no_transaction)
            tvEmptyText.text = getEmptyTitle(mViewModel.cardType)
        }

    }

    private fun onMessageEvent(event: MessageEvent) {
        when (event.eventType) {

            // The loading state is shown through noAccountView, and both the content and the list
            // are hidden while it is visible.
            UiEvent.SHOW_PROGRESS_VIEW -> {
                viewBinding.contentLayout.visibility = View.GONE
                viewBinding.accountsList.visibility = View.GONE
                viewBinding.noAccountView.visibility = View.VISIBLE
            }

            UiEvent.HIDE_PROGRESS_VIEW -> {
                viewBinding.noAccountView.visibility = View.GONE
            }

            UiEvent.NO_INTERNET ->{
                // Waits 300 ms on the main thread before showing the offline view, then overrides
                // whatever view is visible at that moment.
                Handler().postDelayed({ showNoInternetView() }, 300)
            }

            // No data and a failed fetch look the same to the user: the list is hidden and the
            // no-transaction message is shown.
            UiEvent.DISPLAYABLE_DATA_NOT_PRESENT,UiEvent.DATA_FETCH_FAILED ->{
                viewBinding.accountsList.visibility = View.GONE
                viewBinding.contentLayout.visibility = View.VISIBLE
                viewBinding.limitImageView.setImageResource(R.drawable.img_no_transaction)
                tvEmptyText.text = getEmptyTitle(mViewModel.cardType)
            }
            else -> {
            }
        }
    }

    private fun showNoInternetView() {

        // noAccountView is hidden here too, so a pending loading view does not stay on top of the
        // offline message.
        viewBinding.noAccountView.visibility = View.GONE
        viewBinding.accountsList.visibility = View.GONE
        viewBinding.contentLayout.visibility = View.VISIBLE
        viewBinding.limitImageView.setImageResource(R.drawable.ic_no_internet)

        // Known card types keep their "no account" text even when offline, and only an unknown or
        // null type gets the common no-internet text.
        this.tvEmptyText.text = getEmptyTitle(mViewModel.cardType)
    }


    /**
     * The match is on enum names. For example, "DEBIT_CARD" and "EXTERNAL" both give
     * text_no_cards, while null or any other string gives common_no_internet_text.
     */
    fun getEmptyTitle(cardType: String?): String {

        return when(cardType) {
            AccountType.CORE_BANKING_ACCOUNT.name -> getString(R.string.text_no_cbs_account)
            AccountType.AGENT_BANKING_ACCOUNT.name -> getString(R.string.text_no_agent_banking)
            AccountType.MY_CASH.name -> getString(R.string.text_no_my_cash)
            AccountType.DEBIT_CARD.name -> getString(R.string.text_no_cards)
            AccountType.EXTERNAL.name -> getString(R.string.text_no_cards)
            else -> getString(R.string.common_no_internet_text)
        }
    }

    companion object {

        fun newIntent(context: Context, cardType: String?): Intent {
            val bundle = Bundle()
            // The key must match the one onCreate reads with getStringExtra.
            bundle.putString("CARD_TYPE", cardType)
            return Intent(context, AccountMiniStatementActivity::class.java).putExtras(bundle)
        }
    }
}
