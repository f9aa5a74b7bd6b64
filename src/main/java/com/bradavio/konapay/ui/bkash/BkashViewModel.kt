/*
 * A view model backing the bKash beneficiary screens. It checks and requests an account,
 * generates, resends and verifies the OTP that adds a beneficiary, and lists and deletes saved
 * beneficiaries. Each action except getMainCardInfo first checks connectivity, then calls
 * WalletApi with a callback and reports every outcome only as MessageEvent values on
 * messageBroadCaster, which the screen observes through getMessageBroadCaster(). Most paths pair a
 * SHOW_PROGRESS_VIEW with a later HIDE_PROGRESS_VIEW, and the events go out by setValue, so the
 * SDK callbacks must arrive on the main thread.
 */
package com.bradavio.konapay.ui.bkash

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.bradavio.dfs.sdk.data.BeneficiarySearchParam
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.callback.ApiResponseCallback
import com.bradavio.konapayment.sdk.callback.VoidCallback
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse
import com.bradavio.konapayment.sdk.map.client.enums.BeneficiaryAccountType
import com.bradavio.konapayment.sdk.map.client.enums.BeneficiaryType
import com.bradavio.konapayment.sdk.map.client.model.BeneficiaryData
import com.bradavio.konapayment.sdk.map.client.model.requests.BeneficiaryOTPVerifyRequest
import com.bradavio.konapayment.sdk.map.client.model.responses.BeneficiaryListResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.BeneficiaryStatusResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.BkashAddBeneficiaryResponse
import com.bradavio.konapayment.sdk.model.data.DigitizedCard
import com.bradavio.konapayment.sdk.storage.LocalDataStore
import javax.inject.Inject

class BkashViewModel @Inject constructor(
    context: Application,
    private val dfsServiceProvider: WalletApi,
    localDataRepository: LocalDataRepository,
    dataProvider: LocalDataStore
) : AndroidViewModel(context), LifecycleObserver {

    /**
     * Kept so getMainCardInfo can pass a context to UiHelper.getMainCardId.
     */
    private var application: Application = context

    /**
     * Holds the OTP the user typed; verifyOtpAndSubmit reads it, and a null value is treated as an
     * empty code.
     */
    val otp: ObservableField<String> = ObservableField()

    /**
     * Set only by getMainCardInfo; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainCard: DigitizedCard

    /**
     * The single channel for results, errors and progress-view commands. Two events set back to
     * back both reach an active observer in order, because setValue dispatches at once, so their
     * order matters.
     */
    private val messageBroadCaster = MutableLiveData<MessageEvent>()

    val timerText = ObservableField<String>()

    val remainingResendOptCount = 5

    /**
     * Filled only by fetchBeneficiaryListBkash; stays null until then, and becomes null again if
     * the response or its list is null.
     */
    var beneficiaryList: List<BeneficiaryData>? = null

    /**
     * Unlike the other network actions it posts no SHOW_PROGRESS_VIEW itself and only hides it, so
     * any progress view is shown before this call. The status response or the failure response
     * goes to the observer as the event payload.
     */
    fun checkStatusBkashBeneficiary(number: String) {
        if (!UiHelper.isConnectedToInternet()) {
            // Hide comes before NO_INTERNET so the screen is not left with a progress view under
            // the message.
            messageBroadCaster.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
            messageBroadCaster.value = MessageEvent(UiEvent.NO_INTERNET)
            return
        }
        val searchParam: BeneficiarySearchParam =
                BeneficiarySearchParam.builder()
                        .beneficiaryAccountNo(number)
                        .build()
        dfsServiceProvider.beneficiaryStatus(searchParam,
                object : ApiResponseCallback<BeneficiaryStatusResponse> {
                    override fun onSuccess(po: BeneficiaryStatusResponse) {
                        messageBroadCaster.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
                        messageBroadCaster.value =
                                MessageEvent(UiEvent.BKASH_STATUS_REQUEST_SUCCESS, po)
                    }

                    override fun onFailure(response: ApiGateWayResponse?) {
                        messageBroadCaster.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
                        messageBroadCaster.value =
                                MessageEvent(UiEvent.BKASH_STATUS_REQUEST_FAIL, response)
                    }
                })
    }

    /**
     * Sends a request for the given account number. On success only BKASH_CHECK_REQUEST_SUCCESS is
     * posted, without a HIDE_PROGRESS_VIEW from this method.
     */
    fun checkRequestForBkashBeneficiary(number: String) {
        messageBroadCaster.value = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)
        if (UiHelper.isConnectedToInternet()) {

            val searchParam: BeneficiarySearchParam =
                    BeneficiarySearchParam.builder()
                            .beneficiaryAccountNo(number)
                            .build()
            dfsServiceProvider.beneficiaryRequest(searchParam,
                    object : ApiResponseCallback<ApiGateWayResponse> {
                        override fun onSuccess(ignore: ApiGateWayResponse) {
                            messageBroadCaster.value =
                                    MessageEvent(UiEvent.BKASH_CHECK_REQUEST_SUCCESS)
                        }

                        override fun onFailure(response: ApiGateWayResponse?) {
                            messageBroadCaster.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
                            messageBroadCaster.value =
                                    MessageEvent(UiEvent.BKASH_CHECK_REQUEST_FAIL, response)

                        }
                    })
        } else {
            messageBroadCaster.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
            messageBroadCaster.value = MessageEvent(UiEvent.NO_INTERNET)
        }
    }

    /**
     * The connectivity check runs before any progress view is shown, so the offline path posts
     * NO_INTERNET alone and nothing needs hiding.
     */
    fun deleteBeneficiary(moneyTransferId: Long) {
        if (!UiHelper.isConnectedToInternet()) {
            messageBroadCaster.value = MessageEvent(UiEvent.NO_INTERNET)
            return
        }
        messageBroadCaster.value = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)
        dfsServiceProvider.removeBeneficiary(moneyTransferId, object : ApiResponseCallback<ApiGateWayResponse> {
            override fun onSuccess(ignore: ApiGateWayResponse) {
                messageBroadCaster.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
                messageBroadCaster.value = MessageEvent(UiEvent.REMOVE_BENEFICIARY_ITEM_SUCCESS)
            }

            override fun onFailure(response: ApiGateWayResponse?) {
                messageBroadCaster.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
                // Only the failure message text is passed on, not the whole response; it is null
                // when the response is null.
                messageBroadCaster.value = MessageEvent(UiEvent.REMOVE_BENEFICIARY_ITEM_FAILURE, response?.message)
            }
        })
    }

    /**
     * Searches with type BKASH_BENEFICIARY and account type BKASH_ACCOUNT only, so just bKash
     * entries are listed.
     */
    fun fetchBeneficiaryListBkash() {
        messageBroadCaster.value = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)
        if (UiHelper.isConnectedToInternet()) {
            val searchParam: BeneficiarySearchParam = BeneficiarySearchParam.builder()
                    .beneficiaryType(BeneficiaryType.BKASH_BENEFICIARY)
                    .beneficiaryAccountType(BeneficiaryAccountType.BKASH_ACCOUNT)
                    .build()
            dfsServiceProvider.searchBeneficiary(searchParam, object : ApiResponseCallback<BeneficiaryListResponse> {
                override fun onSuccess(po: BeneficiaryListResponse?) {
                    messageBroadCaster.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
                    // The null-safe chain turns a missing response or list into null rather than
                    // throwing, and toMutableList stores a new list rather than the response's own
                    // list object.
                    beneficiaryList = po?.beneficiaryList?.toMutableList()
                    // The same list object kept in beneficiaryList is sent as the payload. It may
                    // be null, so observers must handle a null payload.
                    messageBroadCaster.value = MessageEvent(UiEvent.GET_BENEFICIARY_LIST_SUCCESS, beneficiaryList)
                }

                override fun onFailure(response: ApiGateWayResponse?) {
                    messageBroadCaster.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
                    messageBroadCaster.value = MessageEvent(UiEvent.GET_BENEFICIARY_LIST_FAILURE)

                }
            })


        } else {
            messageBroadCaster.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
            messageBroadCaster.value = MessageEvent(UiEvent.NO_INTERNET)
        }
    }

    /**
     * Builds a full beneficiary description (type, account type, name, account number, account
     * name) and asks the service to send an OTP for it. The OTP is later checked by
     * verifyOtpAndSubmit, which sends only the account number with the code.
     */
    fun generateOTP(beneficiaryAcNo: String, beneficiaryName: String, beneficiaryAccountName: String) {
        if (!UiHelper.isConnectedToInternet()) {
            messageBroadCaster.value = MessageEvent(UiEvent.NO_INTERNET)
            return
        }
        messageBroadCaster.value = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)
        val searchParam: BeneficiarySearchParam =
                BeneficiarySearchParam.builder()
                        .beneficiaryType(BeneficiaryType.BKASH_BENEFICIARY)
                        .beneficiaryAccountType(BeneficiaryAccountType.BKASH_ACCOUNT)
                        .beneficiaryName(beneficiaryName)
                        .beneficiaryAccountNo(beneficiaryAcNo)
                        .beneficiaryAccountName(beneficiaryAccountName)
                        .build()
        dfsServiceProvider.beneficiaryOTPGenerate(searchParam, object : ApiResponseCallback<ApiGateWayResponse?> {
            override fun onSuccess(response: ApiGateWayResponse?) {
                // Here the result event is posted before HIDE_PROGRESS_VIEW, the reverse of the
                // status and list paths, so observers see the success while the progress view is
                // still shown.
                messageBroadCaster.value = MessageEvent(UiEvent.BKASH_OTP_REQUEST_SUCCESS)
                messageBroadCaster.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
            }

            override fun onFailure(response: ApiGateWayResponse?) {
                messageBroadCaster.value =
                        MessageEvent(UiEvent.BKASH_OTP_REQUEST_FAIL, response)
                messageBroadCaster.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
            }
        })


    }

    /**
     * Looks up the stored main card id and loads that card synchronously from the service into
     * mainCard. It posts no events and does not check connectivity.
     */
    fun getMainCardInfo() {
        val mainCardId = UiHelper.getMainCardId(application)
        mainCard = dfsServiceProvider.getDigitizedCardByCardId(mainCardId)
    }

    fun getMessageBroadCaster(): MutableLiveData<MessageEvent> {
        return messageBroadCaster
    }

    /**
     * Asks the service to resend the bKash OTP. The call takes no account argument, so which
     * beneficiary it refers to is left to the service.
     */
    fun onResendButtonClicked() {

        if (!UiHelper.isConnectedToInternet()) {
            messageBroadCaster.value = MessageEvent(UiEvent.NO_INTERNET)
            return
        }
        messageBroadCaster.value = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)
        dfsServiceProvider.resendOtpForBkash(object : VoidCallback {
            override fun onSuccess() {
                messageBroadCaster.value = MessageEvent(UiEvent.RESEND_OTP_SUCCESS)
                messageBroadCaster.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
            }

            override fun onFailure(code: String?, message: String?) {
                // VoidCallback's failure gives a code and a message; only the message is
                // forwarded.
                messageBroadCaster.value = MessageEvent(UiEvent.RESEND_OTP_FAILURE, message)
                messageBroadCaster.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
            }
        })
    }

    /**
     * Validates the code locally before anything else. For example, a null otp becomes "" and goes
     * to Validators.isValidOtp; if that rejects it, only SIMPLE_ERROR_MESSAGE is posted, with no
     * progress view and no network call.
     */
    fun verifyOtpAndSubmit(beneficiaryAcNo: String) {
        val code = otp.get() ?: ""
        if (!Validators.isValidOtp(code)) {
            messageBroadCaster.value = MessageEvent(UiEvent.SIMPLE_ERROR_MESSAGE)
            return
        }
        // The progress view is shown before the connectivity check, so the offline branch below
        // must hide it again.
        messageBroadCaster.value = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)
        if (UiHelper.isConnectedToInternet()) {
            val request = BeneficiaryOTPVerifyRequest.builder()
                    .beneficiaryAccountNo(beneficiaryAcNo)
                    .authCode(code)
                    .build()
            dfsServiceProvider.beneficiaryOTPVerify(request,
                    object : ApiResponseCallback<BkashAddBeneficiaryResponse> {
                        // The BkashAddBeneficiaryResponse body is not forwarded; observers get
                        // only the success event.
                        override fun onSuccess(po: BkashAddBeneficiaryResponse) {
                            messageBroadCaster.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
                            messageBroadCaster.value =
                                    MessageEvent(UiEvent.BKASH_OTP_VERIFY_SUBMIT_REQUEST_SUCCESS)

                        }

                        override fun onFailure(response: ApiGateWayResponse?) {
                            messageBroadCaster.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
                            messageBroadCaster.value =
                                    MessageEvent(UiEvent.BKASH_OTP_VERIFY_SUBMIT_REQUEST_FAIL, response)

                        }
                    })
        } else {
            messageBroadCaster.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
            messageBroadCaster.value = MessageEvent(UiEvent.NO_INTERNET)
        }
    }
}
