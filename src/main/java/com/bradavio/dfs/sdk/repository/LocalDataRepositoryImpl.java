/*
 * Keeps the app's local state in the DfsDatabase, mostly by passing each call to the matching DAO.
 * The profile, merchants, bank accounts, operator types, recent transactions and favourite numbers
 * go this way. App properties live in a single DeviceInfo row: OS version, firmware build,
 * security status, notification count, card id and par, and application state. Each getter or
 * setter for these looks up that row, changes one field and saves the whole object back. When no
 * row is stored, a fresh unsaved DeviceInfo takes its place, so reads before any save return that
 * object's defaults.
 */
package com.bradavio.dfs.sdk.repository;

import com.bradavio.dfs.sdk.dao.AppPropertyDao;
import com.bradavio.dfs.sdk.dao.DfsDatabase;
import com.bradavio.dfs.sdk.data.ContactDisplayInfo;
import com.bradavio.dfs.sdk.data.UserProfile;
import com.bradavio.dfs.sdk.model.BankAccount;
import com.bradavio.dfs.sdk.model.DeviceInfo;
import com.bradavio.dfs.sdk.model.MerchantProfile;
import com.bradavio.dfs.sdk.model.MobileOperatorInfo;
import com.bradavio.dfs.sdk.entity.ProfileInfo;
import com.bradavio.dfs.sdk.model.TransactionInfo;
import com.bradavio.dfs.sdk.enums.ApplicationState;
import com.bradavio.dfs.sdk.text.DisplayFormatter;

import java.util.List;

import javax.inject.Inject;

public class LocalDataRepositoryImpl implements LocalDataRepository {
  /**
   * Set by member injection after construction, and every method reaches its DAOs through it.
   */
  @Inject DfsDatabase database;

  @Inject
  public LocalDataRepositoryImpl() {}

  @Override
  public ProfileInfo getProfileInfo() {
    List<ProfileInfo> list = database.getProfileInfoDao().getProfileInfoAsList();
    // A null or empty list yields a blank ProfileInfo rather than null, and when there are several
    // rows only the first is used.
    return list != null && list.size() > 0 ? list.get(0) : new ProfileInfo();
  }

  @Override
  public void saveProfileInfo(UserProfile profile) {

    // Starting from the stored profile keeps any field not copied below at its saved value. Only
    // email, image URL, interest and user name come from the UserProfile.
    ProfileInfo userProfile = getProfileInfo();
    userProfile.setEmailId(profile.getEmailId());
    userProfile.setImageUrl(profile.getImageUrl());
    userProfile.setInterest(profile.getInterest());
    userProfile.setUserName(profile.getUserName());
    database.getProfileInfoDao().save(userProfile);
  }

  @Override
  public String getOsVerision() {
    DeviceInfo deviceInfo = loadAppProperty();
    return deviceInfo.getOsVersion();
  }

  @Override
  public void updateOsVersion(String osVerison) {
    DeviceInfo deviceInfo = loadAppProperty();
    deviceInfo.setOsVersion(osVerison);
    // The whole loaded object is saved, so the other properties read with it are written back
    // unchanged.
    database.applicationStateDao().save(deviceInfo);
  }

  @Override
  public void updateSecurityStatus(int securityCheckStatus) {
    DeviceInfo deviceInfo = loadAppProperty();
    deviceInfo.setSecurityStatus(securityCheckStatus);
    database.applicationStateDao().save(deviceInfo);
  }

  @Override
  public int findSecurityStatus() {
    DeviceInfo deviceInfo = loadAppProperty();
    return deviceInfo.getSecurityStatus();
  }

  @Override
  public List<MerchantProfile> fetchAllMerchant() {
    return database.getMerchantDao().fetchAllMerchant();
  }

  @Override
  public void deleteMerchantByAccountNo(String accountNo) {
    database.getMerchantDao().deleteMerchantByAccountNo(accountNo);
  }

  @Override
  public void deleteAccountInfoByAccountNo(String accountNo) {
    database.getAccountDao().deleteAccountInfoByAccountNo(accountNo);
  }

  @Override
  public List<BankAccount> getAllSavedAccount() {
    return database.getAccountDao().fetchAllAccount();
  }

  @Override
  public String getOsFirmwireBuild() {
    DeviceInfo deviceInfo = loadAppProperty();
    return deviceInfo.getOsFirmwireBuild();
  }

  @Override
  public void updateOsFirmWireBuild(String osFirmwireBuild) {
    DeviceInfo deviceInfo = loadAppProperty();
    deviceInfo.setOsFirmwireBuild(osFirmwireBuild);
    database.applicationStateDao().save(deviceInfo);
  }

  @Override
  public MerchantProfile fetchMerchant(String merchantNumber) {
    List<MerchantProfile> merchantProfileList =
        database.getMerchantDao().fetchMerchant(merchantNumber);
    // An empty result maps to null rather than to an empty MerchantProfile, so callers have to
    // check for null.
    return merchantProfileList.size() > 0
        ? merchantProfileList.get(0)
        : null;
  }

  @Override
  public void saveMerchant(MerchantProfile merchantProfile) {
    database.getMerchantDao().saveMerchant(merchantProfile);
  }

  @Override
  public void saveAccount(BankAccount bankAccount) {
    database.getAccountDao().saveAccount(bankAccount);
  }

  @Override
  public void decrementNotificationCount() {
    int notificationCount = findNotificationCount();
    // The guard keeps the count from going below zero: a stored 3 becomes 2, and at 0 nothing is
    // written.
    if (notificationCount > 0) {
      updateNotificationCount(--notificationCount);
    }
  }

  @Override
  public void incrementNotificationCount() {
    int notificationCount = findNotificationCount();
    // Reads the property row twice, once through findNotificationCount and once in
    // updateNotificationCount. For example, a stored 4 is saved as 5.
    updateNotificationCount(++notificationCount);
  }

  @Override
  public void updateNotificationCount(int notificationCount) {
    DeviceInfo deviceInfo = loadAppProperty();
    deviceInfo.setNotificationCount(notificationCount);
    database.applicationStateDao().save(deviceInfo);
  }

  @Override
  public int findNotificationCount() {
    DeviceInfo deviceInfo = loadAppProperty();
    return deviceInfo.getNotificationCount();
  }

  @Override
  public String findBasicCardId() {
    DeviceInfo deviceInfo = loadAppProperty();
    return deviceInfo.getBasicCardId();
  }

  @Override
  public String findBasicCardPar() {
    DeviceInfo deviceInfo = loadAppProperty();
    return deviceInfo.getBasicCardPar();
  }

  @Override
  public void updateBasicCardIdAndPar(String basicCardId, String basicCardPar) {
    DeviceInfo deviceInfo = loadAppProperty();
    deviceInfo.setBasicCardId(basicCardId);
    deviceInfo.setBasicCardPar(basicCardPar);
    database.applicationStateDao().save(deviceInfo);
  }

  @Override
  public ApplicationState getApplicationState() {
    DeviceInfo deviceInfo = loadAppProperty();
    // A row with no state, including the unsaved default row, reports ApplicationState.VOID
    // instead of null.
    return deviceInfo.getAppState() != null ? deviceInfo.getAppState() : ApplicationState.VOID;
  }

  @Override
  public void saveApplicationState(ApplicationState state) {
    AppPropertyDao appPropertyDao = database.applicationStateDao();
    List<DeviceInfo> appProperties = appPropertyDao.getDfsAppPropertyAsList();
    DeviceInfo deviceInfo;
    // Does the same lookup as loadAppProperty, written inline. Both branches set the state and
    // save; the first uses a new DeviceInfo when no row exists.
    if (appProperties == null || appProperties.size() == 0) {
      deviceInfo = new DeviceInfo();
      deviceInfo.setAppState(state);
      appPropertyDao.save(deviceInfo);
    } else {
      deviceInfo = appProperties.get(0);
      deviceInfo.setAppState(state);
      appPropertyDao.save(deviceInfo);
    }
  }

  @Override
  public void saveMnoType(String mobileNO, String mnoType) {
    // The number passes through DisplayFormatter.clearFormatting, just as getMnoTypeByMobileNumber
    // passes its argument, so the stored key and the queried key are normalised the same way.
    String cleanNumber = DisplayFormatter.clearFormatting(mobileNO);

    MobileOperatorInfo mobileOperatorInfo = new MobileOperatorInfo();
    mobileOperatorInfo.setMnoType(mnoType);
    mobileOperatorInfo.setMobileNumber(cleanNumber);
    database.getMnoInfoDao().saveMnoType(mobileOperatorInfo);
  }

  @Override
  public String getMnoTypeByMobileNumber(String mobileNO) {
    String cleanNumber = DisplayFormatter.clearFormatting(mobileNO);
    return database.getMnoInfoDao().getMnoTypeByMobileNumber(cleanNumber);
  }

  @Override
  public void saveRecentTransaction(String transactionType, ContactDisplayInfo contactInfo) {
    // Delegates with a null logo URL.
    saveRecentTransaction(transactionType, contactInfo, null);
  }

  public void saveRecentTransaction(
      String transactionType, ContactDisplayInfo contactInfo, String logoURL) {
    TransactionInfo transactionInfo = new TransactionInfo();
    // Only the contact's first number is recorded as the recipient.
    transactionInfo.setRecipientNo(contactInfo.getContactNumbers().get(0));
    transactionInfo.setTransactionType(transactionType);
    transactionInfo.setName(contactInfo.getDisplayName());
    // The entry is stamped with the current time in milliseconds since the epoch.
    transactionInfo.setTimeStamp(System.currentTimeMillis());
    transactionInfo.setLogoUrl(logoURL);

    database.getRecentTransactionDao().save(transactionInfo);
  }

  @Override
  public void deleteRecentTransaction(String transactionType, ContactDisplayInfo contactInfo) {
    // The first contact number is put through clearFormatting before it is matched against stored
    // recipient numbers.
    String contact = DisplayFormatter.clearFormatting(contactInfo.getContactNumbers().get(0));
    database.getRecentTransactionDao().deleteTransactionByRecipientNo(transactionType, contact);
  }

  @Override
  public List<TransactionInfo> getRecentTransactionByTypeAndLimit(String type, int number) {
    // The int argument is passed to the DAO as the second parameter of getRecentTransactionByType.
    return database.getRecentTransactionDao().getRecentTransactionByType(type, number);
  }

  @Override
  public List<String> getFavoriteMobileNumbers() {
    return database.getFavoriteNumbersDao().getFavouriteMobileNumbers();
  }

  @Override
  public List<TransactionInfo> getFrequentTransaction(String type, int number) {
    return database.getRecentTransactionDao().getFrequentTransaction(type, number);
  }

  @Override
  public List<BankAccount> fetchRTGSAccountList(String merchantAccountNo) {
    return database.getAccountDao().fetchRTGSAccountList(merchantAccountNo);
  }

  @Override
  public List<BankAccount> fetchBEFTNAccountList(String merchantAccountNo) {
    return database.getAccountDao().fetchBEFTNAccountList(merchantAccountNo);
  }

  // Returns the stored app property row, or a new unsaved one when none exists yet.
  private DeviceInfo loadAppProperty() {
    DeviceInfo deviceInfo;
    AppPropertyDao appPropertyDao = database.applicationStateDao();
    List<DeviceInfo> appProperties = appPropertyDao.getDfsAppPropertyAsList();
    // Callers read fields straight off the result, so a fresh DeviceInfo stands in when the list
    // is null or empty. With several rows only the first is returned, so every property setter in
    // this class changes that first row.
    if (appProperties == null || appProperties.size() == 0) {
      deviceInfo = new DeviceInfo();
    } else {
      deviceInfo = appProperties.get(0);
    }
    return deviceInfo;
  }
}
