/*
 * Lets the user pick a district for the bank already chosen in a fund transfer flow, the step
 * before branch selection. Once the view exists, it takes the hosting BeftnActivity and fills the
 * bank header without a branch row. It then requests districts from the shared view model and
 * observes the district list and message LiveData. Each delivered list rebuilds the adapter that
 * the search field filters. A tapped district is written into bankData, and the navigator then
 * loads SelectBranchFragment.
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
import com.bradavio.dfs.sdk.data.SingleNameParam
import com.bradavio.konapay.callback.CardClickListener
import com.bradavio.konapay.callback.FragmentNavigator as FragmentActivityCommunicator
import com.bradavio.konapay.secureinput.TextWatchers
import com.bradavio.konapay.ui.adapter.DistrictNameAdapter
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapayment.sdk.utils.ImageLoader
import com.bradavio.mercantile.R

class SelectDistrictFragment : Fragment(), CardClickListener<SingleNameParam> {
    private lateinit var tvSearchHeader: TextView
    private lateinit var etDistrictName: EditText
    private lateinit var tvBankName: TextView
    private lateinit var tvBranchName: TextView
    private lateinit var tvHeader: TextView
    private lateinit var viewBankDetails: View
    private lateinit var ivBankLogo: ImageView
    private lateinit var rvDistrict: RecyclerView
    /**
     * Non-null only between onAttach and onDetach; onAttach throws IllegalArgumentException if the
     * host does not implement the navigator interface.
     */
    private var navigator: FragmentActivityCommunicator? = null
    private lateinit var mAdapter: DistrictNameAdapter
    lateinit var txActivity: BeftnActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentActivityCommunicator) {
            navigator = context
        } else {
            throw IllegalArgumentException("Containing activity must implement FragmentActivityCommunicator interface")
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_select_district, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        navigator = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here, before setupViews uses it, rather than in onCreate; throws ClassCastException
        // if the host is not a BeftnActivity.
        txActivity = activity as BeftnActivity
        setupViews(view)
    }

    private fun showDistricts(list: List<SingleNameParam>) {
        // Builds a new adapter for each list, with this fragment as its tap listener.
        mAdapter = activity?.let { DistrictNameAdapter(it) }!!
        mAdapter.setItems(list)
        mAdapter.setListener(this)
        rvDistrict.adapter = mAdapter
    }

    private fun setupViews(view: View) {
        txActivity.hideKeyBoard()
        navigator?.changeToolbarTitle(getString(R.string.text_select_district))
        tvSearchHeader = view.findViewById(R.id.tv_search_header)
        tvHeader = view.findViewById(R.id.tv_header)
        viewBankDetails = view.findViewById(R.id.item_bank_details)
        etDistrictName = view.findViewById(R.id.et_search_query)
        tvBankName = view.findViewById(R.id.tv_bank_name)
        tvBranchName = view.findViewById(R.id.tv_branch_name)
        ivBankLogo = view.findViewById(R.id.iv_bank_logo)
        rvDistrict = view.findViewById(R.id.rv_district_list)

        tvSearchHeader.text = getString(R.string.text_district_name)
        val rlCardContent: RelativeLayout = view.findViewById(R.id.card_content)

        rvDistrict.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        tvHeader.visibility = View.VISIBLE
        viewBankDetails.visibility = View.VISIBLE
        tvBankName.text = txActivity.txViewModel.bankData?.name
        // Hides the branch row because no branch has been chosen at this step;
        // SelectBranchFragment shows that row with the district name.
        tvBranchName.visibility = View.GONE
        tvBankName.gravity = Gravity.CENTER_VERTICAL
        etDistrictName.hint = getString(R.string.text_search_district_name)
        // Nothing is returned; the list reaches the screen only through the listOfDistrict
        // observer registered next.
        txActivity.txViewModel.getDistrictList()
        observeViewModel()
        setupSearchInput()
        ImageLoader.loadImage(ivBankLogo, txActivity.txViewModel.bankData?.logoUrl, R.drawable.img_bank_logo)
        // This call initialises mAdapter, which textWatcher needs. LiveData delivers to observers
        // only once the view lifecycle is started, so this empty list is shown first and any
        // observed list then replaces it.
        showDistricts(emptyList())
    }

    /**
     * Adds the ASCII input watcher from TextWatchers and then the filtering textWatcher to the
     * search field.
     */
    private fun setupSearchInput() {
        TextWatchers.watchASCIIInputText(etDistrictName, txActivity)
        etDistrictName.addTextChangedListener(textWatcher)
    }

    private fun observeViewModel() {
        // Uses the view lifecycle owner, so observers are removed when the view is destroyed.
        txActivity.txViewModel.listOfDistrict.observe(viewLifecycleOwner) {
            onDistrictListChanged(it)
        }

        txActivity.txViewModel.messageBroadcaster.observe(viewLifecycleOwner) {
            onMessageReceived(it)
        }
    }

    override fun onCardClick(item: SingleNameParam) {
        // Stores only the district in bankData here, and the write is skipped if bankData is null.
        // The district name is also passed to the navigator along with the branch screen's class
        // name.
        txActivity.txViewModel.bankData?.district = item.name
        txActivity.hideKeyBoard()
        navigator?.loadFragment(
            SelectBranchFragment::class.java.name,
            item.name
        )
    }

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Filters the adapter that showDistricts last set, using the full current text after
            // each change.
            mAdapter.filter.filter(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    private fun onDistrictListChanged(list: List<SingleNameParam>) {
        showDistricts(list)
    }

    private fun onMessageReceived(event: MessageEvent) {
        // Handles only NO_INTERNET and DISTRICT_LIST_LOAD_FAILURE from the shared broadcaster; a
        // null arg1 gives an empty error message, and other events are ignored.
        when (event.eventType) {
            UiEvent.NO_INTERNET -> {
                txActivity.showNoInternetDialog()
            }
            UiEvent.DISTRICT_LIST_LOAD_FAILURE -> {
                txActivity.showErrorDialog(getString(R.string.common_error_text), event.arg1 ?: "")
            }
            else -> {
            }
        }
    }
}
