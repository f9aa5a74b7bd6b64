/*
 * Stores one card's service profile as an encrypted ActiveAndroid row, and Gson can fill it from
 * JSON through the serialized names on its fields. It links to two child models (mobile payment
 * data and business logic) and to transaction key rows found by cardId. It derives values from
 * those links: track-2 style QR data, whether key replenishment is needed, transaction data and
 * profile validity. The child models must be saved through saveModel before this row is stored.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.google.gson.annotations.SerializedName;
import com.bradavio.konapayment.sdk.card2.ServiceProfileType;
import com.bradavio.konapayment.sdk.exceptions.NoTransactionKeyFoundException;
import com.bradavio.sdk.storage.lde.store.EncryptedModel;

import java.util.List;

@Table(name = "ServiceProfileModel")
public class ServiceProfileModel extends EncryptedModel {

    @Column(name = "cardId")
    private String cardId;

    @SerializedName("CL_Supported")
    @Column(name = "contactlessSupported")
    private boolean contactlessSupported;

    @Column(name = "serviceProfileType")
    private String serviceProfileType;

    @Column(name = "nonPaymentServiceData")
    private String nonPaymentServiceRawData;

    @Column(name = "remotePaymentSupported")
    @SerializedName("RP_Supported")
    private boolean remotePaymentSupported;

    @SerializedName("DC_CP_MPP")
    @Column(name = "serviceProfileMobilePaymentModel", onDelete = Column.ForeignKeyAction.CASCADE)
    private ServiceProfileMobilePaymentModel serviceProfileMobilePaymentModel;

    @SerializedName("DC_CP_BL")
    @Column(name = "serviceProfileBusinessLogicModel", onDelete = Column.ForeignKeyAction.CASCADE)
    private ServiceProfileBusinessLogicModel serviceProfileBusinessLogicModel;

    @Column(name = "lastAccountParameterIndex")
    private String lastAccountParameterIndex;

    /**
     * Starts at -1 until a value is set; the meaning of -1 is not fixed in this class.
     */
    @Column(name = "atc")
    private int atc = -1;

    @Column(name = "sequenceCounter")
    private int sequenceCounter = 0;

    @Column(name = "maskedAccountNumber")
    private String maskedAccountNumber;


    /**
     * Neither helper has a Column annotation, so they are not persisted; each is created lazily
     * and bound to this instance.
     */
    private ProfileValidator profileValidator;
    private TransactionDataGenerator transactionDataGenerator;

    /**
     * Only the two child models are encrypted here. lastAccountParameterIndex is already encrypted
     * by its setter, and the other columns are left as they are.
     */
    public void encryptAllFields() {
        if (serviceProfileMobilePaymentModel != null) {
            serviceProfileMobilePaymentModel.encryptAllFields();
        }

        if (serviceProfileBusinessLogicModel != null) {
            serviceProfileBusinessLogicModel.encryptAllFields();
        }
    }

    public int getAtc() {
        return atc;
    }

    public String getCardId() {
        return cardId;
    }

    /**
     * Decrypts on every read because the setter stores ciphertext.
     */
    public String getLastAccountParameterIndex() {
        return decrypt(lastAccountParameterIndex);
    }

    public String getMaskedAccountNumber() {
        return maskedAccountNumber;
    }

    public String getNonPaymentServiceRawData() {
        return nonPaymentServiceRawData;
    }

    public int getSequenceCounter() {
        return sequenceCounter;
    }

    public ServiceProfileBusinessLogicModel getServiceProfileBusinessLogicModel() {
        return serviceProfileBusinessLogicModel;
    }

    public ServiceProfileMobilePaymentModel getServiceProfileMobilePaymentModel() {
        return serviceProfileMobilePaymentModel;
    }

    /**
     * The column keeps only the type's code, so it is mapped back to the enum on each call.
     */
    public ServiceProfileType getServiceProfileType() {
        return ServiceProfileType.getServiceProfileTypeByCode(serviceProfileType);
    }

    /**
     * Builds PAN + "D" + first four expiry characters + service code "201" + CVV2 (or "000") +
     * "F". A null PAN or a short expiry is left out and the separators stay, so a profile with
     * only a CVV2 of "123" gives "D201123F". It returns null when there is no contactless payment
     * data.
     */
    public String getTrack2EquivalentDataForQrCodeTransaction() {
        ContactlessPaymentDataModel contactlessPaymentData = getServiceProfileMobilePaymentModel().getContactlessPaymentData();
        if (contactlessPaymentData != null) {
            StringBuilder builder = new StringBuilder();

            if (contactlessPaymentData.getPAN() != null) {
                builder.append(contactlessPaymentData.getPAN());
            }
            builder.append("D");

            String applicationExpiryDate = contactlessPaymentData.getApplicationExpiryDate();
            if (applicationExpiryDate != null && applicationExpiryDate.length() >= 4) {
                builder.append(contactlessPaymentData.getApplicationExpiryDate().substring(0, 4));
            }
            builder.append("201");      // Service Code

            String cvv2 = getServiceProfileMobilePaymentModel().getContactlessPaymentData().getCvv2();

            if (cvv2 != null) {
                builder.append(cvv2);
            } else {
                builder.append("000");
            }

            builder.append("F");
            return builder.toString();
        }

        return null;
    }

    /**
     * The generator is built once with this profile and reused on later calls; a missing key shows
     * up as NoTransactionKeyFoundException.
     */
    public Object getTransactionData() throws NoTransactionKeyFoundException {
        if (transactionDataGenerator == null) {
            transactionDataGenerator = new TransactionDataGenerator(this);
        }
        return transactionDataGenerator.getTransactionData();
    }

    /**
     * Uses ActiveAndroid's reverse lookup: TransactionKeyModel rows whose cardId column refers to
     * this record.
     */
    public List<TransactionKeyModel> getTransactionKeys() {
        return getMany(TransactionKeyModel.class, "cardId");
    }

    public boolean isContactlessSupported() {
        return contactlessSupported;
    }

    public boolean isRemotePaymentSupported() {
        return remotePaymentSupported;
    }

    /**
     * Counts offline uses still left and asks for replenishment at two or fewer. No keys at all
     * always means true. Mastercard counts each key as one use. Visa and Kona prepay add limit
     * minus usage for valid keys only. Any other type stays at 0 and so returns true. Example: two
     * valid Visa keys with limit 5 and usage 4, and limit 3 and usage 2, give 1 + 1 = 2, so the
     * result is true.
     */
    public boolean isReplenishmentRequired() {
        List<TransactionKeyModel> transactionKeys = getTransactionKeys();

        int offlineTransactionKeysRemaining = 0;

        ServiceProfileType serviceProfileType = getServiceProfileType();

        if (transactionKeys == null || transactionKeys.size() == 0) {
            return true;
        }

        if (serviceProfileType == ServiceProfileType.MASTERCARD) {
            offlineTransactionKeysRemaining = transactionKeys.size();
        } else if (serviceProfileType == ServiceProfileType.VISA) {
            for (TransactionKeyModel transactionKey : transactionKeys) {
                if (transactionKey.isValidVisaTransactionKey()) {
                    offlineTransactionKeysRemaining += transactionKey.getTransactionLimit() - transactionKey.getUsageCount();
                }
            }
        } else if (serviceProfileType == ServiceProfileType.KONA_PREPAY) {
            for (TransactionKeyModel transactionKey : transactionKeys) {
                if (transactionKey.isValidKonaPrepayTransactionKey()) {
                    offlineTransactionKeysRemaining += transactionKey.getTransactionLimit() - transactionKey.getUsageCount();
                }
            }
        }

        return offlineTransactionKeysRemaining <= 2;
    }

    public boolean isValidProfile() {
        if (profileValidator == null) {
            profileValidator = new ProfileValidator(this);
        }
        return profileValidator.isValidProfile();
    }

    /**
     * Children are saved first so that each has a row id before this row stores its foreign-key
     * columns. The return value is this row's id from save().
     */
    public long saveModel() {
        if (serviceProfileMobilePaymentModel != null) {
            serviceProfileMobilePaymentModel.saveModel();
        }

        if (serviceProfileBusinessLogicModel != null) {
            serviceProfileBusinessLogicModel.saveModel();
        }

        return save();
    }

    public void setAtc(int atc) {
        this.atc = atc;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setContactlessSupported(boolean contactlessSupported) {
        this.contactlessSupported = contactlessSupported;
    }

    public void setLastAccountParameterIndex(String lastAccountParameterIndex) {
        this.lastAccountParameterIndex = encrypt(lastAccountParameterIndex);
    }

    public void setMaskedAccountNumber(String maskedAccountNumber) {
        this.maskedAccountNumber = maskedAccountNumber;
    }

    public void setNonPaymentServiceRawData(String nonPaymentServiceRawData) {
        this.nonPaymentServiceRawData = nonPaymentServiceRawData;
    }

    public void setRemotePaymentSupported(boolean remotePaymentSupported) {
        this.remotePaymentSupported = remotePaymentSupported;
    }

    public void setSequenceCounter(int sequenceCounter) {
        this.sequenceCounter = sequenceCounter;
    }

    public void setServiceProfileBusinessLogicModel(ServiceProfileBusinessLogicModel serviceProfileBusinessLogicModel) {
        this.serviceProfileBusinessLogicModel = serviceProfileBusinessLogicModel;
    }

    public void setServiceProfileMobilePaymentModel(ServiceProfileMobilePaymentModel serviceProfileMobilePaymentModel) {
        this.serviceProfileMobilePaymentModel = serviceProfileMobilePaymentModel;
    }

    /**
     * Stores only the code, so the argument must be non-null.
     */
    public void setServiceProfileType(ServiceProfileType serviceProfileType) {
        this.serviceProfileType = serviceProfileType.getCode();
    }
}
