/*
 * Drives the amount-entry step of a transaction hosted by TransactionActivity, sharing that
 * activity's txViewModel with its data-bound layout. initView picks which receiver, operator, card
 * and chip views appear from the view model's recipientPickerType. It keeps the next button
 * enabled only while the typed amount validates. A tap on next stores the display amount and
 * requests fee and commission. The outcome, like balance inquiries and errors, comes back as
 * UiEvents on messageBroadcaster, and handleMessage turns each one into progress, balance, error
 * or navigation changes. onCreateView must set txActivity and the binding before onActivityCreated
 * runs initView, because every step reads the view and the view model.
 */
package com.bradavio.konapay.ui.transaction

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.mercantile.R.id.amount_chip_layout_four
import com.bradavio.mercantile.R.id.amount_chip_layout_one
import com.bradavio.mercantile.R.id.amount_chip_layout_three
import com.bradavio.mercantile.R.id.amount_chip_layout_two
import com.bradavio.mercantile.R.id.amount_chips_layout
import com.bradavio.mercantile.R.id.amount_input_view
import com.bradavio.mercantile.R.id.balance_tv
import com.bradavio.mercantile.R.id.border_view
import com.bradavio.mercantile.R.id.card_iv
import com.bradavio.mercantile.R.id.contact_imageView
import com.bradavio.mercantile.R.id.contact_name_tv
import com.bradavio.mercantile.R.id.mno_iv
import com.bradavio.mercantile.R.id.mno_iv_container
import com.bradavio.mercantile.R.id.mno_type_spinner_iv
import com.bradavio.mercantile.R.id.next_action_view
import com.bradavio.mercantile.R.id.next_loading_avi
import com.bradavio.mercantile.R.id.receiver_card_iv
import com.bradavio.mercantile.R.id.receiver_contact_for_card
import com.bradavio.mercantile.R.id.receiver_contact_for_phone
import com.bradavio.mercantile.R.id.receiver_label
import com.bradavio.mercantile.R.id.sender_label
import com.bradavio.mercantile.R.id.tap_balance_holder
import com.bradavio.mercantile.R.id.type_spinner_iv
import com.bradavio.konapay.binding.TransactionListBinding
import com.bradavio.konapay.callback.CardSelectListener
import com.bradavio.konapay.model2.ActionType
import com.bradavio.konapay.model2.BeneficiaryType2
import com.bradavio.konapay.model2.MnoCode
import com.bradavio.konapay.model2.SegmentConstants
import com.bradavio.konapay.secureinput.TextWatchers
import com.bradavio.konapay.ui.dialog.CardPickerDialog
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.konapayment.sdk.map.client.model.AgentData
import com.bradavio.konapayment.sdk.map.client.model.MerchantData
import com.bradavio.konapayment.sdk.model.data.DigitizedCard
import com.bradavio.konapayment.sdk.utils.ImageLoader
import com.bradavio.mercantile.R
import com.wang.avi.AVLoadingIndicatorView

/**
 * Implements CardSelectListener so the CardPickerDialog opened by showCardPicker can hand a chosen
 * source card back through onCardSelect.
 */
class AmountInputFragment : Fragment(), CardSelectListener {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: TransactionListBinding
    /**
     * The host activity, cast in onCreateView; the cast throws ClassCastException if the host is
     * any other activity. Every handler reaches the shared txViewModel through it.
     */
    lateinit var txActivity: TransactionActivity
    /**
     * Written only in the non-OWN cash withdrawal and payment branch of initView, then passed to
     * ImageLoader for the contact image.
     */
    private var photoUrl: String? = null

    /**
     * Registered in initView after TextWatchers.watchAmountInputText, so it recomputes the next
     * button's state on every edit, including edits made by setAmountFromChip.
     */
    private val amountTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Reads the field's current text rather than s, strips display formatting, and enables
            // next only when Validators accepts the raw amount. Because initView disables the
            // button first, it stays disabled until the field holds a valid amount.
            requireView().findViewById<AppCompatImageButton>(next_action_view).isEnabled = Validators.isValidTxAmount(
                DisplayFormatter.clearAmountTextFormatting(
                    requireView().findViewById<TextInputEditText>(
                        amount_input_view
                    ).text.toString()
                )
            )
        }

        // Only afterTextChanged does work; this and onTextChanged are empty because TextWatcher
        // requires them.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * view is the tapped chip layout; its amount_chip_tv child holds the amount that is copied
     * into the input field.
     */
    private fun setAmountFromChip(view : View) {
        val amountStr = view.findViewById<TextView>(R.id.amount_chip_tv).text
        // setText fires the field's text watchers, so the chip amount is validated and the next
        // button updated just as if it had been typed.
        requireView().findViewById<TextInputEditText>(amount_input_view).setText(amountStr)
        // Moves the cursor to the end of the copied amount, using the chip text's length.
        requireView().findViewById<TextInputEditText>(amount_input_view).setSelection(amountStr.length)
    }

  //  ================================================ USER INTERACTIONS =========================

    private fun onNextClick(v: View) {
        // Stores the typed amount, formatted with currency, for later screens, and resets the
        // displayed charge to a formatted "0" before the fee lookup. The lookup's result arrives
        // as GET_FEE_COMMISSION_BALANCE_* events in handleMessage, which hide the progress view
        // and either advance or show an error.
        txActivity.txViewModel.displayableTxAmount.set(DisplayFormatter.formatAsDisplayAmountWithCurrency(txActivity, requireView().findViewById<TextInputEditText>(amount_input_view).text.toString()))
        txActivity.txViewModel.displayableTxCharge.set(DisplayFormatter.formatAsDisplayAmountWithCurrency(txActivity, "0"))
        // The keyboard is hidden before the request so it does not cover the progress indicator or
        // the next view.
        txActivity.hideKeyBoard()
        txActivity.txViewModel.getFeeCommissionForKonaPayV2(txActivity)
    }

    /**
     * Opens the card picker for top-up and cash withdrawal. It is reachable only when initView
     * made type_spinner_iv visible.
     */
    private fun showCardPicker(v: View) {
        val bundle = Bundle()
        // Passes the current source card's id under the "CARD_ID" argument key.
        bundle.putString("CARD_ID", txActivity.txViewModel.source.digitizedCard.cardId)
        val cardPickerDialog = CardPickerDialog(AccountType.NONE, txActivity.txViewModel.recipientPickerType)
        cardPickerDialog.arguments = bundle
        // Registers this fragment as the callback, so a pick lands in onCardSelect.
        cardPickerDialog.setCallback(this)
        // activity!! throws if the fragment is detached; the dialog is tagged with its own class
        // name.
        cardPickerDialog.show(activity!!.supportFragmentManager, CardPickerDialog::class.java.name)
    }

    /**
     * Each of the eight chip handlers only calls setAmountFromChip. The top-up set and the
     * add-money set are wired in different initView branches.
     */
    private fun onTopUpChipOneClick(v: View){
        setAmountFromChip(v)
    }
    private fun onTopUpChipTwoClick(v: View){

        setAmountFromChip(v)

    }
    private fun onTopUpChipThreeClick(v: View){
        setAmountFromChip(v)
    }
    private fun onTopUpChipFourClick(v: View){
        setAmountFromChip(v)
    }

    private fun onMnoTypeClick(v: View) {
        // mnoType.value!! throws if no operator is set. UiHelper converts the current MnoCode into
        // the index the activity's operator spinner expects.
        txActivity.onOperatorTypeSpinnerClicked(UiHelper.getMnoIndex(txActivity.txViewModel.mnoType.value!!))
    }

    private fun onAddMoneyChipOneClick(v: View){
        setAmountFromChip(v)
    }
    private fun onAddMoneyChipTwoClick(v: View){
        setAmountFromChip(v)
    }
    private fun onAddMoneyChipThreeClick(v: View){
        setAmountFromChip(v)
    }
    private fun onAddMoneyChipFourClick(v: View){
        setAmountFromChip(v)
    }

    private fun onBalanceClick(v: View){
        // Starts a balance inquiry; progress and result return as BALANCE_INQUIRY_* events handled
        // in handleMessage.
        txActivity.txViewModel.updateBalance()
    }

//  ================================================ INTERACTIVE UI ================================================

    fun showProgressView() {
        // Swaps the next button for the loading indicator. GONE also prevents a second tap while
        // the request runs.
        requireView().findViewById<AVLoadingIndicatorView>(next_loading_avi).visibility = View.VISIBLE
        requireView().findViewById<AppCompatImageButton>(next_action_view).visibility = View.GONE
    }

    /**
     * Reverses showProgressView; every GET_FEE_COMMISSION_BALANCE_* outcome calls it before moving
     * on or showing an error.
     */
    fun hideProgressView() {
        requireView().findViewById<AVLoadingIndicatorView>(next_loading_avi).visibility = View.GONE
        requireView().findViewById<AppCompatImageButton>(next_action_view).visibility = View.VISIBLE
    }

    /**
     * Both observeAgentAndMerchant and observeMnoType call this, so any earlier observer with this
     * owner is removed first, and each message is handled once.
     */
    private fun observeMessages() {
        txActivity.txViewModel.messageBroadcaster.removeObservers(this)
        // The fragment itself is the lifecycle owner here, so removeObservers(this) above clears
        // exactly the observer registered by an earlier call.
        txActivity.txViewModel.messageBroadcaster.observe(
            this,
            { message -> handleMessage(this, message) })
    }



//  ================================================ OBSERVER LISTENERS ================================================

    private fun handleMessage(fragment: AmountInputFragment, message: MessageEvent?) {
        // A null message or any event type not listed falls into the empty else branch. The
        // fragment parameter is always this fragment.
        when (message?.eventType) {
            UiEvent.SHOW_PROGRESS_VIEW -> {
                fragment.showProgressView()
            }
            UiEvent.BALANCE_INQUIRY_PROGRESS -> {
                // Attaches a fade-out animation to the balance text while the inquiry runs; the
                // success and failure branches both clear it.
                fragment.requireView().findViewById<TextView>(balance_tv).setAnimation(AnimationUtils.loadAnimation(fragment.txActivity, R.anim.view_fade_out))

            }
            UiEvent.BALANCE_INQUIRY_SUCCESS -> {
                fragment.requireView().findViewById<TextView>(balance_tv).clearAnimation()
                // arg1 carries the balance, formatted here with currency for display.
                val balance = DisplayFormatter.formatAsDisplayBalanceWithCurrency(
                    fragment.txActivity,
                    message.arg1
                )
                fragment.requireView().findViewById<TextView>(balance_tv).text = balance
                // Making the holder non-clickable blocks a new inquiry while the result shows.
                // Example: the balance stays visible for 2500 ms, then restoreBalanceButton
                // re-enables the holder and restores the button label.
                fragment.requireView().findViewById<LinearLayout>(tap_balance_holder).isClickable = false
                Handler().postDelayed({
                    restoreBalanceButton(fragment)
                }, 2500)

            }
            UiEvent.BALANCE_INQUIRY_FAILURE -> {
                fragment.requireView().findViewById<TextView>(balance_tv).clearAnimation()
                // On failure the failure text shows for the same 2500 ms before
                // restoreBalanceButtonAfterFailure restores the label.
                fragment.requireView().findViewById<TextView>(balance_tv).text = fragment.getString(R.string.dashboard_balance_inquiry_failure_text)
                fragment.requireView().findViewById<LinearLayout>(tap_balance_holder).isClickable = false
                Handler().postDelayed({
                    restoreBalanceButtonAfterFailure(fragment)
                }, 2500)
            }
            UiEvent.SIMPLE_ERROR_MESSAGE -> {
                // This event is expected to carry its text in arg1; a null arg1 throws here.
                fragment.txActivity.showToastInActivity(message.arg1!!)
            }
            UiEvent.NO_INTERNET -> {
                fragment.txActivity.showNoInternetDialog()
            }

            // Both success events hide progress and advance. The OTP_REQ variant passes true to
            // displayNextView, while the plain success event uses its default.
            UiEvent.GET_FEE_COMMISSION_BALANCE_SUCCESS_OTP_REQ -> {
                fragment.hideProgressView()
                fragment.txActivity.displayNextView(true)

            }
            UiEvent.GET_FEE_COMMISSION_BALANCE_SUCCESS -> {
                fragment.hideProgressView()
                fragment.txActivity.displayNextView()

            }

            UiEvent.GET_FEE_COMMISSION_BALANCE_FAILED -> {
                fragment.hideProgressView()
                // The dialog title comes from the recipient type, or the common error text when
                // UiHelper returns null. The body is arg1, or "Limit Check Failed." when arg1 is
                // null.
                fragment.txActivity.showErrorDialog(
                    UiHelper.getActivityTitleByRecipientType(
                        fragment.txActivity,
                        fragment.txActivity.txViewModel.recipientPickerType
                    ) ?: fragment.getString(R.string.common_error_text),
                    message.arg1 ?: "Limit Check Failed."
                )
            }
            else -> {
            }
        }
    }


    /**
     * Runs 2.5 seconds after a balance result, when the view may already be destroyed. view?. then
     * skips both updates instead of throwing as requireView would.
     */
    private fun restoreBalanceButton(fragment: AmountInputFragment){
        fragment.view?.findViewById<LinearLayout>(tap_balance_holder)?.isClickable = true
        fragment.view?.findViewById<TextView>(balance_tv)?.text = fragment.getString(R.string.dashboard_current_balance_button_text)
    }
    /**
     * Has the same effect as restoreBalanceButton, so success and failure both end on the
     * current-balance button label.
     */
    private fun restoreBalanceButtonAfterFailure(fragment: AmountInputFragment){
        fragment.view?.findViewById<LinearLayout>(tap_balance_holder)?.isClickable = true
        fragment.view?.findViewById<TextView>(balance_tv)?.text = fragment.getString(R.string.dashboard_current_balance_button_text)
    }
    /**
     * Called from initView for every recipient type. Agent and merchant emissions both write
     * contact_name_tv visibility and contact_imageView, so whichever emits last wins until
     * onResume re-applies receiverName.
     */
    private fun observeAgentAndMerchant() {

        observeMessages()

        txActivity.txViewModel.uddoktaInfo.observe(this, { data ->
            updateAgentContact(
                this,
                data
            )
        })
        txActivity.txViewModel.merchantInfo.observe(this, { data ->
            updateMerchantContact(
                this,
                data
            )
        })
    }

    private fun updateAgentContact(fragment: AmountInputFragment, data: AgentData?) {
        // Null data or an empty orgName hides the name. Only visibility is set here.
        if (data?.orgName.isNullOrEmpty()) {
            fragment.requireView().findViewById<TextView>(contact_name_tv).visibility = View.GONE
        } else {
            fragment.requireView().findViewById<TextView>(contact_name_tv).visibility = View.VISIBLE
        }
        // The image is replaced only for a non-empty photoUrl, so the previous image stays
        // otherwise. The check above makes the !! below non-null.
        if (!data?.photoUrl.isNullOrEmpty()) {
            ImageLoader.loadImage(fragment.requireView().findViewById(contact_imageView), data?.photoUrl!!,
                R.drawable.anonymous
            )
        }
    }

    /**
     * Mirrors updateAgentContact, using name for visibility and logoUrl for the image.
     */
    private fun updateMerchantContact(fragment: AmountInputFragment, data: MerchantData?) {
        if (data?.name.isNullOrEmpty()) {
            fragment.requireView().findViewById<TextView>(contact_name_tv).visibility = View.GONE
        } else {
            fragment.requireView().findViewById<TextView>(contact_name_tv).visibility = View.VISIBLE
        }
        if (!data?.logoUrl.isNullOrEmpty()) {
            ImageLoader.loadImage(fragment.requireView().findViewById(contact_imageView), data?.logoUrl!!,
                R.drawable.anonymous
            )
        }
    }

    /**
     * Only the TOP_UP branch calls this. Its second observeMessages call is why observeMessages
     * removes earlier observers first, so each message is handled once.
     */
    private fun observeMnoType() {
        observeMessages()
        txActivity.txViewModel.mnoType.observe(this, { v -> updateMnoImage(this, v) })
    }

    private fun updateMnoImage(fragment: AmountInputFragment, v: MnoCode?) {
        // A null emission of mnoType throws at v!!.
        fragment.requireView().findViewById<AppCompatImageView>(mno_iv).setImageResource(UiHelper.getMnoImageId(v!!))
    }

    /**
     * Only shows the border and balance holder for non-debit cards; hiding them for a debit card
     * happens at the end of initView.
     */
    private fun updateCardImage(){
        if(txActivity.txViewModel.source.digitizedCard.cardType != AccountType.DEBIT_CARD){
            requireView().findViewById<View>(border_view).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(tap_balance_holder).visibility = View.VISIBLE
        }
        // card_iv shows the image UiHelper maps from the source card's type.
        requireView().findViewById<AppCompatImageView>(card_iv).setImageDrawable(ContextCompat.getDrawable(txActivity, UiHelper.getCardImageIdFromCardType(txActivity.txViewModel.source.digitizedCard.cardType)))
    }

    /**
     * Runs once from onActivityCreated. Order matters: next is disabled before the watchers
     * attach, and observers register after the views are configured.
     */
    private fun initView() {
        requireView().findViewById<AVLoadingIndicatorView>(next_loading_avi).setIndicatorColor(ContextCompat.getColor(txActivity, R.color.colorPrimary))

        // The MERCANTILE flavor hides both card images; later setImageDrawable calls still update
        // the hidden views.
        if (SegmentConstants.MERCANTILE == KonaPayApplication.instance.bankFlavorType) {
            requireView().findViewById<AppCompatImageView>(receiver_card_iv).visibility = View.GONE
            requireView().findViewById<AppCompatImageView>(card_iv).visibility = View.GONE
        }

        updateCardImage()


        // The card picker arrow appears only for TOP_UP or CASH_WITHDRAWAL, with more than one
        // card, on MERCANTILE. Example: two cards on a MERCANTILE top-up show it; one card, or any
        // other flavor, hides it.
        if (txActivity.txViewModel.recipientPickerType == ActionType.TOP_UP
            || txActivity.txViewModel.recipientPickerType == ActionType.CASH_WITHDRAWAL
        ) {
            if (txActivity.txViewModel.returnCardList().size > 1 && KonaPayApplication.instance.bankFlavorType == SegmentConstants.MERCANTILE) {
                requireView().findViewById<AppCompatImageView>(type_spinner_iv).visibility = View.VISIBLE
                requireView().findViewById<AppCompatImageView>(type_spinner_iv).setOnClickListener { view -> this.showCardPicker(view) }
            } else {
                requireView().findViewById<AppCompatImageView>(type_spinner_iv).visibility = View.GONE
            }

        } else {
            requireView().findViewById<AppCompatImageView>(type_spinner_iv).visibility = View.GONE
        }

        // Each recipient type chooses between the card receiver block and the phone receiver block
        // and sets up operator views and amount chips.
        when (txActivity.txViewModel.recipientPickerType) {
            ActionType.TOP_UP -> {
                requireView().findViewById<View>(receiver_contact_for_card).visibility = View.GONE
                requireView().findViewById<View>(receiver_contact_for_phone).visibility = View.VISIBLE

                requireView().findViewById<AppCompatImageView>(mno_iv).visibility = View.VISIBLE
                requireView().findViewById<AppCompatImageView>(mno_type_spinner_iv).visibility = View.VISIBLE

                // The top-up screen requires mnoType to already hold a value; otherwise !! throws.
                requireView().findViewById<AppCompatImageView>(mno_iv).setImageResource(
                    UiHelper.getMnoImageId(
                        txActivity.txViewModel.mnoType.value!!
                    )
                )
                requireView().findViewById<LinearLayout>(mno_iv_container).setOnClickListener { v -> onMnoTypeClick(v) }

                requireView().findViewById<FrameLayout>(amount_chips_layout).visibility = View.VISIBLE
                // Each amount in the top-up string array is formatted with
                // formatAmountForEditText, then stored in the view model's chipAmountList.
                txActivity.txViewModel.chipAmountList.set(
                    resources.getStringArray(R.array.chips_amount_top_up)
                        .map { txt -> DisplayFormatter.formatAmountForEditText(txt, 6) })
                requireView().findViewById<View>(amount_chip_layout_one)
                    .setOnClickListener { view -> this.onTopUpChipOneClick(view) }
                requireView().findViewById<View>(amount_chip_layout_two)
                    .setOnClickListener { view -> this.onTopUpChipTwoClick(view) }
                requireView().findViewById<View>(amount_chip_layout_three)
                    .setOnClickListener { view -> this.onTopUpChipThreeClick(view) }
                requireView().findViewById<View>(amount_chip_layout_four)
                    .setOnClickListener { view -> this.onTopUpChipFourClick(view) }

                // The operator observer is registered before getMnoBundle is requested.
                observeMnoType()
                txActivity.txViewModel.getMnoBundle()
                // Only top-up restricts keystrokes, to digits and comma; other types keep the
                // field's default listener.
                requireView().findViewById<TextInputEditText>(amount_input_view).keyListener = DigitsKeyListener.getInstance("0123456789,")
            }

            // Transfers to an account show the card receiver block with the destination card's
            // image.
            ActionType.FUND_TRANSFER_A2A_OTHER,
            ActionType.FUND_TRANSFER_A2A_OWN,
            ActionType.FUND_TRANSFER_W2A -> {
                requireView().findViewById<View>(receiver_contact_for_card).visibility = View.VISIBLE
                requireView().findViewById<View>(receiver_contact_for_phone).visibility = View.GONE
                requireView().findViewById<AppCompatImageView>(receiver_card_iv).setImageDrawable(ContextCompat.getDrawable(txActivity, UiHelper.getCardImageIdFromCardType(txActivity.txViewModel.destination.digitizedCard.cardType)))
            }

            // Add money shows the destination card plus its own chip amounts from the add-money
            // array.
            ActionType.ADD_MONEY -> {
                requireView().findViewById<View>(receiver_contact_for_card).visibility = View.VISIBLE
                requireView().findViewById<View>(receiver_contact_for_phone).visibility = View.GONE
                requireView().findViewById<AppCompatImageView>(receiver_card_iv).setImageDrawable(ContextCompat.getDrawable(txActivity, UiHelper.getCardImageIdFromCardType(txActivity.txViewModel.destination.digitizedCard.cardType)))
                requireView().findViewById<FrameLayout>(amount_chips_layout).visibility = View.VISIBLE
                txActivity.txViewModel.chipAmountList.set(
                    resources.getStringArray(R.array.chips_amount_add_money)
                        .map { txt -> DisplayFormatter.formatAmountForEditText(txt, 6) })
                requireView().findViewById<View>(amount_chip_layout_one)
                    .setOnClickListener { view -> this.onAddMoneyChipOneClick(view) }
                requireView().findViewById<View>(amount_chip_layout_two)
                    .setOnClickListener { view -> this.onAddMoneyChipTwoClick(view) }
                requireView().findViewById<View>(amount_chip_layout_three)
                    .setOnClickListener { view -> this.onAddMoneyChipThreeClick(view) }
                requireView().findViewById<View>(amount_chip_layout_four)
                    .setOnClickListener { view -> this.onAddMoneyChipFourClick(view) }
            }

            // These transfers use the phone receiver block with no operator image, operator
            // spinner or chips.
            ActionType.FUND_TRANSFER_NAGAD,
            ActionType.FUND_TRANSFER_BKASH -> {
                requireView().findViewById<View>(receiver_contact_for_card).visibility = View.GONE
                requireView().findViewById<View>(receiver_contact_for_phone).visibility = View.VISIBLE
                requireView().findViewById<AppCompatImageView>(mno_iv).visibility = View.GONE
                requireView().findViewById<AppCompatImageView>(mno_type_spinner_iv).visibility = View.GONE
                requireView().findViewById<FrameLayout>(amount_chips_layout).visibility = View.GONE
            }

            ActionType.FUND_TRANSFER_A2W,
            ActionType.FUND_TRANSFER_W2W -> {
                // Only a non-null owner type equal to BeneficiaryType2.OWN's name counts as own;
                // null falls to the phone block.
                if (txActivity.txViewModel.a2wDestinationAccountOwnerType?.equals(BeneficiaryType2.OWN.name) == true) {
                    requireView().findViewById<View>(receiver_contact_for_card).visibility = View.VISIBLE
                    requireView().findViewById<View>(receiver_contact_for_phone).visibility = View.GONE
                    requireView().findViewById<AppCompatImageView>(receiver_card_iv).setImageDrawable(ContextCompat.getDrawable(txActivity, UiHelper.getCardImageIdFromCardType(txActivity.txViewModel.destination.digitizedCard.cardType)))
                } else {
                    requireView().findViewById<View>(receiver_contact_for_card).visibility = View.GONE
                    requireView().findViewById<View>(receiver_contact_for_phone).visibility = View.VISIBLE
                }
            }

            // Uses the same own-versus-other test as the wallet transfers above; only the non-own
            // branch loads a contact photo.
            ActionType.CASH_WITHDRAWAL,
            ActionType.PAYMENT -> {
                if (txActivity.txViewModel.a2wDestinationAccountOwnerType?.equals(BeneficiaryType2.OWN.name) == true) {
                    requireView().findViewById<View>(receiver_contact_for_card).visibility = View.VISIBLE
                    requireView().findViewById<View>(receiver_contact_for_phone).visibility = View.GONE
                    requireView().findViewById<AppCompatImageView>(receiver_card_iv).setImageDrawable(ContextCompat.getDrawable(txActivity, UiHelper.getCardImageIdFromCardType(txActivity.txViewModel.destination.digitizedCard.cardType)))
                } else {
                    requireView().findViewById<View>(receiver_contact_for_card).visibility = View.GONE
                    requireView().findViewById<View>(receiver_contact_for_phone).visibility = View.VISIBLE
                        if(txActivity.txViewModel.recipientPickerType==ActionType.CASH_WITHDRAWAL || txActivity.txViewModel.recipientPickerType==ActionType.PAYMENT){
                            // A non-empty merchantPhotoUrl is used directly. Otherwise the QR
                            // data's photoUrl, or "" without QR data, is resolved against the
                            // "DOCUMENT_BASE_URL" remote config value by getAbsoluteUrl.
                            photoUrl = if(txActivity?.txViewModel?.merchantPhotoUrl.isNullOrEmpty()) {
                                DisplayFormatter.getAbsoluteUrl(
                                    txActivity.txViewModel.firebaseRemoteConfig.getString("DOCUMENT_BASE_URL"),
                                    txActivity.txViewModel.dfsMerchantQrData?.photoUrl ?: "")
                            } else txActivity?.txViewModel?.merchantPhotoUrl
                            ImageLoader.loadImage(
                                requireView().findViewById(contact_imageView),
                                photoUrl,
                                R.drawable.anonymous
                            )
                        }

                }
            }
            else -> {
                // Any other recipient type hides the operator image and spinner and leaves
                // receiver blocks unchanged.
                requireView().findViewById<AppCompatImageView>(mno_type_spinner_iv).visibility = View.GONE
                requireView().findViewById<AppCompatImageView>(mno_iv).visibility = View.GONE
            }

        }

        // Sender and receiver labels come from UiHelper by recipient type.
        requireView().findViewById<TextView>(sender_label).text = UiHelper.getSenderLabelByRecipientType(
            txActivity,
            txActivity.txViewModel.recipientPickerType
        )
        requireView().findViewById<TextView>(receiver_label).text = UiHelper.getRecieverLabelByRecipientType(
            txActivity,
            txActivity.txViewModel.recipientPickerType
        )

        // Next starts disabled; only amountTextWatcher enables it.
        requireView().findViewById<AppCompatImageButton>(next_action_view).isEnabled = false
        requireView().findViewById<AppCompatImageButton>(next_action_view).setOnClickListener { v -> this.onNextClick(v) }
        // Any watcher this attaches is added before amountTextWatcher, and TextView notifies
        // watchers in the order they were added.
        TextWatchers.watchAmountInputText(requireView().findViewById(amount_input_view), txActivity)
        requireView().findViewById<TextInputEditText>(amount_input_view).addTextChangedListener(amountTextWatcher)
        observeAgentAndMerchant()
        // Debit cards hide the border and balance holder, overriding what updateCardImage showed.
        if(txActivity.txViewModel.source.digitizedCard.cardType == AccountType.DEBIT_CARD){
            requireView().findViewById<View>(border_view).visibility = View.GONE
            requireView().findViewById<LinearLayout>(tap_balance_holder).visibility = View.GONE
        }
        // The listener is attached even when the holder is hidden.
        requireView().findViewById<LinearLayout>(tap_balance_holder).setOnClickListener { view -> this.onBalanceClick(view) }
    }

//  ================================================ LIFE CYCLE ================================================

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // first initialize activity and then viewModel
        txActivity = activity as TransactionActivity
        // attachToParent is false because the fragment manager adds the returned root to
        // container.
        viewBinding = DataBindingUtil.inflate<TransactionListBinding>(
            inflater,
            R.layout.fragment_tx_amount_input,
            container,
            false
        )
        // Binds the same view model the code uses, so the layout's expressions and this fragment
        // read shared state.
        viewBinding.setTxViewModel(txActivity.txViewModel)
        return viewBinding.root
    }

    /**
     * Runs after onCreateView, so requireView and txActivity are ready for initView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    /**
     * On every resume, receiverName alone decides contact name visibility, overriding what the
     * agent and merchant observers set.
     */
    override fun onResume() {
        super.onResume()
        val receiverNAme = txActivity.txViewModel.receiverName.get()
        if(receiverNAme.isNullOrEmpty()){
            requireView().findViewById<TextView>(contact_name_tv).visibility = View.GONE
        } else{
            requireView().findViewById<TextView>(contact_name_tv).visibility = View.VISIBLE
        }
    }

    /**
     * The source card is replaced before setSenderReceiverData and updateCardImage, so both read
     * the new card.
     */
    override fun onCardSelect(card: DigitizedCard) {
        txActivity.txViewModel.source.digitizedCard = card
        txActivity.txViewModel.setSenderReceiverData()
        updateCardImage()

    }
}
