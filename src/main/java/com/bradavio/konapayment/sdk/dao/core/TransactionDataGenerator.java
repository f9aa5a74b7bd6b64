/*
 * Builds the data a payment transaction needs for one service profile, in a different shape for
 * each card scheme. getTransactionData picks the builder from the profile type: a DcCp object, a
 * Visa CardDataHolder, or a prepay CardDataHolder whose map is filled from profile fields and key
 * material. Every builder first checks that the profile is valid and returns null if it is not.
 * Only then does it ask the service-profile DAO for the card's next transaction key, and it throws
 * NoTransactionKeyFoundException when none is returned. The Visa path also uses createPpseFci and
 * getDecimalizedCryptogram to build derived values.
 */
package com.bradavio.konapayment.sdk.dao.core;

import payment.core.lib.card.keys.session.ContactlessContext;
import payment.core.lib.card.profile.data.DcCp;

import com.bradavio.konapayment.sdk.card.Tlv;
import com.bradavio.konapayment.sdk.exceptions.NoTransactionKeyFoundException;
import com.bradavio.konapayment.sdk.core.facade.crypto.DefaultSessionCrypto;
import com.bradavio.konapayment.sdk.core.facade.crypto.SessionCrypto;
import com.bradavio.konapayment.sdk.konaprepay.transaction.CardDataHolder;
import com.bradavio.konapayment.sdk.konaprepay.data.KonaPrepayTransactionKeyData;
import com.bradavio.konapayment.sdk.model.data.VisaTransactionKeyData;
import com.bradavio.konapayment.sdk.model.data.TransactionKeyData;
import com.bradavio.konapayment.sdk.utils.Logger;
import com.bradavio.konapayment.sdk.utils.CryptoUtil;
import com.bradavio.konapayment.sdk.visatransaction.utils.Constants;
import com.bradavio.konapayment.sdk.visatransaction.utils.Util;
import com.sylatix.api.crypto.MMPPCryptoException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the per-transaction card data for a service profile.
 * Returns null if the service profile is not valid and throws when no transaction key is left.
 */

class TransactionDataGenerator {
    /**
     * Set once by the constructor and read by every builder; all output comes from this profile
     * and the key fetched for its card id.
     */
    private ServiceProfileModel serviceProfileModel;
    private final String inputToDecimalizedCrypoGenerator = "";

    public TransactionDataGenerator(ServiceProfileModel serviceProfileModel) {
        this.serviceProfileModel = serviceProfileModel;
    }

    /**
     * Fills the DcCp with the contactless and remote-payment flags and the mobile-payment DC_CP
     * data, then attaches the fetched key as its contactless session context.
     */
    private DcCp getDC_CP() throws NoTransactionKeyFoundException {
        // The validity check runs before the key lookup, so an invalid profile returns null
        // without requesting a transaction key.
        if (!(serviceProfileModel.isValidProfile())) {
            return null;
        }
        DcCp DC_CP = new DcCp();
        DC_CP.setCL_Supported(serviceProfileModel.isContactlessSupported());
        DC_CP.setRP_Supported(serviceProfileModel.isRemotePaymentSupported());
        DC_CP.setDC_CP_MPP(serviceProfileModel.getServiceProfileMobilePaymentModel().getDc_cp_mpp());
        // A null result means no key is available for this card; the exception carries the card id
        // so the caller can tell which card ran out.
        TransactionKeyData transactionKeyData =
                KonaPaymentDaoFactory.getInstance().getServiceProfileDao()
                        .getNextTransactionKeyData(serviceProfileModel.getCardId());
        if(transactionKeyData==null){
            throw new NoTransactionKeyFoundException(serviceProfileModel.getCardId());
        }
        // The cast assumes the key data stored for a card of this type is a ContactlessContext;
        // any other type fails with ClassCastException.
        DC_CP.setDcSuk((ContactlessContext) transactionKeyData.getKeyData());
        return DC_CP;
    }

    /**
     * Encrypts with 3DES and turns the hex result into a three digit decimalized cryptogram:
     * digits first, then letters mapped to numbers.
     */
    private String getDecimalizedCryptogram(String input, String key) {
        // A new DefaultSessionCrypto is created on each call. If DES3 throws, the exception is
        // only logged and the method carries on with crypto still null.
        SessionCrypto sessionCrypto = new DefaultSessionCrypto();
        byte[] crypto = null;
        try {
            // The first hex argument to DES3 is built from key and the second from input; at the
            // Visa call site these are the counter digits and the contactless MD key.
            crypto = sessionCrypto.DES3(CryptoUtil.convertHexStringToBytes(inputToDecimalizedCrypoGenerator + key),
                    CryptoUtil.convertHexStringToBytes(input), true);
        } catch (MMPPCryptoException e) {
            Logger.printStackTrace(e);
        }

        String encryptedMessage = CryptoUtil.convertToHex(crypto);

        // Clear crypto from the memory
        CryptoUtil.clearBytes(crypto);

        StringBuilder digits = new StringBuilder();
        StringBuilder alphabets = new StringBuilder();

        int asciiChar;

        // Splits the hex text into its digit characters and its other characters, so that digits
        // take priority in the final three places.
        for (int i = 0; i < encryptedMessage.length(); i++) {
            asciiChar = encryptedMessage.charAt(i);

            if (asciiChar >= 48 && asciiChar <= 57) {
                digits.append((char) asciiChar);
            } else {
                // Appends the character code minus 65 as decimal text, so 'A' adds "0" and 'F'
                // adds "5"; one letter can add more than one digit.
                alphabets.append(asciiChar - 65);
            }
        }

        // Worked example: for hex "A1B2C3D4" the digits are "1234" and the letters give "0123", so
        // the result is "123". Fewer than three characters in total would make substring throw.
        return (digits.toString() + alphabets.toString()).substring(0, 3);
    }



    /**
     * Builds the prepay card data map from the transaction key, the business-logic flags, the
     * contactless payment data and the AID list.
     */
    private CardDataHolder getKonaPrepayTransactionData() throws NoTransactionKeyFoundException {
        if (!(serviceProfileModel.isValidProfile())) {
            return null;
        }

        CardDataHolder cardDataHolder = new CardDataHolder();

        Map<String, byte[]> map = new HashMap<>();

        TransactionKeyData transactionKeyData =
                KonaPaymentDaoFactory.getInstance().getServiceProfileDao()
                        .getNextTransactionKeyData(serviceProfileModel.getCardId());
        if(transactionKeyData==null){
            throw new NoTransactionKeyFoundException(serviceProfileModel.getCardId());
        }
        // The cast assumes the stored key data for this card is prepay key data.
        KonaPrepayTransactionKeyData keyData = (KonaPrepayTransactionKeyData) transactionKeyData.getKeyData();
        Logger.debugLog("", keyData.toString());

        // CL.MD
        String lukClMd = keyData.getLukClMd();
        // CL.UMD
        String lukClUmd = keyData.getLukClUmd();
        map.put("", CryptoUtil.convertHexStringToBytes(lukClMd));
        map.put("", CryptoUtil.convertHexStringToBytes(lukClUmd));
        // last 6 hex characters of the account parameter index
        String a1key = keyData.getAccountParameterIndex();
        // Only the last six hex characters (three bytes) of the index are kept; an index shorter
        // than six characters makes substring throw.
        map.put("", CryptoUtil.convertHexStringToBytes(a1key.substring((a1key.length() - 6), a1key.length())));
        // The key values are read into the map before clearData is called, so that step must stay
        // after every getter call on keyData.
        keyData.clearData();

        // The int counter is narrowed to a short, and a stored value of -1 is treated as 0.
        short ATC = (short) serviceProfileModel.getAtc();
        if (ATC == -1) {
            ATC = 0;
        }
        // The entry is stored as an empty byte array, not a value derived from the counter.
        map.put("", new byte[]{});

        byte[] servicePlusProfileDataTrue = {(byte) 0x01};
        byte[] servicePlusProfileDataFalse = {(byte) 0x00};
        ServiceProfileBusinessLogicModel businessLogic = serviceProfileModel.getServiceProfileBusinessLogicModel();
        // A missing business-logic model counts as false, and parseBoolean returns true only for
        // "true" in any case, so null or other text also stores 0x00.
        if (businessLogic == null ? false : Boolean.parseBoolean(businessLogic.getCDCVM_support())) {
            map.put("", servicePlusProfileDataTrue);
        } else {
            map.put("", servicePlusProfileDataFalse);
        }

        if (businessLogic == null ? false : Boolean.parseBoolean(businessLogic.getODA_Support())) {
            map.put("", servicePlusProfileDataTrue);
        } else {
            map.put("", servicePlusProfileDataFalse);
        }

        if (businessLogic == null ? false : Boolean.parseBoolean(businessLogic.getOnline_Pin_Support())) {
            map.put("", servicePlusProfileDataTrue);
        } else {
            map.put("", servicePlusProfileDataFalse);
        }

        // Assumes the mobile-payment model and its contactless data are present; neither is
        // checked for null here.
        ContactlessPaymentDataModel clDataModel = serviceProfileModel.getServiceProfileMobilePaymentModel().getContactlessPaymentData();

        // A null program id is replaced before hex conversion so the converter is never handed
        // null.
        String APId = clDataModel.getApplicationProgramId() == null ? "" : clDataModel.getApplicationProgramId();
        map.put("", CryptoUtil.convertHexStringToBytes(APId));
        map.put("", CryptoUtil.convertHexStringToBytes(clDataModel.getLanguagePreference()));
        String pan = clDataModel.getPAN();
        map.put("", CryptoUtil.convertHexStringToBytes(pan));
        map.put("", CryptoUtil.convertHexStringToBytes(clDataModel.getPSN()));
        String expiryDate = clDataModel.getApplicationExpiryDate();
        // Only the first four hex characters of the expiry value (two bytes) are stored.
        map.put("", CryptoUtil.convertHexStringToBytes(expiryDate.substring(0, 4)));
        map.put("", CryptoUtil.convertHexStringToBytes(clDataModel.getPPSE_FCI()));
        // TokenRequestorId as ASCII values
        map.put("", clDataModel.getTokenRequesterId().getBytes());

        // AIDs
        List<AidInfoModel> aidInfoModelList = clDataModel.getAllAidInfoModels();
        // Joins all AIDs into one string and all labels into another, with the same separator
        // between entries, so the two strings stay in step by position.
        StringBuilder allAids = new StringBuilder();
        StringBuilder allLabels = new StringBuilder();
        for (int i = 0; i < aidInfoModelList.size(); i++) {
            if (i > 0) {
                allAids.append("");
                allLabels.append("");
            }
            AidInfoModel aidInfoModel = aidInfoModelList.get(i);
            allAids.append(aidInfoModel.getAid());
            allLabels.append(aidInfoModel.getApplicationLabel());

        }
        map.put("", allAids.toString().getBytes());
        map.put("", allLabels.toString().getBytes());

        // The support flags are copied onto the holder separately from the map.
        cardDataHolder.setIsContactlessPaymentSupported(serviceProfileModel.isContactlessSupported());
        cardDataHolder.setIsRemotePaymentSupported(serviceProfileModel.isRemotePaymentSupported());
        cardDataHolder.setCardDataMap(map);
        map.clear();
        return cardDataHolder;
    }



    /**
     * Builds the Visa card data map from the transaction key (index and the four MD/UMD keys),
     * fixed constants, business-logic flags, card fields, RSA key parts, SFI records, AIDs and a
     * combined value that embeds a decimalized cryptogram.
     */
    private com.bradavio.konapayment.sdk.visa.card.CardDataHolder getVisaContactlessPaymentData() throws NoTransactionKeyFoundException {
        if (!(serviceProfileModel.isValidProfile())) {
            return null;
        }

        com.bradavio.konapayment.sdk.visa.card.CardDataHolder cardDataHolder = new com.bradavio.konapayment.sdk.visa.card.CardDataHolder();

        Map<String, byte[]> map = new HashMap<>();
        TransactionKeyData transactionKeyData =
                KonaPaymentDaoFactory.getInstance().getServiceProfileDao()
                        .getNextTransactionKeyData(serviceProfileModel.getCardId());
        if(transactionKeyData==null){
            throw new NoTransactionKeyFoundException(serviceProfileModel.getCardId());
        }
        // The cast assumes the stored key data for this card is Visa key data.
        VisaTransactionKeyData keyData = (VisaTransactionKeyData) transactionKeyData.getKeyData();
        Logger.debugLog("", keyData.toString());

        // The full index is stored here; later the combined value keeps it without its first two
        // characters.
        String a1keyam = keyData.getAccountParameterIndex();
        map.put("", CryptoUtil.convertHexStringToBytes(a1keyam));

        // CL.MD
        String lukClMd = keyData.getLukClMd();

        map.put("", CryptoUtil.convertHexStringToBytes(lukClMd));

        map.put("", CryptoUtil.convertHexStringToBytes(keyData.getLukClMd()));
        // CL.UMD
        String lukClUmd = keyData.getLukClUmd();

        map.put("", CryptoUtil.convertHexStringToBytes(lukClUmd));

        //RP.MD
        map.put("", CryptoUtil.convertHexStringToBytes(keyData.getLukRpMd()));

        //RP.UMD
        map.put("", CryptoUtil.convertHexStringToBytes(keyData.getLukRpUmd()));

        // Cleared only after all five key values have been copied; lukClMd is still held as a
        // String for the cryptogram step below.
        keyData.clearData();

        map.put("", Constants.FORM_FACTOR_INDICATOR);

        map.put("", Constants.CRYPTOGRAM_INFORMATION_DATA);

        map.put("", Constants.ACCOUNT_AUTHENTICATION_CONTROL);


        // Narrowed to short with no -1 handling, unlike the prepay path; it is used only as the
        // counter base for the cryptogram.
        short ATC = (short) serviceProfileModel.getAtc();
        map.put("", new byte[]{});

        byte[] servicePlusProfileDataTrue = {(byte) 0x01};
        byte[] servicePlusProfileDataFalse = {(byte) 0x00};

        // Unlike the prepay path, this assumes the business-logic model is non-null and would
        // throw NullPointerException otherwise.
        if (Boolean.parseBoolean(serviceProfileModel.getServiceProfileBusinessLogicModel().getCDCVM_support())) {
            map.put("", servicePlusProfileDataTrue);
        } else {
            map.put("", servicePlusProfileDataFalse);
        }

        if (Boolean.parseBoolean(serviceProfileModel.getServiceProfileBusinessLogicModel().getODA_Support())) {
            map.put("", servicePlusProfileDataTrue);
        } else {
            map.put("", servicePlusProfileDataFalse);
        }

        if (Boolean.parseBoolean(serviceProfileModel.getServiceProfileBusinessLogicModel().getOnline_Pin_Support())) {
            map.put("", servicePlusProfileDataTrue);
        } else {
            map.put("", servicePlusProfileDataFalse);
        }


        ContactlessPaymentDataModel contactlessPaymentDataModel = serviceProfileModel.getServiceProfileMobilePaymentModel().getContactlessPaymentData();
        map.put("", CryptoUtil.convertHexStringToBytes(contactlessPaymentDataModel.getApplicationUsageControl()));

        map.put("", CryptoUtil.convertHexStringToBytes(contactlessPaymentDataModel.getApplicationProgramId()));

        map.put("", CryptoUtil.convertHexStringToBytes(contactlessPaymentDataModel.getLanguagePreference()));

        map.put("", contactlessPaymentDataModel.getTokenRequesterId().getBytes());

        String pan = contactlessPaymentDataModel.getPAN();
        map.put("", CryptoUtil.convertHexStringToBytes(pan));

        String expir = contactlessPaymentDataModel.getApplicationExpiryDate();
        map.put("", CryptoUtil.convertHexStringToBytes(expir));

        // The PPSE response is built as TLV bytes from the AID list rather than taken from a
        // stored field.
        map.put("", createPpseFci(contactlessPaymentDataModel.getAidInfoList()));

        map.put("", CryptoUtil.convertHexStringToBytes(contactlessPaymentDataModel.getICC_privateKey_p()));
        map.put("", CryptoUtil.convertHexStringToBytes(contactlessPaymentDataModel.getICC_privateKey_q()));
        map.put("", CryptoUtil.convertHexStringToBytes(contactlessPaymentDataModel.getICC_privateKey_dp()));
        map.put("", CryptoUtil.convertHexStringToBytes(contactlessPaymentDataModel.getICC_privateKey_dq()));
        map.put("", CryptoUtil.convertHexStringToBytes(contactlessPaymentDataModel.getICC_privateKey_a()));
        map.put("", CryptoUtil.convertHexStringToBytes(contactlessPaymentDataModel.getDKI()));
        // Four zero bytes.
        map.put("", CryptoUtil.convertHexStringToBytes("00000000"));
        map.put("", CryptoUtil.convertHexStringToBytes(contactlessPaymentDataModel.getPSN()));
        map.put("", CryptoUtil.convertHexStringToBytes(contactlessPaymentDataModel.getISSUER_COUNTRY_CODE()));

        List<SFIRecordModel> sfiRecords = contactlessPaymentDataModel.getRecords();
        // Each record is stored under a key built from its SFI and record number, so the map can
        // be looked up per read-record request; a record with the same pair overwrites an earlier
        // one.
        for (int i = 0; i < sfiRecords.size(); i++) {
            SFIRecordModel sfiRecordModel = sfiRecords.get(i);
            // SFI and record number must be decimal strings, otherwise parseInt throws
            // NumberFormatException. For example, SFI "1" and record "2" give the key "0102" when
            // each number becomes two hex characters.
            int sfi = Integer.parseInt(sfiRecordModel.getSFI());
            int recordNumber = Integer.parseInt(sfiRecordModel.getRecordNumber());
            StringBuilder sfiReadRecordCmd = new StringBuilder();
            sfiReadRecordCmd.append(CryptoUtil.integerTo2CharsHex(sfi));
            sfiReadRecordCmd.append(CryptoUtil.integerTo2CharsHex(recordNumber));
            Logger.debugLog("", sfiReadRecordCmd.toString());
            map.put(sfiReadRecordCmd.toString(), CryptoUtil.convertHexStringToBytes(sfiRecordModel.getRecordValue()));
        }

        // AIDs
        List<AidInfoModel> aidInfoModelList = contactlessPaymentDataModel.getAllAidInfoModels();
        StringBuilder allAids = new StringBuilder();
        StringBuilder allLabels = new StringBuilder();
        // Set to true if any AID matches the compared value, and stored as 0x01 or 0x00.
        boolean cvmRequired = false;
        for (int i = 0; i < aidInfoModelList.size(); i++) {
            if (i > 0) {
                allAids.append("");
                allLabels.append("");
            }
            AidInfoModel aidInfoModel = aidInfoModelList.get(i);
            if (aidInfoModel.getAid().equals("")) {
                cvmRequired = true;
            }
            allAids.append(aidInfoModel.getAid());
            allLabels.append(aidInfoModel.getApplicationLabel());

        }
        // CVM REQUIRED INDICATOR
        map.put("", cvmRequired ? servicePlusProfileDataTrue : servicePlusProfileDataFalse);

        map.put("", allAids.toString().getBytes());
        map.put("", allLabels.toString().getBytes());

        map.put("", CryptoUtil.convertHexStringToBytes(""));
        map.put("", CryptoUtil.convertHexStringToBytes(""));

        map.put("", CryptoUtil.convertHexStringToBytes(""));

        cardDataHolder.setIsContactlessPaymentSupported(serviceProfileModel.isContactlessSupported());
        cardDataHolder.setIsRemotePaymentSupported(serviceProfileModel.isRemotePaymentSupported());



        // Concatenates the PAN, the first four expiry characters, the index without its first two
        // characters, the counter text and the cryptogram digits, then hex-decodes the result as
        // one value.
        StringBuilder str = new StringBuilder();
        str.append(pan);
        str.append("");
        str.append(expir.substring(0,4));
        str.append("");
        String a1key = a1keyam.substring(2);
        str.append(a1key);

        // The next counter value is used: a stored ATC of 41 gives "42". Because ATC is a short,
        // ATC + 1 is computed as an int, so 32767 gives 32768 rather than wrapping.
        String dataToEncrypt = ""+(ATC+1);

        int n = 4-dataToEncrypt.length();
        while (n>0){
            dataToEncrypt = ""+dataToEncrypt;
            n--;
        }
        // The cryptogram uses the contactless MD key read before clearData, with the counter text
        // as the second argument; only its first three decimal digits are kept.
        String decimalizedCryptoMessage = getDecimalizedCryptogram(lukClMd,dataToEncrypt);

        str.append(dataToEncrypt);
        str.append(decimalizedCryptoMessage);
        str.append("");
        // Combining all the values
        map.put("", CryptoUtil.convertHexStringToBytes(str.toString()));
        // Ten zero bytes.
        map.put("", CryptoUtil.convertHexStringToBytes("00000000000000000000"));
        cardDataHolder.setCardDataMap(map);
        map.clear();
        return cardDataHolder;

    }

    /**
     * Builds nested TLVs: each AID gets an AID TLV, plus a label TLV when a label exists, wrapped
     * in an entry TLV. The entries are concatenated and wrapped twice, preceded by one more TLV,
     * and then everything is wrapped in an outer TLV. An empty list still produces the wrapper
     * TLVs with an empty inner value.
     */
    public byte[] createPpseFci(List<AidInfoModel> aidInfoModelList) {
        byte[] value = new byte[0];
        Tlv appl = null;
        for (AidInfoModel aidInfoModel : aidInfoModelList) {
            appl = new Tlv("", Util.convertHexStringToBytes(aidInfoModel.getAid()));
            Tlv appl2 = null;
            if (aidInfoModel.getApplicationLabel() != null) {
                // The label is decoded as hex, so it must be stored as a hex string, not plain
                // text.
                appl2 = new Tlv("", Util.convertHexStringToBytes(aidInfoModel.getApplicationLabel()));
            }
            byte[] aidLabel;
            if (appl2 != null) {
                aidLabel = new Tlv("", Util.concat(appl.getEncoded(), appl2.getEncoded())).getEncoded();
            } else {
                aidLabel = new Tlv("", appl.getEncoded()).getEncoded();
            }

            // Entries are appended in list order, so the output order matches the list.
            value = Util.concat(value, aidLabel);
        }

        Tlv ppbf = new Tlv("", value);
        Tlv fci = new Tlv("", ppbf.getEncoded());

        Tlv sfi = new Tlv("", "".getBytes());

        byte[] ppse = Util.concat(sfi.getEncoded(), fci.getEncoded());

        return new Tlv("", ppse).getEncoded();
    }

    /**
     * Only the MASTERCARD, VISA and KONA_PREPAY types produce data; any other type returns null,
     * as does an invalid profile, and callers must check the result type.
     */
    public Object getTransactionData() throws NoTransactionKeyFoundException {
        switch (serviceProfileModel.getServiceProfileType()) {
            case MASTERCARD:
                return getDC_CP();
            case VISA:
                return getVisaContactlessPaymentData();
            case KONA_PREPAY:
                return getKonaPrepayTransactionData();
            default:
                return null;
        }
    }
}
