/*
 * Stores and reads payment service profiles, keyed by card ID, together with the transaction keys
 * linked to each profile, using the ActiveAndroid Select and Delete query builders. Transaction
 * keys are found by matching their cardId column against the profile's database row id, not the
 * card ID string. getNextValidTransactionKeyForService is the shared key selector behind key usage
 * counting, key data reads and key deletion. It picks a key according to the profile type and, for
 * Visa and Kona prepay profiles, deletes the invalid keys it passes. Provisioning saves new keys,
 * records the last account parameter index and bumps the profile's sequence counter.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.Model;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bradavio.konapayment.sdk.card2.ServiceProfileType;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.exceptions.NoTransactionKeyFoundException;
import com.bradavio.konapayment.sdk.exceptions.ServiceProfileNotFoundException;
import com.bradavio.konapayment.sdk.json.GsonJsonConverter;
import com.bradavio.konapayment.sdk.json.JsonConverter;
import com.bradavio.konapayment.sdk.model.data.KeyReplenishData;
import com.bradavio.konapayment.sdk.model.data.PanExpData;
import com.bradavio.konapayment.sdk.model.data.ServiceProfile;
import com.bradavio.konapayment.sdk.model.data.TransactionKeyData;
import com.bradavio.konapayment.sdk.utils.CryptoUtil;
import com.bradavio.konapayment.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;

class ServiceProfileDaoImpl implements ServiceProfileDao {

    private static final String TAG = "ServiceProfileDaoImpl";

    /**
     * Json converter.
     */
    JsonConverter jsonProcessor = new GsonJsonConverter();

    /**
     * Returns an empty list instead of null when the query yields nothing, so callers can iterate
     * the result without a null check.
     */
    private List<ServiceProfileModel> getAllServiceProfile() {
        List<ServiceProfileModel> list = new Select().from(ServiceProfileModel.class).execute();
        if (list != null) {
            return list;
        }
        return new ArrayList<>();
    }

    /**
     * Returns the first profile row whose cardId matches, or null when there is none; most public
     * methods below branch on that null.
     */
    private ServiceProfileModel getServiceProfile(String cardId) {
        return new Select().from(ServiceProfileModel.class)
            .where("cardId = ?", cardId).executeSingle();
    }

    /**
     * Left-pads the hex form of the counter with zeros to four digits, for example 26 gives "1a"
     * and then "001a". Values above 0xFFFF already have more than four digits and get no padding,
     * and a negative value gives the eight-digit two's-complement form.
     */
    private String getTwoByteLengthHexString(int counter) {

        String hexStr = Integer.toHexString(counter);
        int length = hexStr.length();
        StringBuilder builder = new StringBuilder();
        // left-pad with zeros to four hex digits
        for (int i = 0; i < 4 - length; i++) {
            builder.append("0");
        }
        builder.append(hexStr);
        return builder.toString();
    }

    private void saveTransactionKey(String cardId, TransactionKeyModel transactionKey) {
        // Links the key to the profile row for this card before saving. A key saved while no
        // profile exists gets a null link.
        transactionKey.setServiceProfileModel(getServiceProfile(cardId));
        transactionKey.save();
    }

    @Override
    public void deleteAllTransactionKey() {
        // Walks every stored profile and clears its keys one profile at a time, because keys are
        // deleted by profile row id.
        for (Iterator iterator = new Select().from(ServiceProfileModel.class).execute().iterator(); iterator.hasNext();) {
            ServiceProfileModel serviceProfile = (ServiceProfileModel) iterator.next();
            deleteAllTransactionKey(serviceProfile);
        }
    }

    /**
     * Deletes the keys whose cardId column equals the profile's row id. Returns 0 when a profile
     * was given and 1 when it was null, and deleteAllTransactionKeys passes that code straight
     * back to its caller.
     */
    private int deleteAllTransactionKey(ServiceProfileModel serviceProfile) {
        if (serviceProfile != null) {
            new Delete().from(TransactionKeyModel.class)
                .where("cardId = ?", serviceProfile.getId()).execute();
            return 0;
        }
        return 1;
    }

    @Override
    public int deleteAllTransactionKeys(String cardId) {
        return deleteAllTransactionKey(getServiceProfile(cardId));
    }

    @Override
    public void deleteNextTransactionKeyForService(String cardId) throws NoTransactionKeyFoundException {
        // The selector may first delete invalid Visa or Kona prepay keys, so this call can remove
        // several rows before it removes the chosen key.
        Model transactionKeyModel = this.getNextValidTransactionKeyForService(cardId);
        if (transactionKeyModel == null) {
            throw new NoTransactionKeyFoundException("Valid Transaction Key not found");
        }

        transactionKeyModel.delete();
    }

    @Override
    public void deleteServiceByID(String cardId) {
        ServiceProfileModel serviceProfile = getServiceProfile(cardId);
        if (serviceProfile == null) {
            return;
        }
        // Keys are removed first because they are matched by the profile's row id, which no longer
        // points to a profile once the profile row is deleted.
        deleteAllTransactionKey(serviceProfile);
        serviceProfile.delete();
    }

    @Override
    public void deleteTransactionKey(TransactionKeyModel transactionKeyModel) {
        transactionKeyModel.delete();
    }

    @Override
    public int getAtcByCardId(String cardId) {
        // Dereferences the lookup result directly, so the profile must exist; incrementAtc
        // confirms this through the type lookup before calling here.
        return getServiceProfile(cardId).getAtc();
    }

    @Override
    public ServiceProfile getBasicServiceProfileData(String cardId) throws NoTransactionKeyFoundException, ServiceProfileNotFoundException {
        // Copies seven profile fields into a plain ServiceProfile; updateBasicServiceProfileData
        // writes back only the ATC and sequence counter.
        ServiceProfileModel serviceProfileModel = getServiceProfile(cardId);
        if (serviceProfileModel == null) {
            throw new ServiceProfileNotFoundException("Service profile not found for card ID " + cardId);
        }
        ServiceProfile serviceProfile = new ServiceProfile();
        serviceProfile.setAtc(serviceProfileModel.getAtc());
        serviceProfile.setLastAccountParameterIndex(serviceProfileModel.getLastAccountParameterIndex());
        serviceProfile.setCardId(serviceProfileModel.getCardId());
        serviceProfile.setSequenceCounter(serviceProfileModel.getSequenceCounter());
        serviceProfile.setServiceProfileType(serviceProfileModel.getServiceProfileType());
        serviceProfile.setIsValidProfile(serviceProfileModel.isValidProfile());
        serviceProfile.setTransactionData(serviceProfileModel.getTransactionData());
        return serviceProfile;
    }

    @Override
    public KeyReplenishData getDataForKeyReplenish(String cardId) {
        // Returns null when no profile exists, otherwise the card ID, last account parameter index
        // and sequence counter needed to request more keys.
        ServiceProfileModel serviceProfileModel = getServiceProfile(cardId);
        KeyReplenishData keyReplenishData = null;
        if (serviceProfileModel != null) {
            keyReplenishData = new KeyReplenishData();
            keyReplenishData.setCardId(cardId);
            keyReplenishData.setLastAccountParameterIndex(serviceProfileModel.getLastAccountParameterIndex());
            keyReplenishData.setSequenceCounter(serviceProfileModel.getSequenceCounter());
        }
        return keyReplenishData;
    }

    @Override
    public String getMaskedAccountNumber(String cardId) {
        ServiceProfileModel model = new Select("Id")
            .from(ServiceProfileModel.class)
            .where("cardId = ?", cardId).executeSingle();
        // Returns an empty string, not null, when no profile row matches the card ID.
        return model != null ? model.getMaskedAccountNumber() : "";
    }

    @Override
    public void setMaskedAccountNumber() {
    }

    @Override
    public TransactionKeyData getNextTransactionKeyData(String cardId) {
        // Uses the same selector as usage counting, so reading key data can also delete invalid
        // Visa or Kona prepay keys.
        TransactionKeyModel transactionKeyModel = getNextValidTransactionKeyForService(cardId);
        if (transactionKeyModel != null) {
            TransactionKeyData transactionKeyData = new TransactionKeyData();
            transactionKeyData.setCardId(cardId);
            ServiceProfileModel serviceProfileModel = getServiceProfile(cardId);
            // The key payload depends on the profile type: the Mastercard path reads the DC SUK,
            // and the Visa and Kona prepay paths read their typed key data.
            if (serviceProfileModel.getServiceProfileType() == ServiceProfileType.MASTERCARD) {
                try {
                    transactionKeyData.setKeyData(transactionKeyModel.getDcSuk());
                } catch (JSONException e) {
                    Logger.debugLog(TAG, e);
                    // A Mastercard key whose DC SUK cannot be parsed is logged and reported as no
                    // key at all.
                    return null;
                }
            } else if (serviceProfileModel.getServiceProfileType() == ServiceProfileType.VISA) {
                transactionKeyData.setKeyData(transactionKeyModel.getVisaTransactionKeyData());
            } else if (serviceProfileModel.getServiceProfileType() == ServiceProfileType.KONA_PREPAY) {
                transactionKeyData.setKeyData(transactionKeyModel.getKonaPrepayTransactionKeyData());
            }
            // For any other profile type the returned object carries the card ID with its key data
            // left unset.
            return transactionKeyData;
        }
        return null;
    }

    @Override
    public TransactionKeyModel getNextValidTransactionKeyForService(String cardId) {
        // When no profile exists the id lookup returns -1, and the key query then runs with -1 as
        // the profile row id.
        List<TransactionKeyModel> transactionKeyModels = getTransactionKeyModelListByServiceProfileModelId(getServiceProfileModelIdByCardId(cardId));
        if (transactionKeyModels == null || transactionKeyModels.size() == 0) {
            return null;
        }
        // If the type lookup fails, the type stays UNKNOWN and the switch falls to default, which
        // returns null.
        ServiceProfileType serviceProfileType = ServiceProfileType.UNKNOWN;
        try {
            serviceProfileType = getServiceProfileTypeByCardId(cardId);
        } catch (ServiceProfileNotFoundException e) {
            Logger.printStackTrace(e);
        }
        switch (serviceProfileType) {
            // Mastercard keys are not checked for validity: the first key in query order is used.
            case MASTERCARD:
                if (transactionKeyModels.size() > 0) {
                    return transactionKeyModels.get(0);
                }
                break;
            case VISA:
                // Keys are scanned in query order and each invalid one is deleted until a valid
                // key is found. For example, with keys [invalid, invalid, valid] the first two
                // rows are deleted and the third is returned; if every key is invalid, all of them
                // are deleted and the method returns null.
                for (int i = 0; i < transactionKeyModels.size(); i++) {
                    TransactionKeyModel transactionKeyModel = transactionKeyModels.get(i);
                    if (transactionKeyModel.isValidVisaTransactionKey()) {
                        return transactionKeyModel;
                    } else {
                        deleteTransactionKey(transactionKeyModel);
                    }
                }
                break;
            case KONA_PREPAY:
                // Same scan-and-delete rule as Visa, using the Kona prepay validity check.
                for (int i = 0; i < transactionKeyModels.size(); i++) {
                    TransactionKeyModel transactionKeyModel = transactionKeyModels.get(i);
                    if (transactionKeyModel.isValidKonaPrepayTransactionKey()) {
                        return transactionKeyModel;
                    } else {
                        deleteTransactionKey(transactionKeyModel);
                    }
                }
                break;
            default:
                break;
        }

        return null;
    }

    @Override
    public String getNonPaymentServiceRawData(String cardId) {
        ServiceProfileModel profileModel = getServiceProfile(cardId);
        if (profileModel == null) {
            return null;
        }
        return profileModel.getNonPaymentServiceRawData();
    }

    @Override
    public PanExpData getPanExpDataByCardId(String cardId) {
        ServiceProfileModel profileModel = getServiceProfile(cardId);
        PanExpData panExpData = null;

        if (profileModel != null) {
            panExpData = new PanExpData();
            // Every field comes from the contactless payment data; the full PAN is stored as the
            // full token, and the last four digits go into pan.
            panExpData.setPan(profileModel.getServiceProfileMobilePaymentModel().getContactlessPaymentData()
                .getPAN_LAST_4_DIGIT());
            panExpData.setExpDate(profileModel.getServiceProfileMobilePaymentModel()
                .getContactlessPaymentData().getApplicationExpiryDate());
            panExpData.setCardHolderName(profileModel.getServiceProfileMobilePaymentModel()
                .getContactlessPaymentData().getCardHolderName());
            panExpData.setFullToken(profileModel.getServiceProfileMobilePaymentModel()
                .getContactlessPaymentData().getPAN());

            panExpData.setTokenRequestorId(profileModel.getServiceProfileMobilePaymentModel().getContactlessPaymentData().getTokenRequesterId());
            // Masks pan after it is set, so a last-four value of "1234" becomes "**** **** ****
            // 1234".
            panExpData.setPan("**** **** **** " + panExpData.getPan());
        }
        return panExpData;
    }

    @Override
    public ServiceProfileModel getServiceProfileModelByCardId(String cardId) {
        // Only the Id column is selected, so the returned model carries its row id; returns null
        // when no row matches.
        ServiceProfileModel model = new Select("Id")
            .from(ServiceProfileModel.class)
            .where("cardId = ?", cardId)
            .executeSingle();
        if (model != null) {
            return model;
        }
        return null;
    }

    @Override
    public Long getServiceProfileModelIdByCardId(String cardId) {
        ServiceProfileModel model = new Select("Id")
            .from(ServiceProfileModel.class)
            .where("cardId = ?", cardId)
            .executeSingle();
        if (model != null) {
            return model.getId();
        }
        // -1 marks a missing profile; getNextValidTransactionKeyForService passes this value
        // straight into the key query.
        return new Long(-1);
    }

    @Override
    public ServiceProfileType getServiceProfileTypeByCardId(String cardId) throws ServiceProfileNotFoundException {
        // Selects only the row id and type columns, which is all this lookup needs. It throws
        // instead of returning null so that callers can tell a missing profile apart from an
        // UNKNOWN type.
        ServiceProfileModel serviceProfileModel = new Select("Id",
            "serviceProfileType")
            .from(ServiceProfileModel.class)
            .where("cardId = ?", cardId)
            .executeSingle();

        if (serviceProfileModel == null) {
            throw new ServiceProfileNotFoundException("Service Profile not found for " + cardId + " card ID");
        }

        return serviceProfileModel.getServiceProfileType();
    }

    @Override
    public String getTrack2DataForNonEmvQRCodeTransaction(String cardId) {
        ServiceProfileModel model = getServiceProfile(cardId);
        if (model != null) {
            return model.getTrack2EquivalentDataForQrCodeTransaction();
        }
        return null;
    }

    @Override
    public List<TransactionKeyModel> getTransactionKeyModelListByServiceProfileModelId(Long serviceProfileModelId) {
        // Matches the key table's cardId column against the profile's row id. Returns an empty
        // list rather than null when nothing matches.
        List<TransactionKeyModel> list = new Select().from(TransactionKeyModel.class)
            .where("cardId = ?", serviceProfileModelId).execute();
        if (list != null) {
            return list;
        }
        return new ArrayList<>();
    }

    @Override
    public boolean hasProfileForCardId(String cardId) {
        // A null card ID returns false without running a query.
        return cardId != null
            && new Select("Id").from(ServiceProfileModel.class)
            .where("cardId = ?", cardId).executeSingle() != null;
    }

    @Override
    public void incrementAtc(String cardId) {
        try {
            // The type lookup runs first and throws when the profile is missing, which skips
            // getAtcByCardId and its unchecked dereference.
            ServiceProfileType type = getServiceProfileTypeByCardId(cardId);
            int atc = getAtcByCardId(cardId);
            // A Kona prepay ATC of -1 is treated as 0, so its first increment stores 1; any other
            // value is increased by one, for example 5 becomes 6.
            if (type == ServiceProfileType.KONA_PREPAY && atc == -1) {
                atc = 0;
            }
            atc++;
            updateAtcByCardId(cardId, atc);
            try {
                // Each ATC increment also counts one use of the currently selected key. When no
                // valid key remains, the ATC is still updated.
                incrementCurrentKeyUsage(cardId);
            } catch (NoTransactionKeyFoundException e) {
                // no valid key whose usage could be counted
            }
        } catch (ServiceProfileNotFoundException e) {
            // no profile, nothing to update
        }
    }

    @Override
    public void incrementCurrentKeyUsage(String cardId) throws NoTransactionKeyFoundException {
        // Selecting the key can delete invalid Visa or Kona prepay keys before the surviving key's
        // usage count is increased by one.
        TransactionKeyModel transactionKeyModel = getNextValidTransactionKeyForService(cardId);
        if (transactionKeyModel == null) {
            throw new NoTransactionKeyFoundException("Valid Transaction Key not found");
        }

        transactionKeyModel.setUsageCount(transactionKeyModel.getUsageCount() + 1);
        saveTransactionKey(cardId, transactionKeyModel);
    }

    @Override
    public boolean isTransactionKeyReplenishmentRequired(String cardId) {
        ServiceProfileModel serviceProfileModel = getServiceProfile(cardId);
        final boolean isRequired;

        if (serviceProfileModel != null) {
            // A missing profile is reported as not needing replenishment.
            isRequired = serviceProfileModel.isReplenishmentRequired();
        } else {
            isRequired = false;
        }
        return isRequired;
    }

    @Override
    public void provisionTransactionKeys(String cardId, JsonArray transactionKeyArray)
        throws ServiceProfileNotFoundException {
        ServiceProfileModel serviceProfileModel = getServiceProfile(cardId);
        if (serviceProfileModel == null) {
            throw new ServiceProfileNotFoundException("Service profile not found for card ID " + cardId);
        }

        // Every key in this batch shares one arrival time, taken once before the loop.
        long arrivedTime = System.currentTimeMillis();
        for (int i = 0; i < transactionKeyArray.size(); i++) {

            // Each array element must be a JSON object, because the cast fails on any other
            // element.
            JsonObject keyObject = (JsonObject) transactionKeyArray.get(i);
            TransactionKeyModel transactionKeyModel = new TransactionKeyModel();

            // When transactionLimit is present, timeToLiveInMillis is read from the same object as
            // well.
            if (keyObject.has("transactionLimit")) {
                transactionKeyModel.setTransactionLimit(keyObject.get("transactionLimit").getAsInt());
                transactionKeyModel.setTimeToLiveInMillis(keyObject.get("timeToLiveInMillis").getAsInt());
            }

            // The complete key JSON is stored as the key contents; the typed accessors used later
            // read from it.
            transactionKeyModel.setKeyContents(keyObject.toString());
            transactionKeyModel.setArrivedTime(arrivedTime);

            Logger.logMethodName(TAG, "Saving transaction key");
            this.saveTransactionKey(cardId, transactionKeyModel);
            Logger.logMethodName(TAG, "Saving transaction key completed");

            // Only the last key in the array sets the profile's last account parameter index, and
            // only for Visa or Kona prepay profiles; Mastercard profiles keep their old index.
            if (i == transactionKeyArray.size() - 1 && serviceProfileModel.getServiceProfileType() == ServiceProfileType.VISA) {
                serviceProfileModel.setLastAccountParameterIndex(transactionKeyModel.getVisaTransactionKeyData().getAccountParameterIndex());
            } else if (i == transactionKeyArray.size() - 1 && serviceProfileModel.getServiceProfileType() == ServiceProfileType.KONA_PREPAY) {
                serviceProfileModel.setLastAccountParameterIndex(transactionKeyModel.getKonaPrepayTransactionKeyData().getAccountParameterIndex());
            }
        }

        Logger.logMethodName(TAG, "Account Parameter index encrypted");
        // The sequence counter rises by one per provisioning call, not per key, even when the
        // array is empty.
        serviceProfileModel.setSequenceCounter(serviceProfileModel.getSequenceCounter() + 1);
        saveServiceProfile(serviceProfileModel);

        Logger.logMethodName(TAG, "Service Profile saved after replenishment");
    }

    @Override
    public void saveNonPaymentServiceProfile(String cardId, String jsonStr) {
        // Builds a new profile row holding only the raw non-payment JSON; its type is not set, and
        // a null card ID leaves cardId unset.
        ServiceProfileModel model = new ServiceProfileModel();
        model.setNonPaymentServiceRawData(jsonStr);
        if (cardId != null) {
            model.setCardId(cardId);
        }
        saveServiceProfile(model);
    }

    @Override
    public String saveServiceProfile(String cardId, String JsonString) {
        // Fields are encrypted and foreign keys assigned before the save; unlike the JsonObject
        // overload, this path does not set the service profile type.
        ServiceProfileModel model = jsonProcessor.fromJson(JsonString, ServiceProfileModel.class);
        // Encrypt all fields
        model.encryptAllFields();
        model.getServiceProfileMobilePaymentModel().getContactlessPaymentData().performForeignKeyAssignment();
        model.setCardId(cardId);
        saveServiceProfile(model);
        return model.getCardId();
    }

    @Override
    public String saveServiceProfile(String cardId, JsonObject JsonObject) {
        ServiceProfileModel model = jsonProcessor.fromJson(JsonObject, ServiceProfileModel.class);
        // Encrypt all fields
        model.encryptAllFields();
        model.getServiceProfileMobilePaymentModel().getContactlessPaymentData().performForeignKeyAssignment();
        model.setCardId(cardId);
        ServiceProfileType serviceProfileType;

        List<AidInfoModel> aidInfoList = model.getServiceProfileMobilePaymentModel()
            .getContactlessPaymentData().getAidInfoList();
        String aid = model.getServiceProfileMobilePaymentModel().getContactlessPaymentData().getAID();


        // The profile type comes from the first AID in the AID list when that list is non-empty,
        // otherwise from the single AID field.
        serviceProfileType = CryptoUtil.determineServiceProfileTypeFromAid(aidInfoList != null && aidInfoList.size() > 0 ? aidInfoList.get(0).getAid() : aid);

        model.setServiceProfileType(serviceProfileType);
        saveServiceProfile(model);
        return model.getCardId();
    }

    private void saveServiceProfile(ServiceProfileModel serviceProfileModel) {
        // Saves through the model's own saveModel method; updateAtcByCardId and
        // updateBasicServiceProfileData call save directly instead.
        serviceProfileModel.saveModel();
    }

    @Override
    public void updateAtcByCardId(String cardId, int atc) {
        ServiceProfileModel serviceProfileModel = getServiceProfile(cardId);
        if (serviceProfileModel != null) {
            serviceProfileModel.setAtc(atc);
            // A missing profile is skipped without any error.
            serviceProfileModel.save();
        }
    }

    @Override
    public void updateBasicServiceProfileData(ServiceProfile serviceProfile) {
        if (serviceProfile != null) {
            // Writes back only the ATC and sequence counter; the other fields of the
            // ServiceProfile are ignored, and the profile row must exist.
            ServiceProfileModel serviceProfileModel = getServiceProfile(serviceProfile.getCardId());
            serviceProfileModel.setAtc(serviceProfile.getAtc());
            serviceProfileModel.setSequenceCounter(serviceProfile.getSequenceCounter());
            serviceProfileModel.save();
        }
    }
}
