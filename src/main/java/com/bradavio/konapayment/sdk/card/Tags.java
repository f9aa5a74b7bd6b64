package com.bradavio.konapayment.sdk.card;

/**
 * Most values are hex EMV tags, but some are plain lower-case names used only as internal storage
 * keys, and these never reach TLV encoding.
 */
public interface Tags extends EmvTags, MasterCardTags {

    /**
     * DF Name
     */
    String DF_NAME = "84";

    /**
     * FCI Proprietary Template
     */
    String FCI_PROPRIETARY_TEMPLATE = "A5";

    /**
     * FCI Issuer Discretionary Data
     */
    String FCI_ISSUER_DISCRETIONARY_DATA = "BF0C";

    /**
     * Directory Entry
     */
    String DIRECTORY_ENTRY = "61";

    /**
     * AID – Card
     */
    String AID_HEX = "4F";

    /**
     * Application Label
     */
    String APPLICATION_LABEL = "50";

    /**
     * Application Priority Indicator
     */
    String APPLICATION_PRIORITY_INDICATOR = "87";

    /**
     * Track 2 Equivalent Data
     */
    String TRACK_2_EQUIVALENT_DATA = "57";

    /**
     * Cardholder Name
     */
    String CARDHOLDER_NAME = "5F20";

    /**
     * Language Preference
     */
    String LANGUAGE_PREFERENCE = "5F2D";

    /**
     * Application PAN
     */
    String TOKEN = "5A";

    /**
     * Terminal Verification Results
     */
    String TERMINAL_VERIFICATION_RESULT = "95";

    /**
     * Issuer Public Key Certificate
     */
    String ISSUER_PUBLIC_KEY_CERTIFICATE = "90";

    /**
     * Issuer Public Key Exponent
     */
    String ISSUER_PUBLIC_KEY_EXPONENT = "9F32";

    /**
     * Issuer Public Key Remainder
     */
    String ISSUER_PUBLIC_KEY_REMAINDER = "92";

    /**
     * Applicaton Cryptogram
     */
    String APPLICATION_CRYPTOGRAM = "9F26";

    /**
     * DKI ( Derived Key Index )
     */
    String DKI = "DF25";

    /**
     * Token Requestor ID
     */
    String TOKEN_REQUESTER_ID = "9F19";

    /**
     * Application Program ID
     */
    String APPLICATION_PROGRAM_ID = "9F5A";

    /**
     * GPO Template
     */
    String GPO_TEMPLATE = "77";

    /**
     * GPO Template for MSD
     */
    String GPO_TEMPLATE_MSD = "80";

    /**
     * Form Factor Indicator
     */
    String FORM_FACTOR_INDICATOR = "9F6E";

    /**
     * Record Template
     */
    String RECORD_TEMPLATE = "70";

    /**
     * Card Authentication Related Data
     */
    String CARD_AUTHENTICATION_RELATED_DATA = "9F69";

    /**
     * Customer Exclusive Data
     */
    String CUSTOMER_EXCLUSIVE_DATA = "9F7C";
    /**
     * AUC
     */
    String AUC = "9F07";

    /**
     * ODA Proprietary
     */
    String ODA_SUPPORT = "FF03";


    /**
     * Online PIN Support
     */
    String ONLINE_PIN_SUPPORT = "FF02";

    /**
     * Wallet Provider ID
     */
    String WALLET_PROVIDER_ID =  "FF05";

    /**
     * Limited-use key
     */
    String LUK = "FF04";


    /**
     * This is in the same proprietary FFxx tag range as the neighbouring ICC private key entries.
     */
    String N_IC = "FF09";

    /**
     * ICC private key modulus
     */
    String ICC_PRIVATE_KEY_MODULUS = "FF07";
    String ICC_PRIVATE_KEY_EXPONENT = "FF08";
    /** Coefficient A in the form of "Prime P || Exponent Q 1 ||Coefficient A" */
    String ICC_PRIVATE_KEY_COEFFICIENT_A = "coefficient_a";
    /** Exponent P in the form of "Prime P || Exponent P}" */
    String ICC_PRIVATE_KEY_EXPONENT_P = "exponent_P";
    /** Exponent Q in the form of "Prime Q || Exponent Q" */
    String ICC_PRIVATE_KEY_EXPONENT_Q = "exponent_Q";
    /** Prime P in the form of "Prime P  || Exponent Q 1" */
    String ICC_PRIVATE_KEY_P = "prime_P";
    /** Prime Q in the form of "Prime Q || Exponent Q" */
    String ICC_PRIVATE_KEY_Q = "prime_Q";

    /** Offline Device Credits for the Key Management Method DPAK or  DUKPT. */
    String LUK_CL_MD = "FF10";
    /** Offline Device Credits for the Key Management Method  UMD */
    String LUK_CL_UMD = "FF11";
    /** Offline Device Credits for the Key Management Method DPAK or DUKPT */
    String LUK_RP_MD = "FF12";
    /** Offline Device Credits for the Key Management Method  UMD */
    String LUK_RP_UMD = "FF13";
    /** Offline Device Credit supporting the Contactless KMC. Represents a transient session key. Format: Var - CL-UMD Session Key - for UMD{with LUK_CL_UMD} */
    String CL_UMD_SESSION_KEY = "FF14";
    /** Offline Device Credit supporting the Contactless KMC. Represents a transient session key. Format: Var - RP-UMD Session Key - {with LUK_RP_UMD } */
    String RP_UMD_SESSION_KEY = "FF15";
    /** Offline Device Credit supporting the Contactless KMC. Contains the optional verification value for MSD Format: Numeric ASCII (19 bytes) – RICTN-14 and RICTV-5 */
    String CL_MD_MSD_VERIFICATION_VALUE = "FF16";
    /** Offline Device Credit supporting the  Contactless KMC. Contains the optional verification value for MSD in the form of an Unpredictable Number  (UNATC) Format: Numeric ASCII (19 bytes) – RICTN-5 and RICTV-14 */
    String CL_UMD_MSD_VERIFICATION_VALUE = "FF17";
    /** Optional for Relay Resistance Protocol. Format for DPAK or DUKPT: Numeric ASCII (19 bytes) - RICTN-14 and RICTV-5 */
    String RP_MD_MSD_VERIFICATION_VALUE = "FF18";
    /** Optional for Relay Resistance Protocol. Format for UMD: Numeric ASCII (19 bytes) – RICTN-5 and RICTV-14 */
    String RP_UMD_MSD_VERIFICATION_VALUE = "FF19";


    /**
     * This is a plain-name key, not a hex tag.
     */
    String ACCOUNT_PARAMETER_INDEX ="ACCOUNT_PARAMETER_INDEX";

    /**
     * It has the same value as APPLICATION_LABEL, so both names refer to one stored entry.
     */
    String AID_NAME = "50";

    /**
     * CA certificate index
     */
    String CA_CERTIFICATE_INDEX = "8F";

    /**
     * CA public key index
     */
    String CA_PUBLIC_KEY_INDEX = "8F";

    String PDOL_VALUE = "9F38";

    String SDAD = "9F4B";

    /**
     * AID selected so far by the terminal
     */
    String SELECTED_AID = "selected_aid";

    String AID_LIST = "aid_list";

    /**
     * SELECT (PPSE) FCI cache
     */
    String SELECT_PPSE_FCI = "6F00";

    /**
     * The FCI of selected AID  by the terminal.
     */
    String SELECT_AID_FCI = "6F01";

    /*****************************************************************************
     * HCE & qVSDC specific BEGIN
     * ***************************************************************************
     */

    /**
     * Readiness to Pay Transaction
     * true if ready to pay
     */
    String READY_PAY_TEST = "ready_pay_test";

    /**
     * Consumer device state
     */
    String CONSUMER_DEVICE_STATE = "consumer_device_state";

    /**
     * whether card is qVSDC or not
     * Boolean
     */
    String qVSDC_SUPPORTED = "qvsdc_supported";
    /**
     * Card verification result
     */
    String CVR = "cvr";
    /**
     * Card verification result counter exceeded velocity
     */
    String CVR_EXCEEDED_VELOCITY = "cvr_exceeded_velocity";

    String CAP_LIST = "cap_list";

    String MSD_SUPPORTED = "msd_supported";

    String TRACK2_EQUIVALENT_DATA_ONLINE_PAY = "A2";
    String TRACK2_EQUIVALENT_DATA_QR_CODE = "A3";

    String TRACK_2_EQUIVALENT_DATA_WITHOUT_DEC = "track_2_equivalent_data_without_decimalized_cryptogram";
    String TRACK_2_EQUIVALENT_DATA_WITH_DEC = "track_2_equivalent_data_with_decimalized_cryptogram";
    String TRACK_2_EQUIVALENT_DATA_FOR_MSD = "track_2_equivalent_data_for_msd";

    String IAD = "9F10";

    String CID = "9F27";

    String CTQ = "9F6C";

    String TTQ = "9F66";

    String TRACK2_EQUIVALENT_DATA_BAR_CODE = "A1";

    /**
     * US Product
     */
    String US_PRODUCT = "us_product";

    /**
     * It has the same value as CUSTOMER_EXCLUSIVE_DATA, "9F7C".
     */
    String CED = "9F7C";

    String HCE_qVSDC_USE_DEC_CRYPTOGRAM_WHEN_MSD_SUPPORTED = "hce_qvsdc_use_dec_cryptogram_when_msd_supported";

    /*****************************************************************************
     * HCE & qVSDC specific END
     * ***************************************************************************
     */

    /*****************************************************************************
     * Other tags BEGIN
     * ***************************************************************************
     */

    String APPLICATION_LABEL_LIST = "application_label_list";

    /**
     * This is a hex tag, unlike its neighbour CDCVM_VERIFIED, which is a plain name.
     */
    String CDCVM_SUPPORT = "FF01";

    String CDCVM_VERIFIED = "cdcvm_verified";

    String CARD_HOLDER_VERIFICATION_SUPPORTED = "card_holder_verification_supported";

    String SIGNATURE_SUPPORTED = "signature_supported";

    /**
     * ICC Public Key Exponent
     */
    String ICC_PUBLIC_KEY_EXPONENT = "9F47";

    /**
     * ICC Public Key Remainder
     */
    String ICC_PUBLIC_KEY_REMAINDER = "9F48";

    /**
     * ICC Public Key Certificate
     */
    String ICC_PUBLIC_KEY_CERTIFICATE = "9F46";


    /*****************************************************************************
     * Other tags END
     * ***************************************************************************
     */
}
