/*
 * Shows a transfer form for the bank held in the host activity's view model and hands the entered
 * values back to that view model before a fee check. onCreate casts the host to BeftnActivity,
 * onCreateView binds the layout to its txViewModel, and onViewCreated wires the inputs and then
 * subscribes to the view model's message stream. The next-button click writes amount, masked
 * account number and name into the view model and calls getFeeCommissionForKonaPayV2. The events
 * that follow either open PinInputFragment through the FragmentNavigator, launch OTP verification,
 * or show an error. onAttach requires the host to implement FragmentNavigator, and onDetach clears
 * it.
 */
package com.bradavio.konapay.ui.beftnfundtransfer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.bradavio.dfs.sdk.data.BankInfo
import com.bradavio.dfs.sdk.enums.OtpPurpose
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.konapay.binding.FundTransferBinding
import com.bradavio.konapay.callback.FragmentNavigator
import com.bradavio.konapay.model2.SourceType
import com.bradavio.konapay.secureinput.SensitiveFieldType
import com.bradavio.konapay.secureinput.TextWatchers
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.ui.otp.OtpVerificationActivity
import com.bradavio.konapay.ui.transaction.PinInputFragment
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.utils.ImageLoader
import com.bradavio.mercantile.R
import com.wang.avi.AVLoadingIndicatorView

class BeftnFundTransferFragment : Fragment() {

    /**
     * Assigned in onCreate by casting the host activity, so any read before onCreate throws, and a
     * host that is not a BeftnActivity fails with a ClassCastException.
     */
    lateinit var txActivity: BeftnActivity
    lateinit var viewBinding: FundTransferBinding

    private lateinit var bankNameView: TextView
    private lateinit var accountNameLayout: TextInputLayout
    internal lateinit var accountNameInput: TextInputEditText
    private lateinit var accountNumberLayout: TextInputLayout
    internal lateinit var accountNumberInput: TextInputEditText
    internal lateinit var amountInput: TextInputEditText
    private lateinit var branchNameView: TextView
    internal lateinit var nextButton: AppCompatImageButton

    /**
     * Non-null only between onAttach and onDetach; every use goes through a safe call, so
     * navigation and title changes are silently skipped while detached.
     */
    private var communicator: FragmentNavigator? = null

    companion object {
        /**
         * The bank data is stored under the key "PARCELABLE_BANK_DATA", so any code reading these
         * arguments must use the same key.
         */
        fun newInstance(data: BankInfo): BeftnFundTransferFragment {
            val args = Bundle()
            args.putParcelable("PARCELABLE_BANK_DATA", data)
            val fragment = BeftnFundTransferFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        txActivity = activity as BeftnActivity
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fund_transfer, container, false)
        viewBinding.txViewModel = txActivity.txViewModel
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        observeMessages()
    }

    private fun setupViews(view: View) {
        txActivity.hideKeyBoard()
        // onAttach runs before onViewCreated, so the communicator is already set when the title is
        // changed here.
        communicator?.changeToolbarTitle(getString(R.string.text_fund_transfer))

        nextButton = view.findViewById(R.id.next_action_view)
        accountNumberLayout = view.findViewById(R.id.account_number_input_layout_view)
        accountNameLayout = view.findViewById(R.id.account_name_input_layout_view)
        accountNumberInput = view.findViewById(R.id.et_account_number)
        accountNameInput = view.findViewById(R.id.et_account_name)
        amountInput = view.findViewById(R.id.et_amount)
        bankNameView = view.findViewById(R.id.tv_bank_name)
        branchNameView = view.findViewById(R.id.tv_branch_name)

        // Starts disabled, and nothing in this method enables it again; that is left to the
        // watchers, which are given this fragment.
        nextButton.isEnabled = false

        // Pre-filled text is set before any listener is added below, so these values do not
        // trigger the format or validation watchers; a null bankData leaves the fields empty.
        accountNameInput.setText(txActivity.txViewModel.bankData?.accountName)
        accountNumberInput.setText(txActivity.txViewModel.bankData?.accountNumber)

        // This one flag selects the watchers' mode, the sensitive-field type, the 19-character
        // limit and the card-specific hints.
        val isCardNumber = txActivity.txViewModel.destinationAccountType == SourceType.CARD_NUMBER

        val validationWatcher = AccountNumberValidationWatcher(isCardNumber, this)
        val formatWatcher = AccountNumberFormatWatcher(isCardNumber, this)

        // Only the account number gets the format watcher; name, amount and narration share one
        // validation watcher instance.
        accountNumberInput.addTextChangedListener(formatWatcher)
        accountNameInput.addTextChangedListener(validationWatcher)
        amountInput.addTextChangedListener(validationWatcher)
        viewBinding.root.findViewById<TextInputEditText>(R.id.narration_input_view).addTextChangedListener(validationWatcher)

        TextWatchers.watchAmountInputText(amountInput, txActivity)
        if (isCardNumber)
            TextWatchers.watchInputText(accountNumberInput, txActivity, SensitiveFieldType.CARD_NUMBER)
        else
            TextWatchers.watchInputText(accountNumberInput, txActivity, SensitiveFieldType.BEFTN_ACCOUNT_NO)


        bankNameView.text = txActivity.txViewModel.bankData?.name

        if (txActivity.txViewModel.bankData?.branch != null)
            branchNameView.text = "${txActivity.txViewModel.bankData?.branch}, ${txActivity.txViewModel.bankData?.district}"
        else
            branchNameView.visibility = View.GONE

        nextButton.setOnClickListener {
            txActivity.hideKeyBoard()
            txActivity.txViewModel.txAmount.set(amountInput.text.toString())
            txActivity.txViewModel.displayableTxAmount.set(DisplayFormatter.formatAsDisplayAmountWithCurrency(txActivity, amountInput.text.toString()))
            txActivity.txViewModel.displayableTxCharge.set(DisplayFormatter.formatAsDisplayAmountWithCurrency(txActivity, "0"))
            // Whitespace is removed before masking, so input such as "1234 5678 9012" is masked as
            // "123456789012".
            txActivity.txViewModel.receiverAccNo.set(UiHelper.getMaskedBankAccountNumber(accountNumberInput.text?.replace("\\s".toRegex(), "").toString()))
            txActivity.txViewModel.receiverName.set(DisplayFormatter.getFormattedName(accountNameInput.text.toString()))

            // Existing bankData values are never overwritten; only missing name or number are
            // filled, and the stored number has its spaces removed like the masked one.
            if (txActivity.txViewModel.bankData?.accountName == null)
                txActivity.txViewModel.bankData?.accountName = accountNameInput.text.toString()

            if (txActivity.txViewModel.bankData?.accountNumber == null)
                txActivity.txViewModel.bankData?.accountNumber = accountNumberInput.text?.replace("\\s".toRegex(), "").toString()

            // The outcome is not returned here; it arrives later as a messageBroadcaster event
            // handled in observeMessages.
            txActivity.txViewModel.getFeeCommissionForKonaPayV2(txActivity)
        }

        // this.view is already set because onCreateView has returned, so the logo view can be
        // found here.
        ImageLoader.loadImage(
                this.view?.findViewById<ImageView>(R.id.iv_bank_logo),
                txActivity.txViewModel.bankData?.logoUrl,
                R.drawable.img_bank_logo
        )
        if (isCardNumber) {
            // setMaxLength replaces the whole filter array, so any filter set earlier on the
            // account-number field is dropped.
            setMaxLength(accountNumberInput, 19)
            updateHints()
        }
    }

    private fun setMaxLength(text: TextInputEditText, length: Int) {
        text.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
    }

    private fun observeMessages() {
        // Observing with the view lifecycle as owner ends the subscription when the view is
        // destroyed, so a recreated view registers only one observer.
        txActivity.txViewModel.messageBroadcaster.observe(viewLifecycleOwner, Observer {
            when (it.eventType) {
                UiEvent.SIMPLE_ERROR_MESSAGE -> {
                    // The non-null assertion throws if an error event arrives without a message in
                    // arg1.
                    txActivity.showToastInActivity(it.arg1!!)
                }

                UiEvent.NO_INTERNET -> {
                    txActivity.showNoInternetDialog()
                }

                UiEvent.SHOW_PROGRESS_VIEW -> {
                    showProgressView()
                }

                // The spinner is hidden before navigation so the next button is visible again if
                // the user returns to this form.
                UiEvent.GET_FEE_COMMISSION_BALANCE_SUCCESS -> {
                    hideProgressView()
                    communicator?.loadFragment(PinInputFragment::class.java.name)
                }

                UiEvent.GET_FEE_COMMISSION_BALANCE_SUCCESS_OTP_REQ -> {
                    hideProgressView()

                    val intent = Intent(txActivity, OtpVerificationActivity::class.java)
                    intent.putExtra("OTP_EVENT_TYPE", OtpPurpose.TX_OTP_VERIFICATION.code)
                    intent.putExtra("MOBILE_NUMBER", DisplayFormatter.clearFormatting(txActivity.txViewModel.konaPaymentDataProvider.userBasicData.mobileNumber))
                    // Started on the activity rather than the fragment, so the result for request
                    // code 117 is delivered to the activity's onActivityResult.
                    txActivity.startActivityForResult(intent, 117)
                }

                UiEvent.GET_FEE_COMMISSION_BALANCE_FAILED -> {
                    hideProgressView()
                    // The title falls back to the common error text when no recipient-specific
                    // title exists, and the message falls back to "Limit Check Failed." when arg1
                    // is null.
                    val dialogTitle = UiHelper.getActivityTitleByRecipientType(txActivity, txActivity.txViewModel.recipientPickerType)
                            ?: getString(R.string.common_error_text)
                    txActivity.showErrorDialog(dialogTitle, it.arg1 ?: "Limit Check Failed.")
                }
                else -> {
                }
            }
        })

    }

    private fun updateHints() {
        accountNumberLayout.hint = getString(R.string.tx_enter_card_number)
        accountNameLayout.hint = getString(R.string.tx_enter_card_holder_name)
    }

    // Splits the number into groups of four characters separated by spaces.
    fun formatAccountNumber(accountNumber: String): String {
        val separator = " "
        val spacedNumber = StringBuilder()
        var count = 0

        // A space is added only before a character that follows a full group, so there is no
        // trailing space: "1234567890" gives "1234 5678 90", "12345678" gives "1234 5678" and an
        // empty string stays empty.
        for (i in 0..accountNumber.length - 1) {
            if (count == 4) {
                spacedNumber.append(separator)
                count = 0
            }

            spacedNumber.append(accountNumber[i])
            count++
        }

        return spacedNumber.toString()
    }

    fun hideProgressView() {
        // The spinner and the next button share one slot and are swapped; with no view, the safe
        // calls make both methods do nothing.
        view?.findViewById<AVLoadingIndicatorView>(R.id.next_loading_avi)?.visibility = View.GONE
        view?.findViewById<AppCompatImageButton>(R.id.next_action_view)?.visibility = View.VISIBLE
    }

    fun showProgressView() {
        view?.findViewById<AVLoadingIndicatorView>(R.id.next_loading_avi)?.visibility = View.VISIBLE
        view?.findViewById<AppCompatImageButton>(R.id.next_action_view)?.visibility = View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Rejecting a host without FragmentNavigator here makes the fragment fail on attach rather
        // than later at navigation time.
        if (context is FragmentNavigator)
            communicator = context
        else
            throw IllegalArgumentException("Containing activity must implement " +
                    "FragmentActivityCommunicator interface")
    }

    override fun onDetach() {
        super.onDetach()
        communicator = null
    }
}
