/*
 * Shows the bKash beneficiaries for the main card and lets the user search them, delete one or
 * open a transfer to one. onCreate sets up the binding and view model, then initView picks the
 * source card, fetchBeneficiaryListBkash requests the list, and subscribeToEvents reacts to the
 * view model's UiEvent messages. Each list success builds a new BeneficiaryAdapter, and the search
 * watcher filters it only once it exists. A delete passes through a confirm dialog, and a
 * successful removal refetches the list.
 */
package com.bradavio.konapay.ui.bkash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.bradavio.konapay.binding.BkashBinding2 as BkashBinding
import com.bradavio.konapay.model.SourceData
import com.bradavio.konapay.model2.ActionType
import com.bradavio.konapay.model2.BeneficiaryType2
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.ui.home.HomeActivity
import com.bradavio.konapay.ui.bkash.DeleteConfirmDialog as DeleteBeneficiaryDialog
import com.bradavio.konapay.ui.transaction.TransactionActivity
import com.bradavio.konapay.view.ClickControlButton
import com.bradavio.konapayment.sdk.map.client.model.BeneficiaryData
import com.bradavio.konapayment.sdk.model.data.DigitizedCard
import com.bradavio.mercantile.R

class BkashActivity : KonaPayAppCompatActivity(), BeneficiaryAdapter.BeneficiaryActionListener,
    DeleteBeneficiaryDialog.DeleteConfirmListener {


    private lateinit var viewBinding: BkashBinding
    lateinit var bkashViewModel: BkashViewModel
    /**
     * Set only from a true ADD_BKASH_BENEFICIARY extra; it makes the up button open HomeActivity
     * before finishing.
     */
    private var isNewBeneficiary: Boolean = false
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: BeneficiaryAdapter

    private fun initView() {
        linkAppBar(getString(R.string.beneficiary))
        enableHomeAsBackAction()
        // When the "SOURCE" extra is present it must hold a non-null DigitizedCard, or the !!
        // throws; without the extra, the view model loads the main card itself.
        if(intent.hasExtra("SOURCE")) bkashViewModel.mainCard = intent.getParcelableExtra<DigitizedCard>("SOURCE")!!
        else bkashViewModel.getMainCardInfo()

        if(intent.hasExtra("ADD_BKASH_BENEFICIARY")) {
            isNewBeneficiary = intent.getBooleanExtra("ADD_BKASH_BENEFICIARY",false)
            // The success banner stays visible for 5000 ms after arriving from adding a
            // beneficiary, then both views are hidden again.
            if(isNewBeneficiary) {
                findViewById<LinearLayout>(R.id.llParent).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvSuccess).visibility = View.VISIBLE
                Handler(Looper.getMainLooper()).postDelayed({
                    findViewById<LinearLayout>(R.id.llParent).visibility=View.GONE
                    findViewById<TextView>(R.id.tvSuccess).visibility=View.GONE
                }, 5000)
            }
        }

    }



    private fun subscribeToEvents() {
        bkashViewModel.getMessageBroadCaster().observe(this, Observer {
            when (it?.eventType) {
                UiEvent.GET_BENEFICIARY_LIST_SUCCESS -> {
                    // A missing or non-list arg4 falls back to an empty list, so the empty-state
                    // subtitle is shown instead.
                    val beneficiaries: MutableList<BeneficiaryData> = (it.arg4 as? MutableList<BeneficiaryData>) ?: mutableListOf()
                    // Every success replaces the adapter with a new one after 300 ms, so text
                    // already in the search field is not reapplied to the new list until it
                    // changes again.
                    Handler().postDelayed({
                        if(beneficiaries.size == 0) viewBinding.subtitleText.visibility = View.VISIBLE
                        else viewBinding.subtitleText.visibility = View.GONE

                        adapter = BeneficiaryAdapter(beneficiaries, this, this)
                        recyclerView.adapter = adapter
                        adapter.notifyDataSetChanged()
                    },300)
                }

                UiEvent.GET_BENEFICIARY_LIST_FAILURE -> {
                    viewBinding.subtitleText.visibility = View.VISIBLE
                }

                UiEvent.SHOW_PROGRESS_VIEW -> {
                    findViewById<FrameLayout>(R.id.initial_loading_view).visibility = View.VISIBLE
                }

                UiEvent.HIDE_PROGRESS_VIEW -> {
                    // Uses the same 300 ms delay as the list update.
                    Handler().postDelayed({
                        findViewById<FrameLayout>(R.id.initial_loading_view).visibility = View.GONE
                    },300)
                }

                UiEvent.NO_INTERNET -> {
                    showNoInternetDialog()
                }

                UiEvent.REMOVE_BENEFICIARY_ITEM_SUCCESS -> {
                    // The list is fetched again rather than edited in place, so the refreshed
                    // items arrive as another GET_BENEFICIARY_LIST_SUCCESS.
                    bkashViewModel.fetchBeneficiaryListBkash()
                }

                UiEvent.REMOVE_BENEFICIARY_ITEM_FAILURE -> {
                    // nothing to update on a failed removal
                }


                else -> {
                }
            }
        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableHomeAsBackAction()
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_bkash)
        bkashViewModel = ViewModelProviders.of(this, viewModelFactory).get(BkashViewModel::class.java)
        viewBinding.setBkashViewModel(bkashViewModel)
        lifecycle.addObserver(bkashViewModel)
        val progressBtn = findViewById<ClickControlButton>(R.id.progress_btn)
        progressBtn.setOnClickListener(View.OnClickListener {
            startActivity(Intent(this, AddBeneficiaryBkashActivity::class.java))
        })
        initView()
        // The fetch starts before the observer is attached and before recyclerView is assigned;
        // the list handler only touches recyclerView inside its 300 ms delayed post.
        bkashViewModel.fetchBeneficiaryListBkash()
        subscribeToEvents()
        recyclerView = findViewById(R.id.rvBeneficiaryList)
        recyclerView.layoutManager = LinearLayoutManager(this)


        // The watcher is a property initialised with the activity instance, so it already exists
        // by the time onCreate runs.
        findViewById<TextInputEditText>(R.id.edtBkashAcNoSearch).addTextChangedListener(searchWatcher)
    }


    override fun onDeleteClick(item: BeneficiaryData) {
        // The dialog calls back into onDeleteConfirm on this activity.
        DeleteBeneficiaryDialog(this,this,item).show()
    }

    override fun onDeleteConfirm(referenceId: Long) {
        // Only the reference id reaches the view model; the result comes back as
        // REMOVE_BENEFICIARY_ITEM_SUCCESS or _FAILURE.
        bkashViewModel.deleteBeneficiary(referenceId)
    }

    override fun onItemClick(item: BeneficiaryData) {
        // The recipient carries just the beneficiary's name and account number, while the source
        // wraps the current main card.
        val recipient = SourceData()
        recipient.digitizedCard.cardHolderName = item.beneficiaryAccountName
        recipient.accountNumber = item.beneficiaryAccountNo
        val source = SourceData()
        source.digitizedCardInfo = bkashViewModel.mainCard
        // Both type extras are sent as enum names, so the receiver gets strings such as
        // "FUND_TRANSFER_BKASH".
        val intent = Intent(this, TransactionActivity::class.java)
            .putExtra("RECIPIENT", recipient)
            .putExtra("SOURCE", source)
            .putExtra("RECIPIENT_TYPE", ActionType.FUND_TRANSFER_BKASH.name)
            .putExtra("DESTINATION_ACCOUNT_TYPE", BeneficiaryType2.OTHER.name)
        startActivity(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // After a fresh add, up goes to HomeActivity instead of simply returning, and true
                // marks the event handled.
                if(isNewBeneficiary)  startActivity(Intent(this, HomeActivity::class.java))
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private val searchWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // the list may not have been loaded yet
            if (!::adapter.isInitialized) return
            // The query is trimmed first, so " 017 " filters as "017".
            adapter.filterList(s.toString().trim())
        }

        override fun afterTextChanged(s: Editable?) {}

    }




}
