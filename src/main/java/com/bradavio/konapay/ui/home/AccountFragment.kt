/*
 * Shows one payment card or account, read from the fragment's arguments, either as an add-account
 * panel for the placeholder card id or as a styled card with its number, holder name, type label
 * and action buttons. onCreate must read the card before onViewCreated resolves the host
 * HomeActivity and its view model, because bindViews needs both. Balance inquiry results come in
 * from outside through the three public onBalanceInquiry methods. Each one rewrites the balance
 * label and turns off tapping, and the success and failure paths restore the default label after
 * 2500 ms.
 */
package com.bradavio.konapay.ui.home

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.constants.AppConstants
import com.bradavio.konapay.model2.AccountListener
import com.bradavio.konapay.ui.account2.AccountUiHelper
import com.bradavio.konapay.ui.addmoney.SourcesAddMoneyActivity
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.konapayment.sdk.model.data.DigitizedCard
import com.bradavio.mercantile.R

class AccountFragment : Fragment() {

    /**
     * Set from arguments in onCreate; every branch in bindViews depends on its cardId and
     * cardType.
     */
    lateinit var digitizedCard: DigitizedCard
    /**
     * Null until bindViews runs; callers can read it but only this class assigns it.
     */
    var cardView: FrameLayout? = null
        private set
    lateinit var tvCardNumber: TextView
    lateinit var tvAccountName: TextView
    lateinit var tvAccountLabel: TextView
    lateinit var tvTextBalance: TextView
    lateinit var accountInfoHolder: View
    lateinit var addMoneyButton: View
    lateinit var balanceInquiryButton: View
    lateinit var addAccountPanel: LinearLayout

    lateinit var mActivity: HomeActivity
    lateinit var mViewModel: DashboardViewModel

    /**
     * Gets the add-account and balance-inquiry taps; newInstance sets it, or onViewCreated falls
     * back to the host activity.
     */
    lateinit var onTapCardListener: AccountListener

    private fun bindViews(view: View) {
        cardView = view.findViewById(R.id.card_layout_frame)
        tvCardNumber = view.findViewById(R.id.masked_account_no_tv)
        tvAccountName = view.findViewById(R.id.account_name_tv)
        tvAccountLabel = view.findViewById(R.id.virtual_account_label)
        accountInfoHolder = view.findViewById(R.id.account_info_holder)
        addMoneyButton = view.findViewById(R.id.add_money_btn)
        balanceInquiryButton = view.findViewById(R.id.tap_balance_holder)
        tvTextBalance = view.findViewById(R.id.balance_tv)
        addAccountPanel = view.findViewById(R.id.layout_add_card)

        // The placeholder card gets only the add-account panel, and none of the card detail views
        // are filled or wired.
        val isFakeCard = digitizedCard.cardId == AppConstants.FAKE_CARD_ID
        if (isFakeCard) {
            addAccountPanel.visibility = View.VISIBLE
            accountInfoHolder.visibility = View.GONE
            addAccountPanel.setOnClickListener { onAddAccountClick(it) }
        } else {
            // A BASIC_CARD always shows a masked number built from displayablePan. Other types
            // show maskedAccountNumber, and fall back to the same masking only when that value is
            // null or blank.
            val cardNo: String? =
                if (digitizedCard.cardType == AccountType.BASIC_CARD) {
                    UiHelper.getMaskedVirtualCardNumber(digitizedCard.displayablePan, KonaPayApplication.instance.getBankFlavorType())
                } else {
                    if (digitizedCard.maskedAccountNumber.isNullOrBlank()) {
                        UiHelper.getMaskedVirtualCardNumber(digitizedCard.displayablePan, KonaPayApplication.instance.getBankFlavorType())
                    } else {
                        digitizedCard.maskedAccountNumber
                    }
                }
            tvCardNumber.text = cardNo
            tvAccountName.text = mViewModel.profileData

            accountInfoHolder.setBackgroundResource(AccountUiHelper.getAccountBackgroundId(digitizedCard.cardType.name))
            balanceInquiryButton.setBackgroundResource(AccountUiHelper.getTapForBalanceBackgroundId(digitizedCard.cardType))
            // CORE_BANKING_ACCOUNT gets white balance text, presumably to contrast with its own
            // background; every other type uses the primary color.
            var textColor = ContextCompat.getColor(mActivity, R.color.colorPrimary)
            if (digitizedCard.cardType == AccountType.CORE_BANKING_ACCOUNT) {
                textColor = Color.WHITE
            }
            tvTextBalance.setTextColor(textColor)
            tvAccountLabel.text = getString(AccountUiHelper.getAccountLabelIdByAccountType(digitizedCard.cardType))

            // INVISIBLE hides the button but keeps its layout space. For example, a DEBIT_CARD
            // hides both add-money and balance inquiry, while a BASIC_CARD keeps both.
            if (digitizedCard.cardType != AccountType.BASIC_CARD) {
                addMoneyButton.visibility = View.INVISIBLE
            }

            if (digitizedCard.cardType == AccountType.DEBIT_CARD) {
                balanceInquiryButton.visibility = View.INVISIBLE
            }

            balanceInquiryButton.setOnClickListener { onBalanceInquiryClick(it) }
            addMoneyButton.setOnClickListener { onAddMoneyClick(it) }
        }
    }

    private fun onAddAccountClick(it: View?) {
        onTapCardListener.onAddAccountClicked()
    }
    private fun onBalanceInquiryClick(it: View?) {
        onTapCardListener.onTapBalanceInquiryButton()
    }

    private fun onAddMoneyClick(it: View?) {
        startActivity(SourcesAddMoneyActivity.newIntent(mActivity))
    }

    /**
     * Puts back the default balance prompt and makes the holder tappable again; the success path
     * below does the same.
     */
    private fun resetBalanceLabelAfterFailure() {
        val balanceTextView = view?.findViewById<TextView>(R.id.balance_tv)
        balanceTextView?.text = getString(R.string.dashboard_current_balance_button_text)
        val balanceHolderView = view?.findViewById<LinearLayout>(R.id.tap_balance_holder)
        balanceHolderView?.isClickable = true

    }

    private fun resetBalanceLabelAfterSuccess() {
        val balanceTextView = view?.findViewById<TextView>(R.id.balance_tv)
        balanceTextView?.text = getString(R.string.dashboard_current_balance_button_text)
        val balanceHolderView = view?.findViewById<LinearLayout>(R.id.tap_balance_holder)
        balanceHolderView?.isClickable = true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Shows the failure text and blocks repeat taps, then schedules the reset.
     */
    fun onBalanceInquiryFailure(failureText: String) {
        val balanceTextView = view?.findViewById<TextView>(R.id.balance_tv)
        balanceTextView?.text = failureText
        val balanceHolderView = view?.findViewById<LinearLayout>(R.id.tap_balance_holder)
        balanceHolderView?.isClickable = false
        // Handler() posts on the calling thread's looper. If the view is gone when the reset runs,
        // the safe calls make it do nothing.
        Handler().postDelayed({ resetBalanceLabelAfterFailure() }, 2500)
    }

    /**
     * There is no scheduled reset here, so tapping stays off until a success or failure call
     * arrives.
     */
    fun onBalanceInquiryProgress(progressText: String) {
        val balanceTextView = view?.findViewById<TextView>(R.id.balance_tv)
        balanceTextView?.text = progressText
        val balanceHolderView = view?.findViewById<LinearLayout>(R.id.tap_balance_holder)
        balanceHolderView?.isClickable = false
    }

    fun onBalanceInquirySuccess(formattedBalance: String) {
        val balanceTextView = view?.findViewById<TextView>(R.id.balance_tv)
        balanceTextView?.text = formattedBalance
        val balanceHolderView = view?.findViewById<LinearLayout>(R.id.tap_balance_holder)
        balanceHolderView?.isClickable = false
        Handler().postDelayed({ resetBalanceLabelAfterSuccess() }, 2500)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the arguments or the key are missing, so the fragment has to be built through
        // newInstance.
        digitizedCard = arguments?.getParcelable<DigitizedCard>("DIGITIZED_CARD")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws ClassCastException if the fragment is hosted by any activity other than
        // HomeActivity.
        mActivity = activity as HomeActivity
        mViewModel = mActivity.homeViewModel
        // Keeps a listener that newInstance already set and uses the host only when none was
        // given.
        if (!::onTapCardListener.isInitialized) onTapCardListener = mActivity

        mViewModel.profileData

        bindViews(view)
    }

    companion object {
        fun newInstance(card: DigitizedCard, tapCardListener: AccountListener): AccountFragment {
            val args = Bundle()

            val fragment = AccountFragment()
            // The Bundle is attached before it is filled, so the card added below is still part of
            // the fragment's arguments.
            fragment.arguments = args

            args.apply {
                putParcelable("DIGITIZED_CARD", card)
            }
            // The listener is held in a field, not in arguments, so a fragment recreated by the
            // system after process death or configuration change takes the host HomeActivity as
            // its listener, as the pager does.
            fragment.onTapCardListener = tapCardListener

            return fragment
        }
    }
}
