package com.bradavio.konapayment.sdk.auth.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bradavio.konapayment.sdk.remote.contract.RemoteManagementService;
import com.bradavio.konapayment.sdk.card2.ServiceState;
import com.bradavio.konapayment.sdk.card2.WalletPhase;
import com.bradavio.konapayment.sdk.dao.interfaces.DbModelHelper;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.di.SdkComponentHolder;
import com.bradavio.konapayment.sdk.exceptions.ServiceProfileNotFoundException;
import com.bradavio.konapayment.sdk.json.JsonConverter;
import com.bradavio.konapayment.sdk.model.data.BoardingPassServiceData;
import com.bradavio.konapayment.sdk.model.data.ServiceDetail;
import com.bradavio.konapayment.sdk.model.data.WalletPropertiesData;
import com.bradavio.konapayment.sdk.utils.Logger;

import java.util.List;

import javax.inject.Inject;

/**
 * Service provisioning manager. Saves provisioned services and transaction keys to the database
 * and deletes, suspends or resumes a particular service.
 */
@SuppressWarnings("WeakerAccess")
class ServiceProvisioningManagerImpl extends SdkComponentHolder
        implements RemoteManagementService{
  public static String logTag = "com.bradavio.konapayment.sdk.n0.d.i0";
  @Inject public ServiceProfileDao serviceProfileDao;
  @Inject public JsonConverter jsonProcessor;
  @Inject public ServiceModelDao serviceModelDao;
  @Inject public WalletPropertiesDao walletPropertiesDao;
  @Inject public DbModelHelper dbModelHelper;

    /**
     * Converts the JSON to BoardingPassServiceData, saves it, and returns the same object that was
     * saved.
     */
    @Override
    public BoardingPassServiceData provisionBoardingPassService(JsonObject boardingPassData) {
        Logger.logMethodName(logTag);
        BoardingPassServiceData tokenData =
                jsonProcessor.fromJson(boardingPassData, BoardingPassServiceData.class);
        serviceModelDao.saveBoardingPassService(tokenData);
        Logger.logMethodName(logTag, "Boarding pass provisioned");
        return tokenData;
    }


  /**
   * provision a card profile.
   *
   * @param cardId the card id
   * @param cardProfile json data of the card profile
   * @return the value returned when saving the service profile
   */
  @Override public String provisionCardProfile(String cardId, JsonObject cardProfile) {
    Logger.logMethodName(logTag);

    // Returns whatever saveServiceProfile returns for this card.
    return serviceProfileDao.saveServiceProfile(cardId, cardProfile);
  }

  /**
   * @param transactionKeyProfileId profile id
   * @param keyList JsonArray. After JSON parsing it should contain key information
   */
  @Override public void provisionTransactionKeys(String transactionKeyProfileId,
                                                 JsonArray keyList) throws ServiceProfileNotFoundException {
    Logger.logMethodName(logTag);
    // May throw ServiceProfileNotFoundException, in which case the success log line is not
    // written.
    serviceProfileDao.provisionTransactionKeys(transactionKeyProfileId, keyList);

    Logger.logMethodName(logTag, "Transaction Key Provisioned.");
  }

  /**
   * @param cardId : card id
   */
  @Override public void remoteWipeService(String cardId) {

    // Wipes the card's profile, then marks its service TERMINATED rather than deleting the service
    // record.
    Logger.logMethodName(logTag, "Card ID :" + cardId);

    //remove all info related to this service

    serviceProfileDao.deleteServiceByID(cardId);
    // A card with no service record still has its profile deleted, and the wallet check below
    // still runs.
    ServiceDetail serviceData = serviceModelDao.getServiceDataByCardId(cardId);
    if (serviceData != null) {
      serviceData.setServiceInsStatus(ServiceState.TERMINATED.getCode());
      serviceModelDao.saveServiceModel(serviceData);
    }

    //if the wallet is withdrawn and no service is left suspended, all data is removed
    WalletPropertiesData walletPropertiesData = walletPropertiesDao.getWalletPropertiesData();
    if (walletPropertiesData != null) {
      // Throws a NullPointerException if the stored wallet state is null.
      if (walletPropertiesData.getWalletState()
        .equals(WalletPhase.STATE_WITHDRAWN.toString())) {
        List<ServiceDetail> serviceDetails =
          serviceModelDao.getAllServiceDataByState(ServiceState.SUSPENDED.getCode());
        //remove everything since there is no suspended service left in the wallet
        if (serviceDetails == null || serviceDetails.size() == 0) {
          // Removes every stored record, not only the data of this card.
          dbModelHelper.clearAllData();
        }
      }
    }
  }

  /**
   * @param keyProfileId key profile id
   */
  @Override public void remoteWipeTransactionKeys(String keyProfileId) {
    // The log label says Card ID, but the value is a key profile id.
    Logger.logMethodName(logTag, "Card ID :" + keyProfileId);

    serviceProfileDao.deleteAllTransactionKeys(keyProfileId);
  }

  /**
   * Resumes the service of the given card.
   * @param cardId : card id
   */
  @Override public void resumeServiceByCardId(String cardId) {
    Logger.logMethodName(logTag);
    ServiceDetail serviceData = serviceModelDao.getServiceDataByCardId(cardId);
    if (serviceData != null) {
      serviceData.setServiceInsStatus(ServiceState.ACTIVATED.getCode());
      serviceModelDao.saveServiceModel(serviceData);
    }
    Logger.logMethodName(logTag, "CardID :" + cardId);
  }

  /**
   * Injects the dependencies of this manager.
   */
  @Override
  public void setupComponent(SdkComponent component){
    DaggerKonaPaymentComponent.Builder builder = DaggerKonaPaymentComponent.builder();
    builder.konaPaymentComponent(component);
    builder.build().inject(this);

  }

  /**
   * @param cardId card id
   * @param purpose purpose stored with the suspended service
   */
  @Override public void suspendServiceByCardId(String cardId, String purpose) {
    Logger.logMethodName(logTag);
    // Passes the card id as the key profile id, so suspension relies on the two ids being the same
    // value.
    remoteWipeTransactionKeys(cardId);
    ServiceDetail serviceData = serviceModelDao.getServiceDataByCardId(cardId);
    if (serviceData != null) {
      serviceData.setServiceInsStatus(ServiceState.SUSPENDED.getCode());
      serviceData.setPurpose(purpose);
      serviceModelDao.saveServiceModel(serviceData);
    }

    Logger.logMethodName(logTag, "CardID :" + cardId);
  }

  /**
   * Deletes every transaction key, not just those of one profile.
   */
  @Override public void wipeTransactionKeySet() {
    serviceProfileDao.deleteAllTransactionKey();
  }
}
