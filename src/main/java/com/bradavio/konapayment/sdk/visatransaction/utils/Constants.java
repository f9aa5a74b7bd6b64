/*
 * Collects the fixed values used by the transaction code: ISO 7816 status words as two-byte
 * arrays, matching negative integer codes, card-state and token-state bytes, profile numbers, and
 * preset AIP and AFL tables. Every field in the interface is implicitly public static final, so
 * any class that implements or imports it shares the same values without an instance.
 */
package com.bradavio.konapayment.sdk.visatransaction.utils;

public interface Constants {

    /**
     * 65535 is 0xFFFF, the largest value a 16-bit unsigned length can hold.
     */
    public static final int MAXAPDU_SIZE = 65535;
    /**
     * Cast to short, 0xFFFF becomes -1, so a signed comparison against this constant sees -1, not
     * 65535.
     */
    public static final short MAX_ATC = (short) 0xFFFF;

    public static final byte[] PDOL_LIST = {(byte) 0x9F, 0x66, 0x04, (byte) 0x9F, 0x02, 0x06, (byte) 0x9F, 0x03, 0x06, (byte) 0x9F, 0x1A, 0x02,
            (byte) 0x95, 0x05, 0x5F, 0x2A, 0x02, (byte) 0x9A, 0x03, (byte) 0x9C, 0x01, (byte) 0x9F, 0x37, 0x04};

    /**
     * Each status word is stored as SW1 then SW2; the INDEX_ codes further down give the integer
     * form of the same words.
     */
    public static final byte[] ISO7816_SW_NO_ERROR = new byte[]{(byte) 0x90, 0x00};
    public static final byte[] ISO7816_SW_WRONG_LENGTH = new byte[]{(byte) 0x67, 0x00};
    public static final byte[] ISO7816_SECURITY_STATUS_NOT_SATISFIED = new byte[]{(byte) 0x69, (byte) 0x82};
    public static final byte[] ISO7816_SW_CONDITIONS_NOT_SATISFIED = new byte[]{(byte) 0x69, (byte) 0x85};
    public static final byte[] ISO7816_SW_COMMAND_NOT_ALLOWED = new byte[]{(byte) 0x69, (byte) 0x86};
    public static final byte[] ISO7816_SW_DATA_INVALID = new byte[]{(byte) 0x69, (byte) 0x84};
    public static final byte[] ISO7816_SW_WRONG_DATA = new byte[]{(byte) 0x6A, (byte) 0x80};
    public static final byte[] ISO7816_SW_FUNC_NOT_SUPPORTED = new byte[]{(byte) 0x6A, (byte) 0x81};
    public static final byte[] ISO7816_SW_RECORD_NOT_FOUND = new byte[]{(byte) 0x6A, (byte) 0x83};
    public static final byte[] ISO7816_SW_INCORRECT_P1P2 = new byte[]{(byte) 0x6A, (byte) 0x86};
    public static final byte[] ISO7816_SW_INS_NOT_SUPPORTED = new byte[]{(byte) 0x6D, (byte) 0x00};
    public static final byte[] ISO7816_SW_CLA_NOT_SUPPORTED = new byte[]{(byte) 0x6E, (byte) 0x00};
    public static final byte[] ISO7816_UNKNOWN_ERROR_RESPONSE = new byte[]{(byte) 0x6F, (byte) 0x00};
    public static final byte[] ISO7816_SW_FILE_NOT_FOUND = new byte[]{(byte) 0x6A, (byte) 0x82};

    //Visa ISO 7816-5 SW1/SW2 Specific
    public static final byte[] SW_HCE_INVALID_SELECT = new byte[]{(byte) 0x62, (byte) 0x83};

    // APDU
    public static final String PPSE_AID = "2PAY.SYS.DDF01";

    //Common Debit Application Identifier
    public static final String US_COMMON_DEBIT_AID = "A0000000980840";

    //Select PPSE APDU
    public static final byte[] SELECT_PPSE_APDU = {(byte) 0x00, (byte) 0xa4, (byte) 0x04, (byte) 0x00, (byte) 0x0e, (byte) 0x32, (byte) 0x50, (byte) 0x41, (byte) 0x59, (byte) 0x2e, (byte) 0x53, (byte) 0x59, (byte) 0x53, (byte) 0x2e, (byte) 0x44, (byte) 0x44, (byte) 0x46, (byte) 0x30, (byte) 0x31};

    /**
     * Same bytes as the first row of the aip table below.
     */
    public static final byte AIP[] = {(byte) 0x00, (byte) 0x40};

    public static final byte FORM_FACTOR_INDICATOR[] = {(byte) 0x23, (byte) 0x8C, (byte) 0x00, (byte) 0x00};
    public static final byte ACCOUNT_AUTHENTICATION_CONTROL[] = {(byte) 0x00, (byte) 0x80};
    public static final byte INITIAL_ATC[] = {(byte) 0x00, (byte) 0x00};
    /**
     * A single byte equal to the CID flag further down.
     */
    public static final byte CRYPTOGRAM_INFORMATION_DATA[] = {(byte) 0x80};

    // TE status
    public static final byte STATE_DEACTIVATED = 0x00;
    public static final byte STATE_BLOCKED = 0x7F;
    public static final byte STATE_ERROR = 0x5F;
    /**
     * The active states take the values 1 to 5, while deactivated (0), error (0x5F) and blocked
     * (0x7F) lie outside that range, so a check for 1 to 5 separates them.
     */
    public static final byte STATE_SELECT_PPSE = 0x01;
    public static final byte STATE_SELECT_PAYWAVE = 0x02;
    public static final byte STATE_GET_PROC_OPTS = 0x03;
    public static final byte STATE_READ_RECORD = 0x04;
    public static final byte STATE_STORE_DATA = 0x05;

    // flags
    public static final byte CID = (byte) 0x80;
    public static final byte PIN_PADD = (byte) 0xBB;
    public static final byte REPLENISH_REQUESTED = (byte) 0x01;

    //TE Token state
    public static final byte TOKEN_RECEIVED = (byte) 0x02;
    /**
     * Token-state values do not follow any order: expired is 0, received 2, updated 3 and OK 0x0F.
     */
    public static final byte TOKEN_UPDATED = (byte) 0x03;
    public static final byte TOKEN_OK = (byte) 0x0F;
    public static final byte TOKEN_EXPIRED = (byte) 0x00;


    /**
     * Three two-byte AIP rows; row 0 equals the AIP constant.
     */
    public static final byte[][] aip = {
            new byte[]{(byte) 0x00, (byte) 0x40},
            new byte[]{(byte) 0x20, (byte) 0x40},
            new byte[]{(byte) 0x00, (byte) 0xC0},
    };

    /**
     * Three AFL rows of different lengths: rows 0 and 2 hold four bytes and row 1 holds eight, so
     * code reading a row must use the row's own length.
     */
    public static final byte[][] afl = {
            new byte[]{(byte) 0x08, (byte) 0x03, (byte) 0x03, (byte) 0x00},
            new byte[]{(byte) 0x10, (byte) 0x02, (byte) 0x04, (byte) 0x00, (byte) 0x18, (byte) 0x03, (byte) 0x03, (byte) 0x01},
            new byte[]{(byte) 0x08, (byte) 0x01, (byte) 0x01, (byte) 0x00},
    };

    /**
     * Same rows as afl except row 1, which keeps only its first four bytes; TEST_WITH_COLLIS below
     * is false.
     */
    public static final byte[][] aflForCollis = {
            new byte[]{(byte) 0x08, (byte) 0x03, (byte) 0x03, (byte) 0x00},
            new byte[]{(byte) 0x10, (byte) 0x02, (byte) 0x04, (byte) 0x00},
            new byte[]{(byte) 0x08, (byte) 0x01, (byte) 0x01, (byte) 0x00},
    };

    public static final boolean TEST_WITH_COLLIS = false;

    public static final int NO_PROFILE = 0;
    public static final int QVSDC_PROFILE = 1;
    public static final int MSD_PROFILE = 2;


    // response code
    public static final int INDEX_ISO7816_SW_WRONG_LENGTH =  -1 ; // 0x6700
    public static final int INDEX_ISO7816_SECURITY_STATUS_NOT_SATISFIED =  -2 ; // 0x6982
    public static final int INDEX_ISO7816_SW_CONDITIONS_NOT_SATISFIED =  -3 ; // 0x6985
    public static final int INDEX_ISO7816_SW_COMMAND_NOT_ALLOWED =  -4 ; // 0x6986
    public static final int INDEX_ISO7816_SW_DATA_INVALID =  -5 ; // 0x6984
    public static final int INDEX_ISO7816_SW_WRONG_DATA =  -6 ; // 0x6A80
    public static final int INDEX_ISO7816_SW_FUNC_NOT_SUPPORTED =  -7 ; // 0x6A81
    public static final int INDEX_ISO7816_SW_RECORD_NOT_FOUND =  -8 ; // 0x6A83
    public static final int INDEX_ISO7816_SW_INCORRECT_P1P2 =  -9 ; // 0x6A86
    public static final int INDEX_ISO7816_SW_INS_NOT_SUPPORTED =  -10 ; // 0x6D00
    public static final int INDEX_ISO7816_SW_CLA_NOT_SUPPORTED =  -11 ; // 0x6E00
    public static final int INDEX_ISO7816_UNKNOWN_ERROR_RESPONSE =  -12 ; // 0x6F00
    public static final int INDEX_SW_CPS_UNKNOWN_DGI =  -13 ;
    public static final int INDEX_SW_VIS_SELECTED_FILE_INVALIDATED =  -14 ;
    public static final int INDEX_SW_HCE_INVALID_SELECT =  -15 ; // 0x6283
    public static final int INDEX_ISO7816_SW_FILE_NOT_FOUND =  -16 ; // 0x6A82
    public static final int INDEX_ISO7816_SW_NO_ERROR =  0 ;


    public static final byte[] PDOL_PREFIX = {(byte) 0x83, 0x21};
}
