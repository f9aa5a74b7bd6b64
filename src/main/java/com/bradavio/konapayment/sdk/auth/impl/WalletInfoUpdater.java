/*
 * Sends a proposed RNS id and provider type to the mobile platform for this wallet's MPA id.
 * Inputs are checked first and problems go straight to the callback without a request. After the
 * platform accepts the update, the id is recorded in SdkPreferences as the one held by the server.
 * Dependencies are injected by setupComponent and remain null until it runs.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import android.text.TextUtils;

import com.bradavio.konapayment.sdk.remote.contract.RnsIdService;
import com.bradavio.konapayment.sdk.callback.VoidCallback;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.di.SdkComponentHolder;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.WalletInfoUpdateRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.WalletInfoUpdateResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.RnsIdData;
import com.bradavio.konapayment.sdk.model.data.WalletPropertiesBasicData;
import com.bradavio.konapayment.sdk.utils.MessageUtils;
import com.bradavio.konapayment.sdk.utils.SdkPreferences;

import javax.inject.Inject;

public class WalletInfoUpdater extends SdkComponentHolder implements RnsIdService {
  @Inject MobilePlatformDao mobilePlatformDao;
  @Inject WalletPropertiesDao walletPropertiesDao;

  @Inject
  public WalletInfoUpdater() {
    // empty
  }

  @Override
  public void setupComponent(SdkComponent sdkComponent) {
    DaggerKonaPaymentComponent.builder().konaPaymentComponent(sdkComponent).build().inject(this);
  }

  @Override
  public void updateRnsId(RnsIdData rnsIdData, VoidCallback callback) {
    // Missing basic wallet data is treated the same as a missing MPA id.
    WalletPropertiesBasicData walletPropertiesBasicData = walletPropertiesDao.getWalletPropertiesBasicData();
    String mpaId =
            walletPropertiesBasicData == null
                    ? null
                    : walletPropertiesBasicData.getMpaId();
    String errorMessage = null;
    // Checks run in order and the first failure wins. TextUtils.isEmpty treats null and "" as
    // empty, but " " passes. rnsIdData itself must be non-null.
    if (TextUtils.isEmpty(mpaId)) {
      errorMessage = "Could not find MPA ID";
    } else if (TextUtils.isEmpty(rnsIdData.getProposedRnsId())) {
      errorMessage = "RNS ID empty";
    } else if (rnsIdData.getRnsProviderType() == null) {
      errorMessage = "RNS Provider Type null";
    }

    if (errorMessage != null) {
      // Validation errors use an empty error code and are reported synchronously on the calling
      // thread.
      callback.onFailure("", errorMessage);
    } else {
      WalletInfoUpdateRequest walletInfoUpdateRequest = new WalletInfoUpdateRequest(
          mpaId, rnsIdData.getProposedRnsId(),
          rnsIdData.getRnsProviderType().getCode()
      );

      mobilePlatformDao.updateWalletInfo(walletInfoUpdateRequest,
          new ApiGateWayCallback<WalletInfoUpdateResponse>() {
            @Override public void onSuccess(WalletInfoUpdateResponse walletInfoUpdateResponse,
                Response response) {
              // The stored value changes only after server success, so a failed call leaves the
              // previously recorded id in place.
              SdkPreferences.getPreferences()
                  .updateUpToDateRnsIdInServer(rnsIdData.getProposedRnsId());
              callback.onSuccess();
            }

            @Override public void onFailure(ApiGateWayResponse walletInfoUpdateResponse,
                ApiError response) {
              // The reason and message are taken from the gateway response; the ApiError argument
              // is not forwarded.
              callback.onFailure(MessageUtils.getReason(walletInfoUpdateResponse),
                  MessageUtils.getMessage(walletInfoUpdateResponse));
            }
          });
    }
  }
}
