/*
 * Reports the OS version, firmware build and rooting state to the platform only when one of them
 * differs from the values stored after the last successful report. updateDeviceInfo reads the
 * current values from the local data store, runs a fresh rooting check, compares the results with
 * the repository and sends an update. Only the success callback writes the new values back, so a
 * failed send keeps the old values and the next call tries again.
 */
package com.bradavio.dfs.sdk.service;

import android.content.Context;

import com.bradavio.dfs.sdk.text.NumberUtils;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.UpdateDeviceInfoRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Inject;

import konashield.security.bradavio.com.konashield.security.KonaShieldManager;

public class DeviceInfoServiceImpl implements DeviceInfoService {
  @Inject
  MobilePlatformDao mobilePlatformDao;

  @Inject
  LocalDataStore konaPaymentDataProvider;

  @Inject
  LocalDataRepository securityStatusStore;

  @Inject
  Context context;

  @Inject
  public DeviceInfoServiceImpl() {
  }

  /**
   * runRootingCheck returns a count. Any value above zero, such as 1 or 3, means rooted; zero or a
   * negative value does not.
   */
  private boolean isDeviceRooted(final String appId) {
    int rootedCounter = KonaShieldManager.getInstance(context, appId).runRootingCheck();
    if (rootedCounter > 0) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * The rooted state is kept as bit 0 of the stored security status. The status is read, that bit
   * is changed, and the status is written back in one pass.
   */
  private void setRootedStatus(boolean isRooted) {
    int securityStatus = securityStatusStore.findSecurityStatus();

    if (isRooted) {
      securityStatus = NumberUtils.setBit(securityStatus, 0);
    } else {
      securityStatus = NumberUtils.clearBit(securityStatus, 0);
    }

    securityStatusStore.updateSecurityStatus(securityStatus);
  }

  private boolean isRootedFlagSet() {
    int securityStatus = securityStatusStore.findSecurityStatus();
    return NumberUtils.isBitSet(securityStatus, 0);
  }

  @Override
  public void updateDeviceInfo(final String appId) {
    String userId = konaPaymentDataProvider.getUserBasicData().getUserId();
    final String osVersion = konaPaymentDataProvider.getMobileDeviceInfo().getOsVersion();
    final String osFirmwareBuild = konaPaymentDataProvider.getMobileDeviceInfo().getOsFirmWareBuild();

    String storedOsFirmwareBuild = securityStatusStore.getOsFirmwireBuild();
    String storedOsVersion = securityStatusStore.getOsVerision();
    boolean stotedRootingStatus = isRootedFlagSet();
    // The check runs on every call, even when the OS values match, because a change in rooting
    // state alone is enough to trigger a report.
    final boolean currentRootingStatus = isDeviceRooted(appId);

    // The stored values are the arguments of equals, so a stored null, as before any report,
    // compares unequal and the report is sent.
    if (osFirmwareBuild.equals(storedOsFirmwareBuild)
        && osVersion.equals(storedOsVersion)
        && stotedRootingStatus == currentRootingStatus) {
      return;
    }

    UpdateDeviceInfoRequest request = new UpdateDeviceInfoRequest();
    request.setUserId(userId);
    request.setRooted(currentRootingStatus);
    request.setOsFirmwireBuild(osFirmwareBuild);
    request.setOsVersion(osVersion);

    mobilePlatformDao.updateDeviceInfo(request, new ApiGateWayCallback<ApiGateWayResponse>() {
      @Override
      public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
        // The stored values are written only here, after the server accepts the update, so they
        // track what was last accepted.
        securityStatusStore.updateOsVersion(osVersion);
        securityStatusStore.updateOsFirmWireBuild(osFirmwareBuild);
        setRootedStatus(currentRootingStatus);
      }

      @Override
      public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {

      }
    });
  }
}
