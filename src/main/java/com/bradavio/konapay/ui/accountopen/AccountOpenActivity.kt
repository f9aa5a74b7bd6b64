/*
 * Entry screen of the account-opening flow, offering account creation and a bank branch finder.
 * The create button asks AccountOpenViewModel for the user's KYC info, and the result arrives
 * later as a MessageEvent through messageEventSender, which onKycEvent turns into navigation or a
 * dialog. On success the view model's accountOpeningData is handed to AccountRelatedInfoActivity
 * under the extra key the later steps read.
 */
package com.bradavio.konapay.ui.accountopen

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bradavio.konapay.binding.HeaderActionsBinding
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.depot.DepotLocationActivity
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapayment.sdk.map.client.enums.DepotType
import com.bradavio.mercantile.R

@Suppress("DuplicatedCode")
class AccountOpenActivity : KonaPayAppCompatActivity() {

    lateinit var viewModel: AccountOpenViewModel

    lateinit var viewBinding: HeaderActionsBinding

    // Init view
    private fun initView() {
        linkAppBar(getString(R.string.activity_title_account_opening))
        enableHomeAsBackAction()

        findViewById<AppCompatButton>(R.id.account_create_button).setOnClickListener { onCreateAccountClicked(it) }
        findViewById<AppCompatButton>(R.id.branch_location_button).setOnClickListener { onBranchLocationClicked(it) }
    }

    // Clicked feedback
    private fun onCreateAccountClicked(view: View) {
        // Nothing is returned here; the outcome comes back through messageEventSender, observed in
        // subscribeToEvents.
        viewModel.getUserKycInfo()
    }

    private fun onBranchLocationClicked(view: View) {
        // Opens the depot location screen with DepotType.BANK passed as the DEPOT_TYPE extra.
        startActivity(
            Intent(this, DepotLocationActivity::class.java)
                .putExtra("DEPOT_TYPE", DepotType.BANK)
        )
    }

    private fun onKycEvent(event: MessageEvent) {
        when (event.eventType) {
            UiEvent.GET_USER_KYC_INFO_SUCCESS -> {
                val nextIntent = Intent(this, AccountRelatedInfoActivity::class.java)
                nextIntent.putExtra(
                    "BANK_ACCOUNT_OPENING_DATA",
                    viewModel.accountOpeningData
                )
                startActivity(nextIntent)
            }
            UiEvent.GET_USER_KYC_INFO_FAILURE -> {
                // arg1 carries the message text shown in the error dialog.
                showErrorDialog(getString(R.string.activity_title_account_opening), event.arg1!!)
            }
            UiEvent.NO_INTERNET -> {
                showNoInternetDialog()
            }
            else -> {
            }
        }
    }

    private fun subscribeToEvents() {
        viewModel.messageEventSender.observe(this, Observer {
            // Null events are dropped before dispatch.
            it?.let { onKycEvent(it) }
        })
    }

    // Life cycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<HeaderActionsBinding>(
            this,
            R.layout.activity_account_create
        ).also { viewBinding = it }
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AccountOpenViewModel::class.java)
        initView()
        // The observer is registered after the views are wired, so a result can only arrive once
        // the screen is ready.
        subscribeToEvents()
    }
}
