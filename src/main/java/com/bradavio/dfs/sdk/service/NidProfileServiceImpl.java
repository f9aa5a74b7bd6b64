/*
 * Carries a customer through NID onboarding. Front and back NID images go to the platform DAO for
 * OCR, and the resulting scan response is kept in memory. updateProfile later builds a
 * profile-update request from that OCR data plus the customer's gender and occupation, and sends
 * it with a photo for face matching. Getters return empty objects when nothing has been set, and
 * results reach listeners through anonymous gateway callbacks.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.data.KycPhotoPaths;
import com.bradavio.dfs.sdk.data.MobileNumber;
import com.bradavio.dfs.sdk.data.ProfileInfo;
import com.bradavio.dfs.sdk.callback.FaceMatchingListener;
import com.bradavio.dfs.sdk.callback.ScanNidOcrListener;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.OcrData;
import com.bradavio.konapayment.sdk.map.client.model.requests.UpdateProfileRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.FaceMatchingResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.ScanNIDOcrResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import retrofit.mime.TypedFile;

public class NidProfileServiceImpl implements NidProfileService {


    @Inject
    MobilePlatformDao mobilePlatformDao;
    @Inject
    JsonConverter jsonService;
    @Inject
    LocalDataStore konaPaymentDataProvider;

    /**
     * Customer data set by callers; these fields are not injected and this class does not persist
     * them.
     */
    ProfileInfo customerAdditionalData;
    MobileNumber customerBasicInfo;
    KycPhotoPaths customerDocumentDeviceUriData;

    @Inject
    public NidProfileServiceImpl() {
        new ArrayList<>();
        new HashMap<>();
    }

    /**
     * Holds the last successful scan response, or an empty one created by getOcrData or
     * setOcrData, and supplies the OCR fields and systemRefId to updateProfile.
     */
    ScanNIDOcrResponse scanNidResponse;

    private void requestNidScan(TypedFile frontNID, TypedFile backNID, String txOriginId, String mobileNumber, final ScanNidOcrListener listener) {
        // The DAO takes the mobile number before the origin id, the reverse of this method's
        // parameter order.
        mobilePlatformDao.scanNID(frontNID, backNID, mobileNumber, txOriginId, new ApiGateWayCallback<ScanNIDOcrResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                listener.onFailure(response.getReason(), response.getMessage());
            }

            @Override
            public void onSuccess(ScanNIDOcrResponse response, Response r_response) {
                if (response != null) {
                    // The response is stored before the listener runs, so a listener that calls
                    // getOcrData or updateProfile sees the new scan.
                    scanNidResponse = response;
                    setOcrData(response.getOcrData());
                    listener.onSuccess(response);
                } else {
                    // A null body is reported as a failure, with the raw response's status number
                    // as text and a fixed message.
                    listener.onFailure(Integer.toString(r_response.getStatus()), "Failed to ocr");
                }
            }
        });
    }

    @Override
    public ProfileInfo getCustomerAdditionalData() {
        if (customerAdditionalData == null) {
            customerAdditionalData = new ProfileInfo();
        }
        return customerAdditionalData;
    }

    @Override
    public MobileNumber getCustomerBasicInfo() {
        // Unlike the other getters, this one does not store its default, so changes made to that
        // default are lost unless passed to setCustomerBasicInfo.
        return customerBasicInfo == null ? new MobileNumber() : customerBasicInfo;
    }

    @Override
    public KycPhotoPaths getCustomerDocumentDeviceUriData() {
        if (customerDocumentDeviceUriData == null) {
            customerDocumentDeviceUriData = new KycPhotoPaths();
        }
        return customerDocumentDeviceUriData;
    }

    @Override
    public OcrData getOcrData() {
        // Creates an empty response shell if no scan or setOcrData has happened yet.
        if (scanNidResponse == null) {
            scanNidResponse = new ScanNIDOcrResponse();
        }
        // Also covers a held response whose OCR data is null, such as after setOcrData(null).
        if (scanNidResponse.getOcrData() == null) {
            scanNidResponse.setOcrData(new OcrData());
        }
        return scanNidResponse.getOcrData();
    }

    @Override
    public void scanNid(TypedFile frontFile, TypedFile backFile, ScanNidOcrListener listener) {

        // Reads the mobile number from the local store's basic user data, which must exist.
        String mobileNumber = konaPaymentDataProvider.getUserBasicData().getMobileNumber();
        // fallback number when none is stored
        mobileNumber = mobileNumber == null ? "01700000000" : mobileNumber;
        // The same number is passed as both the origin id and the mobile number.
        requestNidScan(frontFile,backFile, mobileNumber ,mobileNumber,listener);
    }

    @Override
    public void setCustomerAdditionalData(ProfileInfo info) {
        this.customerAdditionalData = info;
    }

    @Override
    public void setCustomerBasicInfo(MobileNumber number) {
        this.customerBasicInfo = number;
    }

    @Override
    public void setOcrData(OcrData data) {
        // Creates an empty response when no scan has run, so OCR data can be set by hand.
        // Otherwise the held response keeps its systemRefId and only its OCR data is replaced.
        if (scanNidResponse == null) {
            scanNidResponse = new ScanNIDOcrResponse();
        }
        scanNidResponse.setOcrData(data);
    }

    @Override
    public void updateProfile(TypedFile photo, final FaceMatchingListener faceMatchingListener) {
        UpdateProfileRequest request = new UpdateProfileRequest();
        // Needs scanNidResponse and its OCR data non-null, otherwise a NullPointerException.
        request.setBanglaName(scanNidResponse.getOcrData().getBanglaName());
        request.setName(scanNidResponse.getOcrData().getName());
        request.setFatherName(scanNidResponse.getOcrData().getFathersName());
        // Gender and occupation come from the additional data, which getCustomerAdditionalData
        // creates empty if it was never set.
        request.setGender(getCustomerAdditionalData().getGenderType());
        request.setHusbandName(scanNidResponse.getOcrData().getHusbandName());
        request.setMothersName(scanNidResponse.getOcrData().getMothersName());
        request.setNidDOB(scanNidResponse.getOcrData().getDob());
        request.setPresentAddress(scanNidResponse.getOcrData().getAddressDetails().getAddressPlainText());
        // The present and permanent addresses are both filled from the same OCR plain-text
        // address.
        request.setPermanentAddress(scanNidResponse.getOcrData().getAddressDetails().getAddressPlainText());
        request.setOccupation(getCustomerAdditionalData().getOccupationType());
        request.setNidNumber(scanNidResponse.getOcrData().getNidNumber());

        // The systemRefId of the held scan response is sent along with the photo and the request.
        mobilePlatformDao.updateProfileINfo(photo, request, scanNidResponse.systemRefId, new ApiGateWayCallback<FaceMatchingResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                faceMatchingListener.onFailure(response.getReason(), response.getMessage());
            }

            @Override
            public void onSuccess(FaceMatchingResponse response, Response r_response) {
                // A null body counts as a failure and is reported with the raw status number as
                // text and the raw reason.
                if (response != null)
                    faceMatchingListener.onSuccess(response);
                else
                    faceMatchingListener.onFailure(Integer.toString(r_response.getStatus()), r_response.getReason());
            }
        });
    }


}
