/*
 * Shows a searchable list of bank branches for account opening and returns the one the user taps.
 * onCreate inflates the layout and gets an AccountOpenViewModel from viewModelFactory. initView
 * then asks the view model for all branches and subscribes to its LiveData. Each emission of
 * listOfBranch builds a fresh DistrictAdapter, and text typed in the search field is passed to
 * that adapter's filter. Tapping a row sends the BankBranchInfo back under "BRANCH_INFO" with
 * RESULT_OK and closes the screen. A BRANCH_LIST_LOAD_FAILURE event swaps the list for a no-data
 * view.
 */
package com.bradavio.konapay.ui.accountopen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bradavio.dfs.sdk.data.BankBranchInfo
import com.bradavio.mercantile.R.id.data_not_found_img_view
import com.bradavio.mercantile.R.id.empty_tv
import com.bradavio.mercantile.R.id.no_data_found_view
import com.bradavio.mercantile.R.id.recipient_bank_search_layout
import com.bradavio.mercantile.R.id.rv_branch_list
import com.bradavio.konapay.binding.ListContainerBinding
import com.bradavio.konapay.callback.CardClickListener
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.adapter.DistrictAdapter
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.secureinput.TextWatchers.watchASCIIInputText
import com.bradavio.mercantile.R

class SelectBranchActivity : KonaPayAppCompatActivity(),
    CardClickListener<BankBranchInfo> {

    lateinit var viewBinding: ListContainerBinding
    lateinit var viewModel: AccountOpenViewModel
    private lateinit var tvSearchHeader: TextView
    private lateinit var etBranchName: EditText
    private lateinit var branchName: TextView
    private lateinit var rvDistrict: RecyclerView
    private lateinit var branchLogo: ImageView
    /**
     * Replaced with a new instance on every emission of listOfBranch, so a filter applied to an
     * earlier adapter does not carry over to the new one.
     */
    private lateinit var mAdapter: DistrictAdapter

    private fun initView() {
        hideKeyBoard()
        linkAppBar(getString(R.string.text_select_branch))
        enableHomeAsBackAction()

        tvSearchHeader = findViewById(R.id.tv_search_header)
        etBranchName = findViewById(R.id.et_search_query)
        branchName = findViewById(R.id.tv_branch_name)
        rvDistrict = findViewById(R.id.rv_branch_list)
        branchLogo = findViewById(R.id.iv_bank_logo)

        tvSearchHeader.text = getString(R.string.text_branch_name)
        rvDistrict.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        etBranchName.hint = getString(R.string.text_search_branch_name)
        // The load is requested before observeViewModel subscribes. LiveData hands its latest
        // value to a newly added observer once the activity is started, so a result posted in
        // between still reaches the list.
        viewModel.getAllBranchList()
        observeViewModel()
        watchASCIIInputText(etBranchName, context = this)
        etBranchName.addTextChangedListener(searchWatcher)
    }

    /**
     * mAdapter is only assigned once the branch list arrives, so text typed before then is not
     * filtered.
     */
    private val searchWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // filter suggestion
            if (::mAdapter.isInitialized) mAdapter.filter.filter(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private fun setupAdapter(list: List<BankBranchInfo>) {
        mAdapter =
            DistrictAdapter(this)
        mAdapter.setItems(list)
        mAdapter.setListener(this)
        rvDistrict.adapter = mAdapter
    }

    private fun observeViewModel() {
        // Every emission shows the search box and list and hides the no-data view, which undoes an
        // earlier failure state if a later load succeeds.
        viewModel.listOfBranch.observe(this, Observer { data ->
            findViewById<FrameLayout>(recipient_bank_search_layout).visibility = View.VISIBLE
            findViewById<RecyclerView>(rv_branch_list).visibility = View.VISIBLE
            findViewById<RelativeLayout>(no_data_found_view).visibility = View.GONE
            setupAdapter(data)
        })
        viewModel.messageEventSender.observe(this, Observer {
            // A null event has no eventType, so it falls to the else branch and is ignored, like
            // any other event type.
            when (it?.eventType) {
                UiEvent.NO_INTERNET -> showNoInternetDialog()
                // Hiding the search layout as well as the list means no filtering is possible
                // until a later listOfBranch emission restores both.
                UiEvent.BRANCH_LIST_LOAD_FAILURE -> {
                    findViewById<FrameLayout>(recipient_bank_search_layout).visibility = View.GONE
                    findViewById<RecyclerView>(rv_branch_list).visibility = View.GONE
                    findViewById<RelativeLayout>(no_data_found_view).visibility = View.VISIBLE
                    findViewById<ImageView>(data_not_found_img_view).setImageResource(R.drawable.no_database_data)
                    findViewById<TextView>(empty_tv).text =
                        getString(R.string.common_no_data_available)
                }
                else -> {}
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_branch)
        // Must run before initView, which calls viewModel.getAllBranchList; reading the lateinit
        // viewModel earlier would throw UninitializedPropertyAccessException.
        provideViewModel(AccountOpenViewModel::class.java)
        initView()
    }

    private fun provideViewModel(clazz: Class<AccountOpenViewModel>) {
        // Scoped to this activity through ViewModelProviders.of(this, ...), so the instance
        // survives configuration changes of this screen but is not the same object other
        // activities get.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(clazz)
    }

    override fun onCardClick(item: BankBranchInfo) {
        // Nothing is started with this intent; it only carries the result extra back to the
        // activity that launched this one for a result.
        val intent = Intent(this, AccountRelatedInfoActivity::class.java)
        // The caller must read the same "BRANCH_INFO" key to get the chosen branch.
        intent.putExtra("BRANCH_INFO", item)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
