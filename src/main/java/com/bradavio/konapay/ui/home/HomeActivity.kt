/*
 * onCreate binds the layout, gets the shared DashboardViewModel, observes its two event streams
 * and, on first creation, selects the home tab. It also starts the user-info, terms and
 * available-account requests. Dashboard events send balance-inquiry results to the card page on
 * screen through dashboardFragment. Bill lookups become dialogs or a BillPayTxActivity start, and
 * progress events show or hide the scrim. Tab changes replace the single fragment container.
 */
package com.bradavio.konapay.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.konapay.binding.HomeContainerBinding
import com.bradavio.konapay.model2.AccountListener
import com.bradavio.konapay.service.RemoteConfigSource
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.addcard.AddCardSelectionActivity
import com.bradavio.konapay.ui.billpay.BillPayTxActivity
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.ui.selfregistration.TnCActivity
import com.bradavio.konapay.ui.tutorial.TutorialActivity
import com.bradavio.mercantile.R

/**
 * The signed-in home: a bottom navigation over the dashboard (DashboardFragment: the cards and the
 * service menu), the accounts list (AccountsFragment) and the settings (SettingsFragment), all
 * sharing homeViewModel.
 */
class HomeActivity : KonaPayAppCompatActivity(), AccountListener {

    // Filled by HomeActivityMembersInjector.
    lateinit var dfsServiceProvider: WalletApi
    /**
     * Filled together with dfsServiceProvider; it is not read anywhere in this class.
     */
    lateinit var remoteConfigRepository: RemoteConfigSource

    /**
     * Shared with the tab fragments, which read it through their host activity.
     */
    lateinit var homeViewModel: DashboardViewModel
    private lateinit var viewDataBinding: HomeContainerBinding
    /**
     * Null until the home tab is first created or recovered after recreation; the balance events
     * are skipped while it is null.
     */
    private var dashboardFragment: DashboardFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_home_v2)
        // The factory comes from the base activity, so all three tabs get this same instance.
        homeViewModel = ViewModelProviders.of(this, viewModelFactory).get(DashboardViewModel::class.java)

        // Coming from the login screen opens the UI session that times out without interaction.
        if (intent.getBooleanExtra("FROM_LOGIN_PAGE", false)) {
            uiSessionManager.startSession()
        }

        // Dashboard events are handled by handleDashboardEvent; the activity stream reacts only to
        // NO_INTERNET.
        homeViewModel.dashboardMessageBroadcaster.observe(this) { event -> handleDashboardEvent(event) }
        homeViewModel.activityMessageBroadcaster.observe(this) { event ->
            if (event?.eventType == UiEvent.NO_INTERNET) showNoInternetDialog()
        }

        val navigation = findViewById<BottomNavigationView>(R.id.home_bottom_navigation)
        // Returning true marks the tapped item as selected.
        navigation.setOnItemSelectedListener { item -> showTab(item.itemId); true }
        if (savedInstanceState == null) {
            // Setting the item fires the listener above, which creates the DashboardFragment.
            // After recreation the fragment manager restores the previous fragment, so only the
            // reference is recovered.
            navigation.selectedItemId = R.id.navigation_home
        } else {
            // as? gives null when a tab other than the dashboard was on screen.
            dashboardFragment = supportFragmentManager.findFragmentById(R.id.customer_home_frame_container) as? DashboardFragment
        }
        homeViewModel.getUserBasicInfo(false)
        // The terms open once on this device; the available bank accounts are told once.
        if (homeViewModel.isShowTnC()) {
            // The result comes back in onActivityResult.
            startActivityForResult(Intent(this, TnCActivity::class.java), REQUEST_TNC)
        }
        if (homeViewModel.shouldShowAvailableAccountInfo()) {
            homeViewModel.getAvailableAccountList()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_TNC && resultCode == Activity.RESULT_OK) {
            // The flag is set only when the terms were accepted with RESULT_OK; otherwise they
            // open again next time.
            homeViewModel.setTnCShownFlag()
        }
    }

    private fun showTab(itemId: Int) {
        // Every selection creates a new fragment, even for the tab already on screen.
        val fragment: Fragment = when (itemId) {
            R.id.navigation_accounts -> AccountsFragment()
            R.id.navigation_settings -> SettingsFragment()
            else -> DashboardFragment().also { dashboardFragment = it }
        }
        // replace removes the previous tab's fragment from the container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.customer_home_frame_container, fragment)
            .commit()
    }

    private fun handleDashboardEvent(event: MessageEvent?) {
        when (event?.eventType) {
            UiEvent.BALANCE_INQUIRY_PROGRESS ->
                dashboardFragment?.currentAccountFragment?.onBalanceInquiryProgress(getString(R.string.dashboard_balance_inquiry_progress_text))
            // arg1 holds the balance, which is formatted with its currency.
            UiEvent.BALANCE_INQUIRY_SUCCESS ->
                dashboardFragment?.currentAccountFragment?.onBalanceInquirySuccess(
                    DisplayFormatter.formatAsDisplayBalanceWithCurrency(this, event.arg1))
            UiEvent.BALANCE_INQUIRY_FAILURE ->
                dashboardFragment?.currentAccountFragment?.onBalanceInquiryFailure(getString(R.string.dashboard_balance_inquiry_failure_text))
            UiEvent.NO_INTERNET, UiEvent.SHOW_NO_INTERNET_AVAILABLE_VIEW -> showNoInternetDialog()
            UiEvent.SHOW_PROGRESS_DIALOG -> showScrimView()
            UiEvent.HIDE_PROGRESS_DIALOG_WITH_FAILURE -> hideScrimView()
            UiEvent.NO_BILLER_FOUND ->
                showErrorDialog(getString(R.string.activity_title_bill_pay), getString(R.string.biller_info_retrieve_error))
            // The message in arg1 is shown when present; otherwise the generic retrieval error.
            UiEvent.NO_ATTRIBUTE_FOUND ->
                showErrorDialog(getString(R.string.activity_title_bill_pay), event.arg1 ?: getString(R.string.biller_info_retrieve_error))
            UiEvent.BILL_PAY_ATTRIBUTES_RETRIEVED -> {
                // BillPayTxActivity reads the bill the callback saved in the shared BillPaymentData.
                startActivity(Intent(this, BillPayTxActivity::class.java))
                // The scrim is hidden after the bill screen has been started.
                hideScrimView()
            }
            UiEvent.GET_AVAILABLE_ACCOUNT_LIST_SUCCESS -> {
                // A missing value counts as 0, and the toast appears only for a positive count.
                val count = homeViewModel.availableCardCount.value ?: 0
                if (count > 0) showToastInActivity(getString(R.string.dashboard_available_account_text, count))
            }
            // Not marked as told, so the next Home asks again.
            UiEvent.GET_AVAILABLE_ACCOUNT_LIST_FAILURE -> {
            }
            else -> {
            }
        }
    }

    override fun onAddAccountClicked() {
        startActivity(Intent(this, AddCardSelectionActivity::class.java))
    }

    override fun onTapBalanceInquiryButton() {
        // The outcome comes back as BALANCE_INQUIRY_* events on the dashboard stream.
        homeViewModel.updateBalance()
    }

    /**
     * The tips open until the user has seen them often enough; each opening counts.
     */
    fun showTutorialIfNeeded() {
        if (homeViewModel.shouldShowTutorial()) {
            homeViewModel.incrementTutorialShowCount()
            startActivity(Intent(this, TutorialActivity::class.java))
        }
    }

    /**
     * Name, mobile number, email and photo make up the profile, a quarter each.
     */
    fun calculateProfileCompletionPercentage(hasEmail: Boolean): Int {
        // Example: a name, a mobile number and an email but no photo give 3 * 25 = 75; all four
        // give 100.
        val userInfo = homeViewModel.userBasicData
        var parts = 0
        if (!userInfo.name.isNullOrEmpty()) parts++
        if (!userInfo.mobileNumber.isNullOrEmpty()) parts++
        if (hasEmail) parts++
        if (!homeViewModel.userInfo.value?.imageUrl.isNullOrEmpty()) parts++
        return parts * 25
    }

    companion object {
        private const val REQUEST_TNC = 115
    }
}
