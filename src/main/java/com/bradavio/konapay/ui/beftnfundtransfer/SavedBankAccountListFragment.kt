/*
 * Shows the recipient accounts saved for the current transfer type, inside a BankSelectionActivity
 * whose view model it shares. On setup it asks the view model to load the list, fills the adapter,
 * then observes savedBankList for later changes. A tap turns the saved account into a BankInfo and
 * opens BeftnActivity with it. A long press asks for confirmation, deletes the account from the
 * local repository, and reloads the list, which reaches the adapter through the observer. The
 * host's recipientPickerType must be set before this fragment's view is created.
 */
package com.bradavio.konapay.ui.beftnfundtransfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradavio.dfs.sdk.data.BankInfo
import com.bradavio.dfs.sdk.model.BankAccount
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.konapay.callback.ClickListener
import com.bradavio.konapay.model.SourceData
import com.bradavio.konapay.ui.adapter.SavedBankAccountAdapter
import com.bradavio.konapay.ui.dialog.DfsDialogClickListener
import com.bradavio.konapay.ui.dialog.DialogManager
import com.bradavio.mercantile.R
import kotlinx.android.synthetic.main.fragment_saved_account.*

class SavedBankAccountListFragment : Fragment(), ClickListener<BankAccount> {

    // Assigned in onCreateView; the fragment depends on this host for its view model and keyboard
    // handling.
    lateinit var parentActivity: BankSelectionActivity
    lateinit var adapter: SavedBankAccountAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_saved_account, container, false)
        // The cast throws if the fragment is attached to any other activity.
        parentActivity = activity as BankSelectionActivity;
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        parentActivity.hideKeyBoard()

        adapter = SavedBankAccountAdapter(activity!!)
        adapter.setListener(this)
        // Loads synchronously and sets savedBankList, so the value read on the next line is
        // already current.
        parentActivity.mViewModel.getSavedBankAccountList(parentActivity.mViewModel.recipientPickerType!!.name)
        adapter.setItems(parentActivity.mViewModel.savedBankList.value)

        saved_account_recycler_view.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        saved_account_recycler_view.adapter = adapter

        // Observing after the first fill means the current value is delivered once more, just as
        // the observer starts.
        subscribeToEvents()
    }


    private fun subscribeToEvents() {
        // subscribe to saved bank-account list updates
        parentActivity.mViewModel.savedBankList.observe(this, Observer {
            // An empty list swaps the recycler for the empty-state view instead of showing an
            // empty list.
            if (it.size == 0) {
                saved_account_recycler_view.visibility = View.GONE
                no_item_found_view.visibility = View.VISIBLE

            } else {
                adapter.setItems(it)
                adapter.notifyDataSetChanged()
            }
        })
    }


    override fun onClick(item: BankAccount) {
        // Rebuilds the bank and branch details from the saved account so BeftnActivity can start
        // with the recipient filled in.
        val bankInfo = BankInfo(item.bankName,
            item.bankLogoUrl,
            item.districtName,
            item.branchName,
            item.routingNumber,
            item.accountName,
            item.accountNumber,
            item.branchCode,
            item.bankCode)
        // The source and picker type come from the shared view model; the destination is a new
        // empty SourceData.
        startActivity(
            BeftnActivity.newInstance(
                activity!!,
                bankInfo,
                parentActivity.mViewModel.source,
                SourceData(),
                parentActivity.mViewModel.recipientPickerType!!,
                true
            )
        )
        activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    override fun onLongClick(item: BankAccount) {
        deleteItemConfirmationDialog(item)
    }

    fun deleteItemConfirmationDialog(item: BankAccount) {
        // The delete runs only when the dialog reports the value 1 to the listener.
        val dialogManager = DialogManager(parentActivity)
        dialogManager.showBottomSheetConfirmationDialog(
            getString(R.string.text_delete),
            String.format(parentActivity.getString(R.string.text_delete_number), item.nickName),
            object : DfsDialogClickListener() {
                override fun onClick(which: Int) {
                    if (which == 1) {
                        // Formatting is stripped from the account number before it is used as the
                        // delete key.
                        parentActivity.mViewModel.localDataRepository.deleteAccountInfoByAccountNo(DisplayFormatter.clearFormatting(item.accountNumber))
                        // Reloading republishes savedBankList, which the observer passes to the
                        // adapter.
                        parentActivity.mViewModel.getSavedBankAccountList(parentActivity.mViewModel.recipientPickerType!!.name)
                    }
                }
            })
    }
}
