/*
 * Shows one period's limit figures for a card, built by newInstance from a LimitPeriod and an
 * AccountType. onCreateView inflates one of two layouts: fragment_charge when the period is
 * PER_TXN, otherwise fragment_limit. onViewCreated takes the view model from the host
 * LimitV2Activity and observes its limit event stream. Each event switches the visible state of
 * the inflated layout. DATA_UPDATED also fills the rows from txLimits through bindLimitViews and
 * bindLimitRow. limitType decides which binding is used at every step, so it must be set before
 * onCreateView runs and must not change afterwards.
 */
package com.bradavio.konapay.ui.limit

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.konapay.binding.DailyLimitBindingBase
import com.bradavio.konapay.binding.PaymentLayoutBinding
import com.bradavio.konapay.model.TransactionLimits
import com.bradavio.konapay.model2.LimitPeriod
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.mercantile.R

class LimitFragment : Fragment() {
    /**
     * Assigned in onViewCreated from the host activity, so it cannot be read before the view
     * exists.
     */
    lateinit var limitV2Activity: LimitV2Activity
    lateinit var limitViewModel: LimitViewModel
    /**
     * Initialised only when limitType is not PER_TXN. Every access to it sits behind the same
     * limitType check.
     */
    lateinit var viewBinding: PaymentLayoutBinding
    /**
     * Initialised only when limitType is PER_TXN. Reading it in any other case throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rangeViewBinding: DailyLimitBindingBase
    /**
     * Holds a LimitPeriod name. The empty default is not PER_TXN, so it leads to the
     * fragment_limit layout.
     */
    var limitType = ""
    var cardType = ""

    private fun bindLimitViews() {
        // Per-transaction rows take txLimits entries in their own order, for example F shows entry
        // 2 and z shows entry 0. Indices 0 to 5 are read, so txLimits needs at least six entries
        // or the call throws.
        if (limitType == LimitPeriod.PER_TXN.name) {
            bindLimitRow(rangeViewBinding.F, 2 , limitViewModel.txLimits)
            bindLimitRow(rangeViewBinding.z, 0 , limitViewModel.txLimits)
            bindLimitRow(rangeViewBinding.I, 5 , limitViewModel.txLimits)
            bindLimitRow(rangeViewBinding.J, 1 , limitViewModel.txLimits)
            bindLimitRow(rangeViewBinding.A, 3 , limitViewModel.txLimits)
            bindLimitRow(rangeViewBinding.H, 4 , limitViewModel.txLimits)
        } else {
            // Bank accounts show the account transfer rows, other cards the wallet transfer rows
            when (limitV2Activity.sourceCard.cardType.code) {
                // Both branches bind the same seven rows to entries 0 to 6 and differ only in
                // which rows they show. txLimits therefore needs at least seven entries, and rows
                // set to GONE are still filled.
                AccountType.AGENT_BANKING_ACCOUNT.code, AccountType.CORE_BANKING_ACCOUNT.code -> {
                    viewBinding.I.visibility = View.GONE
                    viewBinding.J.visibility = View.GONE
                    viewBinding.A.visibility = View.VISIBLE
                    viewBinding.z.visibility = View.VISIBLE
                    bindLimitRow(viewBinding.F, 0 , limitViewModel.txLimits)
                    bindLimitRow(viewBinding.B, 1 , limitViewModel.txLimits)
                    bindLimitRow(viewBinding.H, 2 , limitViewModel.txLimits)
                    bindLimitRow(viewBinding.J, 3 , limitViewModel.txLimits)
                    bindLimitRow(viewBinding.I, 4 , limitViewModel.txLimits)
                    bindLimitRow(viewBinding.A, 5 , limitViewModel.txLimits)
                    bindLimitRow(viewBinding.z, 6 , limitViewModel.txLimits)
                }
                else -> {
                    viewBinding.A.visibility = View.GONE
                    viewBinding.z.visibility = View.GONE
                    viewBinding.I.visibility = View.VISIBLE
                    viewBinding.J.visibility = View.VISIBLE
                    bindLimitRow(viewBinding.F, 0 , limitViewModel.txLimits)
                    bindLimitRow(viewBinding.B, 1 , limitViewModel.txLimits)
                    bindLimitRow(viewBinding.H, 2 , limitViewModel.txLimits)
                    bindLimitRow(viewBinding.J, 3 , limitViewModel.txLimits)
                    bindLimitRow(viewBinding.I, 4 , limitViewModel.txLimits)
                    bindLimitRow(viewBinding.A, 5 , limitViewModel.txLimits)
                    bindLimitRow(viewBinding.z, 6 , limitViewModel.txLimits)
                }
            }

        }

    }

    /**
     * Writes the entry at index into the TextViews of one row, found by id inside layout.
     * limitType picks the fields: daily counts and amounts, monthly counts and amounts, or the min
     * and max amounts. Amounts go through DisplayFormatter and counts are assigned as they are.
     */
    private fun bindLimitRow(layout: FrameLayout, index: Int, list: List<TransactionLimits>) {
        when (limitType) {
            LimitPeriod.DAILY.name -> {
                layout.findViewById<TextView>(R.id.item_name_tv).text = list[index].serviceName
                layout.findViewById<TextView>(R.id.item_used_count_tv).text = list[index].dailyUsedTxCount
                layout.findViewById<TextView>(R.id.item_allocated_count_tv).text = list[index].dailyEligibleTxCount
                layout.findViewById<TextView>(R.id.item_used_amount_tv).text =
                    DisplayFormatter.formatAsDisplayAmount(list[index].dailyUsedTxAmount)
                layout.findViewById<TextView>(R.id.item_allocated_amount_tv).text =
                    DisplayFormatter.formatAsDisplayAmount(list[index].dailyEligibleTxAmount)

            }
            LimitPeriod.MONTHLY.name -> {
                layout.findViewById<TextView>(R.id.item_name_tv).text = list[index].serviceName
                layout.findViewById<TextView>(R.id.item_used_count_tv).text = list[index].monthlyUsedTxCount
                layout.findViewById<TextView>(R.id.item_allocated_count_tv).text = list[index].monthlyEligibleTxCount
                layout.findViewById<TextView>(R.id.item_used_amount_tv).text =
                    DisplayFormatter.formatAsDisplayAmount(list[index].monthlyUsedTxAmount)
                layout.findViewById<TextView>(R.id.item_allocated_amount_tv).text =
                    DisplayFormatter.formatAsDisplayAmount(list[index].monthlyEligibleTxAmount)
            }
            else -> {
                layout.findViewById<TextView>(R.id.item_name_tv).text = list[index].serviceName
                layout.findViewById<TextView>(R.id.item_min_range).text =
                    DisplayFormatter.formatAsDisplayAmount(list[index].minTxAmount)
                layout.findViewById<TextView>(R.id.item_max_range).text =
                    DisplayFormatter.formatAsDisplayAmount(list[index].maxTxAmount)
            }
        }
    }

    /**
     * A null event gives a null eventType, which falls to the empty else branch, so nothing
     * changes. Each branch acts only on the binding that limitType selects.
     */
    private fun handleEvent(event: MessageEvent?) {
        when (event?.eventType) {
            // Visibility is switched before the rows are bound, so the filled rows appear in the
            // same pass.
            UiEvent.DATA_UPDATED -> {
                if (limitType == LimitPeriod.PER_TXN.name) {
                    rangeViewBinding.G.visibility = View.GONE
                    rangeViewBinding.B.visibility = View.VISIBLE
                } else {
                    viewBinding.G.visibility = View.GONE
                    viewBinding.C.visibility = View.VISIBLE
                }
                bindLimitViews()

            }
            // The range layout takes its message on the binding's C directly. The other layout
            // looks up empty_tv inside its G view.
            UiEvent.DATA_FETCH_FAILED -> {
                if (limitType == LimitPeriod.PER_TXN.name) {
                    rangeViewBinding.B.visibility = View.GONE
                    rangeViewBinding.G.visibility = View.VISIBLE
                    rangeViewBinding.E.setImageResource(R.drawable.no_database_data)
                    rangeViewBinding.C.text = getString(R.string.common_no_data_available)
                } else {
                    viewBinding.C.visibility = View.GONE
                    viewBinding.G.visibility = View.VISIBLE
                    viewBinding.E.setImageResource(R.drawable.no_database_data)
                    viewBinding.G.findViewById<TextView>(R.id.empty_tv).text = getString(R.string.common_no_data_available)
                }

            }
            // Hides both the G and content views before showing D, so only one state is visible
            // while the load runs.
            UiEvent.SHOW_PROGRESS_VIEW -> {
                if (limitType == LimitPeriod.PER_TXN.name) {
                    rangeViewBinding.G.visibility = View.GONE
                    rangeViewBinding.B.visibility = View.GONE
                    rangeViewBinding.D.visibility = View.VISIBLE
                } else {
                    viewBinding.G.visibility = View.GONE
                    viewBinding.C.visibility = View.GONE
                    viewBinding.D.visibility = View.VISIBLE
                }

            }
            // Only hides D. The view that stays visible is the one set by the DATA_UPDATED or
            // DATA_FETCH_FAILED event received with it.
            UiEvent.HIDE_PROGRESS_VIEW -> {
                if (limitType == LimitPeriod.PER_TXN.name) {
                    rangeViewBinding.D.visibility = View.GONE
                } else {
                    viewBinding.D.visibility = View.GONE
                }
            }
            // The no-internet view is posted 300 ms later on a new Handler; the delayed call does
            // nothing once the fragment is detached.
            UiEvent.NO_INTERNET -> {
                if (limitType == LimitPeriod.PER_TXN.name) {
                    Handler().postDelayed({ if (isAdded) showRangeNoInternet() }, 300)
                } else {
                    Handler().postDelayed({ if (isAdded) showNoInternet() }, 300)
                }

            }

            else -> {}
        }
    }

    /**
     * Same view changes as the PER_TXN fetch-failed branch, but with the no-internet icon and
     * text. It also hides D, since no HIDE_PROGRESS_VIEW is awaited here.
     */
    private fun showRangeNoInternet() {
        rangeViewBinding.D.visibility = View.GONE
        rangeViewBinding.B.visibility = View.GONE
        rangeViewBinding.G.visibility = View.VISIBLE
        rangeViewBinding.E.setImageResource(R.drawable.ic_no_internet)
        rangeViewBinding.C.text = getString(R.string.common_no_internet_text)
    }

    /**
     * Counterpart of showRangeNoInternet for the fragment_limit layout. It sets the message
     * through empty_tv inside G.
     */
    private fun showNoInternet() {
        viewBinding.D.visibility = View.GONE
        viewBinding.C.visibility = View.GONE
        viewBinding.G.visibility = View.VISIBLE
        viewBinding.E.setImageResource(R.drawable.ic_no_internet)
        viewBinding.G.findViewById<TextView>(R.id.empty_tv).text = getString(R.string.common_no_internet_text)
    }

    private fun subscribeToEvents() {
        // Subscribes with the fragment itself as lifecycle owner. It reads the view model through
        // the activity, which is the same reference stored in limitViewModel.
        limitV2Activity.limitViewModel.messageBroadCasterForLimitApi.observe(this, Observer { event ->
            handleEvent(event)
        })
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The layout chosen here fixes which binding exists for the fragment's lifetime.
        if (limitType == LimitPeriod.PER_TXN.name) {
            rangeViewBinding = DataBindingUtil
                    .inflate(inflater, R.layout.fragment_charge, container, false)
            when (cardType) {
                AccountType.CORE_BANKING_ACCOUNT.code, AccountType.AGENT_BANKING_ACCOUNT.code -> {
                    rangeViewBinding.I.visibility = View.GONE
                    rangeViewBinding.J.visibility = View.GONE

                }
            }
            return rangeViewBinding.root
        } else {
            viewBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_limit, container, false)

            return viewBinding.root
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // LimitV2Activity.
        limitV2Activity = activity as LimitV2Activity
        limitViewModel = limitV2Activity.limitViewModel
        // Must follow the two assignments above, because handleEvent reaches limitV2Activity and
        // limitViewModel through bindLimitViews.
        subscribeToEvents()
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {

        /**
         * Stores the period name and card code as plain fields on the new instance. A null
         * argument leaves the matching field as the empty string, so a null period gives the
         * fragment_limit layout.
         */
        fun newInstance(period: LimitPeriod?, cardType: AccountType?): LimitFragment {
            return LimitFragment().apply {
                period?.let {
                    limitType = period.name
                }
                cardType?.let { this.cardType = cardType.code }
            }
        }
    }
}
