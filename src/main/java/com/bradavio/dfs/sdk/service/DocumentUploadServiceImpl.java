/*
 * Uploads a registration document as a multipart request. uploadDocument delegates to
 * uploadRegistrationDocument, which fills a metadata object from the upload parameters, serializes
 * it to a JSON string and wraps the file as a TypedFile. It then sends both through the platform
 * DAO. Replies reach the listener as an UploadedFileRefData on success or as two strings on
 * failure.
 */
package com.bradavio.dfs.sdk.service;

import com.google.gson.JsonElement;
import com.bradavio.dfs.sdk.callback.UploadedFileListener;
import com.bradavio.dfs.sdk.data.FileUploadParam;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.enums.DocumentType;
import com.bradavio.konapayment.sdk.map.client.model.RegistrationDocumentMetaData;
import com.bradavio.konapayment.sdk.map.client.model.UploadedFileRefData;
import com.bradavio.konapayment.sdk.map.client.model.responses.RegistrationDocumentUploadResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;

import javax.inject.Inject;

import retrofit.mime.TypedFile;

public class DocumentUploadServiceImpl implements DocumentUploadService {
  @Inject
  MobilePlatformDao mobilePlatformDao;

  @Inject
  JsonConverter jsonService;

  @Inject
  public DocumentUploadServiceImpl() {
  }

  private void uploadRegistrationDocument(final FileUploadParam uploadParam, final UploadedFileListener listener) {
    RegistrationDocumentMetaData metaData = new RegistrationDocumentMetaData();
    metaData.setDocumentType(uploadParam.getDocumentType());
    // getPageNumber must be non-null because toString is called on it. The user id, by contrast,
    // is optional and left unset when null.
    metaData.setPageNumber(uploadParam.getPageNumber().toString());
    metaData.setHash("7D1152CA854C690285D7F1AA67AE48869B3C0E216269B9B5078BAACB0CDBF07F");
    if (uploadParam.getUserId() != null)
      metaData.setRequestorUserId(uploadParam.getUserId().toString());
    metaData.setTargetUserMobileNo(uploadParam.getMobileNo());
    metaData.setFileType(uploadParam.getFileType());

    // The metadata travels as a JSON text part, so the tree is turned into a string before the
    // call.
    JsonElement jsonElement = jsonService.toJsonTree(metaData);
    String metaDataJson = jsonElement.toString();
    TypedFile typedFile = new TypedFile("multipart/form-data", uploadParam.getFile());
    mobilePlatformDao.uploadDocument(typedFile, metaDataJson, new ApiGateWayCallback<RegistrationDocumentUploadResponse>() {
      @Override
      public void onSuccess(RegistrationDocumentUploadResponse response, Response apiResponse) {
        // A null body in the success callback is treated as a failure. The status, for example 500
        // becoming "500", is the first string and the reason is the second.
        if (response != null) {
          UploadedFileRefData refData = new UploadedFileRefData();
          refData.setDocBaseUrl(response.getBaseUrl());
          refData.setDocUrl(response.getFileUrl());
          refData.setThumbUrl(response.getThumbUrl());
          // The document type string must match a DocumentType constant name, or valueOf throws
          // IllegalArgumentException inside this callback. The constant's numeric code is returned
          // as text.
          refData.setDocType(String.valueOf(DocumentType.valueOf(uploadParam.getDocumentType()).getCode()));
          listener.onSuccess(refData);
        } else {
          listener.onFailure(Integer.toString(apiResponse.getStatus()), apiResponse.getReason());
        }
      }

      @Override
      public void onFailure(ApiGateWayResponse response, ApiError apiError) {
        listener.onFailure(response.getReason(), response.getMessage());
      }
    });
  }

  @Override
  public void uploadDocument(FileUploadParam uploadParam, UploadedFileListener listener) {
    uploadRegistrationDocument(uploadParam, listener);
  }
}
