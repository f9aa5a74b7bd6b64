/*
 * Drives a bank account opening flow: it loads the branch list and the nested location map, fills
 * a shared form object from the user's KYC record, uploads document images, and submits the
 * finished form as an account opening request. Every success, failure and progress signal goes out
 * through one event stream as a MessageEvent tagged with a UiEvent, while list data goes out
 * through LiveData fields. accountOpeningData is the shared state: the KYC success callback writes
 * into it. listOfLocation only exists once getAllLocationList has run, so callers must request
 * locations before reading getListOfLocation.
 */
package com.bradavio.konapay.ui.accountopen

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.sdk.callback.DataListListener
import com.bradavio.dfs.sdk.callback.NestedMapListener
import com.bradavio.dfs.sdk.callback.UploadedFileListener
import com.bradavio.dfs.sdk.data.BankBranchInfo
import com.bradavio.dfs.sdk.data.FileUploadParam
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.konapay.model.BankAccountOpeningData
import com.bradavio.konapay.ui.SingleLiveEvent
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.callback.ApiResponseCallback
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse
import com.bradavio.konapayment.sdk.map.client.enums.DocumentType
import com.bradavio.konapayment.sdk.map.client.enums.EkycFormType
import com.bradavio.konapayment.sdk.map.client.enums.EkycOriginType
import com.bradavio.konapayment.sdk.map.client.enums.FileType
import com.bradavio.konapayment.sdk.map.client.enums.RegistrationType
import com.bradavio.konapayment.sdk.map.client.model.UploadedFileRefData
import com.bradavio.konapayment.sdk.map.client.model.requests.AccountOpeningRequest
import com.bradavio.konapayment.sdk.map.client.model.requests.Nominee
import com.bradavio.konapayment.sdk.map.client.model.responses.AccountOpeningResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.UserKYCInfoResponse
import com.bradavio.konapayment.sdk.storage.LocalDataStore

import java.io.File
import java.util.Collections
import java.util.Locale

import javax.inject.Inject

/**
 * Remote calls all go through dfsServiceProvider, and konaPaymentDataProvider supplies the stored
 * user's basic data, such as the user id, email and mobile number.
 */
class AccountOpenViewModel @Inject constructor(
    context: Application,
    private val dfsServiceProvider: WalletApi,
    firebaseRemoteConfig: FirebaseRemoteConfig,
    val konaPaymentDataProvider: LocalDataStore,
) :
    AndroidViewModel(context) {
    /**
     * Observers tell outcomes apart by UiEvent type, because progress, failure and success events
     * all share this one field.
     */
    internal val messageEventSender: SingleLiveEvent<MessageEvent?> = SingleLiveEvent()

    /**
     * Stays null until getAllLocationList gets past its connectivity check. A fresh instance
     * replaces it on each such call, so an observer of an older instance sees no later results.
     */
    private var listOfLocation: MutableLiveData<Map<String, Map<String, List<String>>>>? = null

    /**
     * One instance lasts for the ViewModel's life. getUserKycInfo overwrites its prefilled fields
     * each time it succeeds.
     */
    internal val accountOpeningData: BankAccountOpeningData = BankAccountOpeningData()

    /**
     * Only a successful branch call writes this. A failure leaves the previous list in place.
     */
    val listOfBranch = MutableLiveData<List<BankBranchInfo>>()

    fun getAllBranchList() {
        // When offline, it emits NO_INTERNET and returns before any request is made; the same
        // guard opens the other request methods except uploadDocument.
        if (!UiHelper.isConnectedToInternet()) {
            messageEventSender.value =
                MessageEvent(UiEvent.NO_INTERNET)
            return
        }
        dfsServiceProvider.getAllBranchList("1", "10000",
            object : DataListListener {
                override fun onFailure(errorCode: String, errorMessage: String) {
                    // Only the message reaches the UI; errorCode is dropped.
                    messageEventSender.value =
                        MessageEvent(UiEvent.BRANCH_LIST_LOAD_FAILURE, errorMessage)
                }

                override fun onSuccess(list: List<BankBranchInfo>) {
                    // setValue must run on the main thread, so this relies on the listener being
                    // called there, unlike the postValue used for locations.
                    listOfBranch.value = list
                }
            })
    }

    fun getAllLocationList() {
        if (!UiHelper.isConnectedToInternet()) {
            messageEventSender.value =
                MessageEvent(UiEvent.NO_INTERNET)
            return
        }
        // Created before the request starts, so getListOfLocation is non-null right after this
        // call, even before any response arrives.
        listOfLocation = MutableLiveData()
        dfsServiceProvider.getAllLocationList(object :
            NestedMapListener {
            override fun onFailure(errorCode: String, errorMessage: String) {
                messageEventSender.value = MessageEvent(UiEvent.LOCATION_LIST_LOAD_FAILURE, errorMessage)
            }

            // A null map is silently ignored: the UI gets no update and no failure event.
            override fun onSuccess(map: Map<String, Map<String, List<String>>>?) {
                if (map != null && listOfLocation != null) {
                    listOfLocation!!.postValue(map)
                }
            }
        })
    }

    fun getUserKycInfo() {
        if (!UiHelper.isConnectedToInternet()) {
            messageEventSender.value =
                MessageEvent(UiEvent.NO_INTERNET)
            return
        }
        // A null userId is passed on unchanged to the KYC request.
        val userId: String? =
            konaPaymentDataProvider.getUserBasicData().userId
        dfsServiceProvider.getUserKYCInfo(
            userId,
            object : ApiResponseCallback<UserKYCInfoResponse> {
                override fun onFailure(response: ApiGateWayResponse?) {
                    messageEventSender.value = MessageEvent(
                        UiEvent.GET_USER_KYC_INFO_FAILURE,
                        response?.getMessage()
                    )
                }

                // Email and mobile come from local storage, and the other fields come from the
                // response. If the response is null, every response-derived field becomes null,
                // yet the success event is still sent.
                override fun onSuccess(response: UserKYCInfoResponse?) {

                    //set customer data
                    accountOpeningData.email =
                        konaPaymentDataProvider.getUserBasicData().getEmail()
                    accountOpeningData.name = response?.kycInfo?.nidname
                    accountOpeningData.dob = response?.kycInfo?.niddateOfBirth
                    accountOpeningData.contactNo =
                        konaPaymentDataProvider.getUserBasicData().getMobileNumber()
                    accountOpeningData.customerStatus = response?.kycStatus
                    accountOpeningData.nameBangla = response?.kycInfo?.nidbanglaName //nid name
                    accountOpeningData.fatherNameBangla = response?.kycInfo?.nidfatherName
                    accountOpeningData.motherNameBangla = response?.kycInfo?.nidmotherName
                    accountOpeningData.husbandName = response?.kycInfo?.nidhusbandName //spouse name
                    // The default locale is used, so "male" becomes "MALE" on most devices.
                    accountOpeningData.gender = response?.kycInfo?.nidgender?.uppercase(Locale.getDefault())
                    accountOpeningData.nid = response?.kycInfo?.nidnumber
                    accountOpeningData.ocrRefId = response?.ocrRefId
                    accountOpeningData.faceRefId = response?.usrVerificationRefId
                    // The same verification reference fills both faceRefId and ekycReferenceId.
                    accountOpeningData.ekycReferenceId = response?.usrVerificationRefId
                    accountOpeningData.NIDUserSelfie = response?.kycInfo?.niduserSelfieImageEncoded
                    // Fresh UploadedFileRefData objects replace any earlier ones. The two NID
                    // images are tagged with the NID document type and the selfie with KYC, and
                    // each docUrl is taken from the response's image URLs.
                    accountOpeningData.applicantNidFront = UploadedFileRefData()
                    accountOpeningData.applicantNidFront?.docType =
                        DocumentType.NID.toString()
                    accountOpeningData.applicantNidFront?.docUrl =
                        response?.kycInfo?.nidfrontImageUrl
                    accountOpeningData.applicantNidBack = UploadedFileRefData()
                    accountOpeningData.applicantNidBack?.docType =
                        DocumentType.NID.toString()
                    accountOpeningData.applicantNidBack?.docUrl =
                        response?.kycInfo?.nidbackImageUrl
                    accountOpeningData.applicantProfileLPhoto =
                        UploadedFileRefData()
                    accountOpeningData.applicantProfileLPhoto?.docType =
                        (DocumentType.KYC.toString())
                    accountOpeningData.applicantProfileLPhoto?.docUrl =
                        (response?.kycInfo?.niduserSelfie)
                    // Sent only after every field is set, so an observer reacting to this event
                    // reads a fully prefilled accountOpeningData.
                    messageEventSender.value =
                        MessageEvent(UiEvent.GET_USER_KYC_INFO_SUCCESS, response)
                }
            })
    }

    fun onSubmit(bankAccountOpeningData: BankAccountOpeningData) {
        if (!UiHelper.isConnectedToInternet()) {
            messageEventSender.value =
                MessageEvent(UiEvent.NO_INTERNET)
            return
        }
        // The progress view is shown before the request is built, and each callback path hides it
        // before reporting its result.
        messageEventSender.value =
            MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)
        val request: AccountOpeningRequest = buildAccountOpeningRequest(bankAccountOpeningData)

        dfsServiceProvider.createAccount(
            request,
            object : ApiResponseCallback<AccountOpeningResponse> {
                override fun onFailure(response: ApiGateWayResponse?) {
                    messageEventSender.value =
                        MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
                    // Two values are set in a row, hide first and then the failure, so the
                    // observer sees both in that order.
                    messageEventSender.value = MessageEvent(
                        UiEvent.ACCOUNT_OPENING_FAILURE,
                        response?.getMessage()
                    )
                }

                override fun onSuccess(response: AccountOpeningResponse?) {
                    messageEventSender.value =
                        MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
                    // A transport success still counts as a failure when isRegistered is false,
                    // and it is then reported with the response's own message.
                    if (response!!.isRegistered) {
                        // The response rides in the fifth argument, with three nulls before it.
                        messageEventSender.value =
                            MessageEvent(
                                UiEvent.ACCOUNT_OPENING_SUCCESS,
                                null,
                                null,
                                null,
                                response
                            )
                    } else {
                        messageEventSender.value = MessageEvent(
                            UiEvent.ACCOUNT_OPENING_FAILURE,
                            response.getMessage()
                        )
                    }
                }
            })
    }

    /**
     * The caller's fileId comes back in every event so results can be matched to the right upload
     * slot. Its position varies by event: it is second for FILE_UPLOADING and FILE_UPLOAD_SUCCESS,
     * and fifth for FILE_UPLOAD_FAILURE, where errorCode takes second place.
     */
    fun uploadDocument(
        fileId: String,
        imagePath: String,
        documentType: DocumentType
    ) {
        val param: FileUploadParam = FileUploadParam()
        param.setFile(File(imagePath))
        // The enum constant's name is sent, with page number 1 and file type JPG fixed for every
        // upload whatever the file at imagePath holds.
        param.setDocumentType(documentType.name)
        param.setPageNumber(1)
        param.setUserId(konaPaymentDataProvider.getUserBasicData().userId)
        param.setFileType(FileType.JPG.name)
        param.setMobileNo(konaPaymentDataProvider.getUserBasicData().getMobileNumber())
        messageEventSender.value =
            MessageEvent(UiEvent.FILE_UPLOADING, fileId)
        dfsServiceProvider.uploadDocument(param, object : UploadedFileListener {
            override fun onFailure(errorCode: String, errorMessage: String) {
                messageEventSender.value =
                    MessageEvent(UiEvent.FILE_UPLOAD_FAILURE, errorCode, errorMessage, null, fileId)
            }

            override fun onSuccess(data: UploadedFileRefData) {
                messageEventSender.value =
                    MessageEvent(UiEvent.FILE_UPLOAD_SUCCESS, fileId, null, null, data)
            }
        })
    }

    /**
     * Builds a request with exactly one nominee, wrapped in a singleton list and given a share of
     * "100". The nominee's mobile number comes from phoneNumber with formatting stripped, not from
     * contactNo.
     */
    private fun buildAccountOpeningRequest(data: BankAccountOpeningData): AccountOpeningRequest {
        val nominee = Nominee.builder()
            .name(data.nomineeName)
            .fatherName(data.nomineeFatherName)
            .motherName(data.nomineeMotherName)
            .relation(data.nomineeRelation)
            .dob(UiHelper.fromateBirthDate(data.nomineeDateOfBirth ?: ""))
            .idNo(data.nomineeIDNumber)
            .address(data.nomineeAddress)
            .mobileNo(DisplayFormatter.clearFormatting(data.phoneNumber))
            .documentTypeEnum(data.documentType)
            .idFront(data.nomineeIdCardFront)
            .idBack(data.nomineeIdCardBack)
            .profilePhoto(data.nomineeProfilePhoto)
            .percentage("100")
            .build()

        // Several values are fixed rather than taken from data: account type "CBS", currency
        // "BDT", initial deposit "0", registration type NEW_USER, eKYC origin APP and form type
        // SIMPLIFIED. The applicant's name fills name, accountTitle and accountShortTitle,
        // contactNo with formatting stripped becomes sms, and monthlyIncome goes through the
        // amount-specific cleaner.
        val request = AccountOpeningRequest.builder()
            .contactNo(data.contactNo)
            .accountType("CBS")
            .mno(data.mno)
            .name(data.name)
            .nameBangla(data.nameBangla)
            .fatherName(data.fatherName)
            .motherName(data.motherName)
            .fatherNameBangla(data.fatherNameBangla)
            .motherNameBangla(data.motherNameBangla)
            .husbandName(data.husbandName)
            .dob(data.dob?.let { UiHelper.fromateBirthDate(it) })
            .issueDate(UiHelper.fromateBirthDate(data.issueDate ?: ""))
            .gender(data.gender)
            .occupation(data.occupation)
            .occupationCode(data.occupationCode)
            .designation(data.designation)
            .permanentDivision(data.permanentDivision)
            .permanentDistrict(data.permanentDistrict)
            .permanentThana(data.permanentThana)
            .permanentAddress(data.permanentAddress)
            .presentDivision(data.presentDivision)
            .presentDistrict(data.presentDistrict)
            .presentThana(data.presentThana)
            .presentAddress(data.presentAddress)
            .nid(data.nid)
            .sms(DisplayFormatter.clearFormatting(data.contactNo))
            .accountSubType(data.accountSubType)
            .accountTitle(data.name)
            .accountShortTitle(data.name)
            .currency("BDT")
            .initialDeposit("0")
            .maritalStatus(data.maritalStatus)
            .monthlyIncome(DisplayFormatter.clearAmountTextFormatting(data.monthlyIncome))
            .incomeSource(data.sourceOfIncome)
            .tin(data.tinNumber)
            .spouseName(data.spouseName)
            .branchName(data.branchName)
            .branch(data.branch)
            .ocrRefId(data.ocrRefId)
            .faceRefId(data.faceRefId)
            .email(data.email)
            .userId("RAINBOW_APP")
            .employeeId("YOUR_EMPLOYEE_ID")
            .registrationTypeEnum(RegistrationType.NEW_USER.code)
            .customerId(data.customerId)
            .activeId(data.activeId)
            .ekycReferenceId(data.ekycReferenceId)
            .alternativeNid("")
            .nomineeList(Collections.singletonList(nominee))
            .signature(data.signature)
            .applicantProfileLPhoto(data.applicantProfileLPhoto)
            .applicantNidFront(data.applicantNidFront)
            .applicantNidBack(data.applicantNidBack)
            .mapUserId(konaPaymentDataProvider.getUserBasicData().userId)
            .ekycOrigin(EkycOriginType.APP.code)
            .ekycFormType(EkycFormType.SIMPLIFIED.code)
            .build()

        return request
    }

    /**
     * Returns null until getAllLocationList has run while online; an offline call keeps whatever
     * instance was there before.
     */
    fun getListOfLocation(): MutableLiveData<Map<String, Map<String, List<String>>>>? {
        return listOfLocation
    }

    companion object {
        /**
         * This is the fixed denominator for page labels.
         */
        val totalSteps = 6

        /**
         * For example, 3 gives "3/6". Locale.US keeps plain ASCII digits whatever the device
         * locale. There is no range check, so 7 gives "7/6".
         */
        fun getFormattedPageIndex(pageIndex: Int): String {
            return String.format(Locale.US, "%d/%d", pageIndex, totalSteps)
        }
    }
}
