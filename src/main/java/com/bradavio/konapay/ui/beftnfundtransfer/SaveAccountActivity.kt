/*
 * Lets the user save a chosen bank recipient under a nickname. The caller builds the start intent
 * with newInstance, and onCreate reads the bank and transfer type back from it, hands the bank to
 * BeftnTransferViewModel and fills the screen through data binding. The save button stays disabled
 * until the nickname passes Validators.isValidName. Saving stores the account through the view
 * model, shows a toast and restarts HomeActivity in a fresh task. When the bank has no branch
 * code, the branch rows are hidden and card labels are shown instead.
 */
package com.bradavio.konapay.ui.beftnfundtransfer

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.bradavio.dfs.sdk.data.BankInfo
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.konapay.binding.ActivitySaveAccountBinding
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.home.HomeActivity
import com.bradavio.konapayment.sdk.utils.ImageLoader
import com.bradavio.mercantile.R
import kotlinx.android.synthetic.main.activity_save_account.*

class SaveAccountActivity : KonaPayAppCompatActivity(), View.OnClickListener {

    // Set in onCreate before any listener can fire.
    private lateinit var mViewModel: BeftnTransferViewModel
    // Read from the intent extras and passed to saveAccount.
    private var transferType: String = ""

    // Re-checks the whole field on each edit and enables the save button only for a valid name.
    private val accountNameWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            val enable =
                Validators.isValidName(et_account_name.text.toString())
            progress_btn.isEnabled = enable
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    companion object {
        /**
         * The extra keys written here must match the ones read back in onCreate.
         */
        fun newInstance(context: Context, bankInfo: BankInfo, transferType: String): Intent {
            val bundle = Bundle()
            bundle.putParcelable("PARCELABLE_BANK_DATA", bankInfo)
            bundle.putString("TRANSFER_TYPE", transferType);
            val intent = Intent(context, SaveAccountActivity::class.java)
            intent.putExtras(bundle)
            return intent
        }
    }

    private lateinit var mViewBinding: ActivitySaveAccountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivitySaveAccountBinding>(
            this,
            R.layout.activity_save_account
        )
        mViewBinding = binding

        // link action bar
        linkAppBar(getString(R.string.activity_title_save_recipient))
        enableHomeAsBackAction()
        hideKeyBoard()

        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(BeftnTransferViewModel::class.java)
        mViewBinding.viewModel = mViewModel
        // The screen must be opened with an intent from newInstance; a missing bank or type extra
        // throws.
        mViewModel.bankInfo = intent?.extras?.getParcelable("PARCELABLE_BANK_DATA")!!
        transferType = intent?.extras?.getString("TRANSFER_TYPE")!!;
        // Runs after bankInfo is assigned, since it builds the receiver data from that bank.
        mViewModel.setReceiverData();

        // Starts disabled because the nickname field is empty until the watcher validates input.
        progress_btn.isEnabled = false
        account_name_input_layout_view.hint = getString(R.string.text_nick_name);
        et_account_name.addTextChangedListener(accountNameWatcher)
        ImageLoader.loadImage(iv_bank_logo, mViewModel.bankInfo.logoUrl, R.drawable.img_bank_logo)
        progress_btn.setOnClickListener(this)

        // An empty branch code marks a card recipient, so district, routing and branch rows are
        // hidden and card labels are used.
        if (mViewModel.bankInfo.branchCode.isNullOrEmpty()) {
            ll_district.visibility = View.GONE
            ll_routing_number.visibility = View.GONE
            ll_branch_name.visibility = View.GONE
            tv_card_holder_name.text = getText(R.string.card_holder_name);
            tv_card_number.text = getText(R.string.text_receiver_card_number);
        }

    }

    override fun onClick(view: View?) {
        if (view == null) {
            return
        } else {
            when (view.id) {
                R.id.progress_btn -> {
                    hideKeyBoard()
                    mViewModel.saveAccount(et_account_name.text.toString(), transferType)
                    showToastInActivity(R.string.bkash_success);
                    val intent = Intent(this, HomeActivity::class.java)
                    // NEW_TASK with CLEAR_TASK drops the whole back stack, so Home becomes the
                    // only screen and Back cannot return here.
                    intent.flags =
                        FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()

                }
            }
        }
    }
}
