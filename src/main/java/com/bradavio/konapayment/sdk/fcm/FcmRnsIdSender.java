/*
 * Keeps the server's copy of this device's Firebase token up to date. The device token is fetched
 * from FirebaseInstanceId for the SDK's FCM project id, and the last value the server knows is
 * read from SdkPreferences. sendRnsIdToServerIfRequired uploads the device token through the
 * injected RnsIdService when the two differ or no server value is stored. The service is injected
 * in setupComponent, which the SdkComponentHolder constructor runs, so it is ready once
 * construction returns.
 */
package com.bradavio.konapayment.sdk.fcm;

import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;
import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.callback.VoidCallback;
import com.bradavio.konapayment.sdk.card2.PushProvider;
import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.di.SdkComponentHolder;
import com.bradavio.konapayment.sdk.model.data.RnsIdData;
import com.bradavio.konapayment.sdk.remote.contract.RnsIdService;
import com.bradavio.konapayment.sdk.auth.impl.DaggerKonaPaymentComponent;
import com.bradavio.konapayment.sdk.utils.Logger;
import com.bradavio.konapayment.sdk.utils.SdkPreferences;

import java.io.IOException;

import javax.inject.Inject;

public class FcmRnsIdSender extends SdkComponentHolder implements RnsIdManager {

  public static final String TAG = "b";
  @Inject RnsIdService walletInfoUpdateService;

  /**
   * For example, a stored value of abc and a device token of abc give false, while an empty stored
   * value gives true even when the device token is null.
   */
  private boolean isRnsIdOutdated() {
    String localRnsId = findUpToDateRnsIdInDevice();
    String serverRnsId = findUpToDateRnsIdInServer();
    return  TextUtils.isEmpty(serverRnsId) || !serverRnsId.equals(localRnsId);
  }

  @Override
  public String findUpToDateRnsIdInDevice() {
    // Stays null when no FCM project id is set or when getToken throws IOException. getToken with
    // a sender id and a scope blocks, so callers must stay off the main thread.
    String rnsId = null;
    String projectId = KonaPaySdk.getInstance().getFcmProjectId();
    if(projectId != null) {
      try {
        rnsId = FirebaseInstanceId.getInstance().getToken(projectId, "FCM");
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    return rnsId;
  }

  public String findUpToDateRnsIdInServer() {
    return SdkPreferences.getPreferences().getUpToDateRnsIdServer();
  }

  @Override
  public void sendRnsIdToServerIfRequired() {
    // The device token is read here and read again inside isRnsIdOutdated. No upload happens when
    // it is empty.
    String localToken = findUpToDateRnsIdInDevice();

    if (isRnsIdOutdated()) {
      if (!TextUtils.isEmpty(localToken)) {
        RnsIdData rnsIdData = new RnsIdData(localToken, PushProvider.FCM);
        walletInfoUpdateService.updateRnsId(rnsIdData , new VoidCallback() {
          @Override
          public void onFailure(String errorType, String errorMessage) {
            Logger.debugLog(TAG, "Failed to send RNS ID to server : " + errorMessage);
          }

          @Override
          public void onSuccess() {
            Logger.debugLog(TAG, "RNS ID has been sent to server");
          }
        });
      } else {
        Logger.debugLog(TAG, "Need to send FCM token to server but could not obtain it");
      }
    }
  }

  @Override
  public void setupComponent(SdkComponent sdkComponent) {
    DaggerKonaPaymentComponent.Builder builder = DaggerKonaPaymentComponent.builder();
    builder.konaPaymentComponent(sdkComponent);
    builder.build().inject(this);
  }

}
