/*
 * Shows one period's list of type-based limits inside a LimitV2Activity, switching between a list
 * area (rootLinear), a message area with retry (relative) and a progress area (frame). The
 * fragment borrows the activity's LimitViewModel and observes its limit message stream. Each event
 * toggles those three areas, and a data update rebuilds the list from the view model's
 * typeBasedLimitList. Tapping the message area calls the activity's getLimitInfo.
 */
package com.bradavio.konapay.ui.limit

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradavio.konapay.binding.ListContainerBinding
import com.bradavio.konapay.model2.LimitPeriod
import com.bradavio.konapay.ui.adapter.LimitItemAdapter
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.mercantile.R

class LimitFragment2 : Fragment() {
    lateinit var viewBinding: ListContainerBinding
    lateinit var limitAdapter: LimitItemAdapter
    lateinit var limitV2Activity: LimitV2Activity
    lateinit var limitViewModel: LimitViewModel
    /**
     * Holds a LimitPeriod name. setupLimitList turns it back into a period with valueOf, which
     * throws on an empty or unknown name.
     */
    var limitType: String = ""

    // The card type is accepted but not used by this screen.
    fun setCardType(cardType: String) {
    }

    companion object Factory {
        fun newInstance(
            limitPeriod: LimitPeriod?,
            cardType: AccountType?
        ): LimitFragment2 {
            var fragment = LimitFragment2()
            // Callers must pass a period. With null, limitType stays empty, and
            // LimitPeriod.valueOf throws once a DATA_UPDATED event with items arrives.
            limitPeriod?.let { period ->
                fragment.limitType = period.name
            }
            cardType?.let { type ->
                fragment.setCardType(type.code)
            }

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_limit_v2, container, false)
        // The cast requires the layout's generated binding to be a ListContainerBinding; any other
        // type throws ClassCastException here.
        viewBinding = binding as ListContainerBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host must be a LimitV2Activity. The fragment reuses that activity's view model
        // instead of creating its own, so both read the same lists and events.
        limitV2Activity = activity as LimitV2Activity
        limitViewModel = limitV2Activity.limitViewModel

        // Observing with this fragment as lifecycle owner delivers events only while it is
        // started. After a restart it gets only the latest event.
        subscribeToEvents()

        viewBinding.relative.setOnClickListener {
            onRetryClicked(it)
        }

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Creates a new adapter and layout manager on every update, passing the activity as context
     * and the period parsed from limitType.
     */
    private fun setupLimitList() {
        limitAdapter = LimitItemAdapter(limitV2Activity, LimitPeriod.valueOf(limitType))

        limitAdapter.setItems(limitV2Activity.limitViewModel.typeBasedLimitList)

        viewBinding.list.layoutManager =
            LinearLayoutManager(limitV2Activity, LinearLayoutManager.VERTICAL, false)
        viewBinding.list.adapter = limitAdapter
    }

    private fun onRetryClicked(view: View) {
        limitV2Activity.getLimitInfo()
    }

    private fun refreshList() {
        setupLimitList()
    }

    private fun subscribeToEvents() {
        limitV2Activity.limitViewModel.messageBroadCasterForLimitApi.observe(this) { messageEvent ->
            handleUiEvent(messageEvent)
        }
    }

    private fun handleUiEvent(messageEvent: MessageEvent?) {
        when (messageEvent?.eventType) {
            UiEvent.DATA_UPDATED -> {
                // A non-empty list shows the list area. An empty one shows the message area but
                // leaves its image and title as they were.
                if (limitViewModel.typeBasedLimitList.size > 0) {
                    viewBinding.relative.visibility = View.GONE
                    viewBinding.rootLinear.visibility = View.VISIBLE
                    refreshList()
                } else {
                    viewBinding.relative.visibility = View.VISIBLE
                    viewBinding.rootLinear.visibility = View.GONE
                }
            }

            UiEvent.DATA_FETCH_FAILED -> {
                viewBinding.rootLinear.visibility = View.GONE
                viewBinding.relative.visibility = View.VISIBLE

                viewBinding.image.setImageResource(R.drawable.no_database_data)

                viewBinding.title.text = getString(R.string.common_no_data_available)
            }

            // Progress hides both content areas. HIDE_PROGRESS_VIEW only hides the frame, so the
            // event after it decides which area appears.
            UiEvent.SHOW_PROGRESS_VIEW -> {
                viewBinding.relative.visibility = View.GONE
                viewBinding.rootLinear.visibility = View.GONE
                viewBinding.frame.visibility = View.VISIBLE
            }

            UiEvent.HIDE_PROGRESS_VIEW -> {
                viewBinding.frame.visibility = View.GONE
            }

            UiEvent.NO_INTERNET -> {
                // The offline view appears 300 ms later through a Handler on the current thread's
                // looper. showNoInternet hides the frame itself because the view model sends
                // NO_INTERNET after SHOW_PROGRESS_VIEW with no HIDE_PROGRESS_VIEW.
                Handler().postDelayed({ showNoInternet() }, 300)
            }
            else -> {
            }
        }
    }

    private fun showNoInternet() {
        viewBinding.frame.visibility = View.GONE
        viewBinding.rootLinear.visibility = View.GONE
        viewBinding.relative.visibility = View.VISIBLE

        viewBinding.image.setImageResource(R.drawable.ic_no_internet)

        viewBinding.title.text = getString(R.string.common_no_internet_text)
    }
}
