/*
 * Holds the state of one money-movement flow: sender and recipient cards, amount, PIN and OTP
 * fields. It turns that state into wallet-service requests for account, wallet, bank, mobile-money
 * and merchant-QR transfers, plus fee, balance, district, branch and bundle lookups. Most transfer
 * methods post progress, check connectivity and, for most of them, the amount, then fill a
 * parameter object from the observable fields and the lateinit source and destination data, and
 * hand it to WalletApi with a callback. Successful responses go through checkIfTxOptRequired,
 * which either asks the screen for an OTP, later completed by verifyTxOtp, or calls onTxSuccess.
 * Screens hear results only as MessageEvent values on messageBroadcaster, or on
 * mnoMessageBroadcaster for bundle events.
 */
package com.bradavio.konapay.ui.transaction

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.bradavio.dfs.sdk.callback.DataItemListListener
import com.bradavio.dfs.sdk.callback.DataListCallback
import com.bradavio.dfs.sdk.callback.FeeCommissionListener
import com.bradavio.dfs.sdk.callback.MnoBundleListener
import com.bradavio.dfs.sdk.data.BankBranchInfo
import com.bradavio.dfs.sdk.data.BankInfo
import com.bradavio.dfs.sdk.data.AccountTransferParam
import com.bradavio.dfs.sdk.data.FundTransferRequest2
import com.bradavio.dfs.sdk.data.MerchantQrPaymentParam
import com.bradavio.dfs.sdk.data.MobileTransferParam
import com.bradavio.dfs.sdk.data.SingleNameParam
import com.bradavio.dfs.sdk.data.TxOtpVerificationParam
import com.bradavio.dfs.sdk.enums.QrCodeType
import com.bradavio.dfs.sdk.enums.TransactionCategory
import com.bradavio.dfs.sdk.enums.UserRole
import com.bradavio.dfs.sdk.enums.AccountType as UssdAccountType
import com.bradavio.dfs.sdk.model.MerchantProfile
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.dfs.sdk.text.DisplayFormatter.clearAmountTextFormatting
import com.bradavio.dfs.sdk.text.DisplayFormatter.clearFormatting
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.billpay.BillPaymentData
import com.bradavio.konapay.model.CardBillInput
import com.bradavio.konapay.model.DfsEmvMerchantQrData as EmvMerchantQrData
import com.bradavio.konapay.model.SourceData
import com.bradavio.konapay.model.TxContext
import com.bradavio.konapay.model2.AccountOwnership
import com.bradavio.konapay.model2.AccountStatus
import com.bradavio.konapay.model2.ActionType
import com.bradavio.konapay.model2.BeneficiaryType2
import com.bradavio.konapay.model2.ContactlessContext as CredentialType
import com.bradavio.konapay.model2.FundingSourceType
import com.bradavio.konapay.model2.MnoCode
import com.bradavio.konapay.model2.MobileOperator
import com.bradavio.konapay.model2.SenderAccountType
import com.bradavio.konapay.model2.SourceType
import com.bradavio.konapay.ui.SingleLiveEvent
import com.bradavio.konapay.ui.billpay.BillPayTxActivity
import com.bradavio.konapay.ui.billpay.SummaryRow
import com.bradavio.konapay.ui.bkash.BkashTransactionStatus
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.konapayment.sdk.callback.ApiResponseCallback
import com.bradavio.konapayment.sdk.callback.BalanceInfoCallback
import com.bradavio.konapayment.sdk.callback.TxResultCallback
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse
import com.bradavio.konapayment.sdk.map.client.enums.POIMethodType
import com.bradavio.konapayment.sdk.map.client.model.AgentData
import com.bradavio.konapayment.sdk.map.client.model.BalanceInfo
import com.bradavio.konapayment.sdk.map.client.model.BanglaQRAdditionalData
import com.bradavio.konapayment.sdk.map.client.model.BeneficiaryData
import com.bradavio.konapayment.sdk.map.client.model.MerchantData
import com.bradavio.konapayment.sdk.map.client.model.MerchantQrCodeData
import com.bradavio.konapayment.sdk.map.client.model.MnoBundleInfo
import com.bradavio.konapayment.sdk.map.client.model.requests.FeeCommissionRequestV2
import com.bradavio.konapayment.sdk.map.client.model.responses.BkashTransactionStatusResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.FeeCommissionResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.MnoBundleResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.TxOtpVerificationResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse
import com.bradavio.konapayment.sdk.model.data.DigitizedCard
import com.bradavio.konapayment.sdk.storage.LocalDataStore
import com.bradavio.mercantile.R
import javax.inject.Inject

/**
 * Every collaborator arrives through the injected constructor, and applicationContext also serves
 * as the source of string resources for the validation messages posted to the screen.
 */
open class TransactionViewModel @Inject constructor(val applicationContext: Application,
                                                    val dfsServiceProvider: WalletApi, val localDataRepository: LocalDataRepository,
                                                    val firebaseRemoteConfig: FirebaseRemoteConfig, val konaPaymentDataProvider: LocalDataStore
) : AndroidViewModel(applicationContext) {

    var isTrxOnProcessing: Boolean = false
    /**
     * Assigned only in onTxSuccess, so reading it before any transaction has succeeded throws
     * UninitializedPropertyAccessException.
     */
    lateinit var txSuccessResponse: TxContext
    /**
     * Stays null until a fee lookup returns a response, then mirrors that response's two-factor
     * flag for the caller to read.
     */
    var twoFactorAuthRequired: Boolean? = null
    /**
     * Not set anywhere in this class; verifyTxOtp reads its type, OTP and reference ids, and on a
     * null context it sends nulls and then reports a verification failure.
     */
    var otpContext: TxContext? = null
    /**
     * Both lists are refreshed on every returnCardList call, so they hold no state between calls
     * that anything relies on.
     */
    private var activeCards: MutableList<DigitizedCard>? = null
    private var filteredCards: MutableList<DigitizedCard>? = null
    /**
     * Compared against BeneficiaryType2.OWN.name; when equal, A2W requests add a destination
     * account type and the receiver is shown as a masked virtual card number instead of a mobile
     * number.
     */
    var a2wDestinationAccountOwnerType: String? = null
    /**
     * Supplies account number, branch code, routing number and bank code to the bank and
     * mobile-money requests, and the bank code and district to the lookups; when it is null those
     * request fields are sent as null.
     */
    var bankData: BankInfo? = null
    var districtName: String? = null
    var isFromSavedRecipient = false
    var cardBillPaymentBeneficiaryList: List<BeneficiaryData>? = null

    /**
     * Source and destination must be assigned before any transfer, fee lookup or
     * setSenderReceiverData call, because each of them reads these lateinit properties directly.
     */
    lateinit var source: SourceData
    lateinit var destination: SourceData
    /**
     * Assigned only by getMainCardInfo.
     */
    lateinit var mainCard: DigitizedCard
    /**
     * Read only when savedMerchantAccount is non-empty, so it can stay unassigned for payments
     * made from a scanned QR code.
     */
    lateinit var merchant: MerchantProfile
    var merchantPhotoUrl: String? = null
    var isBkashTransactionStatusPending: Boolean = false
    /**
     * Chooses how the receiver is masked, which destination mobile number and transaction type go
     * into the fee request, and whether agent banking accounts are filtered out of the card list.
     */
    lateinit var recipientPickerType: ActionType
    /**
     * Only CARD_NUMBER changes the number type sent by fundTransferOtherCommon; any other value,
     * including null, is sent as a bank account.
     */
    var destinationAccountType: SourceType? = null

    /**
     * Parsed merchant QR data; buildPaymentRequest uses it whenever savedMerchantAccount is empty
     * and adds its EMV blocks when the POI method is a static or dynamic EMV QR.
     */
    var dfsMerchantQrData = EmvMerchantQrData()
    /**
     * An empty string means the payment targets the scanned QR merchant; any other value switches
     * payment requests and fee lookups to the merchant profile.
     */
    var savedMerchantAccount = ""
    /**
     * Sent as the payment request's qrPurchaseType.
     */
    var paymentChannel = ""
    /**
     * For credit card bill payments its bdtAmount replaces txAmount as the amount in the fee
     * request.
     */
    val cardBillInput = CardBillInput()

    val chipAmountList = ObservableField<List<String>>()

    /**
     * These fields are bound to layouts; txAmount and receiverAccNo hold formatted display text,
     * so every request strips formatting from them before sending.
     */
    val senderCardHolderName = ObservableField<String>()
    val senderAccNo = ObservableField<String>()
    val receiverAccNo = ObservableField<String>()
    val receiverName = ObservableField<String>()
    val txAmount = ObservableField<String>()
    val displayableTxAmount = ObservableField<String>()
    val displayableTxCharge = ObservableField<String>()
    val displayableTxTotal = ObservableField<String>()
    val displayableTxNewBalance = ObservableField<String>()
    val userRefMessage = ObservableField<String>()
    val accountType = ObservableField<String>()
    val billDisplayName = ObservableField<String>()
    val billProductNumber = ObservableField<String>()
    /**
     * Starts as false from the init block, so observers see a defined value before any progress is
     * reported.
     */
    val isCompletedProgress = SingleLiveEvent<Boolean>()

    val uddoktaInfo = SingleLiveEvent<AgentData>()
    val merchantInfo = SingleLiveEvent<MerchantData>()

    /**
     * Copied into the pin field of every transfer and payment request built here.
     */
    var txInputPin: String = ""
    /**
     * Filled with the request's merchant details when a merchant payment or QR cash withdrawal
     * succeeds, and completed with the receiver name in onTxSuccess.
     */
    val succeededPaymentData = MerchantProfile()
    var ussdAccountType: UssdAccountType? = UssdAccountType.PREPAID //Default value here is prepaid

    /**
     * Holds the last validation message; isTxInfoValid and several transfer methods write it
     * before posting SIMPLE_ERROR_MESSAGE.
     */
    var errorMessage: String = ""
    /**
     * Must hold a value before getMnoBundle runs, since that call unwraps it with !!; on a
     * successful top-up its valueString is saved against the receiver number.
     */
    val mnoType = SingleLiveEvent<MnoCode>()

    /**
     * Single-shot channel for almost every UI event here, so a rotated screen does not replay an
     * old success or failure.
     */
    val messageBroadcaster: SingleLiveEvent<MessageEvent> = SingleLiveEvent()
    /**
     * A plain MutableLiveData keeps its last value, so a newly attached observer receives the most
     * recent bundle event again.
     */
    val mnoMessageBroadcaster: MutableLiveData<MessageEvent> = MutableLiveData()
    val listOfDistrict: MutableLiveData<List<SingleNameParam>> = MutableLiveData()
    val listOfBranch: MutableLiveData<List<BankBranchInfo>> = MutableLiveData()

    /**
     * These three values are copied into every transfer request; they start empty, trxId is
     * replaced by the fee lookup response, and the other two are set by callers for the OTP retry.
     */
    var otpReferenceNo: String = ""
    var trxId: String = ""
    var otp: String = ""

    /**
     * Shared bill-payment holder; its billDescription provides the merchant and product ids for
     * bill-pay fee lookups.
     */
    val manager = BillPaymentData.getInstance()
    /**
     * Fixed-size arrays of two and four summary rows, each row built with its own pair of
     * ObservableFields so the bound views update independently.
     */
    val confirmationItem2itemList = Array(2) { SummaryRow(ObservableField(), ObservableField()) }
    val confirmationItem4itemList = Array(4) { SummaryRow(ObservableField(), ObservableField()) }

    init {
        ArrayList<Any>()
        // Seeds the event with false before any progress is posted.
        isCompletedProgress.value = false
    }

    /**
     * Keeps, in their original order, only bundles whose status text equals the ACTIVE constant
     * name; a null or differently cased status is dropped. For statuses ACTIVE, INACTIVE, ACTIVE
     * the result has two entries, and an empty input gives an empty list.
     */
    private fun filterActiveBundles(bundleList: List<MnoBundleInfo>): List<MnoBundleInfo> {
        val filteredBundleList = ArrayList<MnoBundleInfo>()
        for (bundle in bundleList) {
            if (AccountStatus.ACTIVE.name == bundle.status) {
                filteredBundleList.add(bundle)
            }
        }
        return filteredBundleList
    }

    /**
     * Supplies destUserName for the fee request. Wallet, mobile, add-money and RTGS pickers use
     * the destination number with formatting removed. PAYMENT uses the saved merchant's mobile
     * number, or the QR merchant's mobile number only when the account type code is the
     * mobile-number-based one. Everything else gets null.
     */
    private fun getDestinationMobileNo(): String? {
        return when (recipientPickerType) {
            ActionType.TOP_UP, ActionType.FUND_TRANSFER_NAGAD, ActionType.FUND_TRANSFER_BKASH, ActionType.FUND_TRANSFER_A2W,
            ActionType.FUND_TRANSFER_W2W, ActionType.ADD_MONEY, ActionType.RTGS -> clearFormatting(destination.accountNumber)

            ActionType.PAYMENT -> {
                if (savedMerchantAccount.isNotEmpty()) merchant.mobileNo
                else if (FundingSourceType.MOBILE_NO_BASED.code == dfsMerchantQrData.merchantAccountInfo.merchantAccountType) dfsMerchantQrData.merchantAccountInfo.merchantMobileNumber
                else null
            }
            else -> null
        }
    }

    /**
     * Shared by makePayment and makeQRCashWithdrawal. With no saved merchant the request comes
     * from the QR data, and a blank terminal label is replaced by "1"; otherwise it comes from the
     * merchant profile, using its counter number and a trimmed reference message. EMV blocks,
     * sender account type, OTP fields and service id are then added in that order.
     */
    private fun buildPaymentRequest(): MerchantQrPaymentParam {
        val paymentRequest = if (savedMerchantAccount.isEmpty()) MerchantQrPaymentParam(
                clearFormatting(dfsMerchantQrData.merchantAccountInfo.accountNumber),
                clearAmountTextFormatting(txAmount.get()), txInputPin, if (dfsMerchantQrData.additionalDataFieldTemplate.terminalLabel.isBlank()) "1" else dfsMerchantQrData.additionalDataFieldTemplate.terminalLabel, userRefMessage.get(), dfsMerchantQrData.merchantAccountInfo.merchantMobileNumber, dfsMerchantQrData.merchantAccountInfo.merchantAccountType, QrCodeType.MANUAL_ENTRY) else MerchantQrPaymentParam(clearFormatting(merchant.accountNo), clearAmountTextFormatting(txAmount.get()), txInputPin, merchant.counterNo, userRefMessage.get()?.trim(), merchant.mobileNo, merchant.merchantAccountType, QrCodeType.MANUAL_ENTRY)
        // Only static or dynamic EMV QR codes carry merchant QR data and additional data fields;
        // for any other POI method the request keeps the values passed to its constructor.
        if (dfsMerchantQrData.poiMethod == POIMethodType.DYNAMIC_EMV_QR.code || dfsMerchantQrData.poiMethod == POIMethodType.STATIC_EMV_QR.code) {
            val merchantQrCodeData = MerchantQrCodeData()
            merchantQrCodeData.guId = dfsMerchantQrData.merchantAccountInfo.guid
            merchantQrCodeData.merchantAccountNo = dfsMerchantQrData.merchantAccountInfo.merchantId
            merchantQrCodeData.merchantCategoryCode = dfsMerchantQrData.merchantCategoryCode
            merchantQrCodeData.merchantCity = dfsMerchantQrData.merchantCity
            merchantQrCodeData.merchantName = dfsMerchantQrData.merchantName
            merchantQrCodeData.merchantId = dfsMerchantQrData.merchantAccountInfo.merchantId
            merchantQrCodeData.notificationMobileNo = dfsMerchantQrData.additionalDataFieldTemplate.mobileNumber
            merchantQrCodeData.signature = dfsMerchantQrData.signature
            merchantQrCodeData.terminalId = dfsMerchantQrData.additionalDataFieldTemplate.terminalLabel
            merchantQrCodeData.acquirerInstitutionType = dfsMerchantQrData.merchantAccountInfo.merchantType
            merchantQrCodeData.merchantMobileNumber = dfsMerchantQrData.merchantAccountInfo.merchantMobileNumber
            merchantQrCodeData.merchantCountryCode = dfsMerchantQrData.countryCode
            merchantQrCodeData.merchantCategoryCode = dfsMerchantQrData.merchantCategoryCode
            merchantQrCodeData.merchantMobileNumber = dfsMerchantQrData.additionalDataFieldTemplate.mobileNumber
            paymentRequest.merchantQrCodeData = merchantQrCodeData

            // Copies every additional data field of the scanned QR, such as bill, store, loyalty,
            // reference, customer and terminal labels and tax and channel, into the request
            // unchanged.
            val banglaQRAdditionalData = BanglaQRAdditionalData()
            banglaQRAdditionalData.billNumber = dfsMerchantQrData.additionalDataFieldTemplate.billNumber
            banglaQRAdditionalData.mobileNumber = dfsMerchantQrData.additionalDataFieldTemplate.mobileNumber
            banglaQRAdditionalData.storeLabel = dfsMerchantQrData.additionalDataFieldTemplate.storeLabel
            banglaQRAdditionalData.loyaltyNumber = dfsMerchantQrData.additionalDataFieldTemplate.loyaltyNumber
            banglaQRAdditionalData.referenceLabel = dfsMerchantQrData.additionalDataFieldTemplate.referenceLabel
            banglaQRAdditionalData.customerLabel = dfsMerchantQrData.additionalDataFieldTemplate.customerLabel
            banglaQRAdditionalData.terminalLabel = dfsMerchantQrData.additionalDataFieldTemplate.terminalLabel
            banglaQRAdditionalData.purposeOfTransaction = dfsMerchantQrData.additionalDataFieldTemplate.purposeOfTransaction
            banglaQRAdditionalData.additionalConsumerData = dfsMerchantQrData.additionalDataFieldTemplate.additionalConsumerData
            banglaQRAdditionalData.merchantTax = dfsMerchantQrData.additionalDataFieldTemplate.merchantTax
            banglaQRAdditionalData.merchantChannel = dfsMerchantQrData.additionalDataFieldTemplate.merchantChannel
            paymentRequest.banglaQRAdditionalData = banglaQRAdditionalData
            paymentRequest.poiMethod = if (dfsMerchantQrData.poiMethod == POIMethodType.DYNAMIC_EMV_QR.code) QrCodeType.DYNAMIC_EMV_QR
            else if (dfsMerchantQrData.poiMethod == POIMethodType.STATIC_EMV_QR.code) QrCodeType.STATIC_EMV_QR
            else QrCodeType.MANUAL_ENTRY
        }

        // Any card type other than BASIC_CARD is reported as an EXTERNAL sender account.
        if (source.digitizedCard.cardType != AccountType.BASIC_CARD) {
            paymentRequest.senderAccountType = SenderAccountType.EXTERNAL.name
        } else {
            paymentRequest.senderAccountType = SenderAccountType.BASIC.name
        }
        // On a first attempt these hold whatever the fee lookup and the caller left in the fields;
        // the same builder is used again for the OTP retry with the filled-in values.
        paymentRequest.otp = otp
        paymentRequest.otpReferenceNo = otpReferenceNo
        paymentRequest.trxId = trxId
        paymentRequest.serviceId = source.digitizedCard.serviceId
        paymentRequest.qrPurchaseType = paymentChannel
        paymentRequest.acquirerId = dfsMerchantQrData.merchantAccountInfo.acquirerId
        return paymentRequest
    }

    /**
     * Sets the receiver's formatted name and then a display form of the destination account chosen
     * by recipientPickerType; setSenderReceiverData calls it after the sender side.
     */
    private fun setReceiverData() {
        receiverName.set(DisplayFormatter.getFormattedName(destination.digitizedCard.cardHolderName))

        val maskedDestinationAccountNumber = when (recipientPickerType) {
            ActionType.TOP_UP, ActionType.FUND_TRANSFER_NAGAD, ActionType.FUND_TRANSFER_BKASH, ActionType.FUND_TRANSFER_A2W,
            ActionType.FUND_TRANSFER_W2W -> {
                // An own-account beneficiary is shown as a masked virtual card number built from
                // displayablePan and the bank flavor; other recipients are shown as a formatted
                // mobile number when the validator accepts it, otherwise as the raw account
                // number.
                if (BeneficiaryType2.OWN.name == a2wDestinationAccountOwnerType) {
                    UiHelper.getMaskedVirtualCardNumber(destination.digitizedCard.displayablePan,
                            KonaPayApplication.getInstance().bankFlavorType)
                } else {
                    if (Validators.isValidMobileNumber(destination.accountNumber)) DisplayFormatter.getFormattedMobileNumber(destination.accountNumber) else destination.accountNumber
                }
            }
            // Prefers the card's masked account number, and falls back to masking displayablePan
            // as a bank account when that is null or empty.
            ActionType.CASH_WITHDRAWAL, ActionType.PAYMENT -> {
                if (destination.digitizedCard.maskedAccountNumber.isNullOrEmpty()) UiHelper.getMaskedBankAccountNumber(
                        destination.digitizedCard.displayablePan) else
                    destination.digitizedCard.maskedAccountNumber
            }
            // A non-basic card that has a masked account number shows it; basic cards, or cards
            // without one, fall back to the masked virtual card number.
            ActionType.FUND_TRANSFER_W2A, ActionType.FUND_TRANSFER_A2A_OWN, ActionType.ADD_MONEY -> {
                if (AccountType.BASIC_CARD != destination.digitizedCard.cardType && !destination.digitizedCard.maskedAccountNumber.isNullOrEmpty()
                ) {
                    destination.digitizedCard.maskedAccountNumber
                } else {
                    UiHelper.getMaskedVirtualCardNumber(destination.digitizedCard.displayablePan,
                            KonaPayApplication.getInstance().bankFlavorType)
                }
            }
            // Passes a pattern of exactly 13 or 15 digits to the validator; a number it accepts is
            // shown in full, and anything else is replaced by the masked displayablePan.
            ActionType.FUND_TRANSFER_A2A_OTHER -> {
                if (Validators.isValidKonaPayAccountNo(destination.accountNumber, "\\d{13}|\\d{15}")) destination.accountNumber else DisplayFormatter.getMaskedAccountNumber(
                        destination.digitizedCard.displayablePan)
            } else -> ""
        }
        // Any picker type not listed above sets the receiver number to an empty string.
        receiverAccNo.set(maskedDestinationAccountNumber)
    }

    /**
     * Checks the status of an earlier transaction by reference. The three known status codes each
     * map to their own event carrying the server message; a status matching none of them posts
     * only HIDE_PROGRESS_VIEW. A gateway failure posts the FAIL event with a message that may be
     * null.
     */
    fun checkBkashTransactionStatus(txnRef: String) {
        if (UiHelper.isConnectedToInternet()) {
            messageBroadcaster.value = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)
            dfsServiceProvider.checkBkashTransactionStatus(txnRef,
                    object : ApiResponseCallback<BkashTransactionStatusResponse> {
                        override fun onSuccess(msgResponse: BkashTransactionStatusResponse) {
                            messageBroadcaster.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
                            if (msgResponse.status == BkashTransactionStatus.FAILED.code) {
                                messageBroadcaster.value = MessageEvent(UiEvent.BKASH_CHECK_TRANSACTION_STATUS_FAIL, msgResponse.message)
                            } else if (msgResponse.status == BkashTransactionStatus.SUCCESS.code) {
                                messageBroadcaster.value = MessageEvent(UiEvent.BKASH_CHECK_TRANSACTION_STATUS_SUCCESS, msgResponse.message)
                            } else if (msgResponse.status == BkashTransactionStatus.PENDING.code) {
                                messageBroadcaster.value = MessageEvent(UiEvent.BKASH_CHECK_TRANSACTION_STATUS_PENDING, msgResponse.message)
                            }
                        }

                        override fun onFailure(response: ApiGateWayResponse?) {
                            messageBroadcaster.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
                            messageBroadcaster.value = MessageEvent(UiEvent.BKASH_CHECK_TRANSACTION_STATUS_FAIL, response?.message)
                        }
                    })
        } else messageBroadcaster.value = MessageEvent(UiEvent.NO_INTERNET)
    }

    /**
     * Shared success path for every transfer callback. A TWO_FACTOR_AUTH_REQUIRED status copies
     * the OTP receiver number, transaction id and OTP reference into the context and posts
     * TX_OTP_REQUIRED, so the screen can collect the code for verifyTxOtp. Any other status, or a
     * null response, finishes through onTxSuccess; a null response leaves the reference number and
     * response time null.
     */
    fun checkIfTxOptRequired(txContext: TxContext, txResponse: TxResponse?) {
        if (txResponse != null && "TWO_FACTOR_AUTH_REQUIRED" == txResponse.trxStatus) {
            txContext.otpReceiverNo = txResponse.otpParameters.mobileNumber
            txContext.txRefId = txResponse.otpParameters.transactionId
            txContext.otpRefId = txResponse.otpParameters.otpReferenceNumber
            messageBroadcaster.value = MessageEvent(UiEvent.TX_OTP_REQUIRED, txContext)
        } else {
            txContext.trxReferenceNumber = txResponse?.trxReferenceNumber
            txContext.responseTime = txResponse?.responseTime
            onTxSuccess(txContext)
        }
    }

    /**
     * Sends an account-to-account transfer. SHOW_PROGRESS_VIEW is posted before the connectivity
     * check, so observers receive it even when the call stops with NO_INTERNET. An own-account
     * transfer identifies the destination by its displayablePan as a TOKEN with OWN ownership; any
     * other recipient is sent by account number as a BANK_ACCOUNT with OTHER ownership.
     */
    fun fundTransferA2A() {
        messageBroadcaster.value = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)

        if (!UiHelper.isConnectedToInternet()) {
            messageBroadcaster.value = MessageEvent(UiEvent.NO_INTERNET)
            return
        }

        if (!Validators.isValidTxAmount(clearFormatting(txAmount.get()))) {
            messageBroadcaster.value = MessageEvent(UiEvent.SIMPLE_ERROR_MESSAGE, errorMessage)

            return
        }

        // The scrim is posted only after validation passes, so a failed amount check never leaves
        // the scrim up.
        messageBroadcaster.value = MessageEvent(UiEvent.SHOW_SCRIM_VIEW)

        val fundTransferA2AParams = AccountTransferParam()
        fundTransferA2AParams.pin = txInputPin
        fundTransferA2AParams.txAmount = clearAmountTextFormatting(txAmount.get())
        fundTransferA2AParams.destinationAccountNo = if (recipientPickerType == ActionType.FUND_TRANSFER_A2A_OWN) destination.digitizedCard.displayablePan else destination.accountNumber
        fundTransferA2AParams.fromAccountMobileNo = konaPaymentDataProvider.userBasicData.mobileNumber
        fundTransferA2AParams.destinationAccountNumberType = if (recipientPickerType == ActionType.FUND_TRANSFER_A2A_OWN) CredentialType.TOKEN.name else CredentialType.BANK_ACCOUNT.name
        fundTransferA2AParams.destinationAccountOwnerType = if (recipientPickerType == ActionType.FUND_TRANSFER_A2A_OWN) AccountOwnership.OWN.name else AccountOwnership.OTHER.name
        fundTransferA2AParams.userRefMessage = userRefMessage.get()?.trim()
        fundTransferA2AParams.otp = otp
        fundTransferA2AParams.otpReferenceNo = otpReferenceNo
        fundTransferA2AParams.trxId = trxId

        fundTransferA2AParams.otp = otp
        fundTransferA2AParams.otpReferenceNo = otpReferenceNo
        fundTransferA2AParams.trxId = trxId

        // The callback gets both the request parameters and this view model, so the outcome can be
        // routed back through the shared success path.
        dfsServiceProvider.fundTransferA2A(source.digitizedCard.cardId, fundTransferA2AParams,
                FundTransferA2ACallback(fundTransferA2AParams, this))

    }

    /**
     * Sends an account-to-wallet transfer to the destination number with formatting stripped. The
     * owner type is passed through as set by the caller, and a null source card id is replaced by
     * an empty string before the call.
     */
    fun fundTransferA2W() {
        messageBroadcaster.value = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)

        if (!UiHelper.isConnectedToInternet()) {
            messageBroadcaster.value = MessageEvent(UiEvent.NO_INTERNET)
            return
        }

        if (!Validators.isValidTxAmount(clearFormatting(txAmount.get()))) {
            errorMessage = applicationContext.getString(R.string.validator_amount_invalid_text)
            messageBroadcaster.value = MessageEvent(UiEvent.SIMPLE_ERROR_MESSAGE, errorMessage)
            return
        }

        messageBroadcaster.value = MessageEvent(UiEvent.SHOW_SCRIM_VIEW)

        val fundTransferA2WParams = AccountTransferParam()
        fundTransferA2WParams.pin = txInputPin
        fundTransferA2WParams.txAmount = clearAmountTextFormatting(txAmount.get())
        fundTransferA2WParams.destinationAccountNo = clearFormatting(destination.accountNumber)

        // Only own-wallet transfers carry a destination account type, derived from the signed-in
        // user's user type.
        if (a2wDestinationAccountOwnerType == BeneficiaryType2.OWN.name) {
            fundTransferA2WParams.destinationAccountType = UserRole.getUserRoleFromUserType(konaPaymentDataProvider.userBasicData.userType)
        }

        fundTransferA2WParams.fromAccountMobileNo = konaPaymentDataProvider.userBasicData.mobileNumber

        fundTransferA2WParams.destinationAccountOwnerType = a2wDestinationAccountOwnerType
        fundTransferA2WParams.userRefMessage = userRefMessage.get()?.trim()

        fundTransferA2WParams.otp = otp
        fundTransferA2WParams.otpReferenceNo = otpReferenceNo
        fundTransferA2WParams.trxId = trxId

        dfsServiceProvider.fundTransferA2W(source.digitizedCard.cardId
                ?: "", fundTransferA2WParams, FundTransferA2WCallback(fundTransferA2WParams, this))

    }

    /**
     * Sends a bank transfer in the given transferMode, which is only forwarded to the service. The
     * account number, branch, bank code and routing come from bankData, and the receiver name
     * comes from the bound field. Success is always recorded as FUND_TRANSFER_BEFTN whatever
     * transferMode was passed, and failure posts BEFTN_FAILURE with the service message.
     */
    fun fundTransferOtherCommon(transferMode: String) {
        messageBroadcaster.value = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)

        if (!UiHelper.isConnectedToInternet()) {
            messageBroadcaster.value = MessageEvent(UiEvent.NO_INTERNET)
            return
        }

        if (!Validators.isValidTxAmount(clearFormatting(txAmount.get()))) {
            errorMessage = applicationContext.getString(R.string.validator_amount_invalid_text)
            messageBroadcaster.value = MessageEvent(UiEvent.SIMPLE_ERROR_MESSAGE, errorMessage)
            return
        }

        messageBroadcaster.value = MessageEvent(UiEvent.SHOW_SCRIM_VIEW)

        val fundTransferBEFTNParams = AccountTransferParam()
        fundTransferBEFTNParams.pin = txInputPin
        fundTransferBEFTNParams.txAmount = clearAmountTextFormatting(txAmount.get())
        fundTransferBEFTNParams.destinationAccountNo = this.bankData?.accountNumber
        fundTransferBEFTNParams.fromAccountMobileNo = konaPaymentDataProvider.userBasicData.mobileNumber
        fundTransferBEFTNParams.otp = otp
        fundTransferBEFTNParams.otpReferenceNo = otpReferenceNo
        fundTransferBEFTNParams.trxId = trxId

        // A null destinationAccountType reaches the else branch, so the request defaults to
        // BANK_ACCOUNT.
        destinationAccountType.let {
            if (it == SourceType.CARD_NUMBER) fundTransferBEFTNParams.destinationAccountNumberType = "CARD_NUMBER"
            else fundTransferBEFTNParams.destinationAccountNumberType = "BANK_ACCOUNT"
        }

        val fundTransferRequest2 = FundTransferRequest2()
        fundTransferRequest2.fundTransferData = fundTransferBEFTNParams
        fundTransferRequest2.userId = konaPaymentDataProvider.userBasicData.userId
        fundTransferRequest2.setBranchCode(this.bankData?.branchCode)
        fundTransferRequest2.receiverBankCode = bankData?.bankCode
        fundTransferRequest2.routingNo = bankData?.routing
        fundTransferRequest2.rcvName = receiverName.get()
        fundTransferRequest2.userRefMessage = userRefMessage.get()?.trim()

        dfsServiceProvider.fundTransferOtherCommon(source.digitizedCard.cardId
                ?: "", transferMode, fundTransferRequest2, object : TxResultCallback {
            override fun onFailure(errorCode: String?, errorMessageTemp: String?) {
                messageBroadcaster.value = MessageEvent(UiEvent.BEFTN_FAILURE, errorMessageTemp)
            }

            // Builds the context only on success, so a TWO_FACTOR_AUTH_REQUIRED reply still goes
            // through checkIfTxOptRequired with the BEFTN category attached.
            override fun onSuccess(txResponse: TxResponse?) {
                val txContext = TxContext(txType = TransactionCategory.FUND_TRANSFER_BEFTN)
                checkIfTxOptRequired(txContext, txResponse)
            }
        })
    }

    /**
     * Sends an RTGS transfer using the same bankData fields as the BEFTN path, except that no
     * receiver bank code or account number type is set. Success is tagged FUND_TRANSFER_RTGS and
     * failure posts RTGS_FAILURE.
     */
    fun fundTransferRtgs() {
        messageBroadcaster.value = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)

        if (!UiHelper.isConnectedToInternet()) {
            messageBroadcaster.value = MessageEvent(UiEvent.NO_INTERNET)
            return
        }

        if (!Validators.isValidTxAmount(clearFormatting(txAmount.get()))) {
            errorMessage = applicationContext.getString(R.string.validator_amount_invalid_text)
            messageBroadcaster.value = MessageEvent(UiEvent.SIMPLE_ERROR_MESSAGE, errorMessage)
            return
        }

        messageBroadcaster.value = MessageEvent(UiEvent.SHOW_SCRIM_VIEW)

        val fundTransferRtgsParams = AccountTransferParam()
        fundTransferRtgsParams.pin = txInputPin
        fundTransferRtgsParams.txAmount = clearAmountTextFormatting(txAmount.get())
        fundTransferRtgsParams.destinationAccountNo = bankData?.accountNumber
        fundTransferRtgsParams.fromAccountMobileNo = konaPaymentDataProvider.userBasicData.mobileNumber
        fundTransferRtgsParams.otp = otp
        fundTransferRtgsParams.otpReferenceNo = otpReferenceNo
        fundTransferRtgsParams.trxId = trxId

        val fundTransferRtgsRequest2 = FundTransferRequest2()
        fundTransferRtgsRequest2.fundTransferData = fundTransferRtgsParams
        fundTransferRtgsRequest2.userId = konaPaymentDataProvider.userBasicData.userId
        fundTransferRtgsRequest2.setBranchCode(bankData?.branchCode)
        fundTransferRtgsRequest2.routingNo = bankData?.routing
        fundTransferRtgsRequest2.rcvName = receiverName.get()
        fundTransferRtgsRequest2.userRefMessage = userRefMessage.get()?.trim()

        dfsServiceProvider.fundTransferRtgs(source.digitizedCard.cardId
                ?: "", fundTransferRtgsRequest2, object : TxResultCallback {
            override fun onFailure(errorCode: String?, errorMessageTemp: String?) {
                messageBroadcaster.value = MessageEvent(UiEvent.RTGS_FAILURE, errorMessageTemp)
            }

            override fun onSuccess(txResponse: TxResponse?) {
                val txContext = TxContext(txType = TransactionCategory.FUND_TRANSFER_RTGS)
                checkIfTxOptRequired(txContext, txResponse)
            }
        })
    }

    /**
     * Sends a wallet-to-account transfer that identifies the destination by the displayablePan of
     * the destination card rather than by its account number.
     */
    fun fundTransferW2A() {
        messageBroadcaster.value = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)

        if (!UiHelper.isConnectedToInternet()) {
            messageBroadcaster.value = MessageEvent(UiEvent.NO_INTERNET)
            return
        }

        if (!Validators.isValidTxAmount(clearFormatting(txAmount.get()))) {
            messageBroadcaster.value = MessageEvent(UiEvent.SIMPLE_ERROR_MESSAGE, errorMessage)
            return
        }

        messageBroadcaster.value = MessageEvent(UiEvent.SHOW_SCRIM_VIEW)

        val fundTransferW2AParams = AccountTransferParam()
        fundTransferW2AParams.pin = txInputPin
        fundTransferW2AParams.txAmount = clearAmountTextFormatting(txAmount.get())
        fundTransferW2AParams.destinationAccountNo = destination.digitizedCard.displayablePan
        fundTransferW2AParams.fromAccountMobileNo = konaPaymentDataProvider.userBasicData.mobileNumber
        fundTransferW2AParams.userRefMessage = userRefMessage.get()?.trim()
        fundTransferW2AParams.otp = otp
        fundTransferW2AParams.otpReferenceNo = otpReferenceNo
        fundTransferW2AParams.trxId = trxId

        dfsServiceProvider.fundTransferW2A(source.digitizedCard.cardId, fundTransferW2AParams,
                FundTransferW2ACallback(fundTransferW2AParams, this))
    }

    /**
     * Sends a wallet-to-wallet transfer. Unlike the other transfers, it validates through
     * isTxInfoValid, which also checks the receiver, and it takes the destination from the bound
     * receiverAccNo text instead of the destination card.
     */
    fun fundTransferW2W() {
        messageBroadcaster.value = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)

        if (!UiHelper.isConnectedToInternet()) {
            messageBroadcaster.value = MessageEvent(UiEvent.NO_INTERNET)
            return
        }

        if (!isTxInfoValid()) {
            messageBroadcaster.value = MessageEvent(UiEvent.SIMPLE_ERROR_MESSAGE, errorMessage)
            return
        }

        messageBroadcaster.value = MessageEvent(UiEvent.SHOW_SCRIM_VIEW)

        val fundTransferW2WRequestBody = AccountTransferParam()
        fundTransferW2WRequestBody.pin = txInputPin
        fundTransferW2WRequestBody.txAmount = clearAmountTextFormatting(txAmount.get())
        fundTransferW2WRequestBody.destinationAccountNo = clearFormatting(receiverAccNo.get())
        fundTransferW2WRequestBody.fromAccountMobileNo = konaPaymentDataProvider.userBasicData.mobileNumber
        fundTransferW2WRequestBody.userRefMessage = userRefMessage.get()?.trim()
        fundTransferW2WRequestBody.otp = otp
        fundTransferW2WRequestBody.otpReferenceNo = otpReferenceNo
        fundTransferW2WRequestBody.trxId = trxId

        dfsServiceProvider.fundTransferW2W(source.digitizedCard.cardId, fundTransferW2WRequestBody, FundTransferW2WCallback(fundTransferW2WRequestBody, this))

    }

    /**
     * Asks for the branches of bankData's bank, passing both bankData's district and the given
     * districtName. A successful reply replaces listOfBranch, and a null list is posted as it is.
     * No progress event is posted here.
     */
    fun getBranchList(districtName: String?) {

        if (!UiHelper.isConnectedToInternet()) {
            messageBroadcaster.value = MessageEvent(UiEvent.NO_INTERNET)
            return
        }

        dfsServiceProvider.getBranchList(bankData?.bankCode, bankData?.district, districtName, object : DataListCallback {
            override fun onSuccess(branchList: List<BankBranchInfo>?) {
                listOfBranch.value = branchList
            }

            override fun onFailure(errorCode: String?, errorMessageTemp: String?) {
                messageBroadcaster.value = MessageEvent(UiEvent.BRANCH_LIST_LOAD_FAILURE, errorMessageTemp)
            }
        })
    }

    /**
     * Asks for the districts of bankData's bank and publishes the reply, which may be null,
     * through listOfDistrict; a failure posts DISTRICT_LIST_LOAD_FAILURE with the service message.
     */
    fun getDistrictList() {
        if (!UiHelper.isConnectedToInternet()) {
            messageBroadcaster.value = MessageEvent(UiEvent.NO_INTERNET)
            return
        }
        dfsServiceProvider.getDistrictList(bankData?.bankCode, object : DataItemListListener {
            override fun onSuccess(districtList: List<SingleNameParam>?) {
                listOfDistrict.value = districtList
            }

            override fun onFailure(errorCode: String?, errorMessageTemp: String?) {
                messageBroadcaster.value = MessageEvent(UiEvent.DISTRICT_LIST_LOAD_FAILURE, errorMessageTemp)
            }
        })
    }

    /**
     * Looks up the fee for the current amount and route before confirmation. The request carries
     * the sender's mobile number and PAR, the destination number from getDestinationMobileNo, and
     * a transaction type and transfer mode derived from recipientPickerType. On success it fills
     * the charge and total fields and stores the server trxId that later transfer requests send.
     */
    fun getFeeCommissionForKonaPayV2(transactionActivity: BaseTransactionActivity) {
        if (!UiHelper.isConnectedToInternet()) {
            messageBroadcaster.value = MessageEvent(UiEvent.NO_INTERNET)
            return
        }
        messageBroadcaster.value = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)
        messageBroadcaster.value = MessageEvent(UiEvent.SHOW_FEE_COMMISSION_PROGRESS_VIEW)

        val feeCommissionRequestV2 = FeeCommissionRequestV2()
        feeCommissionRequestV2.amount = clearAmountTextFormatting(txAmount.get())
        feeCommissionRequestV2.sourceUserName = konaPaymentDataProvider.userBasicData.mobileNumber
        feeCommissionRequestV2.sourcePar = source.digitizedCard.par ?: ""
        feeCommissionRequestV2.destUserName = getDestinationMobileNo()
        feeCommissionRequestV2.transactionType = UiHelper.getFeeCommissionTrxType(recipientPickerType)
        feeCommissionRequestV2.serviceId = source.digitizedCard.serviceId
        feeCommissionRequestV2.ftMode = UiHelper.getFtMode(recipientPickerType)
        // Bill and credit card bill payments have no destination card, so destPar and destAccNo
        // are left unset for them.
        if (recipientPickerType != ActionType.CREDIT_CARD_BILL_PAYMENT && recipientPickerType != ActionType.BILL_PAY) {
            feeCommissionRequestV2.destPar = destination.digitizedCard.par ?: ""
            feeCommissionRequestV2.destAccNo = clearFormatting(destination.accountNumber)
        }


        // Merchant payments add the destination account type code, taken from the scanned QR when
        // there is no saved merchant and from the saved profile otherwise.
        if (recipientPickerType == ActionType.PAYMENT)
            feeCommissionRequestV2.destinationAccountTypeCode = if (savedMerchantAccount.isEmpty()) dfsMerchantQrData.merchantAccountInfo.merchantAccountType
            else merchant.merchantAccountType

        // The branch is picked by the runtime type of the calling activity. Bill-pay screens add
        // the biller's merchant and product ids, and credit card bill payments replace the amount
        // with the converted bdtAmount.
        if (transactionActivity is BillPayTxActivity) {
            feeCommissionRequestV2.merchantId = manager.billDescription.merchantId
            feeCommissionRequestV2.billerProductId = manager.billDescription.productNumber
        } else if (recipientPickerType == ActionType.CREDIT_CARD_BILL_PAYMENT) {
            feeCommissionRequestV2.amount = clearAmountTextFormatting(cardBillInput.bdtAmount)
        }

        dfsServiceProvider.getFeeCommissionBalanceV2(feeCommissionRequestV2, object : FeeCommissionListener {
            override fun onNewBalance(dfsResponse: FeeCommissionResponse?) {
                messageBroadcaster.value = MessageEvent(UiEvent.HIDE_FEE_COMMISSION_PROGRESS_VIEW)
                // A null response only hides the fee progress view and posts neither a success nor
                // a failure event.
                if (dfsResponse != null) {
                    displayableTxCharge.set(DisplayFormatter.formatAsDisplayBalanceWithCurrency(transactionActivity, dfsResponse.fee ?: ""))
                    displayableTxTotal.set(DisplayFormatter.getFormattedAmountDecimalCurrency(transactionActivity,
                            (clearAmountTextFormatting(txAmount.get()).toDouble() + (dfsResponse.fee ?: "0").toDouble()).toString()))

                    // Kept for every later transfer request built from this view model; a missing
                    // trxId becomes an empty string.
                    trxId = dfsResponse.trxId ?: ""
                    twoFactorAuthRequired = dfsResponse.isTwoFactorAuthRequired
                    messageBroadcaster.value = MessageEvent(UiEvent.GET_FEE_COMMISSION_BALANCE_SUCCESS, dfsResponse)
                }
            }

            override fun onFailure(errorCode: String?, errorMessageTemp: String?) {
                messageBroadcaster.value = MessageEvent(UiEvent.HIDE_FEE_COMMISSION_PROGRESS_VIEW)
                messageBroadcaster.value = MessageEvent(UiEvent.GET_FEE_COMMISSION_BALANCE_FAILED, errorMessageTemp)
            }
        })
    }

    /**
     * Looks up, synchronously, the card whose id UiHelper reports as the main card, and stores it
     * in mainCard.
     */
    fun getMainCardInfo() {
        val currentMainCardId = UiHelper.getMainCardId(applicationContext)
        val currentMainCard = dfsServiceProvider.getDigitizedCardByCardId(currentMainCardId)
        mainCard = currentMainCard
    }

    /**
     * Loads data bundles for the operator in mnoType, posting every event on
     * mnoMessageBroadcaster. A missing mnoType throws NullPointerException at the !! unwrap.
     */
    fun getMnoBundle() {
        mnoMessageBroadcaster.value = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)

        if (!UiHelper.isConnectedToInternet()) {
            mnoMessageBroadcaster.value = MessageEvent(UiEvent.NO_INTERNET)
            return
        }
        dfsServiceProvider.getMnoBundle(MobileOperator.getFullMnoTypeFromShortForm(mnoType.value!!).name, object : MnoBundleListener {
            override fun onSuccess(bundleListResponse: MnoBundleResponse?) {
                // A null or empty content list is reported as a failure with the no-data message.
                // A list where every bundle is inactive still counts as success, and an empty
                // filtered list is passed on.
                if (bundleListResponse?.content != null && bundleListResponse.content.size > 0) {
                    setBundleListResponse(ArrayList(filterActiveBundles(bundleListResponse.content)))
                    mnoMessageBroadcaster.value = MessageEvent(UiEvent.MNO_BUNDLE_FETCH_SUCCESS)
                } else {   //When the bundle list does not contain content
                    mnoMessageBroadcaster.value = MessageEvent(UiEvent.MNO_BUNDLE_FETCH_FAILURE, applicationContext.getString(R.string.common_no_data_available))
                }
            }

            override fun onFailure(errorCode: String?, message: String?) {
                mnoMessageBroadcaster.value = MessageEvent(UiEvent.MNO_BUNDLE_FETCH_FAILURE, message)
            }

        })
    }

    fun setBundleListResponse(bundleList: ArrayList<MnoBundleInfo>) {
    }

    /**
     * Used by fundTransferW2W. The cleared amount must pass the amount validator, and the cleared
     * receiver text must be either a valid mobile number or a valid virtual card number; each
     * failed rule stores its own message in errorMessage before returning false.
     */
    fun isTxInfoValid(): Boolean {
        if (!Validators.isValidTxAmount(clearFormatting(txAmount.get()))) {
            errorMessage = applicationContext.getString(R.string.validator_amount_invalid_text)
            return false
        }
        if (!Validators.isValidMobileNumber(clearFormatting(receiverAccNo.get()))
                && !Validators.isValidVirtualCardNumber(clearFormatting(receiverAccNo.get()))) {
            errorMessage = applicationContext.getString(R.string.validator_account_number_invalid_text)
            return false
        }
        return true
    }

    /**
     * Sends a mobile-money transfer built from two request objects. The mobile parameters carry
     * the receiver number taken from the bound field, the PIN, the amount, a role derived from the
     * user type, the OTP fields and the service id. The second request carries the bankData fields
     * and receiver name. Both go to mfsTransfer, and NagadTransferCallback takes the outcome.
     */
    fun makeMFSPayment() {
        messageBroadcaster.value = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)

        if (!UiHelper.isConnectedToInternet()) {
            messageBroadcaster.value = MessageEvent(UiEvent.NO_INTERNET)
            return
        }

        messageBroadcaster.value = MessageEvent(UiEvent.SHOW_SCRIM_VIEW)
        val nagadTransferParamBody = MobileTransferParam()
        nagadTransferParamBody.destinationMobileNo = clearFormatting(receiverAccNo.get())
        nagadTransferParamBody.pin = txInputPin
        nagadTransferParamBody.txAmount = clearAmountTextFormatting(txAmount.get())
        nagadTransferParamBody.setRole(UserRole.getUserRoleFromUserType(konaPaymentDataProvider.userBasicData.userType))
        nagadTransferParamBody.setOtp(otp)
        nagadTransferParamBody.setOtpReferenceNo(otpReferenceNo)
        nagadTransferParamBody.setTrxId(trxId)
        nagadTransferParamBody.setServiceId(source.digitizedCard.serviceId)

        val fundTransferRequestBody = AccountTransferParam()
        fundTransferRequestBody.pin = txInputPin
        fundTransferRequestBody.txAmount = clearAmountTextFormatting(txAmount.get())
        fundTransferRequestBody.destinationAccountNo = bankData?.accountNumber
        fundTransferRequestBody.fromAccountMobileNo = konaPaymentDataProvider.userBasicData.mobileNumber
        fundTransferRequestBody.otp = otp
        fundTransferRequestBody.otpReferenceNo = otpReferenceNo
        fundTransferRequestBody.trxId = trxId

        val fundTransferRequest2 = FundTransferRequest2()
        fundTransferRequest2.fundTransferData = fundTransferRequestBody
        fundTransferRequest2.userId = konaPaymentDataProvider.userBasicData.userId
        fundTransferRequest2.setBranchCode(bankData?.branchCode)
        fundTransferRequest2.routingNo = bankData?.routing
        fundTransferRequest2.rcvName = receiverName.get()
        fundTransferRequest2.userRefMessage = userRefMessage.get()?.trim()

        dfsServiceProvider.mfsTransfer(source.digitizedCard.cardId
                ?: "", nagadTransferParamBody, fundTransferRequest2, NagadTransferCallback(nagadTransferParamBody, this))

    }

    /**
     * Mirrors makeMFSPayment field for field, but sends through mfsTransferBkash with
     * BkashTransferCallback instead.
     */
    fun makeMFSPaymentBkash() {
        messageBroadcaster.value = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)

        if (!UiHelper.isConnectedToInternet()) {
            messageBroadcaster.value = MessageEvent(UiEvent.NO_INTERNET)
            return
        }

        messageBroadcaster.value = MessageEvent(UiEvent.SHOW_SCRIM_VIEW)
        val fundTransferBkashParams = MobileTransferParam()
        fundTransferBkashParams.destinationMobileNo = clearFormatting(receiverAccNo.get())
        fundTransferBkashParams.pin = txInputPin
        fundTransferBkashParams.txAmount = clearAmountTextFormatting(txAmount.get())
        fundTransferBkashParams.setRole(UserRole.getUserRoleFromUserType(konaPaymentDataProvider.userBasicData.userType))
        fundTransferBkashParams.setOtp(otp)
        fundTransferBkashParams.setOtpReferenceNo(otpReferenceNo)
        fundTransferBkashParams.setTrxId(trxId)
        fundTransferBkashParams.setServiceId(source.digitizedCard.serviceId)

        val fundTransferRequestBody = AccountTransferParam()
        fundTransferRequestBody.pin = txInputPin
        fundTransferRequestBody.txAmount = clearAmountTextFormatting(txAmount.get())
        fundTransferRequestBody.destinationAccountNo = bankData?.accountNumber
        fundTransferRequestBody.fromAccountMobileNo = konaPaymentDataProvider.userBasicData.mobileNumber
        fundTransferRequestBody.otp = otp
        fundTransferRequestBody.otpReferenceNo = otpReferenceNo
        fundTransferRequestBody.trxId = trxId

        val fundTransferRequest2 = FundTransferRequest2()
        fundTransferRequest2.fundTransferData = fundTransferRequestBody
        fundTransferRequest2.userId = konaPaymentDataProvider.userBasicData.userId
        fundTransferRequest2.setBranchCode(bankData?.branchCode)
        fundTransferRequest2.routingNo = bankData?.routing
        fundTransferRequest2.rcvName = receiverName.get()
        fundTransferRequest2.userRefMessage = userRefMessage.get()?.trim()

        dfsServiceProvider.mfsTransferBkash(source.digitizedCard.cardId
                ?: "", fundTransferBkashParams, fundTransferRequest2, BkashTransferCallback(fundTransferBkashParams, this))

    }

    /**
     * Pays a merchant with the request from buildPaymentRequest. On success, the request's
     * destination, mobile, counter and account type are copied into succeededPaymentData before
     * the shared success path runs. The photo URL joins the remote-config document base with the
     * QR photo path, using an empty path when none is set.
     */
    fun makePayment() {
        messageBroadcaster.value = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)
        if (!UiHelper.isConnectedToInternet()) {
            messageBroadcaster.value = MessageEvent(UiEvent.NO_INTERNET)
            return
        }
        messageBroadcaster.value = MessageEvent(UiEvent.SHOW_SCRIM_VIEW)

        val paymentRequest = buildPaymentRequest()
        dfsServiceProvider.merchantPaymentByKonaPay(source.digitizedCard.cardId, paymentRequest, object : TxResultCallback {
            override fun onSuccess(txResponse: TxResponse) {
                succeededPaymentData.accountNo = paymentRequest.destinationAccountNumber
                succeededPaymentData.mobileNo = paymentRequest.merchantMobileNo
                succeededPaymentData.counterNo = paymentRequest.counterNo
                succeededPaymentData.merchantAccountType = paymentRequest.merchantAccountType
                succeededPaymentData.merchantPhotoUrl = DisplayFormatter.getAbsoluteUrl(firebaseRemoteConfig.getString("DOCUMENT_BASE_URL"), dfsMerchantQrData.photoUrl ?: "")

                // Records the destination account number in the context so the success screen can
                // show where the payment went.
                val txContext = TxContext(txType = TransactionCategory.PAYMENT, destinationNo = paymentRequest.destinationAccountNumber)
                checkIfTxOptRequired(txContext, txResponse)
            }

            override fun onFailure(errorCode: String?, message: String?) {
                messageBroadcaster.value = MessageEvent(UiEvent.PAYMENT_FAILURE, message)
            }
        })
    }

    /**
     * Shares the payment request builder and success bookkeeping with makePayment, but calls the
     * QR cash withdrawal endpoint, tags the context CASH_WITHDRAWAL and reports failures as
     * PAYMENT_FAILURE.
     */
    fun makeQRCashWithdrawal() {
        messageBroadcaster.value = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)
        if (!UiHelper.isConnectedToInternet()) {
            messageBroadcaster.value = MessageEvent(UiEvent.NO_INTERNET)
            return
        }
        messageBroadcaster.value = MessageEvent(UiEvent.SHOW_SCRIM_VIEW)

        val paymentRequest = buildPaymentRequest()
        dfsServiceProvider.qrCashWithdrawal(source.digitizedCard.cardId, paymentRequest, object : TxResultCallback {
            override fun onSuccess(txResponse: TxResponse) {
                succeededPaymentData.accountNo = paymentRequest.destinationAccountNumber
                succeededPaymentData.mobileNo = paymentRequest.merchantMobileNo
                succeededPaymentData.counterNo = paymentRequest.counterNo
                succeededPaymentData.merchantAccountType = paymentRequest.merchantAccountType
                succeededPaymentData.merchantPhotoUrl = DisplayFormatter.getAbsoluteUrl(firebaseRemoteConfig.getString("DOCUMENT_BASE_URL"), dfsMerchantQrData.photoUrl ?: "")

                val txContext = TxContext(txType = TransactionCategory.CASH_WITHDRAWAL, destinationNo = paymentRequest.destinationAccountNumber)
                checkIfTxOptRequired(txContext, txResponse)
            }

            override fun onFailure(errorCode: String?, message: String?) {
                messageBroadcaster.value = MessageEvent(UiEvent.PAYMENT_FAILURE, message)
            }
        })
    }

    /**
     * Final step of every successful transaction, reached directly or after OTP verification. It
     * stores the context in txSuccessResponse and posts the success event for its category.
     * PAYMENT and CASH_WITHDRAWAL first copy the receiver name into succeededPaymentData, and the
     * four wallet and account transfer categories share FUND_TRANSFER_SUCCESS.
     */
    fun onTxSuccess(txContext: TxContext) {
        txSuccessResponse = txContext
        when (txContext.txType) {
            TransactionCategory.FUND_TRANSFER_W2W -> {
                messageBroadcaster.value = MessageEvent(UiEvent.FUND_TRANSFER_SUCCESS)
            }
            TransactionCategory.CASH_WITHDRAWAL -> {
                succeededPaymentData.name = receiverName.get()
                messageBroadcaster.value = MessageEvent(UiEvent.PAYMENT_SUCCESS)
            }
            TransactionCategory.PAYMENT -> {
                succeededPaymentData.name = receiverName.get()
                messageBroadcaster.value = MessageEvent(UiEvent.PAYMENT_SUCCESS)
            }
            TransactionCategory.FUND_TRANSFER_W2A -> {
                messageBroadcaster.value = MessageEvent(UiEvent.FUND_TRANSFER_SUCCESS)
            }
            TransactionCategory.FUND_TRANSFER_A2A -> {
                messageBroadcaster.value = MessageEvent(UiEvent.FUND_TRANSFER_SUCCESS)
            }
            TransactionCategory.FUND_TRANSFER_A2W -> {
                messageBroadcaster.value = MessageEvent(UiEvent.FUND_TRANSFER_SUCCESS)
            }
            TransactionCategory.FUND_TRANSFER_BEFTN -> {
                messageBroadcaster.value = MessageEvent(UiEvent.BEFTN_SUCCESS)
            }
            TransactionCategory.FUND_TRANSFER_RTGS -> {
                messageBroadcaster.value = MessageEvent(UiEvent.RTGS_SUCCESS)
            }
            TransactionCategory.FUND_TRANSFER_NAGAD -> {
                messageBroadcaster.value = MessageEvent(UiEvent.NAGAD_TRANSFER_SUCCESS)
            }
            TransactionCategory.FUND_TRANSFER_BKASH -> {
                messageBroadcaster.value = MessageEvent(UiEvent.BKASH_TRANSFER_SUCCESS)
            }
            TransactionCategory.BILL_PAY -> {
                messageBroadcaster.value = MessageEvent(UiEvent.BILL_PAY_SUCCESS)
            }
            TransactionCategory.TOP_UP -> {
                // Saves the operator under the receiver number, so getMnoType can return it later
                // for that number.
                localDataRepository.saveMnoType(receiverAccNo.get(), mnoType.value?.valueString)
                messageBroadcaster.value = MessageEvent(UiEvent.TOP_UP_SUCCESS)
            }
            TransactionCategory.CREDIT_CARD_BILL_PAYMENT -> {
                messageBroadcaster.value = MessageEvent(UiEvent.CREDIT_CARD_BILL_PAYMENT_SUCCESS)
            }
            else -> {
            }
        }
    }

    /**
     * Returns all active cards in reverse order. For top-up, cash withdrawal, payment and bill
     * pickers, cards whose type code equals the agent banking account code are removed. The cast
     * works because the standard library's filter builds its result in an ArrayList.
     */
    fun returnCardList(): MutableList<DigitizedCard> {
        activeCards = dfsServiceProvider.allActiveCards.asReversed()
        when (recipientPickerType) {
            ActionType.TOP_UP, ActionType.CASH_WITHDRAWAL, ActionType.PAYMENT, ActionType.CREDIT_CARD_BILL_PAYMENT,
            ActionType.BILL_PAY -> {
                filteredCards = activeCards!!.filter { it.cardType.code != AccountType.AGENT_BANKING_ACCOUNT.code } as MutableList<DigitizedCard>
                return filteredCards as MutableList<DigitizedCard>
            }
            else -> return activeCards as MutableList<DigitizedCard>
        }

    }

    /**
     * Shows the sender's formatted name and the same account display rule used for own-account
     * destinations: a non-basic card with a masked account number shows that number, and otherwise
     * the masked virtual card number.
     */
    fun setSenderData() {
        senderCardHolderName.set(DisplayFormatter.getFormattedName(source.digitizedCard.cardHolderName))
        senderAccNo.set(if (AccountType.BASIC_CARD != source.digitizedCard.cardType && !source.digitizedCard.maskedAccountNumber.isNullOrEmpty()
        ) {
            source.digitizedCard.maskedAccountNumber
        } else {
            UiHelper.getMaskedVirtualCardNumber(source.digitizedCard.displayablePan, KonaPayApplication.getInstance().bankFlavorType)
        })
    }

    /**
     * Requires source, destination and recipientPickerType to be set, since both helpers read
     * them.
     */
    fun setSenderReceiverData() {
        setSenderData()
        setReceiverData()
    }

    /**
     * Fetches the source card's balance. Only a reply with a non-null availableBalance counts as
     * success; a null balance object or null balance posts the same BALANCE_INQUIRY_FAILURE as a
     * service failure. The connectivity check runs before any progress event, so an offline call
     * posts only NO_INTERNET.
     */
    fun updateBalance() {
        if (!UiHelper.isConnectedToInternet()) {
            messageBroadcaster.value = MessageEvent(UiEvent.NO_INTERNET)
            return
        }

        messageBroadcaster.value = MessageEvent(UiEvent.BALANCE_INQUIRY_PROGRESS)

        System.currentTimeMillis()

        dfsServiceProvider.getKonaPayBalance(source.digitizedCard, object : BalanceInfoCallback {
            override fun onSuccess(balanceInfo: BalanceInfo?) {
                if (balanceInfo?.availableBalance != null) {
                    messageBroadcaster.value = MessageEvent(UiEvent.BALANCE_INQUIRY_SUCCESS, balanceInfo.availableBalance)
                } else {
                    messageBroadcaster.value = MessageEvent(UiEvent.BALANCE_INQUIRY_FAILURE)
                }
            }

            override fun onFailure(errorCode: String?, message: String?) {
                messageBroadcaster.value = MessageEvent(UiEvent.BALANCE_INQUIRY_FAILURE)
            }
        })
    }

    fun verifyTxOtp() {
        if (UiHelper.isConnectedToInternet()) {
            messageBroadcaster.value = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)
            // Every field comes from otpContext, so the caller must store the context, including
            // the code entered, before calling this.
            val txOtpVerificationParam = TxOtpVerificationParam.builder().txType(otpContext?.txType).txOtp(otpContext?.txOtp).txRefId(otpContext?.txRefId).otpRefId(otpContext?.otpRefId).build()
            dfsServiceProvider.verifyTxOtp(txOtpVerificationParam, object : ApiResponseCallback<TxOtpVerificationResponse> {
                override fun onSuccess(msgResponse: TxOtpVerificationResponse?) {
                    otpContext?.trxReferenceNumber = msgResponse?.trxReferenceNumber
                    otpContext?.responseTime = msgResponse?.responseTime
                    // A context cleared while the call was in flight yields a verification failure
                    // event instead of a success.
                    otpContext?.let { onTxSuccess(it) } ?: run {
                        messageBroadcaster.value = MessageEvent(UiEvent.TX_OTP_VERIFICATION_FAILURE, "OPT verification failed!")
                    }
                }

                override fun onFailure(response: ApiGateWayResponse?) {
                    // The remote-config value is parsed as a JSON array of reason codes. A failure
                    // whose reason is in that list shows the developer message, and any other
                    // failure shows the user-facing message.
                    val errorCodeList = Gson().fromJson(firebaseRemoteConfig.getString("BILL_PAY_DEV_MSG_ERROR_CODES"), ArrayList<String>().javaClass)
                    if (errorCodeList.contains(response?.reason)) messageBroadcaster.value = MessageEvent(UiEvent.TX_OTP_VERIFICATION_FAILURE, response?.devMessage)
                    else messageBroadcaster.value = MessageEvent(UiEvent.TX_OTP_VERIFICATION_FAILURE, response?.message)
                }
            })
        } else messageBroadcaster.value = MessageEvent(UiEvent.NO_INTERNET)
    }

    /**
     * Returns the operator saved by a previous successful top-up to this number, or null when none
     * is stored. The stored text must match a MnoCode constant name exactly, or valueOf throws
     * IllegalArgumentException; the repository is queried twice for the same number.
     */
    fun getMnoType(mobileNumber: String): MnoCode? {
        return if (localDataRepository.getMnoTypeByMobileNumber(mobileNumber) != null) MnoCode.valueOf(localDataRepository.getMnoTypeByMobileNumber(mobileNumber)) else null
    }

}
