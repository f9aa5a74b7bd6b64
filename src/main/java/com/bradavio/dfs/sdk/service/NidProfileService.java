/*
 * Declares the NID profile flow. An NID's front and back are scanned for OCR data, and customer
 * basic info, additional profile data, photo paths and OCR results are held in between. The
 * profile is then updated with a photo for face matching. Because the interface extends
 * Serializable, every implementation is a Serializable type.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.data.KycPhotoPaths;
import com.bradavio.dfs.sdk.data.MobileNumber;
import com.bradavio.dfs.sdk.data.ProfileInfo;
import com.bradavio.dfs.sdk.callback.FaceMatchingListener;
import com.bradavio.dfs.sdk.callback.ScanNidOcrListener;
import com.bradavio.konapayment.sdk.map.client.model.OcrData;

import java.io.Serializable;

import retrofit.mime.TypedFile;

public interface NidProfileService extends Serializable {
    public ProfileInfo getCustomerAdditionalData();

    public MobileNumber getCustomerBasicInfo();

    public KycPhotoPaths getCustomerDocumentDeviceUriData();

    public OcrData getOcrData();

    public void scanNid(TypedFile frontFile, TypedFile backFile, ScanNidOcrListener listener);

    public void setCustomerAdditionalData(ProfileInfo info);

    public void setCustomerBasicInfo(MobileNumber number);

    public void setOcrData(OcrData data);

    void updateProfile(TypedFile photo, FaceMatchingListener faceMatchingListener);

}
