package com.bradavio.dfs.sdk.repository;

import com.bradavio.dfs.sdk.data.ContactDisplayInfo;
import com.bradavio.dfs.sdk.data.UserProfile;
import com.bradavio.dfs.sdk.model.BankAccount;
import com.bradavio.dfs.sdk.model.MerchantProfile;
import com.bradavio.dfs.sdk.entity.ProfileInfo;
import com.bradavio.dfs.sdk.model.TransactionInfo;
import com.bradavio.dfs.sdk.enums.ApplicationState;

import java.util.List;

/**
 * Custom repository class that contains access to the local database and provide methods to work
 * on different app properties.
 */
public interface LocalDataRepository {

  /**
   * Gets profile info.
   *
   * @return the profile info
   */
  ProfileInfo getProfileInfo();

  /**
   * Save profile info.
   *
   * @param profileInfo contains info of user profile.
   */
  void saveProfileInfo(UserProfile profileInfo);

  /**
   * The spelling of this name is kept as it stands; implementers must match it exactly.
   */
  String getOsVerision();

  void updateOsVersion(String osVerison);

  void updateOsFirmWireBuild(String osFirmwireBuild);

  String getOsFirmwireBuild();

  void saveMerchant(MerchantProfile merchantProfile);

  void saveAccount(BankAccount bankAccount);

  /**
   * Implementations may keep the count from going below zero.
   */
  void decrementNotificationCount();

  void incrementNotificationCount();

  void updateNotificationCount(int notificationCount);

  int findNotificationCount();

  /**
   * find basic card id.
   *
   * @return the string
   */
  String findBasicCardId();

  /**
   * find basic card par.
   *
   * @return the string
   */
  String findBasicCardPar();

  /**
   * update basic card id and par.
   *
   * @param basicCardId the basic card id
   * @param basicCardPar the basic card par
   */
  void updateBasicCardIdAndPar(String basicCardId, String basicCardPar);

  /**
   * Implementations return a non-null state; the local one falls back to VOID.
   */
  ApplicationState getApplicationState();

  void saveApplicationState(ApplicationState state);

  void updateSecurityStatus(int securityCheckStatus);

  int findSecurityStatus();

  List<MerchantProfile> fetchAllMerchant();

  void deleteMerchantByAccountNo(String accountNo);

  void deleteAccountInfoByAccountNo(String accountNo);

  List<BankAccount> getAllSavedAccount();

  /**
   * Save mno type.
   *
   * @param mobileNO the mobile number
   * @param mnoType contains mobile operator name.
   */
  void saveMnoType(String mobileNO, String mnoType);

  /**
   * Gets mno type by mobile number.
   *
   * @param mobileNO the mobile number
   * @return the mno type by mobile number
   */
  String getMnoTypeByMobileNumber(String mobileNO);

  /**
   * The contact is expected to hold at least one number; the first one becomes the recipient.
   */
  void saveRecentTransaction(String transactionType, ContactDisplayInfo contactInfo);

  void deleteRecentTransaction(String transactionType, ContactDisplayInfo contactInfo);

  /**
   * limit caps how many rows are returned.
   */
  List<TransactionInfo> getRecentTransactionByTypeAndLimit(String type, int limit);

  List<String> getFavoriteMobileNumbers();

  MerchantProfile fetchMerchant(String merchantNumber);

  List<TransactionInfo> getFrequentTransaction(String type, int limit);

  /**
   * The parameter is passed straight to the DAO query.
   */
  List<BankAccount> fetchRTGSAccountList(String routingNo);

  List<BankAccount> fetchBEFTNAccountList(String routingNo);
}
