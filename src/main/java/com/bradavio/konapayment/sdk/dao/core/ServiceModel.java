/*
 * Stores one service record as an ActiveAndroid table row and converts it to and from the
 * ServiceDetail data object. setServiceData copies a ServiceDetail into the columns: the
 * rechargeable flag becomes a YesNo code and the numeric amounts become strings. getServiceData
 * reverses this, parsing those strings back to doubles with 0.0 on failure and mapping the stored
 * codes back to enum values. Only the aId column goes through the inherited encrypt and decrypt
 * calls. The service item list is not a column; it is loaded from ServiceItemInformationModel rows
 * linked to this row.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.bradavio.konapayment.sdk.card2.ServiceOption;
import com.bradavio.konapayment.sdk.card2.YesNo;
import com.bradavio.konapayment.sdk.model.data.ServiceDetail;
import com.bradavio.konapayment.sdk.model.data.ServiceItemDetail;
import com.bradavio.sdk.storage.lde.store.EncryptedModel;

import java.util.ArrayList;
import java.util.List;

@Table(name = "serviceModel")
public class ServiceModel extends EncryptedModel implements Cloneable {

  @Column(name = "serviceId")
  private String serviceId;

  @Column(name = "serviceType")
  private String serviceType;

  @Column(name = "serviceSubType")
  private String serviceSubType;

  /**
   * Holds the encrypted form rather than the plain value, so read and write it only through getAId
   * and setAId; direct field access skips the encrypt and decrypt steps.
   */
  @Column(name = "aId")
  private String aId;

  @Column(name = "serviceName")
  private String serviceName;

  @Column(name = "serviceExpiryDate")
  private String serviceExpiryDate;

  /**
   * Column names are fixed by these annotations and can differ from the Java field names, as here;
   * renaming a field does not change the stored schema.
   */
  @Column(name = "serviceImageUrl")
  private String serviceImgUrl;

  @Column(name = "serviceThumbnailImageUrl")
  private String serviceThumbnailImgUrl;

  @Column(name = "serviceShortDesc")
  private String serviceShortDesc;

  @Column(name = "issuerId")
  private String issuerId;

  @Column(name = "aspId")
  private String aspId;

  @Column(name = "brandType")
  private String brandType;

  @Column(name = "paymentNetworkVendorType")
  private String paymentNetworkVendorType;

  @Column(name = "status")
  private String status;

  @Column(name = "cardId")
  private String cardId;

  @Column(name = "groupId")
  private String groupId;

  @Column(name = "serviceInsStatus")
  private String serviceInsStatus;

  @Column(name = "purpose")
  private String purpose;

  @Column(name = "serviceVersion")
  private String serviceVersion;

  @Column(name = "displayablePan")
  private String displayablePan;

  @Column(name = "cardExpiryTime")
  private long cardExpiryTime;

  @Column(name = "seType")
  private String seType;

  @Column(name = "seId")
  private String seId;

  @Column(name = "seIdType")
  private String seIdType;

  @Column(name = "serviceProvider")
  private String serviceProvider;

  @Column(name = "serviceRequestOption")
  private String serviceRequestOption;

  @Column(name = "serviceRequestUrl")
  private String serviceRequestUrl;

  @Column(name = "serviceCateCd")
  private String serviceCateCd;

  @Column(name = "appRefId")
  private String appRefId;

  /**
   * Both timestamps start at 0L, so a row that never had them set reports 0.
   */
  @Column(name = "lastDefaultCardSetTimestamp")
  private long lastDefaultCardSetTimestamp = 0L;

  @Column(name = "activateTimestamp")
  private long activateTimestamp = 0L;

  @Column(name = "loyaltyPoint")
  private int loyaltyPoint = 0;

  @Column(name = "termsAndCondition")
  private String termsAndCondition;

  @Column(name = "category1")
  private String category1;

  @Column(name = "category2")
  private String category2;

  @Column(name = "par")
  private String par;

  @Column(name = "maxCountPerId")
  private int maxCountPerId;

  /**
   * setServiceData stores a YesNo code string here. getServiceData compares it, ignoring case,
   * against the NO code and treats any other value as rechargeable, including null.
   */
  @Column(name = "rechargeable")
  private String rechargeable;

  /**
   * The amount fields are kept as text and default to "0", so an unset amount parses to 0.0 in
   * getServiceData. setServiceData fills them from doubles, for example 1500.0 becomes "1500.0".
   */
  @Column(name = "facePrice")
  private String facePrice = "0";

  /**
   * Holds the code of a ServiceOption, which getServiceData maps back by exact, case-sensitive
   * comparison.
   */
  @Column(name = "prepaidServiceType")
  private String prepaidServiceType;

  @Column(name = "discountRate")
  private String discountRate = "0";

  @Column(name = "priceAmount")
  private String priceAmount = "0";

  @Column(name = "maxAmtRecharge")
  private String maxAmtRecharge = "0";

  /**
   * These flags default to false and are copied directly in both conversion methods, with no
   * encoding.
   */
  @Column(name = "isCardLifeExtendRequired")
  private boolean isCardLifeExtendRequired = false;

  @Column(name = "isCopyableToExternalSe")
  private boolean isCopyableToExternalSe = false;

  @Column(name = "isCopiedToExternalSe")
  private boolean isCopiedToExternalSe = false;

  public ServiceModel() {
  }

  /**
   * Shallow copy through Object.clone: every field, including any state declared in the
   * superclasses, is copied as is, so the copy keeps the same aId ciphertext.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }

  /**
   * Returns the decrypted aId; the field itself holds whatever setAId produced through encrypt.
   */
  public String getAId() {
    return decrypt(aId);
  }

  public long getActivateTimestamp() {
    return activateTimestamp;
  }

  public String getAppRefId() {
    return appRefId;
  }

  public String getAspId() {
    return aspId;
  }

  public String getBrandType() {
    return brandType;
  }

  public long getCardExpiryTime() {
    return cardExpiryTime;
  }

  public String getCardId() {
    return cardId;
  }

  public String getCategory1() {
    return category1;
  }

  public String getCategory2() {
    return category2;
  }

  public String getDiscountRate() {
    return discountRate;
  }

  public String getDisplayablePan() {
    return displayablePan;
  }

  public String getFacePrice() {
    return facePrice;
  }

  public String getGroupId() {
    return groupId;
  }

  public boolean getIsCardLifeExtendRequired() {
    return isCardLifeExtendRequired;
  }

  public String getIssuerId() {
    return issuerId;
  }

  public long getLastDefaultCardSetTimestamp() {
    return lastDefaultCardSetTimestamp;
  }

  public int getLoyaltyPoint() {
    return loyaltyPoint;
  }

  public String getMaxAmtRecharge() {
    return maxAmtRecharge;
  }

  public int getMaxCountPerId() {
    return maxCountPerId;
  }

  public String getPar() {
    return par;
  }

  public String getPaymentNetworkVendorType() {
    return paymentNetworkVendorType;
  }

  public String getPrepaidServiceType() {
    return prepaidServiceType;
  }

  public String getPriceAmount() {
    return priceAmount;
  }

  public String getPurpose() {
    return purpose;
  }

  public String getRechargeable() {
    return rechargeable;
  }

  public String getSeId() {
    return seId;
  }

  public String getSeIdType() {
    return seIdType;
  }

  public String getSeType() {
    return seType;
  }

  public String getServiceCateCd() {
    return serviceCateCd;
  }

  /**
   * Builds a new ServiceDetail from this row's columns without changing the model. Each call also
   * runs a database query for the service item list.
   */
  public ServiceDetail getServiceData() {
    ServiceDetail service = new ServiceDetail();

    service.setId(getId()); // set model Id

    service.setServiceId(getServiceId());
    service.setServiceType(getServiceType());
    service.setServiceName(getServiceName());
    service.setServiceImgUrl(getServiceImgUrl());
    service.setServiceThumbnailImgUrl(getServiceThumbnailImgUrl());
    service.setServiceExpiryDate(getServiceExpiryDate());
    service.setServiceSubType(getServiceSubType());
    service.setServiceShortDesc(getServiceShortDesc());

    service.setIssuerId(getIssuerId());
    service.setAspId(getAspId());
    service.setBrandType(getBrandType());
    service.setPaymentNetworkVendorType(getPaymentNetworkVendorType());
    service.setStatus(getStatus());
    service.setCardId(getCardId());
    service.setServiceInsStatus(getServiceInsStatus());
    service.setPurpose(getPurpose());
    service.setDisplayablePan(getDisplayablePan());
    service.setCardExpiryTime(getCardExpiryTime());

    service.setSeType(seType);
    service.setSeId(seId);
    service.setSeIdType(seIdType);
    // Uses getAId rather than the field, so the detail receives the decrypted value and not the
    // stored ciphertext.
    service.setAId(getAId());

    service.setServiceProvider(serviceProvider);
    service.setServiceRequestOption(serviceRequestOption);
    service.setServiceRequestUrl(serviceRequestUrl);
    service.setServiceCateCd(serviceCateCd);

    service.setAppRefId(appRefId);

    service.setLastDefaultCardSetTimestamp(lastDefaultCardSetTimestamp);
    service.setActivateTimestamp(activateTimestamp);
    service.setLoyaltyPoint(loyaltyPoint);

    // Loads the linked item rows from the database; see getServiceItemInformationList.
    service.setServiceItemInformationList(getServiceItemInformationList());
    service.setTermsAndCondition(getTermsAndCondition());
    service.setCategory1(getCategory1());
    service.setCategory2(getCategory2());
    service.setPar(getPar());
    service.setMaxCountPerId(getMaxCountPerId());

    String rechargeableStr = getRechargeable();
    // Any value other than the NO code counts as rechargeable, so null, an empty string or an
    // unknown code all yield true.
    if (YesNo.NO.getCode().equalsIgnoreCase(rechargeableStr)) {
      service.setIsRechargeable(false);
    } else {
      service.setIsRechargeable(true);
    }

    // The face price is parsed only for non-rechargeable services; a rechargeable service always
    // gets 0.0 whatever is stored. A non-numeric or null string also falls back to 0.0: "1500"
    // gives 1500.0 and "abc" gives 0.0.
    if (!service.isRechargeable()) {
      try {
        service.setFacePrice(Double.parseDouble(getFacePrice()));
      } catch (Exception e) {
        service.setFacePrice(0.0);
      }
    } else {
      service.setFacePrice(0.0);
    }

    // A chain of exact code matches. When the stored code matches none of the listed options,
    // setPrepaidType is never called and the detail keeps whatever value it was created with.
    if (ServiceOption.BASIC.getCode().equals(getPrepaidServiceType())) {
      service.setPrepaidType(ServiceOption.BASIC);
    } else if (ServiceOption.OPTION.getCode().equals(getPrepaidServiceType())) {
      service.setPrepaidType(ServiceOption.OPTION);
    } else if (ServiceOption.TYPE_A.getCode().equals(getPrepaidServiceType())) {
      service.setPrepaidType(ServiceOption.TYPE_A);
    } else if (ServiceOption.TYPE_B.getCode().equals(getPrepaidServiceType())) {
      service.setPrepaidType(ServiceOption.TYPE_B);
    } else if (ServiceOption.TYPE_C.getCode().equals(getPrepaidServiceType())) {
      service.setPrepaidType(ServiceOption.TYPE_C);
    } else if (ServiceOption.TYPE_D.getCode().equals(getPrepaidServiceType())) {
      service.setPrepaidType(ServiceOption.TYPE_D);
    } else if (ServiceOption.UNKNOWN.getCode().equals(getPrepaidServiceType())) {
      service.setPrepaidType(ServiceOption.UNKNOWN);
    }

    service.setCardLifeExtendRequired(getIsCardLifeExtendRequired());

    // Each amount is parsed on its own, so one bad string zeroes only that amount. A null string
    // makes parseDouble throw, which also lands on 0.0.
    try {
      service.setDiscountRate(Double.parseDouble(getDiscountRate()));
    } catch (Exception e) {
      service.setDiscountRate(0.0);
    }

    try {
      service.setPriceAmount(Double.parseDouble(getPriceAmount()));
    } catch (Exception e) {
      service.setPriceAmount(0.0);
    }

    try {
      service.setMaxAmtRecharge(Double.parseDouble(getMaxAmtRecharge()));
    } catch (Exception e) {
      service.setMaxAmtRecharge(0.0);
    }

    service.setIsCopyableToExternalSe(isCopyableToExternalSe());
    service.setIsCopiedToExternalSe(isCopiedToExternalSe());
    service.setServiceVersion(serviceVersion);
    service.setGroupId(groupId);

    return service;
  }

  public String getServiceExpiryDate() {
    return serviceExpiryDate;
  }

  public String getServiceId() {
    return serviceId;
  }

  public String getServiceImgUrl() {
    return serviceImgUrl;
  }

  public String getServiceInsStatus() {
    return serviceInsStatus;
  }

  /**
   * Uses getMany to fetch the child rows whose ServiceModelId column refers to this model, then
   * converts each one to a ServiceItemDetail in the order the query returns them. A null result
   * gives an empty list, so this method does not return null.
   */
  public ArrayList<ServiceItemDetail> getServiceItemInformationList() {
    List<ServiceItemInformationModel> serviceInformationModels =
        getMany(ServiceItemInformationModel.class, "ServiceModelId");
    if (serviceInformationModels == null) {
      return new ArrayList<>();
    }

    ArrayList<ServiceItemDetail> itemInformationList = new ArrayList<>(serviceInformationModels.size());
    for (ServiceItemInformationModel serviceInformationModel : serviceInformationModels) {
      itemInformationList.add(serviceInformationModel.getServiceItemInformation());
    }

    return itemInformationList;
  }

  public String getServiceName() {
    return serviceName;
  }

  public String getServiceProvider() {
    return serviceProvider;
  }

  public String getServiceRequestOption() {
    return serviceRequestOption;
  }

  public String getServiceRequestUrl() {
    return serviceRequestUrl;
  }

  public String getServiceShortDesc() {
    return serviceShortDesc;
  }

  public String getServiceSubType() {
    return serviceSubType;
  }

  public String getServiceThumbnailImgUrl() {
    return serviceThumbnailImgUrl;
  }

  public String getServiceType() {
    return serviceType;
  }

  public String getServiceVersion() {
    return serviceVersion;
  }

  public String getStatus() {
    return status;
  }

  public String getTermsAndCondition() {
    return termsAndCondition;
  }

  public boolean isCopiedToExternalSe() {
    return isCopiedToExternalSe;
  }

  public boolean isCopyableToExternalSe() {
    return isCopyableToExternalSe;
  }

  /**
   * Encrypts before storing; this is the only place the field is assigned, so it holds the
   * encrypted form.
   */
  public void setAId(final String aId) {
    this.aId = encrypt(aId);
  }

  public void setActivateTimestamp(long activateTimestamp) {
    this.activateTimestamp = activateTimestamp;
  }

  public void setAppRefId(String appRefId) {
    this.appRefId = appRefId;
  }

  public void setAspId(String aspId) {
    this.aspId = aspId;
  }

  public void setBrandType(String brandType) {
    this.brandType = brandType;
  }

  public void setCardExpiryTime(long cardExpiryTime) {
    this.cardExpiryTime = cardExpiryTime;
  }

  public void setCardId(String cardId) {
    this.cardId = cardId;
  }

  public void setCategory1(String category1) {
    this.category1 = category1;
  }

  public void setCategory2(String category2) {
    this.category2 = category2;
  }

  public void setDiscountRate(String discountRate) {
    this.discountRate = discountRate;
  }

  public void setDisplayablePan(String displayablePan) {
    this.displayablePan = displayablePan;
  }

  public void setFacePrice(String facePrice) {
    this.facePrice = facePrice;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  public void setIsCardLifeExtendRequired(boolean isCardLifeExtendRequired) {
    this.isCardLifeExtendRequired = isCardLifeExtendRequired;
  }

  public void setIsCopiedToExternalSe(boolean isCopiedToExternalSe) {
    this.isCopiedToExternalSe = isCopiedToExternalSe;
  }

  public void setIsCopyableToExternalSe(boolean isCopyableToExternalSe) {
    this.isCopyableToExternalSe = isCopyableToExternalSe;
  }

  public void setIssuerId(String issuerId) {
    this.issuerId = issuerId;
  }

  public void setLastDefaultCardSetTimestamp(long lastDefaultCardSetTimestamp) {
    this.lastDefaultCardSetTimestamp = lastDefaultCardSetTimestamp;
  }

  public void setLoyaltyPoint(int loyaltyPoint) {
    this.loyaltyPoint = loyaltyPoint;
  }

  public void setMaxAmtRecharge(String maxAmtRecharge) {
    this.maxAmtRecharge = maxAmtRecharge;
  }

  public void setMaxCountPerId(int maxCountPerId) {
    this.maxCountPerId = maxCountPerId;
  }

  public void setPar(String par) {
    this.par = par;
  }

  public void setPaymentNetworkVendorType(String paymentNetworkVendorType) {
    this.paymentNetworkVendorType = paymentNetworkVendorType;
  }

  public void setPrepaidServiceType(String prepaidServiceType) {
    this.prepaidServiceType = prepaidServiceType;
  }

  public void setPriceAmount(String priceAmount) {
    this.priceAmount = priceAmount;
  }

  public void setPurpose(String purpose) {
    this.purpose = purpose;
  }

  public void setRechargeable(String rechargeable) {
    this.rechargeable = rechargeable;
  }

  public void setSeId(String seId) {
    this.seId = seId;
  }

  public void setSeIdType(String seIdType) {
    this.seIdType = seIdType;
  }

  public void setSeType(String seType) {
    this.seType = seType;
  }

  public void setServiceCateCd(String serviceCateCd) {
    this.serviceCateCd = serviceCateCd;
  }

  /**
   * Copies a ServiceDetail into the columns without saving the row. The row id and the service
   * item list are not touched, so item rows are handled separately.
   */
  public void setServiceData(ServiceDetail data) {
    setServiceId(data.getServiceId());
    setServiceType(data.getServiceType());
    setServiceName(data.getServiceName());
    setServiceImgUrl(data.getServiceImgUrl());
    setServiceThumbnailImgUrl(data.getServiceThumbnailImgUrl());
    setServiceExpiryDate(data.getServiceExpiryDate());
    setServiceSubType(data.getServiceSubType());
    setServiceShortDesc(data.getServiceShortDesc());

    setIssuerId(data.getIssuerId());
    setAspId(data.getAspId());
    setBrandType(data.getBrandType());
    setPaymentNetworkVendorType(data.getPaymentNetworkVendorType());
    setStatus(data.getStatus());
    setCardId(data.getCardId());
    setServiceInsStatus(data.getServiceInsStatus());
    setPurpose(data.getPurpose());
    setDisplayablePan(data.getDisplayablePan());
    setCardExpiryTime(data.getCardExpiryTime());
    setServiceVersion(data.getServiceVersion());
    setGroupId(data.getGroupId());

    setSeType(data.getSeType());
    setSeId(data.getSeId());
    setSeIdType(data.getSeIdType());
    // Goes through setAId, so the plain value from the detail is encrypted before it is kept.
    setAId(data.getAId());

    setServiceProvider(data.getServiceProvider());
    setServiceRequestOption(data.getServiceRequestOption());
    setServiceRequestUrl(data.getServiceRequestUrl());
    setServiceCateCd(data.getServiceCateCd());

    setAppRefId(data.getAppRefId());
    setLastDefaultCardSetTimestamp(data.getLastDefaultCardSetTimestamp());
    setActivateTimestamp(data.getActivateTimestamp());
    setLoyaltyPoint(data.getLoyaltyPoint());
    setMaxCountPerId(data.getMaxCountPerId());

    setTermsAndCondition(data.getTermsAndCondition());
    setCategory1(data.getCategory1());
    setCategory2(data.getCategory2());
    setPar(data.getPar());

    // Stores the YES or NO code, which getServiceData maps back through its NO comparison.
    if (data.isRechargeable()) {
      setRechargeable(YesNo.YES.getCode());
    } else {
      setRechargeable(YesNo.NO.getCode());
    }
    // The face price is written even for rechargeable services, though getServiceData ignores it
    // for them. Concatenation gives the double's text, for example 0.0 becomes "0.0".
    setFacePrice(data.getFacePrice() + "");
    // A null prepaid type leaves the previously stored code in place instead of clearing it.
    if (data.getPrepaidType() != null) {
      setPrepaidServiceType(data.getPrepaidType().getCode());
    }
    // Amounts round-trip as double text, for example 12.5 is stored as "12.5" and parsed back to
    // 12.5 by getServiceData.
    setDiscountRate(data.getDiscountRate() + "");
    setPriceAmount(data.getPriceAmount() + "");
    setMaxAmtRecharge(data.getMaxAmtRecharge() + "");
    setIsCardLifeExtendRequired(data.isCardLifeExtendRequired());
    setIsCopyableToExternalSe(data.isCopyableToExternalSe());
    setIsCopiedToExternalSe(data.isCopiedToExternalSe());
  }

  public void setServiceExpiryDate(String serviceExpiryDate) {
    this.serviceExpiryDate = serviceExpiryDate;
  }

  public void setServiceId(String serviceId) {
    this.serviceId = serviceId;
  }

  public void setServiceImgUrl(String serviceImgUrl) {
    this.serviceImgUrl = serviceImgUrl;
  }

  public void setServiceInsStatus(String serviceInsStatus) {
    this.serviceInsStatus = serviceInsStatus;
  }

  public void setServiceName(String serviceName) {
    this.serviceName = serviceName;
  }

  public void setServiceProvider(String serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public void setServiceRequestOption(String serviceRequestOption) {
    this.serviceRequestOption = serviceRequestOption;
  }

  public void setServiceRequestUrl(String serviceRequestUrl) {
    this.serviceRequestUrl = serviceRequestUrl;
  }

  public void setServiceShortDesc(String serviceShortDesc) {
    this.serviceShortDesc = serviceShortDesc;
  }

  public void setServiceSubType(String serviceSubType) {
    this.serviceSubType = serviceSubType;
  }

  public void setServiceThumbnailImgUrl(String serviceThumbnailImgUrl) {
    this.serviceThumbnailImgUrl = serviceThumbnailImgUrl;
  }

  public void setServiceType(String serviceType) {
    this.serviceType = serviceType;
  }

  public void setServiceVersion(String serviceVersion) {
    this.serviceVersion = serviceVersion;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setTermsAndCondition(String termsAndCondition) {
    this.termsAndCondition = termsAndCondition;
  }
}
