/*
 * Keeps one process-wide SDK state that joins a networking DAO, a secure session manager, and an
 * adapter that sends DAO calls through the secure session. initMapSdk must run before the other
 * methods: it builds the DAO through MobilePlatformDaoFactory, using a CA certificate when one is
 * supplied. It then creates the session manager on that DAO and wraps both in the adapter.
 * processPushNotification opens a secure session from push payload bytes and then fetches the
 * pending message for the stored mpaId. The mpaId is held both here and in the session manager, so
 * updates must reach both.
 */
package com.bradavio.konapayment.sdk.map.facade;

import android.content.Context;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatFormDaoSecureCommunicationAdapterImpl;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDaoFactory;
import com.bradavio.konapayment.sdk.map.client.model.MapSdkInitData;
import com.bradavio.konapayment.sdk.map.client.model.requests.RetrieveRNSMessageRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.RetrieveRNSMessageResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.RetrieveMessageCallBack;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.SecureSessionCallBack;
import com.bradavio.konapayment.sdk.securesession.SecureSessionManager;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public class MapSdk {
  private static MapSdk instance;
  private SecureSessionManager secureCommunicationManager;
  private MobilePlatformDao mobilePlatformAdapter;
  private String mpaId;
  private Context context;
  private MobilePlatformDaoFactory apiFactory;

  private MapSdk() {

  }

  public static MapSdk getInstance() {
    if (instance == null) {
      instance = new MapSdk();
    }
    return instance;
  }

  /**
   * Cancels queued and running calls on the factory's OkHttp dispatcher. apiFactory is set only by
   * initMapSdk, so calling this earlier throws a NullPointerException.
   */
  public void cancelAllRunningCalls() {
    apiFactory.getOkHttpClient().dispatcher().cancelAll();
  }

  public Context getContext() {
    return context;
  }

  public MobilePlatformDao getMobilePlatformDao() {
    return mobilePlatformAdapter;
  }

  public SecureSessionManager getSecureCommunicationManager() {
    return secureCommunicationManager;
  }

  public void initMapSdk(MapSdkInitData initData) throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
    // The context is stored before the base URL check, so it is kept even when initialisation then
    // fails.
    context = initData.getContext();
    if (initData.getBaseUrl() == null) {
      throw new NullPointerException("Base url cannot be null");
    }

    MobilePlatformDao mobilePlatFormDao;
    // Each initMapSdk call makes a new factory, replacing the one that cancelAllRunningCalls uses.
    apiFactory = new MobilePlatformDaoFactory();
    if (initData.getCaCertificate() != null) {
      mobilePlatFormDao = apiFactory.getMobilePlatformDao(initData.getBaseUrl(), initData.getCaCertificate(),
          initData.getRequestInterceptor(), initData.getInterceptor(), initData.getAuthenticatorInterceptor());
    } else {
      mobilePlatFormDao = apiFactory.getMobilePlatformDao(initData.getBaseUrl(),
          initData.getRequestInterceptor(), initData.getInterceptor(), initData.getAuthenticatorInterceptor());
    }

    // The session manager works on the unwrapped DAO, while getMobilePlatformDao hands callers the
    // adapter built over both.
    secureCommunicationManager =
        new SecureSessionManager(initData.getMpaId(), initData.getCredentialService(),
            initData.getDeviceFingerPrint(), mobilePlatFormDao);
    mobilePlatformAdapter = MobilePlatFormDaoSecureCommunicationAdapterImpl.getInstance(mobilePlatFormDao,
        secureCommunicationManager);

    mpaId = initData.getMpaId();
  }

  public void processPushNotification(final byte[] serverData, final RetrieveMessageCallBack callBack) {
    // A session failure and a retrieval failure both report null with false, and a successful
    // retrieval reports the response with true.
    secureCommunicationManager.startSecureSessionWithRnsMessage(serverData, new SecureSessionCallBack() {

      @Override public void onSessionStabilisedSuccessfully() {
        RetrieveRNSMessageRequest request = new RetrieveRNSMessageRequest();
        // Reads mpaId when the session is established, so an update made after the push arrived is
        // already used here.
        request.setMpaId(mpaId);
        mobilePlatformAdapter.retrieveMessageSecurely(request,
            new ApiGateWayCallback<RetrieveRNSMessageResponse>() {
              @Override public void onFailure(ApiGateWayResponse response, ApiError error) {
                callBack.onMessageRetrieved(null, false);
              }

              @Override public void onSuccess(
                  RetrieveRNSMessageResponse response, Response sdkResponse) {
                callBack.onMessageRetrieved(response, true);
              }
            });
      }

      @Override public void onFailure() {
        callBack.onMessageRetrieved(null, false);
      }
    });
  }

  public void updateWalletPropertiesInMapSdk(String mpaId) {
    // The session manager is updated alongside the field so both copies of the mpaId stay the
    // same.
    secureCommunicationManager.updateMpaId(mpaId);
    this.mpaId = mpaId;
  }
}
