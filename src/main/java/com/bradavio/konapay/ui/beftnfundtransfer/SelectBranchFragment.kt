/*
 * Lets the user pick a bank branch within an already chosen district as one step of a fund
 * transfer, reading and writing state on the view model held by the hosting BeftnActivity. The
 * district name arrives as a fragment argument, and onCreate copies it into that view model.
 * setupViews then fills the bank header, requests branches and observes the view model's branch
 * list and message LiveData. Each delivered list rebuilds the adapter, and typed text filters the
 * adapter currently shown. A tapped branch is written into bankData, and the navigator then loads
 * the fund transfer screen with a BankInfo built from it.
 */
package com.bradavio.konapay.ui.beftnfundtransfer

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradavio.dfs.sdk.data.BankBranchInfo
import com.bradavio.dfs.sdk.data.BankInfo
import com.bradavio.konapay.callback.CardClickListener
import com.bradavio.konapay.callback.FragmentNavigator as FragmentActivityCommunicator
import com.bradavio.konapay.ui.beftnfundtransfer.BeftnFundTransferFragment as FundTransferFragment
import com.bradavio.konapay.secureinput.TextWatchers
import com.bradavio.konapay.ui.adapter.DistrictAdapter
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapayment.sdk.utils.ImageLoader
import com.bradavio.mercantile.R

class SelectBranchFragment : Fragment(), CardClickListener<BankBranchInfo> {
    private lateinit var tvSearchHeader: TextView
    private lateinit var etBranchName: EditText
    private lateinit var tvBankName: TextView
    private lateinit var tvBranchName: TextView
    private lateinit var tvHeader: TextView
    private lateinit var viewBankDetails: View
    private lateinit var ivBankLogo: ImageView
    private lateinit var rvDistrict: RecyclerView
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while attached; calls made
     * through it with ?. do nothing otherwise.
     */
    private var navigator: FragmentActivityCommunicator? = null

    private lateinit var mAdapter: DistrictAdapter
    lateinit var txActivity: BeftnActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentActivityCommunicator) {
            navigator = context
        } else {
            throw IllegalArgumentException("Containing activity must implement FragmentActivityCommunicator interface")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the host is not a BeftnActivity; the view model reached
        // through it is shared with the other steps of the flow.
        txActivity = activity as BeftnActivity
        // Copies the district name given to newInstance into the view model, where setupViews and
        // onCardClick read it; it is null when no argument was set.
        txActivity.txViewModel.districtName = arguments?.getString("KEY_DISTRICT_NAME")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_select_branch, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        navigator = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews(view)
    }

    private fun showBranches(list: List<BankBranchInfo>) {
        // Builds a new adapter for each list instead of updating the old one, and registers this
        // fragment for its tap callbacks.
        mAdapter = activity?.let { DistrictAdapter(it) }!!
        mAdapter.setItems(list)
        mAdapter.setListener(this)
        rvDistrict.adapter = mAdapter
    }

    private fun setupViews(view: View) {
        txActivity.hideKeyBoard()
        navigator?.changeToolbarTitle(getString(R.string.text_select_branch))
        tvSearchHeader = view.findViewById(R.id.tv_search_header)
        tvHeader = view.findViewById(R.id.tv_header)
        viewBankDetails = view.findViewById(R.id.item_bank_details)
        etBranchName = view.findViewById(R.id.et_search_query)
        tvBankName = view.findViewById(R.id.tv_bank_name)
        tvBranchName = view.findViewById(R.id.tv_branch_name)
        rvDistrict = view.findViewById(R.id.rv_branch_list)
        ivBankLogo = view.findViewById(R.id.iv_bank_logo)

        val rlCardContent: RelativeLayout = view.findViewById(R.id.card_content)

        tvSearchHeader.text = getString(R.string.text_branch_name)
        rvDistrict.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        tvHeader.visibility = View.VISIBLE
        viewBankDetails.visibility = View.VISIBLE
        tvBankName.text = txActivity.txViewModel.bankData?.name
        tvBranchName.text = txActivity.txViewModel.districtName
        tvBankName.gravity = Gravity.CENTER_VERTICAL
        etBranchName.hint = getString(R.string.text_search_branch_name)
        // Passes the name of recipientPickerType as the argument; nothing is returned here, and
        // the screen updates only through the listOfBranch observer registered next.
        txActivity.txViewModel.getBranchList(txActivity.txViewModel.recipientPickerType.name)
        observeViewModel()

        TextWatchers.watchASCIIInputText(etBranchName, txActivity)
        etBranchName.addTextChangedListener(textWatcher)

        ImageLoader.loadImage(ivBankLogo, txActivity.txViewModel.bankData?.logoUrl, R.drawable.img_bank_logo)
        // This call also initialises mAdapter, which textWatcher needs. LiveData delivers to
        // observers only once the view lifecycle is started, so this empty list is shown first and
        // any observed list then replaces it.
        showBranches(emptyList())
    }


    private fun observeViewModel() {
        // Observes with viewLifecycleOwner, so the observers go away with the view and a
        // recreated view adds only its own.
        txActivity.txViewModel.listOfBranch.observe(viewLifecycleOwner) {
            onBranchListChanged(it)
        }

        txActivity.txViewModel.messageBroadcaster.observe(viewLifecycleOwner) {
            onMessageReceived(it)
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            mAdapter.filter.filter(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    companion object Factory {
        /**
         * Stores districtName under the same key that onCreate reads; a null name is stored too
         * and leaves the view model's districtName null.
         */
        fun newInstance(districtName: String?): SelectBranchFragment {
            val fragment = SelectBranchFragment()
            val args = Bundle().apply {
                putString("KEY_DISTRICT_NAME", districtName)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCardClick(item: BankBranchInfo) {
        // Writes the tapped branch's name, routing and branchCode into bankData, which is
        // nullable, so these writes are skipped when no bank is set.
        txActivity.txViewModel.bankData?.branch = item.name
        txActivity.txViewModel.bankData?.routing = item.routing
        txActivity.txViewModel.bankData?.branchCode = item.branchCode
        txActivity.hideKeyBoard()
        // Built from the view model's bank name and district plus the tapped branch's name,
        // routing and branchCode, with an empty string as the second field; either !! value throws
        // NullPointerException if unset.
        val bankInfo = BankInfo(
            txActivity.txViewModel.bankData?.name!!,
            "",
            txActivity.txViewModel.districtName!!,
            item.name,
            item.routing,
            item.branchCode
        )
        navigator?.loadFragment(
            FundTransferFragment::class.java.name,
            item.name,
            bankInfo
        )
    }

    private fun onBranchListChanged(list: List<BankBranchInfo>) {
        showBranches(list)
    }

    private fun onMessageReceived(event: MessageEvent) {
        // Acts only on NO_INTERNET and BRANCH_LIST_LOAD_FAILURE; every other event type on the
        // shared broadcaster is ignored here, and a null arg1 gives an empty error message.
        when (event.eventType) {
            UiEvent.NO_INTERNET -> {
                txActivity.showNoInternetDialog()
            }
            UiEvent.BRANCH_LIST_LOAD_FAILURE -> {
                txActivity.showErrorDialog(getString(R.string.common_error_text), event.arg1 ?: "")
            }
            else -> {
            }
        }
    }
}
