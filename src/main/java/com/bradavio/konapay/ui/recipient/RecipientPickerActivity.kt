/*
 * Lets the user choose who receives a payment or transfer, either by typing a number into the
 * input field or by picking an entry from the embedded contact fragment. onCreate binds the layout
 * to a RecipientPickerViewModel, and initView reads the RECIPIENT_TYPE extra to set the title,
 * keyboard, hint and error text. Every onResume calls refreshRecipientState, which clears the
 * input, reattaches the text watcher and loads recipients, asking for contacts permission where
 * the type needs it. Typed or picked numbers go through proceedWithRecipient, which validates them
 * and routes by ActionType to TransactionActivity, a RecipientNavigator, an account lookup, or a
 * result returned to the caller.
 */
package com.bradavio.konapay.ui.recipient

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bradavio.dfs.sdk.data.ContactDisplayInfo
import com.bradavio.dfs.sdk.text.clearFormatting
import com.bradavio.dfs.sdk.text.getLocalFormattedMobileNumber
import com.bradavio.dfs.sdk.text.isValidCustomerName
import com.bradavio.dfs.sdk.text.isValidKonaPayAccountNo
import com.bradavio.dfs.sdk.text.isValidMobileNumber
import com.bradavio.dfs.sdk.text.isValidVirtualCardNumber
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.binding.RecipientPickerBinding
import com.bradavio.konapay.callback.ContactPickListener
import com.bradavio.konapay.model.SourceData
import com.bradavio.konapay.model2.ActionType
import com.bradavio.konapay.model2.SegmentConstants as BankFlavor
import com.bradavio.konapay.model2.BeneficiaryType2
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.ui.recipient.navigation.RecipientNavigationHandler
import com.bradavio.konapay.ui.recipient.navigation.RecipientNavigator
import com.bradavio.konapay.ui.transaction.TransactionActivity
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapay.secureinput.watchRecipientNumberInputText
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.konapayment.sdk.model.data.DigitizedCard
import com.bradavio.mercantile.R
import kotlinx.android.synthetic.main.activity_recipient_picker.*
import java.util.ArrayList

/**
 * As a ContactPickListener it handles onPickContact and onLongClickPickContact; most decisions
 * branch on recipientPickerViewModel.recipientPickerType, so that value must be set in initView
 * before any other method runs.
 */
public class RecipientPickerActivity : KonaPayAppCompatActivity(), ContactPickListener {

    private lateinit var binding: RecipientPickerBinding
    /**
     * Assigned in onCreate before initView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    public lateinit var recipientPickerViewModel: RecipientPickerViewModel
    /**
     * Created once with the activity and reused by showContactFragment, the text watcher and the
     * permission paths, so all of them act on the same fragment instance.
     */
    public val contactFragment = RecipientPickerFragment()
    /**
     * refreshRecipientState runs on every onResume, and this flag keeps the permission dialog to
     * at most one request per activity instance.
     */
    private var contactPermissionRequested: Boolean = false
    /**
     * Replaced with a new handler on each navigateToDestination call.
     */
    private var navigator: RecipientNavigationHandler? = null


    /**
     * Called from onCreate only after the view model exists, because it writes recipientPickerType
     * and later steps read it.
     */
    private fun initView() {

        if (this.intent == null || !this.intent.hasExtra("RECIPIENT_TYPE")) {
            finish()
        } else {
            // The extra must be the exact name of an ActionType constant, since valueOf matches
            // names exactly.
            val recipientType: String? = intent.getStringExtra("RECIPIENT_TYPE")
            recipientPickerViewModel.recipientPickerType = ActionType.valueOf(recipientType ?: "")
        }

        val activityTitle = UiHelper.getActivityTitleByRecipientType(
            this,
            recipientPickerViewModel.recipientPickerType
        )
        linkAppBar(activityTitle)
        enableHomeAsBackAction()

        observeMessageBroadcaster()
        // A SOURCE extra is cast to DigitizedCard and becomes the main card; without it the view
        // model looks up the main card itself.
        if (intent.hasExtra("SOURCE")){
            val destinationCard: Parcelable = intent.getParcelableExtra<Parcelable>("SOURCE")!!
            recipientPickerViewModel.mainCard = destinationCard as DigitizedCard
        }else
            recipientPickerViewModel.getMainCardInfo()

        next_screen_indicator_img_btn.setOnClickListener(::onNextButtonClicked)

        if (recipientPickerViewModel.recipientPickerType != ActionType.FUND_TRANSFER_A2A_OTHER
            || recipientPickerViewModel.recipientPickerType != ActionType.FUND_TRANSFER_A2A_OWN)
        showContactFragment()

        recipient_number_input_view.watchRecipientNumberInputText(
            this,
            recipientPickerViewModel.recipientPickerType
        )
        // FUND_TRANSFER_A2A_OTHER gets a numeric keyboard because its input is checked only
        // against the 13- or 15-digit account pattern.
        recipient_number_input_view.inputType =
            if (recipientPickerViewModel.recipientPickerType == ActionType.FUND_TRANSFER_A2A_OTHER)
                InputType.TYPE_CLASS_NUMBER
            else
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

        when (recipientPickerViewModel.recipientPickerType) {
            ActionType.PAYMENT -> {
                recipient_number_input_view.inputType =
                    InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                recipient_number_input_layout_view.hint =
                    getString(R.string.input_hint_merchant_name_or_number)
                // With the button invisible, a PAYMENT can only move forward through
                // onPickContact.
                next_screen_indicator_img_btn.visibility = View.INVISIBLE
            }
            ActionType.FUND_TRANSFER_NAGAD,
            ActionType.TOP_UP -> {
                recipient_number_input_layout_view.error =
                    getString(R.string.validator_recipient_num_text)
                text_input_icon.setImageResource(R.drawable.ic_phone)
            }
            ActionType.FUND_TRANSFER_A2A_OTHER
            , ActionType.FUND_TRANSFER_A2A_OWN ->
                recipient_number_input_layout_view.error =
                    getString(R.string.validator_account_number_invalid_text)
            else -> {
                recipient_number_input_layout_view.error =
                    getString(R.string.validator_recipient_num_text)
            }
        }

    }

    /**
     *Ensures only one instance of textWatcher is added to the EditText at a time.
     */
    private fun attachRecipientNumberWatcher() {
        // TextView ignores removal of a listener it does not hold, so this works whether or not
        // the watcher is attached yet.
        recipient_number_input_view.removeTextChangedListener(recipientNumberWatcher)
        recipient_number_input_view.addTextChangedListener(recipientNumberWatcher)
    }

    /**
     * Builds the recipient from contactDetail, which needs at least one entry in contactNumbers.
     * Under the ASIA flavor a PAYMENT puts the number in displayablePan and other types put it in
     * accountNumber. Other flavors always set accountNumber and copy the main card's cardType.
     */
    private fun navigateToDestination() {
        val destination = SourceData()
        destination.digitizedCard.cardHolderName =
            recipientPickerViewModel.contactDetail.displayName

        if (BankFlavor.ASIA == KonaPayApplication.getInstance().getBankFlavorType()) {
            if (recipientPickerViewModel.recipientPickerType == ActionType.PAYMENT) {
                destination.digitizedCard.displayablePan =
                    recipientPickerViewModel.contactDetail.contactNumbers[0]
            } else {
                destination.accountNumber = recipientPickerViewModel.contactDetail.contactNumbers[0]
            }
        } else {
            destination.accountNumber = recipientPickerViewModel.contactDetail.contactNumbers[0]
            destination.digitizedCard.cardType = recipientPickerViewModel.mainCard.cardType
        }

        val sourceData = SourceData()
        sourceData.digitizedCardInfo = recipientPickerViewModel.mainCard
        // The MNO type is derived from accountNumber, so it depends on which branch above filled
        // that field.
        val mnoType = recipientPickerViewModel.getMnoType(destination.accountNumber)
        // The navigator receives the favourite account list too, so RecipientNavigator decides the
        // final screen.
        navigator = RecipientNavigationHandler(
                RecipientNavigator(
                    this,
                    destination,
                    sourceData,
                    recipientPickerViewModel.recipientPickerType,
                    recipientPickerViewModel.favouriteAccountList
                    ,mnoType
                )
            )
        navigator?.navigateToDestination()

    }


    /**
     * Same recipient building as navigateToDestination, except that outside ASIA the card type is
     * fixed to CORE_BANKING_ACCOUNT. It then opens TransactionActivity directly as
     * FUND_TRANSFER_A2W with an OTHER beneficiary instead of going through RecipientNavigator.
     */
    private fun navigateToWalletTransfer() {
        val destination = SourceData()
        destination.digitizedCard.cardHolderName =
            recipientPickerViewModel.contactDetail.displayName

        if (BankFlavor.ASIA == KonaPayApplication.getInstance().getBankFlavorType()) {
            if (recipientPickerViewModel.recipientPickerType == ActionType.PAYMENT) {
                destination.digitizedCard.displayablePan =
                    recipientPickerViewModel.contactDetail.contactNumbers[0]
            } else {
                destination.accountNumber = recipientPickerViewModel.contactDetail.contactNumbers[0]
            }
        } else {
            destination.accountNumber = recipientPickerViewModel.contactDetail.contactNumbers[0]
            destination.digitizedCard.cardType = AccountType.CORE_BANKING_ACCOUNT
        }

        val sourceData = SourceData()
        sourceData.digitizedCardInfo = recipientPickerViewModel.mainCard

        intent = Intent(this, TransactionActivity::class.java)
            .putExtra("RECIPIENT", destination)
            .putExtra("SOURCE", sourceData)
            .putExtra("RECIPIENT_TYPE", ActionType.FUND_TRANSFER_A2W.name)
            .putExtra(
                "DESTINATION_ACCOUNT_TYPE",
                BeneficiaryType2.OTHER.name
            )
        startActivity(intent)
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    /**
     * The merchant number is passed as SAVED_PAYMENT_DATA, and RECIPIENT is an empty SourceData.
     */
    private fun navigateToPayment(merchantNumber: String) {
        val sourceData = SourceData()
        sourceData.digitizedCardInfo = recipientPickerViewModel.mainCard
        val destination = SourceData()

        val intent = Intent(this, TransactionActivity::class.java)
            .putExtra("SOURCE", sourceData)
            .putExtra("SAVED_PAYMENT_DATA", merchantNumber)
            .putExtra("RECIPIENT_TYPE", recipientPickerViewModel.recipientPickerType.name)
            .putExtra("RECIPIENT", destination)

         startActivity(intent)
         overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    /**
     * The typed text is wrapped in a ContactDisplayInfo with an empty name, so the code after it
     * can read contactNumbers[0] the same way it does for a picked contact.
     */
    private fun onNextButtonClicked(view: View) {

        if (recipientPickerViewModel.recipientPickerType != ActionType.CONTACTS) {
            val cleansedNumber = recipientPickerViewModel.recipientNumber.get().clearFormatting()
            val numbers: MutableList<String?> = ArrayList()
            numbers.add(cleansedNumber)
            recipientPickerViewModel.contactDetail = ContactDisplayInfo(
                "",
                numbers
            )
            proceedWithRecipient()
        }
    }

    /**
     * replace rather than add, so calling it again swaps the fragment instead of stacking copies
     * in contact_list_fl.
     */
    private fun showContactFragment() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.contact_list_fl, contactFragment)
        fragmentTransaction.commit()
    }

    /**
     * Clears the input and reattaches the watcher, which onPickContact removes, then reloads the
     * list that fits the recipient type.
     */
    private fun refreshRecipientState() {
        recipient_number_input_view.setText("")
        attachRecipientNumberWatcher()

        when (recipientPickerViewModel.recipientPickerType) {
            // CASH_OUT loads nothing here.
            ActionType.CASH_OUT -> {
            }
            ActionType.PAYMENT -> recipientPickerViewModel.loadRecipient()
            ActionType.FUND_TRANSFER_A2A_OTHER,
            ActionType.FUND_TRANSFER_A2A_OWN -> {
                recipientPickerViewModel.loadRecipient()
            }
            else -> {
                // Contact-based types need READ_CONTACTS. If the stored flag says the user refused
                // for good, only the not-allowed UI is shown; otherwise the permission is
                // requested once.
                if (!hasReadContactPermission()) {
                    if (UiHelper.getBooleanFromPreference(
                            applicationContext,
                            getString(R.string.read_contact_pref),
                            "DENY_CONTACT_PERMISSION_KEY"
                        )
                    ) {
                        contactFragment.showPermissionNotAllowedUI()
                    } else {
                        if (!contactPermissionRequested) {
                            requestReadContactPermission()
                            contactPermissionRequested = true
                        }
                    }
                } else {
                    // Permission is granted now, for example from system settings, so the stored
                    // denial flag is reset before loading.
                    UiHelper.saveBooleanToPreference(
                        applicationContext,
                        getString(R.string.read_contact_pref),
                        "DENY_CONTACT_PERMISSION_KEY",
                        false
                    )
                    recipientPickerViewModel.loadRecipient()
                }
            }
        }
    }

    private fun enableHintAnimation() {
        recipient_number_input_layout_view.isHintAnimationEnabled = true
    }
    private fun observeMessageBroadcaster() {
        // Observes with the activity as lifecycle owner, so events arrive only while the activity
        // is active.
        recipientPickerViewModel.messageBroadCaster
            .observe(this, Observer<MessageEvent> { event ->
                event.let {
                    handleMessageEvent(it)
                }
            })
    }

    private fun handleMessageEvent(messageEvent: MessageEvent?) {
        // A null event or a null eventType ends handling here.
        val eventType = messageEvent?.eventType ?: return
        when (eventType) {
            UiEvent.REFRESH_WINDOW -> {
                // Clears the number and disables the next button. CONTACTS is skipped because the
                // watcher never manages the button for that type.
                recipientPickerViewModel.recipientNumber.set("")

                if (recipientPickerViewModel.recipientPickerType != ActionType.CONTACTS) {
                    next_screen_indicator_img_btn.isEnabled = false
                }
            }

            UiEvent.SHOW_SCRIM_VIEW ->
                showScrimView()
            UiEvent.VALIDATION_SUCCESS -> {
                // The route that finishes an account check started by validateAccountNumber.
                navigateToDestination()

            }

            else -> {
            }
        }
    }

    /**
     * Validates the current recipientNumber rather than contactDetail. It passes if any of the
     * mobile, customer-name, virtual-card or account checks succeeds. The account pattern matches
     * 13 or 15 digits, so a 14-digit string matches neither alternative.
     */
    private fun proceedWithRecipient() {
        val cleansedNumber = recipientPickerViewModel.recipientNumber.get().clearFormatting()

        if (cleansedNumber.isValidMobileNumber() ||
            cleansedNumber.isValidCustomerName() ||
            cleansedNumber.isValidVirtualCardNumber() ||
            cleansedNumber.isValidKonaPayAccountNo("\\d{13}|\\d{15}")
        ) {

            when (recipientPickerViewModel.recipientPickerType) {
                // PAYMENT takes the merchant number from contactDetail, which onNextButtonClicked
                // or onPickContact has just set.
                ActionType.PAYMENT -> navigateToPayment(
                    recipientPickerViewModel.contactDetail.contactNumbers[0]
                )

                ActionType.FUND_TRANSFER_NAGAD,
                ActionType.TOP_UP,
                ActionType.FUND_TRANSFER_A2A_OWN,
                ActionType.SEND_MONEY,
                ActionType.CASH_OUT,
                ActionType.CONTACTS,
                ActionType.FUND_TRANSFER_W2W ,
                ActionType.FUND_TRANSFER_W2A-> navigateToDestination()
                // No navigation happens here. The flow continues only when a VALIDATION_SUCCESS
                // event reaches handleMessageEvent.
                ActionType.FUND_TRANSFER_A2A_OTHER -> {
                    validateAccountNumber()
                }
                ActionType.FUND_TRANSFER_A2W ->
                    navigateToWalletTransfer()

                // Returns the chosen contact to the calling activity under
                // CONTACT_BKASH_BENEFICIARY with RESULT_OK and closes this screen.
                ActionType.FUND_TRANSFER_BKASH -> {
                    val intent = Intent()
                    intent.putExtra("CONTACT_BKASH_BENEFICIARY",  recipientPickerViewModel.contactDetail)
                    setResult(RESULT_OK,intent)
                    finish()
                }

                else -> {
                }
            }
        } else {
            // Any type, including those handled by the empty else branch, ends up here when all
            // four checks fail.
            showToastInActivity(R.string.validator_recipient_invalid_text)
        }
    }

    public fun validateAccountNumber(){
        recipientPickerViewModel.getAccountDetails()
    }


    /**
     * Order matters: the layout and binding come first, then the view model is created and bound,
     * then it is registered as a lifecycle observer. initView runs last because it uses both the
     * view model and the synthetic views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_recipient_picker) as RecipientPickerBinding
        recipientPickerViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(RecipientPickerViewModel::class.java)
        binding.setRecipientPickerViewModel(recipientPickerViewModel)

        lifecycle.addObserver(recipientPickerViewModel as RecipientPickerViewModel)
        initView()
    }


    /**
     * A long press deletes a saved entry and then reloads the list. PAYMENT deletes a merchant by
     * its cleaned first number. FUND_TRANSFER_A2A_OTHER deletes a recent transaction keyed by the
     * picker-type mode joined with the card-type mode. Every other type uses the picker-type mode
     * alone.
     */
    override fun onLongClickPickContact(contactDetail: ContactDisplayInfo) {
         when (recipientPickerViewModel.recipientPickerType) {
             ActionType.PAYMENT -> {
                 recipientPickerViewModel.localDataRepository.deleteMerchantByAccountNo(contactDetail.contactNumbers[0]
                     .clearFormatting())
                 refreshRecipientState()
             }
             ActionType.FUND_TRANSFER_A2A_OTHER -> {
                 recipientPickerViewModel.localDataRepository.deleteRecentTransaction(
                     UiHelper.getTxModeByRecipientPickerType(recipientPickerViewModel.recipientPickerType)
                             + UiHelper.getTxModeByCardType(recipientPickerViewModel.mainCard.cardType)
                     , contactDetail)
                 refreshRecipientState()
             }
             else -> {
                 recipientPickerViewModel.localDataRepository.deleteRecentTransaction(
                     UiHelper.getTxModeByRecipientPickerType(recipientPickerViewModel.recipientPickerType)
                     , contactDetail)
                 refreshRecipientState()
             }
        }
    }

    /**
     * Removes the watcher before writing the number, so the search filter and button logic do not
     * react to it. The watcher comes back on the next refreshRecipientState.
     */
    override fun onPickContact(contactDetail: ContactDisplayInfo) {
        recipient_number_input_view?.removeTextChangedListener(recipientNumberWatcher)
        recipientPickerViewModel.contactDetail = contactDetail
        // Hint animation is off while the value is set and turned back on 500 ms later from a
        // main-thread Handler.
        recipient_number_input_layout_view.isHintAnimationEnabled = false
        val number = contactDetail.contactNumbers[0]
        // Numbers that pass the mobile check are stored in local mobile format; anything else is
        // stored as given.
        recipientPickerViewModel.recipientNumber.set(if (number.clearFormatting().isValidMobileNumber()) number.getLocalFormattedMobileNumber() else number)
       Handler().postDelayed(Runnable { enableHintAnimation() }, 500)
        proceedWithRecipient()
    }


    /**
     * onTextChanged filters the contact fragment by the trimmed text. afterTextChanged decides
     * whether the next button is enabled, for every type except CONTACTS.
     */
    private val recipientNumberWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            contactFragment.showSearchedItem(s.toString().trim())
        }
        override fun afterTextChanged(s: Editable?) {
            if (recipientPickerViewModel.recipientPickerType != ActionType.CONTACTS) {
                val number = recipientPickerViewModel.recipientNumber.get()
                // SEND_MONEY accepts a cleaned mobile or virtual-card number.
                // FUND_TRANSFER_A2A_OTHER tests the raw, uncleaned text against the 13- or
                // 15-digit pattern. Every other type accepts a cleaned mobile number or a raw
                // account number.
                if (recipientPickerViewModel.recipientPickerType == ActionType.SEND_MONEY) {
                    next_screen_indicator_img_btn.isEnabled =
                        (number.clearFormatting()
                                .isValidMobileNumber() || number.clearFormatting()
                                .isValidVirtualCardNumber())
                } else if (recipientPickerViewModel.recipientPickerType == ActionType.FUND_TRANSFER_A2A_OTHER) {
                    next_screen_indicator_img_btn.isEnabled =
                        (number
                            .isValidKonaPayAccountNo("\\d{13}|\\d{15}"))
                } else {
                    next_screen_indicator_img_btn.isEnabled =
                        (number.clearFormatting().isValidMobileNumber()
                                || number
                            .isValidKonaPayAccountNo("\\d{13}|\\d{15}"))
                }
            }
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {

        // result of the read-contacts permission request
        if (requestCode == 105) {

            // Results are checked only when grantResults is non-empty and the first entry is a
            // denial; an empty array falls to the else branch and loads recipients.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                contactFragment.showPermissionNotAllowedUI()
                // After a denial, Android returns false for shouldShowRequestPermissionRationale
                // when the user chose not to be asked again. Storing the flag makes
                // refreshRecipientState stop requesting.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
                    UiHelper.saveBooleanToPreference(
                        applicationContext,
                        getString(R.string.read_contact_pref),
                        "DENY_CONTACT_PERMISSION_KEY", true
                    )
                }
            } else {
                UiHelper.saveBooleanToPreference(
                    applicationContext, getString(R.string.read_contact_pref),
                    "DENY_CONTACT_PERMISSION_KEY", false
                )
                recipientPickerViewModel.loadRecipient()
            }
        }
    }


    override fun onResume() {
        super.onResume()

        // Runs each time the activity returns to the foreground, for example after
        // TransactionActivity closes, so the input is cleared and the lists reload.
        refreshRecipientState()
    }
}
