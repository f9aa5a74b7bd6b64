/*
 * Emulates a prepaid payment card and also builds TLV-encoded transaction data. APDUs from a
 * reader are routed by their first two bytes to SELECT, GPO or READ RECORD handlers, which receive
 * this card and a per-card state object. The TLV builders serve barcode, QR code, online pay and
 * NFC flows. Every lookup goes through getData, which checks per-transaction session data before a
 * copy of the holder's card data. The transaction counter under 9F36 is raised at the start of
 * each builder and lowered again before each normal return and when track 2 generation fails.
 * onTransactionPinEntered stores the ONLINE_PAY_UMD value that the online pay branch reads.
 */
package com.bradavio.konapayment.sdk.konaprepay.transaction;

import android.text.TextUtils;

import com.bradavio.konapayment.sdk.card.CardConstants;
import com.bradavio.konapayment.sdk.card.CardSdkUtil;
import com.bradavio.konapayment.sdk.card.CardUtility;
import com.bradavio.konapayment.sdk.card.Command;
import com.bradavio.konapayment.sdk.card.CommandExecutor;
import com.bradavio.konapayment.sdk.card.KonaLogger;
import com.bradavio.konapayment.sdk.card.KonaTransactionLog;
import com.bradavio.konapayment.sdk.card.PaymentInputData;
import com.bradavio.konapayment.sdk.card.StateHolder;
import com.bradavio.konapayment.sdk.card.StateHolderImpl;
import com.bradavio.konapayment.sdk.card.Tlv;
import com.bradavio.konapayment.sdk.card.TransactionCard;
import com.bradavio.konapayment.sdk.card.TransactionListener;
import com.bradavio.konapayment.sdk.card.TransactionPurpose;
import com.bradavio.konapayment.sdk.card.TxDataGenerationException;
import com.bradavio.konapayment.sdk.konaprepay.command.GpoCommand;
import com.bradavio.konapayment.sdk.konaprepay.command.ReadRecordCommand;
import com.bradavio.konapayment.sdk.konaprepay.command.SelectCommand;
import com.bradavio.konapayment.sdk.konaprepay.cryptogram.ApduConstants;
import com.bradavio.konapayment.sdk.konaprepay.service.KonaPrepayNexusEmvDataGenerator;
import com.bradavio.konapayment.sdk.konaprepay.service.TransactionNativeLibrary;
import com.bradavio.konapayment.sdk.konaprepay.service.TransactionNativeLibraryImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.security.SecureRandom;

public class PrepayTransactionCard implements TransactionCard {
    /**
     * May be null; startTransaction and endTransaction check it before calling back.
     */
    private TransactionListener listener;
    private CardDataHolder cardDataHolder;
    /**
     * Copy taken from the holder in the constructor; counter updates are written here and never
     * back to the holder.
     */
    private Map<String, byte[]> cardDataMap = null;
    /**
     * Values written through putData; getData looks here first, so an entry here hides a card data
     * entry with the same tag.
     */
    private Map<String, byte[]> sessionData = null;
    /**
     * One instance per card, handed to every command execution in processApdu.
     */
    private StateHolder stateHolder = null;
    /**
     * Keyed by the first two APDU bytes (class and instruction); built once and shared by all
     * instances.
     */
    private static final Map<Short, Command> commandHandlers;
    private static final String logTag = "a";
    /**
     * Gates the QR code and online pay branches; when false, those purposes fall through to the
     * full TLV path in the two methods that check it.
     */
    boolean advancedPaymentsEnabled = true;
    /**
     * Prepopulate a list of known commands
     */

    static {
        // initialize the handlers, keyed by CLA/INS
        Map<Short, Command> handlers = new HashMap<Short, Command>();
        // 00 A4 is SELECT, 80 A8 is GET PROCESSING OPTIONS and 00 B2 is READ RECORD.
        handlers.put((short) 0x00A4, new SelectCommand());
        handlers.put((short) 0x80A8, new GpoCommand());
        handlers.put((short) 0x00B2, new ReadRecordCommand());
        commandHandlers = Collections.unmodifiableMap(handlers);
    }


    /**
     * Supplies the 9C transaction type byte and every track 2 hex string used by the builders.
     */
    TransactionNativeLibrary nativeLibrary;



    /**
     * The holder must still have its map: if clearData was called on it first, cardDataMap is null
     * and no card data can be found.
     */
    public PrepayTransactionCard(CardDataHolder cardDataHolder, TransactionListener listener) {
        // initialize the state and data
        nativeLibrary=TransactionNativeLibraryImpl.getInstance();
        this.listener = listener;
        this.cardDataHolder = cardDataHolder;
        stateHolder = new StateHolderImpl();
        cardDataMap = this.cardDataHolder.getCardDataMap();//copy of the holder's card data
        sessionData = new HashMap<String, byte[]>();
        // Seeds tags 82 and 94 in session data, so these values take precedence over any card data
        // under the same tags.
        putData("82", ApduConstants.PREFIX_BYTES);
        putData("94",ApduConstants.SUFFIX_BYTES);
    }

    /**
     * Reverses incrementAtc by writing the value back high byte first, for example 0x0100 becomes
     * 0x00FF, stored as 0x00 then 0xFF.
     */
    private void decrementAtc() {
        byte[] atc = getData("9F36");
        short atcValue = CardUtility.getShort(atc, (short) 0);
        atcValue = (short) (atcValue - 1);
        atc[0] = (byte) ((atcValue >>> 8) & 0xFF);
        atc[1] = (byte) (atcValue & 0xFF);
        cardDataMap.put("9F36", atc);
    }


    /**
     * Copies the card key, then XORs each of the first min(device length, 8) device bytes into the
     * card key twice, at index a and index a+8. A 4-byte device key changes card bytes 0 to 3 and
     * 8 to 11 and copies the rest. The card key must be at least loop count plus 8 bytes long.
     */
    private byte[] xorSessionKey(  byte[] cardSessionKey,byte[] deviceSessionKey)
    {
        byte[] finalSessionKey = cardSessionKey.clone();
        int xorLoopCount =  deviceSessionKey.length<8? deviceSessionKey.length:8;
        for(int a=0;a<xorLoopCount;a++)
        {
                finalSessionKey[a]=(byte) (cardSessionKey[a]^deviceSessionKey[a]);
                finalSessionKey[a+8]=(byte)(cardSessionKey[  a+8]^deviceSessionKey[a]);
        }
        return finalSessionKey;
    }

    /**
     * Used for the unpredictable number when the caller supplies none.
     */
    private byte[] generateRandomBytes(int byteCount) {
        byte[] r = new byte[byteCount];
        SecureRandom randomBytes = new SecureRandom();
        randomBytes.nextBytes(r);
        return r;
    }

    /**
     * Shifts every byte left by one and keeps the low 8 bits, so '5' (0x35) becomes 0x6A and any
     * top bit is lost.
     */
    private byte[] shiftLeftBytes(byte[] inputPin) {

        byte[] shiftedPin = new byte[inputPin.length];
        for (int x = 0; x < inputPin.length; x++) {
            shiftedPin[x] = (byte) (inputPin[x] << 1);
        }
        return shiftedPin;
    }

    /**
     * Writes the terminal-side tags into session data, where they take precedence over card data.
     * The amounts are 6-byte values, the currency and country codes 2-byte values, and the date is
     * formatted yyMMdd before the hex conversion.
     */
    private void populateTransactionData(PaymentInputData paymentInputData){
        byte[] _9F37 ;
        // An empty or null unpredictable number is replaced by 4 random bytes; otherwise the
        // caller's hex string is used as given.
        if (TextUtils.isEmpty(paymentInputData.getUnpredictableNumber())){
            _9F37 = generateRandomBytes(4);
        }else {
            _9F37 = CardSdkUtil.convertHexStringToBytes(paymentInputData.getUnpredictableNumber());
        }
        byte[] _9F02 = CardSdkUtil.longToFormattedByte(paymentInputData.getAmount(),6);
        byte[] _9F03 = CardSdkUtil.longToFormattedByte(paymentInputData.getAmountOther(),6);
        byte[] _9C = new byte[] {nativeLibrary.getTransactionTypeTag9C(paymentInputData.getTransactionPurpose())};

        byte[] _9A = CardSdkUtil.convertHexStringToBytes(CardSdkUtil.getFormattedDate(
                paymentInputData.getTransactionDate(), "yyMMdd"));
        byte[] _5F2A = CardSdkUtil.longToFormattedByte(paymentInputData.getCurrencyCode(),2);
        byte[] _9F1A = CardSdkUtil.longToFormattedByte(paymentInputData.getTerminalCountryCode(),2);

        putData("9F02", _9F02);//TERMINAL_DATA_9F02
        putData("9F03", _9F03);
        putData("9C", _9C);
        putData("9F37", _9F37);//TERMINAL_DATA_9F37
        putData("9A", _9A);//TERMINAL_DATA_9A
        putData("5F2A", _5F2A);//TERMINAL_DATA_5F2A
        putData("9F1A", _9F1A);//TERMINAL_DATA_9F1A

        //clear temp data
        CardSdkUtil.clearBytes(_9F37);
    }

    /**
     * Fields stay non-null, so afterwards getData returns null for every tag; the holder's own map
     * is dropped as well.
     */
    @Override
    public void clearData() {

        if(cardDataHolder!=null)
        {
            cardDataHolder.clearData();
        }
        if(cardDataMap!=null)
        {
            cardDataMap.clear();
        }
        if(sessionData!=null)
        {
            sessionData.clear();
        }
    }

    /**
     * Reads back the session values of this transaction; the type tag is reported as a hex string,
     * or null if 9C was never set.
     */
    @Override
    public void endTransaction(boolean limitExceeded) {
        byte[] temp = getData("9C");
        String transactionType = null;
        if(temp != null) {
            transactionType = CardUtility.byteArrayToHex(temp);
        }

        KonaTransactionLog.Builder builder = new KonaTransactionLog.Builder();
        KonaTransactionLog log = builder.
                setUnpredictableNumberInGPO(getData("9F37")).
                setATC(getData("9F36")).
                setTransactionAmount(getData("9F02")).
                setCurrencyCode(getData("5F2A")).
                setTransactionType(transactionType).
                build();
        if(listener!=null)
        {
          listener.onTransactionCompleted(log,limitExceeded);
        }

    }

    /**
     * The counter is raised first so that track 2 generation sees the next counter value. Barcode
     * requests return only tag A1 and ignore advancedPaymentsEnabled. The QR code and online pay
     * branches return A3 or A2 without populating terminal data.
     */
    @Override
    public byte[] getBasicTxDataInTlv(PaymentInputData paymentInputData) throws TxDataGenerationException {
        incrementAtc();

        if(paymentInputData.getTransactionPurpose() == TransactionPurpose.BARCODE_TRANSACTION){
            Tlv barcodeData = new Tlv("A1",getData("A1"));
            decrementAtc();

            return barcodeData.getEncoded();
        }
        if((advancedPaymentsEnabled) && paymentInputData.getTransactionPurpose() == TransactionPurpose.QRCODE_TRANSACTION){
            Tlv qrcodeData = new Tlv("A3",CardUtility.convertHexStringToBytes(nativeLibrary.generateTrack2DataHexStringNexusPayForQrCode(this)));
            decrementAtc();
            return qrcodeData.getEncoded();
        }
        if((advancedPaymentsEnabled) && paymentInputData.getTransactionPurpose() == TransactionPurpose.ONLINE_PAY_TRANSACTION){
            Tlv onlinePayData = new Tlv("A2",getData("ONLINE_PAY_UMD"));
            decrementAtc();
            return onlinePayData.getEncoded();
        }
        // Terminal data must be in session data before the TLVs below are built. The input is
        // cleared straight afterwards because its values have been copied.
        populateTransactionData(paymentInputData);
        paymentInputData.clearData();
        Tlv _5A = new Tlv("5A", getData("5A"));
        Tlv _5F34 = new Tlv("5F34", getData("5F34"));
        Tlv _9F02 = new Tlv("9F02", getData("9F02"));
        Tlv _9F03 = new Tlv("9F03", getData("9F03"));
        Tlv _9C = new Tlv("9C", getData("9C"));
        Tlv _9F37 = new Tlv("9F37", getData("9F37"));
        Tlv _9A = new Tlv("9A", getData("9A"));
        Tlv _5F2A = new Tlv("5F2A", getData("5F2A"));
        Tlv _9F1A = new Tlv("9F1A", getData("9F1A"));
        Tlv _5F24 = new Tlv("5F24", getData("5F24"));
        Tlv _9F19 = new Tlv("9F19", getData("9F19"));
        Tlv _57;
        try {
             _57 = new Tlv("57",
                    CardUtility.convertHexStringToBytes(nativeLibrary.generateTrack2DataHexString(this)));
        }catch (Exception e){
            decrementAtc();

            throw new TxDataGenerationException(e.getMessage(), new Exception());
        }
        Tlv _82 = new Tlv("82", getData("82"));

        Tlv _9F36 = new Tlv("9F36", getData("9F36"));

        decrementAtc();
       // Fixed tag order: 5A, 5F34, 9F02, 9F03, 9C, 9F37, 9A, 9F19, 5F2A, 9F1A, 57, 82, 5F24,
       // 9F36.
       return CardUtility.concat(_5A.getEncoded(), _5F34.getEncoded(), _9F02.getEncoded(), _9F03.getEncoded(),
                _9C.getEncoded(), _9F37.getEncoded(), _9A.getEncoded(), _9F19.getEncoded(), _5F2A.getEncoded(), _9F1A.getEncoded(),
                _57.getEncoded(), _82.getEncoded(),_5F24.getEncoded(), _9F36.getEncoded());

    }

    /**
     * Same flow and output layout as getBasicTxDataInTlv, except that tag 57 comes from the NFC
     * variant of track 2 generation and progress is logged.
     */
    public byte[] getBasicTxDataInTlvForNexusPay(PaymentInputData paymentInputData) throws TxDataGenerationException {
        KonaLogger.logMethodName(logTag, "Generating TX Data in SDK");
        incrementAtc();


        if(paymentInputData.getTransactionPurpose() == TransactionPurpose.BARCODE_TRANSACTION){
            Tlv barcodeData = new Tlv("A1",getData("A1"));
            decrementAtc();

            return barcodeData.getEncoded();
        }
        if((advancedPaymentsEnabled) && paymentInputData.getTransactionPurpose() == TransactionPurpose.QRCODE_TRANSACTION){
            Tlv qrcodeData = new Tlv("A3",CardUtility.convertHexStringToBytes(nativeLibrary.generateTrack2DataHexStringNexusPayForQrCode(this)));
            decrementAtc();
            return qrcodeData.getEncoded();
        }
        if((advancedPaymentsEnabled) && paymentInputData.getTransactionPurpose() == TransactionPurpose.ONLINE_PAY_TRANSACTION){
            Tlv onlinePayData = new Tlv("A2",getData("ONLINE_PAY_UMD"));
            decrementAtc();
            return onlinePayData.getEncoded();
        }

        populateTransactionData(paymentInputData);
        paymentInputData.clearData();
        Tlv _5A = new Tlv("5A", getData("5A"));
        Tlv _5F34 = new Tlv("5F34", getData("5F34"));
        Tlv _9F02 = new Tlv("9F02", getData("9F02"));
        Tlv _9F03 = new Tlv("9F03", getData("9F03"));
        Tlv _9C = new Tlv("9C", getData("9C"));
        Tlv _9F37 = new Tlv("9F37", getData("9F37"));
        Tlv _9A = new Tlv("9A", getData("9A"));
        Tlv _5F2A = new Tlv("5F2A", getData("5F2A"));
        Tlv _9F1A = new Tlv("9F1A", getData("9F1A"));
        Tlv _5F24 = new Tlv("5F24", getData("5F24"));
        Tlv _9F19 = new Tlv("9F19", getData("9F19"));
        KonaLogger.logMethodName("Generating track2 data in SDK");
        Tlv _57;
        try {
             _57 = new Tlv("57",
                    CardUtility.convertHexStringToBytes(nativeLibrary.generateTrack2DataHexStringNexusPayForNFC(this)));
        }catch (Exception e){
            decrementAtc();

            throw new TxDataGenerationException(e.getMessage(), new Exception());
        }
        KonaLogger.logMethodName("Generating track2 data in SDK Completed");


        Tlv _82 = new Tlv("82", getData("82"));

        Tlv _9F36 = new Tlv("9F36", getData("9F36"));

        decrementAtc();
        return CardUtility.concat(_5A.getEncoded(), _5F34.getEncoded(), _9F02.getEncoded(), _9F03.getEncoded(),
                _9C.getEncoded(), _9F37.getEncoded(), _9A.getEncoded(), _9F19.getEncoded(), _5F2A.getEncoded(), _9F1A.getEncoded(),
                _57.getEncoded(), _82.getEncoded(),_5F24.getEncoded(), _9F36.getEncoded());

    }

    /**
     * Returns the stored array itself, not a copy, so writing into the result changes the stored
     * value. The counter methods rely on this, and session data wins over card data.
     */
    @Override
    public byte[] getData(String tag) {
        byte[] data = sessionData.get(tag);
        if (data == null) {
            if((cardDataMap!=null)&& cardDataMap.get(tag)!=null)
            {
                return cardDataMap.get(tag);
            }
            return null;
        }
        return data;
    }

    /**
     * Handles only the barcode special case before building the full TLV set; tag 57 comes from
     * online track 2 generation.
     */
    @Override
    public byte[] getOnlineBasicTxDataInTlv(PaymentInputData paymentInputData) throws TxDataGenerationException {


        incrementAtc();
        if(paymentInputData.getTransactionPurpose() == TransactionPurpose.BARCODE_TRANSACTION){
            Tlv barcodeData = new Tlv("A1",getData("A1"));
            decrementAtc();

            return barcodeData.getEncoded();
        }
        populateTransactionData(paymentInputData);
        paymentInputData.clearData();
        Tlv _5A = new Tlv("5A", getData("5A"));
        Tlv _5F34 = new Tlv("5F34", getData("5F34"));
        Tlv _9F02 = new Tlv("9F02", getData("9F02"));
        Tlv _9F03 = new Tlv("9F03", getData("9F03"));
        Tlv _9C = new Tlv("9C", getData("9C"));
        Tlv _9F37 = new Tlv("9F37", getData("9F37"));
        Tlv _9A = new Tlv("9A", getData("9A"));
        Tlv _5F2A = new Tlv("5F2A", getData("5F2A"));
        Tlv _9F1A = new Tlv("9F1A", getData("9F1A"));
        Tlv _5F24 = new Tlv("5F24", getData("5F24"));
        Tlv _9F19 = new Tlv("9F19", getData("9F19"));
        Tlv _57;
        try {
            _57 = new Tlv("57",
                    CardUtility.convertHexStringToBytes(nativeLibrary.generateOnlineTrack2HexString(this)));
        }catch (Exception e){
            decrementAtc();

            throw new TxDataGenerationException(e.getMessage(), new Exception());
        }
        Tlv _82 = new Tlv("82", getData("82"));

        Tlv _9F36 = new Tlv("9F36", getData("9F36"));

        decrementAtc();
        return CardUtility.concat(_5A.getEncoded(), _5F34.getEncoded(), _9F02.getEncoded(), _9F03.getEncoded(),
                _9C.getEncoded(), _9F37.getEncoded(), _9A.getEncoded(), _9F19.getEncoded(), _5F2A.getEncoded(), _9F1A.getEncoded(),
                _57.getEncoded(), _82.getEncoded(),_5F24.getEncoded(), _9F36.getEncoded());
    }

    /**
     * Reads the two counter bytes, adds one in short arithmetic and writes the value back high
     * byte first. For example, 0x00FF becomes 0x0100, stored as 0x01 then 0x00. Tag 9F36 must be
     * present, or the read fails.
     */
    @Override
    public boolean incrementAtc() {

     byte[] atc = getData("9F36");
     short atcValue = CardUtility.getShort(atc, (short) 0);
     atcValue = (short) (atcValue + 1);
     atc[0] = (byte) ((atcValue >>> 8) & 0xFF);
     atc[1] = (byte) (atcValue & 0xFF);
     cardDataMap.put("9F36", atc);


        return true;
    }

    @Override
    public boolean isClSupported() {
        return cardDataHolder.isContactlessPaymentSupported();
    }

    @Override
    public boolean isRpSupported() {
        return cardDataHolder.isRemotePaymentSupported();
    }

    /**
     * Requires FF05 in the data and ignores null or empty input.
     */
    @Override
    public void onTransactionPinEntered(String enteredTransactionPin) {

        if ((enteredTransactionPin == null) || (enteredTransactionPin.length() == 0)) {
            return;
        }

        // Keeps only the low 8 bits of each character, so digits map to their ASCII codes, for
        // example '1' becomes 0x31.
        byte[] pinValue = new byte[enteredTransactionPin.length()];
        for (int x = 0; x < enteredTransactionPin.length(); x++) {
            pinValue[x] = (byte) enteredTransactionPin.charAt(x);
        }
        byte[] shiftedPinValue = shiftLeftBytes(pinValue);
        byte[] cardSessionKey = getData("FF05");
        KonaLogger.debugLog("TestTransaction","LukClUMD loaded");
        byte[] finalSessionKey= xorSessionKey(cardSessionKey, shiftedPinValue);
        KonaLogger.debugLog("TestTransaction","Final Session Key generated");

        //next ATC value
        byte[] atc = getData("9F36");
        short atcValue = CardUtility.getShort(atc, (short) 0);
        atcValue = (short) (atcValue + 1);
        // Stored before the generator calls, which receive this card and can read it through
        // getData.
        putData("session_key_umd", finalSessionKey);

        KonaPrepayNexusEmvDataGenerator konaPrepayNexusEmvDataGenerator= new KonaPrepayNexusEmvDataGenerator();

        String umdMsdValue=konaPrepayNexusEmvDataGenerator.generatUMDMsdVerificationValue(atcValue,this);
        KonaLogger.debugLog("TestTransaction", "Umd MSD Verification Value generated");
        putData("UMD_MSD",umdMsdValue.getBytes());
        String glue=konaPrepayNexusEmvDataGenerator.generateOnlinePayCode(this);
        putData("ONLINE_PAY_UMD", glue.getBytes());
        KonaLogger.debugLog("TestTransaction","Online Pay Data generated");
    }

    /**
     * The APDU must hold at least two bytes for the command lookup.
     */
    @Override
    public byte[] processApdu(byte[] apdu) {

        // do necessary and return back the response
        short commandId = CardUtility.getShort(apdu, (short) 0);
        byte[] response = null;

        // get the command executor to execute the command
        CommandExecutor cmdExecutor = CommandExecutor.getInstance();
        // An unknown command, or a missing executor, yields only the 2-byte status word below.
        Command cmdToExecute = commandHandlers.get(Short.valueOf(commandId));
        if ((cmdExecutor != null) && (cmdToExecute != null)) {
            response = cmdExecutor.execute(cmdToExecute, apdu, this, stateHolder);
        } else {
            // no matching command found, return command not allowed status word
            // 2 bytes
            response = new byte[2];
            byte[] sw = CardConstants.ISO7816_SW_COMMAND_NOT_ALLOWED;
            CardUtility.arrayCopy(sw, (short) 0, response, (short) 0, (short) sw.length);
        }

        return response;
    }

    /**
     * The value must be non-null; a duplicate id replaces the earlier entry.
     */
    @Override
    public void putData(String dataId, byte[] value) {
        // the caller's array (e.g. send buffer) can be modified after it is
        // put into the session data object. So make a copy of the array.
        byte[] copiedVal = Arrays.copyOf(value, value.length);

        sessionData.put(dataId, copiedVal);
    }

    /**
     * Always reports success; the only side effect is the listener callback.
     */
    @Override
    public boolean startTransaction() {
        if (listener != null) {
            listener.onTransactionStarted();
        }

        return true;
    }
}
