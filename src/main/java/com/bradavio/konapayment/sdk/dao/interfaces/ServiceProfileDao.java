/*
 * Declares the store for per-card service profiles and their transaction keys, keyed mostly by
 * card id. A profile is saved from a Gson JsonObject or a cvmKeyData string, and its keys are
 * provisioned from a JsonArray. Callers then take the next key, count its usage, track an ATC
 * counter and delete keys or whole profiles. Lookups that can find no profile or no key declare
 * ServiceProfileNotFoundException or NoTransactionKeyFoundException.
 */
package com.bradavio.konapayment.sdk.dao.interfaces;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bradavio.konapayment.sdk.dao.core.ServiceProfileModel;
import com.bradavio.konapayment.sdk.dao.core.TransactionKeyModel;
import com.bradavio.konapayment.sdk.exceptions.NoTransactionKeyFoundException;
import com.bradavio.konapayment.sdk.exceptions.ServiceProfileNotFoundException;
import com.bradavio.konapayment.sdk.card2.ServiceProfileType;
import com.bradavio.konapayment.sdk.model.data.ServiceProfile;
import com.bradavio.konapayment.sdk.model.data.TransactionKeyData;
import com.bradavio.konapayment.sdk.model.data.PanExpData;
import com.bradavio.konapayment.sdk.model.data.KeyReplenishData;

import java.util.List;

public interface ServiceProfileDao {

  /**
   * Int result codes; as interface fields they are implicitly public static final.
   */
  int KEY_DELETION_SUCCESS = 0;
  int KEY_DELETION_FAILURE = 1;

  KeyReplenishData getDataForKeyReplenish(String cardId);
  boolean isTransactionKeyReplenishmentRequired(String cardId);

  void saveNonPaymentServiceProfile(String cardId, String cvmKeyData);
  String getNonPaymentServiceRawData(String cardId);

  void setMaskedAccountNumber();
  String getMaskedAccountNumber(String cardId);

  TransactionKeyData getNextTransactionKeyData(String cardId);

  ServiceProfileModel getServiceProfileModelByCardId(String cardId);

  ServiceProfileType getServiceProfileTypeByCardId(String cardId)
      throws ServiceProfileNotFoundException;

  Long getServiceProfileModelIdByCardId(String cardId);

  List<TransactionKeyModel> getTransactionKeyModelListByServiceProfileModelId(
      Long serviceProfileModelId);

  void deleteTransactionKey(TransactionKeyModel model);

  /**
   * Declares NoTransactionKeyFoundException, so callers must handle a card that has no key.
   */
  void incrementCurrentKeyUsage(String cardId) throws NoTransactionKeyFoundException;

  void deleteNextTransactionKeyForService(String cardId) throws NoTransactionKeyFoundException;

  boolean hasProfileForCardId(String cardId);

  void updateAtcByCardId(String cardId, int atcNumber);

  void updateBasicServiceProfileData(ServiceProfile serviceProfile);

  ServiceProfile getBasicServiceProfileData(String cardId)
      throws NoTransactionKeyFoundException, ServiceProfileNotFoundException;

  /**
   * One of two overloads: this one takes the profile as a JsonObject, the other takes a cvmKeyData
   * string, and both return a String.
   */
  String saveServiceProfile(String cardId, JsonObject serviceProfileDetail);

  String saveServiceProfile(String cardId, String cvmKeyData);

  int getAtcByCardId(String cardId);

  void incrementAtc(String cardId);

  /**
   * Takes the keys as a Gson JsonArray and declares ServiceProfileNotFoundException for the case
   * where no profile is found.
   */
  void provisionTransactionKeys(String cardId, JsonArray arr)
      throws ServiceProfileNotFoundException;

  String getTrack2DataForNonEmvQRCodeTransaction(String cardId);

  PanExpData getPanExpDataByCardId(String cardId);

  void deleteServiceByID(String cardID);

  void deleteAllTransactionKey();

  /**
   * Keyed by appRefId, not by card id like the other key lookups here.
   */
  TransactionKeyModel getNextValidTransactionKeyForService(String appRefId);

  int deleteAllTransactionKeys(String cardId);
}
