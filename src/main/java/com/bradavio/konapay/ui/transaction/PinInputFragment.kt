/*
 * Runs the PIN entry step of a transaction flow, shaping which sender, receiver, reference,
 * narration, disclaimer and bank-detail views appear from the recipientPickerType held in the host
 * BaseTransactionActivity's shared txViewModel. Pressing next copies the PIN from the secure
 * keyboard into the view model, then either calls the host's transaction API or advances through
 * proceed. Outcomes come back through the messageBroadcaster LiveData. Progress hides the button,
 * success advances, failures show dialogs, and an OTP demand launches OtpVerificationActivity,
 * whose result re-enters through onActivityResult and proceed. The binding and all view references
 * are cached across onCreateView calls, and the LiveData observers are registered once per
 * fragment instance.
 */
package com.bradavio.konapay.ui.transaction

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.google.android.material.textfield.TextInputEditText
import com.bradavio.dfs.sdk.config.ProfileImageConfig
import com.bradavio.dfs.sdk.enums.OtpPurpose
import com.bradavio.dfs.sdk.text.DisplayFormatter as UrlUtil
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.binding.TransactionBinding
import com.bradavio.konapay.callback.CardSelectListener
import com.bradavio.konapay.callback.FragmentNavigator
import com.bradavio.konapay.model.TxContext
import com.bradavio.konapay.model2.ActionType
import com.bradavio.konapay.model2.BeneficiaryType2
import com.bradavio.konapay.model2.SecurityLevel
import com.bradavio.konapay.model2.SegmentConstants
import com.bradavio.konapay.model2.SourceType
import com.bradavio.konapay.ui.dialog.CardPickerDialog
import com.bradavio.konapay.ui.dialog.DfsDialogClickListener
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.ui.otp.OtpVerificationActivity
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapay.secureinput.TextWatchers
import com.bradavio.konapay.secureinput.SensitiveFieldType
import com.bradavio.konapay.view.PinDisplayView
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.konapayment.sdk.model.data.DigitizedCard
import com.bradavio.konapayment.sdk.utils.ImageLoader
import com.bradavio.mercantile.R

import de.hdodenhof.circleimageview.CircleImageView

/**
 * Implements CardSelectListener so that the CardPickerDialog opened from the card spinner can
 * report the chosen source card back through onCardSelect.
 */
class PinInputFragment : Fragment(), CardSelectListener {

    /**
     * Host activity, cast and stored during the first inflation; every member reaches the shared
     * txViewModel through it, so it is null until onCreateView has run once.
     */
    private var activity: BaseTransactionActivity? = null
    private var contactImageView: CircleImageView? = null
    private var contactNameTv: TextView? = null

    /**
     * Inflated only once and kept for the fragment's lifetime, so later onCreateView calls return
     * the same root view and the same cached child views.
     */
    private var binding: TransactionBinding? = null
    private var accountTypeLayout: FrameLayout? = null
    private var accountTypeInputView: TextInputEditText? = null
    private var mnoIv: AppCompatImageView? = null

    private var disclaimerLayout: LinearLayout? = null
    private var beftnDisclaimerTv: TextView? = null

    private var amountInputView: TextInputEditText? = null
    private var refInputLayout: FrameLayout? = null
    private var refInputView: TextInputEditText? = null
    private var receiverContactForPhonePin: View? = null
    private var receiverContactForCardPin: View? = null
    private var receiverCardIv: ImageView? = null
    private var cardIv: AppCompatImageView? = null
    private var senderLabel: TextView? = null
    private var senderContactLayout: View? = null
    private var receiverLabel: TextView? = null
    private var typeSpinnerIv: AppCompatImageView? = null
    private var beftnDetailsView: View? = null
    private var amountView: View? = null
    private var termsAndConditionsTv: TextView? = null

    private var narrationInputLayout: FrameLayout? = null
    private var narrationInputView: TextInputEditText? = null
    /**
     * Readable from outside but assigned only here; it starts disabled and is enabled by
     * pinTextWatcher.
     */
    var nextButton: AppCompatImageButton? = null
        private set
    var pinViewEditText: TextInputEditText? = null
        private set
    private var pinInputHolderView: RelativeLayout? = null
    private var dummyView: View? = null
    var pinActionProgressView: View? = null
        private set
    private var topUpDisclaimerView: TextView? = null
    /**
     * Cleared inside the first-inflation block of onCreateView, which runs before initView reads
     * it, so initView always sees false.
     */
    private var firstCreate: Boolean = true
    /**
     * Guards observeViewModelsOnce so the three LiveData observers are attached at most once even
     * though initView runs on every onCreateView.
     */
    private var observersAdded: Boolean = false

    private var fragmentCommunicator: FragmentNavigator? = null
    /**
     * Resolved in initView for payment and cash-withdrawal receivers: the view model's
     * merchantPhotoUrl if set, otherwise a URL built from remote config and QR data.
     */
    private var photoUrl: String? = null

    /**
     * 117 is the request code this fragment passes when starting OtpVerificationActivity in
     * observeEvent. Only a RESULT_OK with data stores the returned TxContext as otpContext and
     * continues through proceed. Cancelled or data-less results leave the view model untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 117 && resultCode == Activity.RESULT_OK
            && data != null
        ) {
            // The non-null cast requires the OTP screen to return a TX_CONTEXT extra of type
            // TxContext; an absent or differently typed extra throws here.
            val txContext = data.getSerializableExtra("TX_CONTEXT") as TxContext
            activity?.txViewModel?.otpContext = txContext
            proceed()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The host must implement FragmentNavigator, because proceed uses it to load the confirmation
     * fragment for bank transfers; any other host makes attachment throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentNavigator)
            fragmentCommunicator = context
        else
            throw IllegalArgumentException("Containing activity must implement FragmentActivityCommunicator interface")
    }

    /**
     * Called by CardPickerDialog: the chosen card becomes the source, the view model recomputes
     * sender and receiver data, and the sender card image is redrawn from the new card type.
     */
    override fun onCardSelect(card: DigitizedCard) {
        activity?.txViewModel?.source?.digitizedCard = card
        activity?.txViewModel?.setSenderReceiverData()
        updateSenderData()
    }

    /**
     * The first call inflates the layout, looks up every view and binds the view model. Every
     * call, including later ones after the view is recreated, re-attaches the click listeners and
     * reruns initView against the cached views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        if (binding == null) {
            binding = DataBindingUtil.inflate<TransactionBinding>(inflater, R.layout.fragment_tx_pin_input, container, false)
            nextButton = binding!!.root.findViewById(R.id.next_action_view)
            dummyView = binding!!.root.findViewById(R.id.dummy_view)
            refInputView = binding!!.root.findViewById(R.id.ref_input_view)
            contactImageView = binding!!.root.findViewById(R.id.contact_imageView)
            mnoIv = binding!!.root.findViewById(R.id.mno_iv)
            accountTypeInputView = binding!!.root.findViewById(R.id.account_type_input_view)
            // TYPE_NULL keeps the soft keyboard from opening, so the field acts as a picker. Both
            // a click and gaining focus open the account-type spinner, so the first tap, which
            // only focuses the field, still opens it.
            accountTypeInputView?.inputType = InputType.TYPE_NULL
            accountTypeLayout = binding!!.root.findViewById(R.id.account_type_layout)
            pinInputHolderView = binding!!.root.findViewById(R.id.pin_input_holder_view)
            contactNameTv = binding!!.root.findViewById(R.id.contact_name_tv)
            refInputLayout = binding!!.root.findViewById(R.id.ref_input_layout)
            pinViewEditText = binding!!.root.findViewById(R.id.pin_input_view_et)
            receiverContactForCardPin = binding!!.root.findViewById(R.id.receiver_contact_for_card_pin)
            receiverContactForPhonePin = binding!!.root.findViewById(R.id.receiver_contact_for_phone_pin)
            receiverCardIv = binding!!.root.findViewById(R.id.receiver_card_iv)
            cardIv = binding!!.root.findViewById(R.id.card_iv)
            val amountInputLayout: FrameLayout? = binding!!.root.findViewById(R.id.amount_input_layout)
            amountInputView = binding!!.root.findViewById(R.id.amount_input_view)
            senderLabel = binding!!.root.findViewById(R.id.sender_label)
            receiverLabel = binding!!.root.findViewById(R.id.receiver_label)
            senderContactLayout = binding!!.root.findViewById(R.id.sender_contact_fl)
            typeSpinnerIv = binding!!.root.findViewById(R.id.type_spinner_iv)
            beftnDetailsView = binding!!.root.findViewById(R.id.view_beftn_details_for_pin)
            disclaimerLayout = binding!!.root.findViewById(R.id.disclaimer)
            beftnDisclaimerTv = binding!!.root.findViewById(R.id.tv_beftn_disclaimer)
            termsAndConditionsTv = binding!!.root.findViewById(R.id.tv_terms_and_conditions)
            amountView = binding!!.root.findViewById(R.id.view_amount)
            narrationInputLayout = binding!!.root.findViewById(R.id.narration_input_layout)
            narrationInputView = binding!!.root.findViewById(R.id.narration_input_view)
            pinActionProgressView = binding!!.root.findViewById(R.id.pin_action_progress)
            topUpDisclaimerView = binding!!.root.findViewById(R.id.top_up_disclaimer)

            // Starts each new inflation with an empty PIN, so the next button cannot be enabled by
            // leftover text.
            pinViewEditText!!.text?.clear()

            // This cast throws if the fragment is hosted by anything other than a
            // BaseTransactionActivity, which every other member relies on.
            activity = getActivity() as BaseTransactionActivity
            // Gives the data-binding layout the shared view model, so bound fields such as amount
            // and receiver name render from it.
            binding?.setTxViewModel(activity?.txViewModel)
            firstCreate = false
        }

        termsAndConditionsTv?.setOnClickListener {
            showTermsAndConditionPage()
        }
        accountTypeInputView?.setOnClickListener {
            activity?.onAccountTypeSpinnerClicked()
        }
        accountTypeInputView?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                activity?.onAccountTypeSpinnerClicked()
        }
        initView()

        return binding?.root
    }

    /**
     * Releases the PIN field from the host's keyboard handling, pairing with the registerKeyboard
     * call that initView makes for it.
     */
    override fun onDestroy() {
        pinViewEditText?.let { activity?.deregisterKeyboard(it) }
        super.onDestroy()
    }

    /**
     * Drops the navigator reference taken in onAttach; after this, proceed's bank-transfer branch
     * does nothing.
     */
    override fun onDetach() {
        super.onDetach()
        fragmentCommunicator = null
    }

    /**
     * The sender card image is set here rather than in onCreateView because updateSenderData looks
     * it up through view, which is only non-null after onCreateView returns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateSenderData()
        // For top-ups, the operator logo and account-type row are shown and the account type
        // defaults to the first entry of the spinner array. mnoType must already hold a value or
        // the non-null assertion throws.
        if (activity!!.txViewModel.recipientPickerType == ActionType.TOP_UP) {
            mnoIv?.visibility = View.VISIBLE
            accountTypeLayout?.visibility = View.VISIBLE
            activity?.txViewModel?.accountType
                ?.set(resources.getStringArray(R.array.top_up_account_type_spinner_content)[0])
            mnoIv?.setImageResource(UiHelper.getMnoImageId(activity!!.txViewModel.mnoType.value!!))
        } else {
            // The non-null assertion requires the layout to contain mno_type_spinner_iv for every
            // non-top-up type.
            view.findViewById<AppCompatImageView>(R.id.mno_type_spinner_iv)!!.visibility = View.GONE
            mnoIv?.visibility = View.GONE
            accountTypeLayout?.visibility = View.GONE
        }
        // Hide keyboard if any displayed before actual transaction page is displayed.
        activity?.hideKeyBoard()
    }

    private fun initView() {
        // For the bank flavor equal to SegmentConstants.MERCANTILE, both card images are hidden,
        // so the receiver and sender rows show no card art.
        if (SegmentConstants.MERCANTILE == KonaPayApplication.instance.bankFlavorType) {
            receiverCardIv?.visibility = View.GONE
            cardIv?.visibility = View.GONE
        }

        // card picker spinner; kept hidden, its click opens the card picker dialog
        if (activity?.txViewModel?.recipientPickerType == ActionType.PAYMENT
            || activity?.txViewModel?.recipientPickerType == ActionType.TOP_UP
            || activity?.txViewModel?.recipientPickerType == ActionType.FUND_TRANSFER_NAGAD
            || activity?.txViewModel?.recipientPickerType == ActionType.FUND_TRANSFER_BKASH
            || activity?.txViewModel?.recipientPickerType == ActionType.CASH_WITHDRAWAL) {
            // returnCardList must not return null for these types. The spinner icon is hidden in
            // every branch, but the picker listener is attached only when there are more than one
            // card and the flavor check at 232 passes.
            val cardList = activity?.txViewModel?.returnCardList()!!
            if (cardList.size > 1 && KonaPayApplication.instance.bankFlavorType == SegmentConstants.MERCANTILE) {
                typeSpinnerIv?.visibility = View.GONE
                typeSpinnerIv?.setOnClickListener {
                    val bundle = Bundle()
                    // Passes the current source card id so the dialog knows which card is
                    // selected; the recipient type is passed separately, with NONE when it is
                    // absent.
                    bundle.putString(
                            "CARD_ID",
                            activity?.txViewModel?.source?.digitizedCard?.cardId
                    )
                    val cardPickerDialog =
                            CardPickerDialog(AccountType.NONE, activity?.txViewModel?.recipientPickerType ?: ActionType.NONE)
                    cardPickerDialog.arguments = bundle
                    cardPickerDialog.setCallback(this@PinInputFragment)
                    cardPickerDialog.show(getActivity()!!.supportFragmentManager, CardPickerDialog::class.java.name)
                }
            } else {
                typeSpinnerIv?.visibility = View.GONE
            }
        } else {
            typeSpinnerIv?.visibility = View.GONE
        }

        // Picks the receiver row style. Account-style destinations always show the card row with
        // the destination card's image, while the wallet-style and merchant types below show it
        // only for an OWN beneficiary.
        when (activity?.txViewModel?.recipientPickerType) {
            ActionType.ADD_MONEY, ActionType.FUND_TRANSFER_W2A, ActionType.FUND_TRANSFER_A2A_OTHER, ActionType.FUND_TRANSFER_A2A_OWN -> {
                receiverContactForCardPin?.visibility = View.VISIBLE
                receiverContactForPhonePin?.visibility = View.GONE
                receiverCardIv?.setImageDrawable(
                        ContextCompat.getDrawable(
                                activity!!,
                                UiHelper.getCardImageIdFromCardType(activity?.txViewModel?.destination?.digitizedCard?.cardType)
                        )
                )
            }
            ActionType.TOP_UP, ActionType.FUND_TRANSFER_NAGAD, ActionType.FUND_TRANSFER_BKASH, ActionType.FUND_TRANSFER_W2W, ActionType.FUND_TRANSFER_A2W, ActionType.PAYMENT, ActionType.CASH_WITHDRAWAL -> {
                // Compares the enum's name with the view model's string owner type; any other
                // value, including null, falls to the phone-contact row.
                if (BeneficiaryType2.OWN.name == activity?.txViewModel?.a2wDestinationAccountOwnerType) {
                    receiverContactForCardPin?.visibility = View.VISIBLE
                    receiverContactForPhonePin?.visibility = View.GONE
                    receiverCardIv?.let {
                        it.setImageDrawable(
                                ContextCompat.getDrawable(
                                        activity!!,
                                        UiHelper.getCardImageIdFromCardType(activity?.txViewModel?.destination?.digitizedCard?.cardType)
                                )
                        )
                    }
                } else {
                    receiverContactForCardPin?.visibility = View.GONE
                    receiverContactForPhonePin?.visibility = View.VISIBLE
                    if (activity?.txViewModel?.recipientPickerType == ActionType.CASH_WITHDRAWAL ||
                            activity?.txViewModel?.recipientPickerType == ActionType.PAYMENT) {
                        // With no merchantPhotoUrl, the absolute URL is built from the
                        // DOCUMENT_BASE_URL remote-config string and the QR data's photo path. An
                        // empty path is used when the QR data or its photo is absent.
                        if (activity?.txViewModel?.merchantPhotoUrl.isNullOrEmpty()) {
                            photoUrl = UrlUtil.getAbsoluteUrl(
                                    activity?.txViewModel?.firebaseRemoteConfig?.getString("DOCUMENT_BASE_URL"),
                                    activity?.txViewModel?.dfsMerchantQrData?.photoUrl ?: ""
                            )
                        } else {
                            photoUrl = activity?.txViewModel?.merchantPhotoUrl
                        }
                        ImageLoader.loadImage(contactImageView, photoUrl, R.drawable.anonymous)
                    }
                }
                // The top-up disclaimer is only ever made visible here, never hidden, so it relies
                // on the layout's default for other types.
                if (activity?.txViewModel?.recipientPickerType == ActionType.TOP_UP) {
                    topUpDisclaimerView?.visibility = View.VISIBLE
                }
            }
            else -> {
                //ignore
            }
        }

        senderLabel?.text =
                UiHelper.getSenderLabelByRecipientType(activity!!, activity!!.txViewModel.recipientPickerType)
        receiverLabel?.text =
                UiHelper.getRecieverLabelByRecipientType(activity!!, activity!!.txViewModel.recipientPickerType)

        // Stays disabled until pinTextWatcher finds a valid PIN in the PIN field.
        nextButton?.isEnabled = false

        nextButton?.setOnClickListener {
            val txViewModel = activity?.txViewModel
            // The PIN is read through the host's getPlainInput rather than the field's text, which
            // holds the secure keyboard's display. The non-null assertion requires a host and a
            // result. With twoFactorAuthRequired the API is called right away and its outcome
            // arrives through observeEvent; otherwise proceed moves on.
            txViewModel?.txInputPin = activity?.getPlainInput(pinViewEditText!!)!!
            activity?.hideSecureKeyboard()
            if (activity?.txViewModel?.twoFactorAuthRequired == true) {
                activity?.callTxApi()
            } else {
                proceed()
            }
        }

        // The contact name row is shown only when the receiver name is non-empty; the agent and
        // merchant observers later reapply the same rule to their own names.
        val receiverName = activity?.txViewModel?.receiverName?.get()
        if (receiverName.isNullOrEmpty()) {
            contactNameTv?.visibility = View.GONE
        } else {
            contactNameTv?.visibility = View.VISIBLE
        }

        // A free-text reference is offered for send money, payment and cash withdrawal. For
        // REFERRAL the field is shown but disabled and the view model's message is fixed to
        // "REFERRAL".
        if (activity?.txViewModel?.recipientPickerType == ActionType.SEND_MONEY
                || activity?.txViewModel?.recipientPickerType == ActionType.PAYMENT
                || activity?.txViewModel?.recipientPickerType == ActionType.CASH_WITHDRAWAL) {
            refInputLayout?.visibility = View.VISIBLE
        } else if (activity?.txViewModel?.recipientPickerType == ActionType.REFERRAL) {
            refInputLayout?.visibility = View.VISIBLE
            (refInputLayout?.findViewById<EditText>(R.id.ref_input_view))?.isEnabled = false
            activity?.txViewModel?.userRefMessage?.set("REFERRAL")
        } else {
            refInputLayout?.visibility = View.GONE
        }

        when (activity?.txViewModel?.recipientPickerType) {
            ActionType.ADD_MONEY, ActionType.FUND_TRANSFER_W2A, ActionType.FUND_TRANSFER_A2A_OTHER, ActionType.FUND_TRANSFER_A2A_OWN, ActionType.FUND_TRANSFER_NAGAD, ActionType.FUND_TRANSFER_BKASH, ActionType.FUND_TRANSFER_W2W, ActionType.FUND_TRANSFER_A2W, ActionType.FUND_TRANSFER_A2A -> {
                narrationInputLayout?.visibility = View.VISIBLE
                // The narration field reuses pinTextWatcher, which only re-checks the PIN field,
                // so typing a narration re-evaluates the button without affecting validity.
                narrationInputView?.addTextChangedListener(pinTextWatcher)
            }
            else -> {
                narrationInputLayout?.visibility = View.GONE
            }
        }

        // The amount was chosen earlier in the flow and is shown read-only here.
        amountInputView?.isEnabled = false

        // Removing before adding keeps exactly one pinTextWatcher on the PIN field across repeated
        // initView calls.
        pinViewEditText?.removeTextChangedListener(pinTextWatcher)
        pinViewEditText?.addTextChangedListener(pinTextWatcher)
        // Hands the PIN field to the shared sensitive-input watcher with the PAYMENT_PIN field
        // type.
        pinViewEditText?.let { TextWatchers.watchInputText(it, activity!!, SensitiveFieldType.PAYMENT_PIN) }

        // Since firstCreate is already false, this block runs on each initView. Reference takes
        // precedence over narration, though the two are never shown for the same type. Those
        // fields get SYSTEM-level handling, while the PIN field gets SECURE handling with the
        // PinDisplayView showing its masked digits.
        if (!firstCreate) {
            if (refInputLayout?.visibility == View.VISIBLE) {
                activity?.registerKeyboard(refInputView!!, null,
                        stopMaskingDelay = 25, securityLevel = SecurityLevel.SYSTEM, dummyView = refInputView!!)
            } else if (narrationInputLayout?.visibility == View.VISIBLE) {
                activity?.registerKeyboard(narrationInputView!!, null,
                        stopMaskingDelay = 25, securityLevel = SecurityLevel.SYSTEM, dummyView = narrationInputView!!)
            }

            activity?.registerKeyboard(pinViewEditText!!, pinInputHolderView!!.findViewById<PinDisplayView>(R.id.pin_display_view),
                    stopMaskingDelay = ProfileImageConfig.retryCount, securityLevel = SecurityLevel.SECURE, dummyView = dummyView!!)
        }

        // Agent and merchant images both target contactImageView, and the merchant logo is loaded
        // second, so it is the one requested last when both URLs exist.
        if (activity?.txViewModel?.uddoktaInfo?.value?.photoUrl.isNullOrEmpty().not()) {
            ImageLoader.loadImage(contactImageView, activity?.txViewModel?.uddoktaInfo?.value?.photoUrl, R.drawable.anonymous)
        }
        if (activity?.txViewModel?.merchantInfo?.value?.logoUrl.isNullOrEmpty().not()) {
            ImageLoader.loadImage(contactImageView, activity?.txViewModel?.merchantInfo?.value?.logoUrl, R.drawable.anonymous)
        }

        // The two FUND_TRANSFER types handled here show the disclaimer block; setBEFTNMessage also
        // calls setTermsAndCondition for them, so the repeated call only re-sets the same text.
        if (activity?.txViewModel?.recipientPickerType == ActionType.FUND_TRANSFER_NAGAD) {
            disclaimerLayout?.visibility = View.VISIBLE
            setBEFTNMessage(activity?.txViewModel?.recipientPickerType!!)
            setTermsAndCondition()
        }

        if (activity?.txViewModel?.recipientPickerType == ActionType.FUND_TRANSFER_BKASH) {
            disclaimerLayout?.visibility = View.VISIBLE
            setBEFTNMessage(activity?.txViewModel?.recipientPickerType!!)
            setTermsAndCondition()
        }

        // Every type except the three bank transfers stops here. Both exits call
        // observeViewModelsOnce, so observers are attached whichever path runs.
        if (activity?.txViewModel?.recipientPickerType != ActionType.BEFTN
                && activity?.txViewModel?.recipientPickerType != ActionType.RTGS
                && activity?.txViewModel?.recipientPickerType != ActionType.NPSB) {
            observeViewModelsOnce()
            return
        }

        // Bank transfers swap the contact rows and amount view for the bank details view and
        // disclaimer.
        refInputLayout?.visibility = View.GONE
        receiverContactForCardPin?.visibility = View.GONE
        receiverContactForPhonePin?.visibility = View.GONE
        senderContactLayout?.visibility = View.GONE
        senderLabel?.visibility = View.GONE
        receiverLabel?.visibility = View.GONE
        beftnDetailsView?.visibility = View.VISIBLE
        amountView?.visibility = View.GONE
        disclaimerLayout?.visibility = View.VISIBLE
        setBEFTNMessage(activity?.txViewModel?.recipientPickerType!!)
        // For a card-number destination the district, routing and name rows are hidden, and the
        // receiver number label is changed to the card-number text.
        if (activity!!.txViewModel.destinationAccountType == SourceType.CARD_NUMBER) {
            binding!!.root.findViewById<View>(R.id.ll_district)?.visibility = View.GONE
            binding!!.root.findViewById<View>(R.id.view_merchant_routing)?.visibility = View.GONE
            binding!!.root.findViewById<View>(R.id.view_merchant_name)?.visibility = View.GONE
            binding!!.root.findViewById<TextView>(R.id.row_receiver_number_tv)?.text =
                    getString(R.string.text_receiver_card_number)
        }
        observeViewModelsOnce()
    }

    /**
     * Observers are attached before the flag is set; the flag prevents duplicates because each
     * initView call reaches this method.
     */
    private fun observeViewModelsOnce() {
        if (observersAdded) return
        observeAgentData()
        observeMerchantData()
        observeEvent()
        observersAdded = true
    }

    /**
     * Sends the recipient type's name, or null if there is none, so the terms screen can show the
     * text for that transfer type.
     */
    private fun showTermsAndConditionPage(){
        val intent = Intent(activity!!.applicationContext, TermsAndCondationActivity::class.java)
        intent.putExtra("RECIPIENT_TYPE", activity?.txViewModel?.recipientPickerType?.name)
        startActivity(intent)
    }

    /**
     * Chooses the pre-confirmation disclaimer text per type. Every type but BEFTN also shows the
     * terms link, and any other type leaves the text unchanged.
     */
    private fun setBEFTNMessage(actionType: ActionType) {
        when (actionType) {
            ActionType.BEFTN -> {
                beftnDisclaimerTv?.setText(R.string.beftn_pre_confirmation_message)
            }
            ActionType.RTGS -> {
                beftnDisclaimerTv?.setText(R.string.rtgs_pre_confirmation_message)
                setTermsAndCondition()
            }
            ActionType.NPSB -> {
                beftnDisclaimerTv?.setText(R.string.npsb_pre_confirmation_message)
                setTermsAndCondition()
            }
            ActionType.FUND_TRANSFER_NAGAD -> {
                beftnDisclaimerTv?.setText(R.string.nagad_pre_confirmation_message)
                setTermsAndCondition()
            }
            ActionType.FUND_TRANSFER_BKASH -> {
                beftnDisclaimerTv?.setText(R.string.bkash_pre_confirmation_message)
                setTermsAndCondition()
            }
            else -> {
                //ignore
            }
        }
    }

    /**
     * The underline span covers the whole string, from 0 to its length, so the entire label looks
     * like a link; the click listener was attached in onCreateView.
     */
    private fun setTermsAndCondition(){
        termsAndConditionsTv?.visibility = View.VISIBLE
        val text = activity!!.getString(R.string.rtgs_t_and_c)
        val content = SpannableString(text)
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        termsAndConditionsTv?.text = content
    }

    /**
     * observe agent data to update the contact name and photo
     */
    private fun observeAgentData() {
        // Observes with the fragment as lifecycle owner, so callbacks continue across view
        // recreation and update the cached views. The name row is hidden when orgName is empty,
        // and the photo is loaded only for a non-empty URL.
        activity?.txViewModel?.uddoktaInfo?.observe(this, Observer { agentData ->
            if (agentData?.orgName.isNullOrEmpty()) {
                contactNameTv?.visibility = View.GONE
            } else {
                contactNameTv?.visibility = View.VISIBLE
            }
            if (agentData?.photoUrl.isNullOrEmpty().not()) {
                ImageLoader.loadImage(contactImageView, agentData?.photoUrl!!, R.drawable.anonymous)
            }
        })
    }

    /**
     * observe merchant data to update the contact name and logo
     */
    private fun observeMerchantData() {
        // Applies the same rules as observeAgentData but uses the merchant's name and logoUrl;
        // whichever observer fires last decides the name row and image.
        activity?.txViewModel?.merchantInfo?.observe(this, Observer { merchantData ->
            if (merchantData?.name.isNullOrEmpty()) {
                contactNameTv?.visibility = View.GONE
            } else {
                contactNameTv?.visibility = View.VISIBLE
            }
            if (merchantData?.logoUrl.isNullOrEmpty().not()) {
                ImageLoader.loadImage(contactImageView, merchantData?.logoUrl!!, R.drawable.anonymous)
            }
        })
    }

    // enables the next button once the entered pin is valid
    private var pinTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

        // Always validates the PIN field's text, whichever field triggered it, so narration edits
        // cannot enable the button without a valid PIN.
        override fun afterTextChanged(editable: Editable?) {
            if (nextButton != null)
                nextButton?.isEnabled = Validators.isValidIllusionPin(pinViewEditText?.text.toString())
        }
    }

    /**
     * observe the tx events and update the UI for the tx status
     */
    private fun observeEvent() {
        // Each event type first restores or hides the next button and progress view, so a visible
        // progress view never sits alongside an active button.
        activity?.txViewModel?.messageBroadcaster?.observe(this, Observer { event ->
            when (event?.eventType) {
                // Tx process begins: hide the button and show progress
                UiEvent.SHOW_SCRIM_VIEW, UiEvent.SHOW_PROGRESS_VIEW -> {
                    nextButton?.visibility = View.GONE
                    pinActionProgressView?.visibility = View.VISIBLE
                }
                // Tx succeeded: restore the button and move to the next view
                UiEvent.SEND_MONEY_SUCCESS, UiEvent.CASH_OUT_SUCCESS, UiEvent.PAYMENT_SUCCESS, UiEvent.TOP_UP_SUCCESS, UiEvent.NAGAD_TRANSFER_SUCCESS, UiEvent.BKASH_TRANSFER_SUCCESS, UiEvent.FUND_TRANSFER_SUCCESS, UiEvent.BILL_PAY_SUCCESS, UiEvent.RTGS_SUCCESS, UiEvent.BEFTN_SUCCESS -> {
                    nextButton?.visibility = View.VISIBLE
                    pinActionProgressView?.visibility = View.GONE
                    // displayNextView is called only while the current host is still a
                    // BaseTransactionActivity.
                    if (getActivity() is BaseTransactionActivity) {
                        activity?.displayNextView()
                    }
                }
                // Tx failed: restore the button and show an error dialog
                UiEvent.CREDIT_CARD_BILL_PAYMENT_FAILURE, UiEvent.SEND_MONEY_FAILURE, UiEvent.CASH_OUT_FAILURE, UiEvent.PAYMENT_FAILURE, UiEvent.TOP_UP_FAILURE, UiEvent.NAGAD_TRANSFER_FAILURE, UiEvent.BKASH_TRANSFER_FAILURE, UiEvent.FUND_TRANSFER_FAILURE, UiEvent.BEFTN_FAILURE, UiEvent.RTGS_FAILURE, UiEvent.BILL_PAY_FAILURE, UiEvent.TX_OTP_VERIFICATION_FAILURE -> {
                    nextButton?.visibility = View.VISIBLE
                    pinActionProgressView?.visibility = View.GONE
                    // The message is the event's arg1, or an empty string when it is missing. Only
                    // toggle value 1 sends the user to the dashboard, and other values take no
                    // action here.
                    activity?.showErrorDialogWithActionListener(getString(R.string.common_error_text),
                            event.arg1 ?: "", object : DfsDialogClickListener() {
                        override fun onClick(whichToggle: Int) {
                            if (whichToggle == 1) {
                                activity?.goToDashboard()
                            }
                        }
                    })
                }
                // Tx failed due to no network: restore the button and show the no internet dialog
                UiEvent.NO_INTERNET -> {
                    nextButton?.visibility = View.VISIBLE
                    pinActionProgressView?.visibility = View.GONE
                    activity?.showNoInternetDialog()
                }
                // Tx requires otp: restore the button and open otp verification
                UiEvent.TX_OTP_REQUIRED -> {
                    nextButton?.visibility = View.VISIBLE
                    pinActionProgressView?.visibility = View.GONE
                    // arg4 must carry a TxContext for this cast; it is sent to the OTP screen with
                    // request code 117, which onActivityResult matches on return.
                    startActivityForResult(
                            Intent(activity, OtpVerificationActivity::class.java)
                                .putExtra("OTP_EVENT_TYPE", OtpPurpose.TX_OTP_VERIFICATION.code)
                                .putExtra("TX_CONTEXT", event.arg4 as TxContext),
                            117)
                }
                UiEvent.SIMPLE_ERROR_MESSAGE -> {
                    nextButton?.visibility = View.VISIBLE
                    pinActionProgressView?.visibility = View.GONE
                    // This case requires arg1 to be non-null, because the message is passed to the
                    // toast with a non-null assertion.
                    activity?.showToastInActivity(event.arg1!!)
                }
                else -> {

                }
            }
        })
    }

    /**
     * update the sender card image from the selected source card
     */
    private fun updateSenderData() {
        // Requires the fragment's view to exist and contain card_iv; the image comes from the
        // source card's type, which may be null when no card is set.
        view?.findViewById<AppCompatImageView>(R.id.card_iv)!!.setImageDrawable(
                ContextCompat.getDrawable(
                        activity!!,
                        UiHelper.getCardImageIdFromCardType(activity?.txViewModel?.source?.digitizedCard?.cardType)
                )
        )
    }

    /**
     * Reached from the next button without two-factor auth, and from a successful OTP result. Bank
     * transfers load TxConfirmationFragment through the navigator, and every other type asks the
     * host for its next view.
     */
    private fun proceed() {
        if (activity?.txViewModel?.recipientPickerType == ActionType.BEFTN
            || activity?.txViewModel?.recipientPickerType == ActionType.RTGS
            || activity?.txViewModel?.recipientPickerType == ActionType.NPSB
        ) {
            val f: FragmentNavigator? = fragmentCommunicator
            f?.loadFragment(TxConfirmationFragment::class.java.name)
        } else {
            activity?.displayNextView()
        }
    }
}
