/*
 * Emulates a Visa payment card: command APDUs are dispatched by their first two bytes to select,
 * GPO and read-record command objects, transaction data is built as concatenated TLVs, and
 * completion is reported through a listener. Card data is a copy taken from a CardDataHolder,
 * while values written during a session go into a separate writtenData map that getData consults
 * first. The native library and the EMV data generator receive this object and can read and write
 * through getData and putData. In getBasicTxDataInTlv the ATC (tag 9F36) is raised before data
 * generation and lowered again before each return and when track 2 generation fails.
 */
package com.bradavio.konapayment.sdk.visa.card;

import android.text.TextUtils;

import com.bradavio.konapayment.sdk.card.CardSdkUtil;
import com.bradavio.konapayment.sdk.card.CardUtility;
import com.bradavio.konapayment.sdk.card.Command;
import com.bradavio.konapayment.sdk.card.CommandExecutor;
import com.bradavio.konapayment.sdk.card.EmvDataGenerator;
import com.bradavio.konapayment.sdk.card.KonaTransactionLog;
import com.bradavio.konapayment.sdk.card.PaymentInputData;
import com.bradavio.konapayment.sdk.card.StateHolder;
import com.bradavio.konapayment.sdk.card.StateHolderImpl;
import com.bradavio.konapayment.sdk.card.Tlv;
import com.bradavio.konapayment.sdk.card.TransactionCard;
import com.bradavio.konapayment.sdk.card.TransactionListener;
import com.bradavio.konapayment.sdk.card.TransactionPurpose;
import com.bradavio.konapayment.sdk.card.TransactionType;
import com.bradavio.konapayment.sdk.card.TxDataGenerationException;
import com.bradavio.konapayment.sdk.transaction.command.GpoCommand;
import com.bradavio.konapayment.sdk.transaction.command.ReadRecordCommand;
import com.bradavio.konapayment.sdk.transaction.command.SelectCommand;
import com.bradavio.konapayment.sdk.visatransaction.service.TransactionNativeLibrary;
import com.bradavio.konapayment.sdk.visatransaction.service.TransactionNativeLibraryImpl;
import com.bradavio.konapayment.sdk.visatransaction.service.VisaEmvDataGenerator;
import com.bradavio.konapayment.sdk.visatransaction.utils.Constants;
import com.bradavio.konapayment.sdk.visatransaction.utils.Util;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;


public class VisaTransactionCard implements TransactionCard {

    private Map<String, byte[]> cardData = null;
    private Map<String, byte[]> writtenData = null;
    private TransactionListener transactionListener = null;
    private StateHolder stateHolder = null;
    private CardDataHolder cardDataHolder;
    private TransactionNativeLibrary nativeLibrary;

    static {
        // Loads the native library named visa once, when the class is first initialised; if it is
        // missing, class initialisation fails with UnsatisfiedLinkError.
        System.loadLibrary("visa");
    }

    /**
     * For example, a command starting 00 A4 looks up key 0x00A4 and gets SelectCommand.
     */
    private static final Map<Short, Command> commandMap;

    static {
        // keyed by the CLA and INS bytes of the command APDU
        Map<Short, Command> aMap = new HashMap<>();
        aMap.put((short) 0x00A4, new SelectCommand());
        aMap.put((short) 0x80A8, new GpoCommand());
        aMap.put((short) 0x00B2, new ReadRecordCommand());
        // Wrapped as unmodifiable so the shared static table can't change after class
        // initialisation.
        commandMap = Collections.unmodifiableMap(aMap);
    }

    public VisaTransactionCard(CardDataHolder cardDataHolder, TransactionListener transactionListener) {
        this.cardDataHolder = cardDataHolder;
        this.transactionListener = transactionListener;
        // This is a copy of the holder's map, so later holder changes don't affect this card. If
        // the holder's map is null, getData returns null for every tag that hasn't been written.
        cardData = cardDataHolder.getCardDataMap();
        writtenData = new HashMap<String, byte[]>();
        // The same state holder is passed to every command execution for this card's lifetime.
        stateHolder = new StateHolderImpl();
        nativeLibrary = TransactionNativeLibraryImpl.getInstance();
    }

    @Override
    public boolean startTransaction() {
        transactionListener.onTransactionStarted();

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

    @Override
    public void onTransactionPinEntered(String pin) {
        // An empty or null PIN is rejected before anything is written.
        if (pin == null || pin.isEmpty()) {
            throw new RuntimeException("Transaction PIN Required");
        }

        // Each char is narrowed to its low byte, so '1' becomes 0x31, giving one byte per
        // character.
        byte[] pinData = new byte[pin.length()];
        for (int i = 0; i < pin.length(); i++) {
            pinData[i] = (byte) pin.charAt(i);
        }

        pinData = CardUtility.shiftPin(pinData);

        byte[] atc = getData("9F36");

        // The counter is the current ATC plus one; ATC 00 05 gives 6, and this same value feeds
        // all four verification values below.
        short PIN_TRY_COUNTER = (short) ( CardUtility.getShort(atc, (short) 0) + 1 );

        // Write Pin Update Encipherment
        byte[] pinUpdateEnciphermentData = getData("FF11");
        // FF14 is the shifted PIN XORed with key FF11, and FF15 below is the same with FF13.
        pinUpdateEnciphermentData = CardUtility.xorPinWithKey(pinData, pinUpdateEnciphermentData);
        putData("FF14", pinUpdateEnciphermentData);

        // Write Pin Endorsement Encipherment
        byte[] pinEndorsementEnciphermentData = getData("FF13");
        pinEndorsementEnciphermentData = CardUtility.xorPinWithKey(pinData, pinEndorsementEnciphermentData);
        putData("FF15", pinEndorsementEnciphermentData);

        // Write Update Verification Value
        EmvDataGenerator generator = new VisaEmvDataGenerator();

        // Order matters here: FF16 comes from FF10 and FF18 from FF12, while FF17 and FF19 read
        // the FF14 and FF15 values written just above.
        byte[] pinUpdateVerificationValue = generator
                .getMsdVerificationValue(getData("FF10"), PIN_TRY_COUNTER, this).getBytes();
        putData("FF16", pinUpdateVerificationValue);

        // Write Update Verification Value with new enciphered pin
        pinUpdateVerificationValue = generator.getMsdVerificationValue(getData("FF14"),
                PIN_TRY_COUNTER, this).getBytes();
        putData("FF17", pinUpdateVerificationValue);

        // Write Endorsement Verification Value with old pin
        pinUpdateVerificationValue = generator
                .getMsdVerificationValue(getData("FF12"), PIN_TRY_COUNTER, this).getBytes();
        putData("FF18", pinUpdateVerificationValue);

        // Write Endorsement Verification Value with new pin
        pinUpdateVerificationValue = generator.getMsdVerificationValue(getData("FF15"),
                PIN_TRY_COUNTER, this).getBytes();
        putData("FF19", pinUpdateVerificationValue);

        byte[] PAN = getData("5A");
        // A2 becomes the PAN as hex-character bytes followed by FF19, so PAN bytes 41 11
        // contribute the characters 4111 ahead of the verification value.
        byte[] pinChangeData = Util.concat(Util.byteArrayToHex(PAN).getBytes(),
                getData("FF19"));
        putData("A2", pinChangeData);

    }

    @Override
    public void clearData() {
        // Clears the holder, this card's copy and all session writes; afterwards getData returns
        // null for every tag.
        if (cardDataHolder != null) {
            cardDataHolder.clearData();
        }

        if (cardData != null) {
            cardData.clear();
        }

        if (writtenData != null) {
            writtenData.clear();
        }
    }

    @Override
    public void endTransaction(boolean isApproved) {
        KonaTransactionLog.Builder transactionCallbackBuilder = new KonaTransactionLog.Builder();
        // Values come through getData, so session writes such as the amount and unpredictable
        // number from putTransactionData take precedence over stored card data.
        transactionCallbackBuilder.setUnpredictableNumberInGPO(getData("9F37"))
                .setATC(getData("9F36")).setTransactionAmount(getData("9F02"))
                .setCurrencyCode(getData("5F2A"))
                .setTransactionType(TransactionType.QVSDC_VISA.getValue());
        KonaTransactionLog konaTransactionLog = transactionCallbackBuilder.build();

        transactionListener.onTransactionCompleted(konaTransactionLog, isApproved);
    }

    @Override
    public byte[] getBasicTxDataInTlv(PaymentInputData paymentInputData) throws TxDataGenerationException {
        // Raising the ATC first means everything generated below sees the next counter value, and
        // the decrements restore it so the stored counter ends where it started.
        incrementAtc();

        // Barcode, QR code and online-pay purposes each return a single TLV and skip
        // putTransactionData. These are A1 from card data, native track 2 data as A3, or A2, which
        // onTransactionPinEntered writes.
        if (paymentInputData.getTransactionPurpose() == TransactionPurpose.BARCODE_TRANSACTION) {
            Tlv a1 = new Tlv("A1", getData("A1"));
            decrementAtc();
            return a1.getEncoded();
        } else if (paymentInputData.getTransactionPurpose() == TransactionPurpose.QRCODE_TRANSACTION) {
            Tlv a3 = new Tlv("A3", nativeLibrary.generateTrack2DataForQrCodePayment(this));
            decrementAtc();
            return a3.getEncoded();
        } else if (paymentInputData.getTransactionPurpose() == TransactionPurpose.ONLINE_PAY_TRANSACTION) {
            Tlv a2 = new Tlv("A2", getData("A2"));
            decrementAtc();
            return a2.getEncoded();
        }

        // This writes this transaction's values into writtenData for the reads below. The input is
        // cleared right after, so nothing later in the method may read paymentInputData.
        putTransactionData(paymentInputData);
        paymentInputData.clearData();

        Tlv tvrTlv = new Tlv("5A", getData("5A"));
        Tlv tvrTlvPanSequenceNumber = new Tlv("5F34", getData("5F34"));
        Tlv tvrTlvTxAmount = new Tlv("9F02", getData("9F02"));
        Tlv tvrTlvCashBackAmount = new Tlv("9F03", getData("9F03"));
        Tlv tvrTlvTxPurpose = new Tlv("9C", getData("9C"));
        Tlv tvrTlvUN = new Tlv("9F37", getData("9F37"));
        Tlv tvrTlvTxDate = new Tlv("9A", getData("9A"));
        Tlv tvrTlvCurrency = new Tlv("5F2A", getData("5F2A"));
        Tlv tvrTlvCountry = new Tlv("9F1A", getData("9F1A"));
        Tlv tvrTlvExpirayDate = new Tlv("5F24", getData("5F24"));
        Tlv tvrTlvMerchantNameAndLoc = new Tlv("9F19", getData("9F19"));

        // Runs after putTransactionData, so anything it reads through getData already includes
        // this transaction's amount, date and codes.
        nativeLibrary.prepareTxDataForAdditionalPayment(this);

        Tlv TLV_57Track2Data;
        try {
            TLV_57Track2Data = new Tlv("57", nativeLibrary.generateTrack2DataForTxData(this));
        } catch (Exception ex) {
            // The ATC is restored before rethrowing, so a failed generation leaves the counter
            // unchanged.
            decrementAtc();
            throw new TxDataGenerationException(ex.getMessage(), new Exception());
        }
        Tlv tvrTlvAIP = new Tlv("82", getData("82"));
        Tlv tvrTlvATC = new Tlv("9F36", getData("9F36"));
        Tlv tvrTlvIAD = new Tlv("9F10", getData("9F10"));
        Tlv tvrTlvTVR = new Tlv("95", getData("95"));
        Tlv tvrTlvAC = new Tlv("9F26", getData("9F26"));
        decrementAtc();

        // The output order differs from the read order: 9F19 precedes 5F2A, and 5F24 comes after
        // 82.
        return CardUtility.concat(tvrTlv.getEncoded(), tvrTlvPanSequenceNumber.getEncoded(), tvrTlvTxAmount.getEncoded(),
                tvrTlvCashBackAmount.getEncoded(), tvrTlvTxPurpose.getEncoded(), tvrTlvUN.getEncoded(),
                tvrTlvTxDate.getEncoded(), tvrTlvMerchantNameAndLoc.getEncoded(), tvrTlvCurrency.getEncoded(),
                tvrTlvCountry.getEncoded(), TLV_57Track2Data.getEncoded(), tvrTlvAIP.getEncoded(),
                tvrTlvExpirayDate.getEncoded(), tvrTlvATC.getEncoded(), tvrTlvIAD.getEncoded(), tvrTlvTVR.getEncoded(),
                tvrTlvAC.getEncoded());
    }

    @Override
    public byte[] getOnlineBasicTxDataInTlv(PaymentInputData paymentInputData) {
        return null;
    }

    private void putTransactionData(PaymentInputData paymentInputData) {
        byte[] unpredictableNumberBytes;

        // A supplied hex unpredictable number is used as given, so 1A2B3C4D yields four bytes;
        // otherwise four SecureRandom bytes are used.
        if (!TextUtils.isEmpty(paymentInputData.getUnpredictableNumber())) {
            unpredictableNumberBytes = CardSdkUtil.convertHexStringToBytes(paymentInputData.getUnpredictableNumber());
        } else {
            unpredictableNumberBytes = generateRandomBytes(4);
        }

        // Amounts are packed into 6 bytes, currency and country codes into 2 bytes, and the date
        // into the bytes of its yyMMdd hex string.
        putData("9F02",
                CardSdkUtil.longToFormattedByte(paymentInputData.getAmount(), 6));
        putData("9F03",
                CardSdkUtil.longToFormattedByte(paymentInputData.getAmountOther(), 6));
        putData("9C",
                Util.convertHexStringToBytes(paymentInputData.getTransactionPurpose().getValue()));
        putData("9F37", unpredictableNumberBytes);
        putData("9A", CardSdkUtil
                .convertHexStringToBytes(CardSdkUtil.getFormattedDate(paymentInputData.getTransactionDate(), "yyMMdd")));
        putData("5F2A",
                CardSdkUtil.longToFormattedByte(paymentInputData.getCurrencyCode(), 2));
        putData("9F1A",
                CardSdkUtil.longToFormattedByte(paymentInputData.getTerminalCountryCode(), 2));
    }

    private byte[] generateRandomBytes(int length) {
        byte[] bytes = new byte[length];
        SecureRandom random = new SecureRandom();
        random.nextBytes(bytes);

        return bytes;
    }

    @Override
    public byte[] getData(String key) {
        // Session writes shadow card data. Card values come back as clones, but written values are
        // returned as the stored array itself, so modifying the result modifies writtenData.
        byte[] data = writtenData.get(key);
        if (data == null) {
            return (cardData != null && cardData.get(key) != null) ? cardData.get(key).clone() : null;
        }
        return data;
    }

    @Override
    public void putData(String key, byte[] data) {
        // The array reference is stored without copying. Storing null makes getData treat the tag
        // as unwritten and fall back to card data.
        writtenData.put(key, data);
    }

    @Override
    public boolean incrementAtc() {
        byte[] atc = getData("9F36");
        // The two ATC bytes are read as a short and incremented, so 00 05 becomes 00 06.
        short shortAtc = (short) (Util.getShort(atc, (short) 0) + 1);

        if (shortAtc > 65535) return false;

        // The value is written back big-endian into the same array and stored in cardData, not
        // writtenData, so a 9F36 in writtenData would still shadow it.
        atc[0] = (byte) (shortAtc >>> 8 & 0xFF);
        atc[1] = (byte) (shortAtc & 0xFF);

        cardData.put("9F36", atc);
        return true;
    }

    private void decrementAtc() {
        byte[] atc = getData("9F36");

        // Mirrors incrementAtc, turning 00 06 back into 00 05; an ATC of zero wraps to FF FF.
        short shortAtc = (short) (CardUtility.getShort(atc, (short) 0) - 1);

        atc[0] = (byte) (shortAtc >>> 8 & 0xFF);
        atc[1] = (byte) (shortAtc & 0xFF);

        cardData.put("9F36", atc);
    }

    @Override
    public byte[] processApdu(byte[] commandBytes) {
        byte[] response = null;
        // The first two bytes, CLA then INS, form the lookup key, so a command starting 00 B2
        // selects ReadRecordCommand.
        short cla = Util.getShort(commandBytes, (short) 0);
        CommandExecutor commandExecutor = CommandExecutor.getInstance();
        Command command = commandMap.get(cla);

        // Unknown commands, or a missing executor, get only the two-byte command-not-allowed
        // status word with no data.
        if (commandExecutor == null || command == null) {
            byte[] status = new byte[2];
            byte[] notAllowed = Constants.ISO7816_SW_COMMAND_NOT_ALLOWED;
            Util.arrayCopy(notAllowed, (short) 0, status, (short) 0, (short) notAllowed.length);
            response = status;
        } else {
            response = commandExecutor.execute(command, commandBytes, this, stateHolder);
        }

        return response;
    }
}
