/*
 * Shows the banks tab inside BankSelectionActivity, using that activity's view model for both the
 * bank list and its errors. onViewCreated wires the adapter, observes the list and the message
 * events, and then asks the view model to load. Tapping a bank opens BeftnActivity with the view
 * model's source and recipient picker type.
 */
package com.bradavio.konapay.ui.beftnfundtransfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradavio.dfs.sdk.data.BankInfo
import com.bradavio.konapay.callback.CardClickListener
import com.bradavio.konapay.model.SourceData
import com.bradavio.konapay.ui.adapter.BankListAdapter
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.mercantile.R

/**
 * The banks tab of BankSelectionActivity: lists the banks for the transfer type and opens the
 * transfer screen for the picked one.
 */
class BankTransferFragment : Fragment(), CardClickListener<BankInfo> {

    lateinit var parentActivity: BankSelectionActivity
    private lateinit var adapter: BankListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_bank_list, container, false)
        // The cast fails if any other activity hosts this fragment. The field is set here, before
        // onViewCreated reads it.
        parentActivity = activity as BankSelectionActivity
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = BankListAdapter(parentActivity)
        adapter.setListener(this)
        val bankList = view.findViewById<RecyclerView>(R.id.bank_list_rv)
        bankList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        bankList.adapter = adapter

        // Observing with the view's lifecycle drops the observer when the view is destroyed, so a
        // recreated view does not register a second one.
        parentActivity.mViewModel.listOfBank.observe(viewLifecycleOwner, Observer {
            adapter.setItems(it)
            // The whole list is redrawn on every update.
            adapter.notifyDataSetChanged()
        })
        parentActivity.mViewModel.messageBroadcaster.observe(viewLifecycleOwner, Observer {
            when (it.eventType) {
                UiEvent.NO_INTERNET -> parentActivity.showNoInternetDialog()
                UiEvent.BANK_LIST_LOAD_FAILURE -> {
                    val failure = view.findViewById<TextView>(R.id.bank_list_error_tv)
                    // The failure text comes from the event's arg1 and stays visible, since
                    // nothing here hides it again.
                    failure.text = it.arg1
                    failure.visibility = View.VISIBLE
                }
                else -> {
                }
            }
        })
        // The load starts only after both observers are attached, and it runs again each time the
        // view is created.
        parentActivity.mViewModel.getBankList()
    }

    override fun onCardClick(item: BankInfo) {
        // recipientPickerType must be set before a bank is tapped, or the !! throws. An empty
        // SourceData is passed as the fourth argument.
        startActivity(
            BeftnActivity.newInstance(
                parentActivity,
                item,
                parentActivity.mViewModel.source,
                SourceData(),
                parentActivity.mViewModel.recipientPickerType!!
            )
        )
        // Called after startActivity so the slide animation applies to this transition.
        parentActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }
}
