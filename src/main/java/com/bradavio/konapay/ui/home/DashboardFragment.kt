/*
 * Builds the home tab's views in onViewCreated from the shared view model of the host
 * HomeActivity. The card pager's adapter receives the card list, and its page transformer is given
 * this fragment as the listener, so onSelectCard records the main card. Menu items start other
 * activities with extras. Merchant pay and cash out start a QR scanner for a result, and
 * onActivityResult turns the scanned merchant into a TransactionActivity start. The utility-bill
 * buttons only call getBillDetail; the outcome reaches HomeActivity as events.
 */
package com.bradavio.konapay.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bradavio.konapay.binding.DashboardBinding2
import com.bradavio.konapay.callback.DigitizedCardListener
import com.bradavio.konapay.constants.AppConstants
import com.bradavio.konapay.model.DfsEmvMerchantQrData
import com.bradavio.konapay.model.SourceData
import com.bradavio.konapay.model2.ActionType
import com.bradavio.konapay.model2.BarcodeFormat
import com.bradavio.konapay.model2.FundTransferDestination
import com.bradavio.konapay.model2.UtilityProvider
import com.bradavio.konapay.ui.adapter.DigitizedCardPagerAdapter
import com.bradavio.konapay.ui.barcode.BarcodeScannerActivity
import com.bradavio.konapay.ui.billpay.billerlist.BillerListActivity
import com.bradavio.konapay.ui.cardbill.CardBillPaymentActivity
import com.bradavio.konapay.ui.comingsoon.ComingSoonActivity
import com.bradavio.konapay.ui.contact.CardPageChangeListener
import com.bradavio.konapay.ui.event.ContentType
import com.bradavio.konapay.ui.fundtransfer.TransferSourceChooserActivity
import com.bradavio.konapay.ui.notification.NotificationListActivity
import com.bradavio.konapay.ui.recipient.RecipientPickerActivity
import com.bradavio.konapay.ui.transaction.TransactionActivity
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.model.data.DigitizedCard
import com.bradavio.mercantile.R

/**
 * The home tab: the cards pager (one AccountFragment per card), the service menu and the
 * notification button. It relies on its host being a HomeActivity and on that activity's
 * homeViewModel; the card on the pager is the main card the services start from.
 */
class DashboardFragment : Fragment(), DigitizedCardListener {

    /**
     * Assigned in onCreateView by casting the host, so any host other than HomeActivity fails
     * there.
     */
    private lateinit var parentActivity: HomeActivity
    private lateinit var viewBinding: DashboardBinding2
    private lateinit var cardPager: ViewPager
    lateinit var cardPagerAdapter: DigitizedCardPagerAdapter

    /** The card page on screen, which shows the balance inquiry. */
    val currentAccountFragment: AccountFragment?
        get() = if (::cardPager.isInitialized) cardPagerAdapter.getItem(cardPager.currentItem) as AccountFragment else null

    private fun initView(view: View) {
        val viewModel = parentActivity.homeViewModel
        // The list includes the add-account placeholder card; first() throws if the list is empty.
        val cards = viewModel.fetchCardWithAddAccount()
        cardPager = view.findViewById(R.id.account_view_holder)
        cardPagerAdapter = DigitizedCardPagerAdapter(cards, childFragmentManager, parentActivity, parentActivity)
        cardPager.adapter = cardPagerAdapter
        cardPager.setPageTransformer(false, CardPageChangeListener(cardPager, cardPagerAdapter, this))
        // Selects the first card at start-up so that the main card is set before any service
        // opens; the placeholder is ignored.
        onSelectCard(cards.first())

        // The bill details of the utility billers are fetched from here; HomeActivity handles the
        // events they send.
        for (provider in listOf(UtilityProvider.WASA, UtilityProvider.DPDC, UtilityProvider.DESCO, UtilityProvider.BTCL)) {
            // Adds one text button per provider, with 24/16 px padding, each time initView runs.
            viewBinding.sliderBinding.firstRow.addView(TextView(parentActivity).apply {
                text = provider.name
                setPadding(24, 16, 24, 16)
                // Each listener captures its own provider from the loop.
                setOnClickListener { viewModel.getBillDetail(provider) }
            })
        }

        view.findViewById<View>(R.id.home_notification_button).setOnClickListener {
            // The count is reset before the list opens.
            viewModel.resetNotificationCount()
            startActivity(Intent(parentActivity, NotificationListActivity::class.java))
        }
        view.findViewById<View>(R.id.item_send_money).setOnClickListener {
            // Sends the current main card together with a destination type that allows transfers
            // to anywhere.
            startActivity(Intent(parentActivity, TransferSourceChooserActivity::class.java)
                .putExtra("KEY_MAIN_CARD", viewModel.mainCard)
                .putExtra("FUND_TRANSFER_DESTINATION_TYPE", FundTransferDestination.TO_ANYWHERE))
        }
        view.findViewById<View>(R.id.item_top_up).setOnClickListener {
            startActivity(Intent(parentActivity, RecipientPickerActivity::class.java)
                .putExtra("RECIPIENT_TYPE", ActionType.TOP_UP.name))
        }
        view.findViewById<View>(R.id.item_merchant_pay).setOnClickListener {
            // The request code is what lets onActivityResult tell a merchant payment from a cash
            // withdrawal.
            startScanner(ContentType.MERCHANT_PAYMENT, getString(R.string.dashboard_menu_merchant_pay), REQUEST_MERCHANT_PAYMENT)
        }
        view.findViewById<View>(R.id.item_cash_out).setOnClickListener {
            startScanner(ContentType.CASH_WITHDRAWAL, getString(R.string.activity_title_cash_withdrawal), REQUEST_CASH_WITHDRAWAL)
        }
        // The card bill is paid from the main card.
        view.findViewById<View>(R.id.item_card_bill).setOnClickListener {
            startActivity(Intent(parentActivity, CardBillPaymentActivity::class.java)
                .putExtra("DIGITIZED_CARD", viewModel.mainCard))
        }
        view.findViewById<View>(R.id.item_bill_pay).setOnClickListener {
            startActivity(Intent(parentActivity, BillerListActivity::class.java))
        }
        view.findViewById<View>(R.id.item_e_commerce).setOnClickListener {
            startActivity(Intent(parentActivity, ComingSoonActivity::class.java)
                .putExtra("SERVICE_PAYMENT_NAME", "FEATURE_TYPE_PAYMENT")
                .putExtra("PAGE_TITLE", getString(R.string.dashboard_menu_e_commerce))
                .putExtra("PAGE_CONTENT", getString(R.string.dashboard_e_commerce_coming_soon_text)))
        }
    }

    private fun startScanner(contentType: ContentType, title: String, requestCode: Int) {
        // The scanner receives the title, the content type and the QR_CODE format as extras.
        startActivityForResult(Intent(parentActivity, BarcodeScannerActivity::class.java)
            .putExtra("BARCODE_SCAN_TITLE", title)
            .putExtra("BARCODE_SCAN_CONTENT_TYPE", contentType)
            .putExtra("BARCODE_FORMAT", BarcodeFormat.QR_CODE), requestCode)
    }

    /**
     * The scanned merchant (or branch) QR opens the payment (or cash withdrawal) from the main
     * card, to the merchant named in the QR.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled scans, and results without data, stop here.
        if (resultCode != Activity.RESULT_OK || data == null) return
        // The scan result is read as DfsEmvMerchantQrData.
        val qrData = data.getSerializableExtra("BARCODE_SCAN_RESULT") as DfsEmvMerchantQrData
        val recipient = SourceData()
        // The recipient's card fields carry the merchant name and account number for the
        // transaction screen to show.
        recipient.digitizedCard.cardHolderName = qrData.merchantName
        recipient.digitizedCard.displayablePan = qrData.merchantAccountInfo.accountNumber
        val source = SourceData()
        // Requires a main card to have been selected, since the value is forced non-null.
        source.digitizedCardInfo = parentActivity.homeViewModel.mainCard!!
        // Any request code other than cash withdrawal, including merchant payment, becomes
        // PAYMENT.
        val type = if (requestCode == REQUEST_CASH_WITHDRAWAL) ActionType.CASH_WITHDRAWAL else ActionType.PAYMENT
        startActivity(Intent(parentActivity, TransactionActivity::class.java)
            .putExtra("RECIPIENT_TYPE", type.name)
            .putExtra("DFS_MERCHANT_QR_DATA", qrData)
            .putExtra("RECIPIENT", recipient)
            .putExtra("SOURCE", source))
    }

    /** The card on the pager becomes the main card (the placeholder add-account card excepted). */
    override fun onSelectCard(card: DigitizedCard) {
        // Skipping the placeholder keeps the stored main card a real card.
        if (card.cardId == AppConstants.FAKE_CARD_ID) return
        parentActivity.homeViewModel.mainCard = card
        // The id is saved as well as being set in the view model.
        UiHelper.saveMainCardId(card.cardId, parentActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        parentActivity = activity as HomeActivity
        // attachToRoot is false because the fragment manager adds the view to the container.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView needs parentActivity and the binding, both of which onCreateView sets.
        initView(view)
    }

    companion object {
        /**
         * The two scanner request codes compared in onActivityResult.
         */
        private const val REQUEST_MERCHANT_PAYMENT = 301
        private const val REQUEST_CASH_WITHDRAWAL = 302
    }
}
