/*
 * Stores one available service offering as a table row and converts it to and from the
 * ServiceProduct transfer object. setAvailableServiceData flattens a ServiceProduct into column
 * values: the boolean rechargeable flag becomes a YesNo code, the ServiceOption becomes its code,
 * and numeric amounts become strings. getAvailableServiceData reverses this, parsing the strings
 * back with a fallback of 0 and attaching the service item rows found through getMany. Neither
 * conversion copies cardId, so callers must set it separately with setCardId. This class reads
 * item rows but never writes them.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.bradavio.konapayment.sdk.card2.ServiceOption;
import com.bradavio.konapayment.sdk.card2.YesNo;
import com.bradavio.konapayment.sdk.model.data.ServiceItemInfo;
import com.bradavio.konapayment.sdk.model.data.ServiceProduct;
import com.bradavio.sdk.storage.lde.store.EncryptedModel;

import java.util.ArrayList;
import java.util.List;

/** Storage model for an available service. */
@Table(name = "AvailableServiceModel")
public class AvailableServiceModel extends EncryptedModel {
    /**
     * Holds the fully qualified class name as a string constant.
     */
    public static final String TAG = "com.bradavio.konapayment.sdk.dao.core.AvailableServiceModel";

    @Column(name = "serviceId")
    private String serviceId;

    /**
     * Links this row to a card; neither conversion method touches it, so it keeps whatever
     * setCardId last stored.
     */
    @Column(name = "cardId")
    private String cardId;

    @Column(name = "serviceVersion")
    private String serviceVersion;

    @Column(name = "groupId")
    private String groupId;

    @Column(name = "serviceType")
    private String serviceType;

    @Column(name = "serviceName")
    private String serviceName;

    @Column(name = "seType")
    private String seType;

    @Column(name = "seId")
    private String seId;

    @Column(name = "seIdType")
    private String seIdType;

    @Column(name = "aId")
    private String aId;

    @Column(name = "serviceProvider")
    private String serviceProvider;

    @Column(name = "serviceInsStatus")
    private String serviceInsStatus;

    @Column(name = "serviceRequestOption")
    private String serviceRequestOption;

    @Column(name = "serviceRequestUrl")
    private String serviceRequestUrl;

    @Column(name = "serviceShortDesc")
    private String serviceShortDesc;

    /**
     * The field is serviceImgUrl but the stored column is serviceImageUrl; the annotation name,
     * not the field name, picks the column, so renaming the field alone still maps to existing
     * rows.
     */
    @Column(name = "serviceImageUrl")
    private String serviceImgUrl;

    /**
     * The column name again differs from the field name; changing the annotation would point this
     * field at a different column.
     */
    @Column(name = "serviceThumbnailImageUrl")
    private String serviceThumbnailImgUrl;

    @Column(name = "serviceCateCd")
    private String serviceCateCd;

    /**
     * Defaults to 0 when the model is created and is copied both ways unchanged.
     */
    @Column(name = "loyaltyPoint")
    private int loyaltyPoint = 0;

    @Column(name = "serviceSubType")
    private String serviceSubType;

    /**
     * Amounts are kept as text; the default "0" makes a never-set model parse to 0.0, and
     * getAvailableServiceData reads this one only for non-rechargeable services.
     */
    @Column(name = "facePrice")
    private String facePrice = "0";

    /**
     * Holds a ServiceOption code rather than the enum itself; getAvailableServiceData maps it back
     * by exact string match.
     */
    @Column(name = "prepaidServiceType")
    private String prepaidServiceType;

    /**
     * Text form of a double, with the default "0" parsing to 0.0.
     */
    @Column(name = "discountRate")
    private String discountRate = "0";

    /**
     * Text form of a double, with the default "0" parsing to 0.0.
     */
    @Column(name = "priceAmount")
    private String priceAmount = "0";

    /**
     * No initializer, so it is 0 until set.
     */
    @Column(name = "maxCountPerId")
    private int maxCountPerId;

    /**
     * Holds a YesNo code string; only a case-insensitive match with the NO code means not
     * rechargeable, so null, empty or any other text reads back as rechargeable.
     */
    @Column(name = "rechargeable")
    private String rechargeable;

    @Column(name = "termsAndCondition")
    private String termsAndCondition;

    /**
     * Text form of the recharge cap, parsed back to a double with a 0.0 fallback.
     */
    @Column(name = "maxAmtRecharge")
    private String maxAmtRecharge = "0";

    @Column(name = "serviceExpiryDate")
    private String serviceExpiryDate;

    /**
     * Defaults to false and is copied both ways as a plain boolean.
     */
    @Column(name = "isCopyableToExternalSe")
    private boolean isCopyableToExternalSe = false;

    @Column(name = "category1")
    private String category1;

    @Column(name = "category2")
    private String category2;

    public String getAId() {
        return aId;
    }

    /**
     * Builds a new ServiceProduct from this row. Plain fields are copied as they are, while the
     * text columns for rechargeable, prepaid type and amounts are converted back into a boolean, a
     * ServiceOption and doubles. Each call also queries the child item rows through
     * getServiceItemInformationList, so it reads storage rather than only fields.
     */
    public ServiceProduct getAvailableServiceData() {
        ServiceProduct serviceProductDto = new ServiceProduct();
        // Carries the row id from the superclass into the DTO; setAvailableServiceData never
        // writes it back.
        serviceProductDto.setId(this.getId());
        serviceProductDto.setServiceId(this.getServiceId());
        serviceProductDto.setServiceVersion(this.getServiceVersion());
        serviceProductDto.setGroupId(this.getGroupId());
        serviceProductDto.setServiceType(this.getServiceType());
        serviceProductDto.setServiceName(this.getServiceName());
        serviceProductDto.setSeType(this.getSeType());
        serviceProductDto.setSeId(this.getSeId());
        serviceProductDto.setSeIdType(this.getSeIdType());
        serviceProductDto.setAId(this.getAId());
        serviceProductDto.setServiceProvider(this.getServiceProvider());
        serviceProductDto.setServiceInsStatus(this.getServiceInsStatus());
        serviceProductDto.setServiceRequestOption(this.getServiceRequestOption());
        serviceProductDto.setServiceRequestUrl(this.getServiceRequestUrl());
        serviceProductDto.setServiceShortDesc(this.getServiceShortDesc());
        serviceProductDto.setServiceImgUrl(this.getServiceImgUrl());
        serviceProductDto.setServiceThumbnailImgUrl(this.getServiceThumbnailImgUrl());
        serviceProductDto.setServiceCateCd(this.getServiceCateCd());
        serviceProductDto.setLoyaltyPoint(this.getLoyaltyPoint());
        serviceProductDto.setServiceItemInformationList(this.getServiceItemInformationList());
        serviceProductDto.setTermsAndCondition(this.getTermsAndCondition());
        serviceProductDto.setMaxCountPerId(this.getMaxCountPerId());
        serviceProductDto.setServiceExpiryDate(this.getServiceExpiryDate());
        serviceProductDto.setServiceSubType(this.getServiceSubType());
        serviceProductDto.setIsCopyableToExternalSe(this.isCopyableToExternalSe());
        serviceProductDto.setCategory1(this.getCategory1());
        serviceProductDto.setCategory2(this.getCategory2());

        // Null or unknown text falls through to true; e.g. a stored YES code or null gives
        // rechargeable, and only the NO code in any letter case gives false.
        String rechargeVal = getRechargeable();
        if (YesNo.NO.getCode().equalsIgnoreCase(rechargeVal)) {
            serviceProductDto.setIsRechargeable(false);
        } else {
            serviceProductDto.setIsRechargeable(true);
        }

        // Rechargeable services carry no face price
        if (!serviceProductDto.isRechargeable()) {
            // Any parse failure falls back to 0.0, including a null column, for which
            // Double.parseDouble throws; e.g. "1500" gives 1500.0 while "abc" gives 0.0.
            try {
                double facePrice = Double.parseDouble(this.getFacePrice());
                serviceProductDto.setFacePrice(facePrice);
            } catch (Exception e) {
                serviceProductDto.setFacePrice(0D);
            }
        } else {
            serviceProductDto.setFacePrice(0D);
        }
        // Matching is exact and case-sensitive; if the stored code is null or matches none of the
        // seven options, no setter runs and the DTO keeps the prepaid type it was constructed
        // with.
        if (ServiceOption.BASIC.getCode().equals(this.getPrepaidServiceType())) {
            serviceProductDto.setPrepaidServiceType(ServiceOption.BASIC);
        } else if (ServiceOption.OPTION.getCode().equals(this.getPrepaidServiceType())) {
            serviceProductDto.setPrepaidServiceType(ServiceOption.OPTION);
        } else if (ServiceOption.TYPE_A.getCode().equals(this.getPrepaidServiceType())) {
            serviceProductDto.setPrepaidServiceType(ServiceOption.TYPE_A);
        } else if (ServiceOption.TYPE_B.getCode().equals(this.getPrepaidServiceType())) {
            serviceProductDto.setPrepaidServiceType(ServiceOption.TYPE_B);
        } else if (ServiceOption.TYPE_C.getCode().equals(this.getPrepaidServiceType())) {
            serviceProductDto.setPrepaidServiceType(ServiceOption.TYPE_C);
        } else if (ServiceOption.TYPE_D.getCode().equals(this.getPrepaidServiceType())) {
            serviceProductDto.setPrepaidServiceType(ServiceOption.TYPE_D);
        } else if (ServiceOption.UNKNOWN.getCode().equals(this.getPrepaidServiceType())) {
            serviceProductDto.setPrepaidServiceType(ServiceOption.UNKNOWN);
        }

        // Each amount is parsed on its own, so one malformed column zeroes only that value; e.g.
        // discountRate "10.5" gives 10.5 while a null priceAmount gives 0.0.
        try {
            double discountRate = Double.parseDouble(this.getDiscountRate());
            serviceProductDto.setDiscountRate(discountRate);
        } catch (Exception e) {
            serviceProductDto.setDiscountRate(0D);
        }

        try {
            double priceAmount = Double.parseDouble(this.getPriceAmount());
            serviceProductDto.setPriceAmount(priceAmount);
        } catch (Exception e) {
            serviceProductDto.setPriceAmount(0D);
        }

        // Unlike the face price, the recharge cap is parsed whatever the rechargeable flag says.
        try {
            double maxRechargeAmt = Double.parseDouble(this.getMaxAmtRecharge());
            serviceProductDto.setMaxAmtRecharge(maxRechargeAmt);
        } catch (Exception e) {
            serviceProductDto.setMaxAmtRecharge(0D);
        }

        return serviceProductDto;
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

    public String getFacePrice() {
        return facePrice;
    }

    public String getGroupId() {
        return groupId;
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

    public String getPrepaidServiceType() {
        return prepaidServiceType;
    }

    public String getPriceAmount() {
        return priceAmount;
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
     * Loads the AvailableServiceItemInformationModel rows keyed to this row by the
     * availableServiceModelId column and converts each to a ServiceItemInfo in the order returned.
     * A null result is turned into an empty list, so this method never returns null.
     */
    public ArrayList<ServiceItemInfo> getServiceItemInformationList() {
        List<AvailableServiceItemInformationModel> availableServiceItemInformation = getMany(AvailableServiceItemInformationModel.class, "availableServiceModelId");

        if (availableServiceItemInformation == null) {
            return new ArrayList<>();
        }

        // Presizes the list to the number of rows found, e.g. three item rows give capacity 3.
        ArrayList<ServiceItemInfo> serviceItemInforms = new ArrayList<>(availableServiceItemInformation.size());
        for (AvailableServiceItemInformationModel tempModel : availableServiceItemInformation) {
            // Each converted element is added as returned, with no null filtering.
            ServiceItemInfo tmpInform = tempModel.getServiceItemInformation();
            serviceItemInforms.add(tmpInform);
        }
        return serviceItemInforms;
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

    public String getTermsAndCondition() {
        return termsAndCondition;
    }

    public boolean isCopyableToExternalSe() {
        return isCopyableToExternalSe;
    }

    public void setAId(String aId) {
        this.aId = aId;
    }

    /**
     * Copies a ServiceProduct into this model's columns without saving; cardId, the row id and the
     * item list are left untouched. Booleans, enums and doubles are turned into text in a form
     * that getAvailableServiceData parses back.
     */
    public void setAvailableServiceData(ServiceProduct dto) {
        setServiceId(dto.getServiceId());
        setServiceVersion(dto.getServiceVersion());
        setGroupId(dto.getGroupId());
        setServiceType(dto.getServiceType());
        setServiceName(dto.getServiceName());
        setSeType(dto.getSeType());
        setSeId(dto.getSeId());
        setSeIdType(dto.getSeIdType());
        setAId(dto.getAId());
        setServiceProvider(dto.getServiceProvider());
        setServiceInsStatus(dto.getServiceInsStatus());
        setServiceRequestOption(dto.getServiceRequestOption());
        setServiceRequestUrl(dto.getServiceRequestUrl());
        setServiceShortDesc(dto.getServiceShortDesc());
        setServiceImgUrl(dto.getServiceImgUrl());
        setServiceThumbnailImgUrl(dto.getServiceThumbnailImgUrl());
        setServiceCateCd(dto.getServiceCateCd());
        setLoyaltyPoint(dto.getLoyaltyPoint());
        setMaxCountPerId(dto.getMaxCountPerId());
        setServiceExpiryDate(dto.getServiceExpiryDate());
        setServiceSubType(dto.getServiceSubType());
        setTermsAndCondition(dto.getTermsAndCondition());
        setIsCopyableToExternalSe(dto.isCopyableToExternalSe());
        // The category setters replace null with an empty string, so a null category does not come
        // back as null after a round trip.
        setCategory1(dto.getCategory1());
        setCategory2(dto.getCategory2());

        // Writes the YES or NO code; since reading treats only NO as false, the flag survives a
        // round trip either way.
        if (dto.isRechargeable()) {
            setRechargeable(YesNo.YES.getCode());
        } else {
            setRechargeable(YesNo.NO.getCode());
        }
        // Concatenation stores the number's string form, e.g. a face price of 1500.0 is stored as
        // "1500.0", which parses back to 1500.0; it is stored even for rechargeable services,
        // where reading ignores it.
        setFacePrice("" + dto.getFacePrice());
        // A null prepaid type leaves the previously stored code in place instead of clearing it.
        if (dto.getPrepaidServiceType() != null) {
            setPrepaidServiceType(dto.getPrepaidServiceType().getCode());
        }

        // Stored in the same string form as the face price and parsed back the same way.
        setDiscountRate("" + dto.getDiscountRate());
        setPriceAmount("" + dto.getPriceAmount());
        setMaxAmtRecharge("" + dto.getMaxAmtRecharge());
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    /**
     * After this setter the column is never null, since null becomes an empty string.
     */
    public void setCategory1(String category1) {
        if (category1 == null) {
            this.category1 = "";
        } else {
            this.category1 = category1;
        }

    }

    /**
     * Same null-to-empty rule as category1.
     */
    public void setCategory2(String category2) {
        if (category2 == null) {
            this.category2 = "";
        } else {
            this.category2 = category2;
        }
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public void setFacePrice(String facePrice) {
        this.facePrice = facePrice;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setIsCopyableToExternalSe(boolean isCopyableToExternalSe) {
        this.isCopyableToExternalSe = isCopyableToExternalSe;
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

    public void setPrepaidServiceType(String prepaidServiceType) {
        this.prepaidServiceType = prepaidServiceType;
    }

    public void setPriceAmount(String priceAmount) {
        this.priceAmount = priceAmount;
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

    public void setTermsAndCondition(String termsAndCondition) {
        this.termsAndCondition = termsAndCondition;
    }

    /**
     * Public override that only delegates, adding no copying of its own, so the copy depth is
     * whatever the superclass clone gives.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
