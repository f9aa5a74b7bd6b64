/*
 * Shows the home screen's account list, driven entirely by LiveData on the hosting HomeActivity's
 * homeViewModel. onCreateView casts the host and inflates the binding, then onViewCreated requests
 * the data, wires the views and starts observing, so the observers only ever touch an existing
 * binding. An empty list, a fetch failure or a no-internet event hides the list and shows a
 * summary panel with an icon and message, while progress events toggle a footer. Tapping an
 * account opens its transaction history.
 */
package com.bradavio.konapay.ui.home

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradavio.konapay.callback.AccountSelectListener
import com.bradavio.konapay.binding.AccountSummaryBinding2
import com.bradavio.konapay.ui.account.AccountAdapter
import com.bradavio.konapay.ui.account.AccountListActivity
import com.bradavio.konapay.ui.accountopen.AccountOpenActivity
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.ui.transactionhistory.TransactionHistoryActivity
import com.bradavio.konapayment.sdk.map.client.model.AccountWithBalanceData
import com.bradavio.mercantile.R

class AccountsFragment : Fragment(), AccountSelectListener<AccountWithBalanceData> {

    /**
     * Set in onCreateView by casting activity; a host that is not a HomeActivity throws
     * ClassCastException there.
     */
    private lateinit var parentActivity: HomeActivity
    private lateinit var viewBinding: AccountSummaryBinding2
    lateinit var mAdapter: AccountAdapter
    
    private fun showAccounts(list: List<AccountWithBalanceData>) {
        // A fresh adapter is built and attached on every non-empty emission rather than updating
        // the existing one, so the latest list and the host's language flag are always applied
        // together.
        mAdapter = AccountAdapter(
            parentActivity,
            false,
            parentActivity.isEnglishEnabled,
            parentActivity.homeViewModel.dfsServiceProvider)
        mAdapter.setItems(list)
        mAdapter.setListener(this)
        viewBinding.recyclerView.adapter = mAdapter
    }

    private fun observeViewModel() {
        // The fragment itself is the lifecycle owner here, not its view, so the observer follows
        // the fragment's lifecycle.
        parentActivity.homeViewModel.accountListWithBalance.observe(this, Observer { accountList ->
            if (accountList.isNotEmpty()) {
                viewBinding.recyclerView.visibility = View.VISIBLE
                showAccounts(accountList)
            } else {
                viewBinding.recyclerView.visibility = View.GONE
                viewBinding.summaryLayout.visibility = View.VISIBLE
                viewBinding.iconView.setImageResource(R.drawable.no_database_data)
                viewBinding.titleView.text = getString(R.string.common_no_data_available)
            }
        })
        // Event types not matched below are deliberately ignored by the empty else branch.
        parentActivity.homeViewModel.accountMessageBroadcaster.observe(
            this,
            Observer { messageEvent: MessageEvent ->
                when (messageEvent.eventType) {
                    UiEvent.DATA_FETCH_FAILED -> {
                        viewBinding.recyclerView.visibility = View.GONE
                        viewBinding.summaryLayout.visibility = View.VISIBLE
                        viewBinding.iconView.setImageResource(R.drawable.no_database_data)
                        viewBinding.titleView.text = getString(R.string.common_no_data_available)
                    }
                    // While loading, the list and summary are both hidden, so only the footer
                    // shows until HIDE_PROGRESS_VIEW hides it again.
                    UiEvent.SHOW_PROGRESS_VIEW -> {
                        viewBinding.summaryLayout.visibility = View.GONE
                        viewBinding.recyclerView.visibility = View.GONE
                        viewBinding.footerLayout.visibility = View.VISIBLE
                    }
                    UiEvent.HIDE_PROGRESS_VIEW -> {
                        viewBinding.footerLayout.visibility = View.GONE
                    }
                    // The no-internet panel appears 300 ms later and only if the fragment is still
                    // attached, because getString needs an attached context.
                    UiEvent.NO_INTERNET -> Handler().postDelayed(
                        { if (isAdded) showNoInternet() },
                        300L
                    )
                    else -> {
                    }
                }
            })
    }

    private fun initView() {
        // The host decides whether a tutorial is actually shown.
        parentActivity.showTutorialIfNeeded()
        viewBinding.recyclerView.layoutManager =
            LinearLayoutManager(parentActivity, LinearLayoutManager.VERTICAL, false)
        viewBinding.itemBinding.retryButton.setOnClickListener { view: View ->
            onRetryClick(
                view
            )
        }
        // The open-account view is looked up by id from the root rather than through a binding
        // field.
        viewBinding.root.findViewById<View>(R.id.account_open_action_view).setOnClickListener {
            startActivity(Intent(parentActivity, AccountOpenActivity::class.java))
        }
    }

    private fun showNoInternet() {
        viewBinding.footerLayout.visibility = View.GONE
        viewBinding.recyclerView.visibility = View.GONE
        viewBinding.summaryLayout.visibility = View.VISIBLE
        viewBinding.iconView.setImageResource(R.drawable.ic_no_internet)
        viewBinding.titleView.text = getString(R.string.common_no_internet_text)
    }

    private fun onRetryClick(v: View) {
        // Retry reloads the user's basic info through the shared view model, passing true, instead
        // of calling the account fetch directly.
        parentActivity.homeViewModel.getUserBasicInfo(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The host's view model must already exist, because onViewCreated uses it right after
        // this.
        parentActivity = activity as HomeActivity
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_accounts, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch starts before the observers attach; LiveData still hands its latest value to a
        // newly active observer, so an early result is not lost.
        parentActivity.homeViewModel.getAllAccountListWithBalance()
        initView()
        observeViewModel()
    }

    /**
     * The load flag is ignored; the item becomes a mini-statement card built with the host's
     * dfsServiceProvider and is passed to the transaction history screen.
     */
    override fun onAccountSelect(item: AccountWithBalanceData, load: Boolean) {
        startActivity(
            TransactionHistoryActivity.newIntent(
                parentActivity,
                AccountListActivity.toMiniStatementCard(item, parentActivity.dfsServiceProvider)
            )
        )
    }

}
