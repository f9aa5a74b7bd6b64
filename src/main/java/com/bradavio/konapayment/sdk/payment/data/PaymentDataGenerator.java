/*
 * Builds payment data from a digitized card's tag values. It can produce a packed track 2 string
 * for QR payments, PAN text plus three digits for e-commerce, or stored track 2, CVR, MD and UMD
 * values for remote payments. The QR and e-commerce paths build the same input from the
 * contactless profile's PIN IV CVC3 track 2 bytes and the ATC. They run it through the crypto
 * service's DES3 call with key data read from FF-range tags and reduce cryptogram bytes to decimal
 * digits. Crypto failures are rethrown as TxDataGenerationException.
 */
package com.bradavio.konapayment.sdk.payment.data;

import mpp.sdk.bytes.core.ApduBuffer;
import mpp.sdk.bytes.core.ByteArrayFactory;
import mpp.sdk.bytes.core.DefaultApduBuffer;
import mpp.sdk.card.model.DigitizedCard;
import mpp.sdk.card.model.profile.data.ContactlessPaymentData;

import com.bradavio.konapayment.sdk.card.CardSdkUtil;
import com.bradavio.konapayment.sdk.card.CardUtility;
import com.bradavio.konapayment.sdk.card.KonaLogger;
import com.bradavio.konapayment.sdk.card.TransactionCard;
import com.bradavio.konapayment.sdk.card.TxDataGenerationException;
import com.bradavio.konapayment.sdk.payment.constants.PaymentConstants;
import com.sylatix.api.crypto.MMPPCryptoException;
import com.sylatix.api.crypto.CryptoService;

public class PaymentDataGenerator {
    private static final String logTag = "a";

    private final CryptoService mppCrypto;

    public PaymentDataGenerator() {
        // One crypto service instance serves every method of this generator.
        this.mppCrypto = CryptoService.getInstance();
    }


    /*
         QR code Track2 Data:
         PAN + D + Expiry date (YYMM) + 201 + last PSN digit + CryptoATC(AAAA) + CVC3(CCCC) + three upper ATC digits + 0 + F
    */

    public byte[] generateTrack2ForQrCodeTransaction(TransactionCard transactionCard) throws TxDataGenerationException {
        // The card must be a DigitizedCard; otherwise this cast throws ClassCastException before
        // anything is generated.
        DigitizedCard appData = (DigitizedCard) transactionCard;

        ContactlessPaymentData cp = appData.getDcCp().getDC_CP_MPP().getContactlessPaymentData();

        String bcdAtcStr = ""; //three upper chars of ATC

        // Crypto input: PIN IV CVC3 Track2 + "00000" + three upper BCD ATC digits + ATC
        try {
            DefaultApduBuffer atcData = new DefaultApduBuffer(transactionCard.getData("9F36"));
            // The ATC bytes are read as one hex number: 0x04D2 gives 1234, which pads to "01234",
            // so bcdAtcStr becomes "012".
            int appTransactionCounter = Integer.parseInt(atcData.getHexString(), 16);
            String atcBcd = String.format("%05d", appTransactionCounter);
            if (atcBcd.length() != 5)
                throw new RuntimeException("Invalid ATC " + appTransactionCounter + " : BCD ATC can be at most 5 digits");
            bcdAtcStr = atcBcd.substring(0, 3);
            // Eight decimal digits packed as four bytes: "00000" plus "012" gives 00 00 00 12,
            // which sits between the profile bytes and the raw ATC in the crypto input.
            String appTransactionCounterHex = "00000" + bcdAtcStr;

            ApduBuffer cryptoInput = ByteArrayFactory.getInstance().getFromByteArray(cp.getPIN_IV_CVC3_Track2());
            cryptoInput.append(new DefaultApduBuffer(appTransactionCounterHex));
            cryptoInput.append(atcData);

            KonaLogger.debugLog(logTag, "BCD ATC : " + atcBcd);
            KonaLogger.debugLog(logTag, "MD and UMD crypto input for QR code Transaction: " + cryptoInput.getHexString());

            // Both cryptograms use the same input but key data from different tags: the FF20
            // result feeds the crypto ATC digits and the FF22 result feeds the CVC3 digits.
            ApduBuffer umdCryptogram = this.mppCrypto.DES3(cryptoInput, new DefaultApduBuffer(transactionCard.getData("FF22")), true);
            ApduBuffer mdCryptogram = this.mppCrypto.DES3(cryptoInput, new DefaultApduBuffer(transactionCard.getData("FF20")), true);
            KonaLogger.debugLog(logTag, "CL SK MD  crypto : " + mdCryptogram.getHexString());
            KonaLogger.debugLog(logTag, "CL SUK UMD crypto : " + umdCryptogram.getHexString());

            // Only the last three decimal digits survive: first MD bytes 0xABCD give 43981 % 1000
            // = 981, and UMD bytes 6 and 7 of 0x1234 give 4660 % 1000 = 660.
            int cryptoAtcMod = Integer.parseInt(mdCryptogram.copyOfRange(0, 2).getHexString(), 16) % 1000;
            int cvc3Mod = Integer.parseInt(umdCryptogram.copyOfRange(6, 8).getHexString(), 16) % 1000;

            // Tens and units digit of the ATC become the leading digits
            cryptoAtcMod += ((appTransactionCounter % 100) / 10) * 1000;
            cvc3Mod += ((appTransactionCounter % 100) % 10) * 1000;

            // With ATC 1234, the tens digit 3 makes the crypto ATC 3981 and the units digit 4
            // makes the CVC3 4660. The padding keeps leading zeros, so 0 plus 45 prints as 0045.
            String cryptoATC = String.format("%04d", cryptoAtcMod);
            String cvc3 = String.format("%04d", cvc3Mod);

            KonaLogger.debugLog(logTag, "Crypto ATC(AAAA) : " + cryptoATC);
            KonaLogger.debugLog(logTag, "CVC3 (CCCC): " + cvc3);

            // PAN + D +Expiry date + '201' + PSN + cryptoATC (m) + CVC3 + ATC (n)+ Service Code + F
            String psn = CardUtility.byteArrayToHex(transactionCard.getData("5F34"));
            String expiryDate = CardUtility.byteArrayToHex(transactionCard.getData("5F24"));

            // With a 16-digit PAN and a four-digit expiry, the string has 16+1+4+3+1+4+4+3+1+1 =
            // 38 hex digits, the builder's starting capacity, and an even count fills whole bytes.
            StringBuilder qrTrack2Builder = new StringBuilder(38);
            qrTrack2Builder.append(CardUtility.byteArrayToHex(transactionCard.getData("5A")));
            qrTrack2Builder.append("D");
            qrTrack2Builder.append(expiryDate);
            qrTrack2Builder.append("201");
            // Only the last hex digit of the PAN sequence number is kept.
            qrTrack2Builder.append(psn.substring(psn.length() - 1));
            qrTrack2Builder.append(cryptoATC);
            qrTrack2Builder.append(cvc3);
            qrTrack2Builder.append(bcdAtcStr);
            qrTrack2Builder.append("0"); // Service Code
            qrTrack2Builder.append("F");

            KonaLogger.debugLog(logTag, "QR code Track2 Data : " + qrTrack2Builder.toString());
            // The D separator and the F ending are hex digits themselves, so the whole string can
            // be packed as hex.
            return CardUtility.convertHexStringToBytes(qrTrack2Builder.toString());
        } catch (MMPPCryptoException e) {
            // Only crypto failures are wrapped here; the ATC RuntimeException and number parsing
            // errors propagate unchanged.
            throw new TxDataGenerationException("Can not generate QR Code Transaction Data", e);
        }
    }

    /*
        Ecommerce Payment Data  = 5A + cvc3
    */
    public byte[] generateECommercePaymentData(TransactionCard transactionCard) throws TxDataGenerationException {

        DigitizedCard appData = (DigitizedCard) transactionCard;
        ContactlessPaymentData cp = appData.getDcCp().getDC_CP_MPP().getContactlessPaymentData();

        // Crypto input: PIN IV CVC3 Track2 + "00000" + three upper BCD ATC digits + ATC
        try {
            DefaultApduBuffer atcData = new DefaultApduBuffer(transactionCard.getData("9F36"));

            int appTransactionCounter = Integer.parseInt(atcData.getHexString(), 16);
            String atcBcd = String.format("%05d", appTransactionCounter);
            if (atcBcd.length() != 5)
                throw new RuntimeException("Invalid ATC " + appTransactionCounter + " : BCD ATC can be at most 5 digits");

            String appTransactionCounterHex = "00000" + atcBcd.substring(0, 3);
            ApduBuffer cryptoInput = ByteArrayFactory.getInstance().getFromByteArray(cp.getPIN_IV_CVC3_Track2());
            cryptoInput.append(new DefaultApduBuffer(appTransactionCounterHex));
            cryptoInput.append(atcData);

            KonaLogger.debugLog(logTag, "BCD ATC : " + atcBcd);
            KonaLogger.debugLog(logTag, "UMD crypto input for E-Commerce Payment : " + cryptoInput.getHexString());

            // Unlike the QR path, only one cryptogram is made, with key data from tag FF25, and
            // its bytes 6 and 7 alone give the code.
            ApduBuffer cryptoUmd = this.mppCrypto.DES3(cryptoInput, new DefaultApduBuffer(transactionCard.getData("FF25")), true);
            KonaLogger.debugLog(logTag, "RP SUK UMD crypto : " + cryptoUmd.getHexString());

            int cvc3Mod = Integer.parseInt(cryptoUmd.copyOfRange(6, 8).getHexString(), 16) % 1000;
            // Three digits with zero padding: 0x1234 gives 4660 % 1000 = 660, printed "660", and
            // 0x03E8 gives 1000 % 1000 = 0, printed "000".
            String cvc3 = String.format("%03d", cvc3Mod);
            KonaLogger.debugLog(logTag, "CVC3 (C3 C2 C1) : " + cvc3);

            // PAN + CVC3
            byte[] ecommercePaymentData = CardUtility.concat(CardUtility.byteArrayToHex(transactionCard.getData("5A")).getBytes(), cvc3.getBytes());

            // The result is character bytes, not packed nibbles: the PAN's hex text in the
            // platform default charset followed by the three code digits, so a 16-digit PAN gives
            // 19 bytes.
            KonaLogger.debugLog(logTag, "Ecommerce Payment Data (UTF-8 Encoded): " + new String(ecommercePaymentData));
            return ecommercePaymentData;

        } catch (MMPPCryptoException e) {
            throw new TxDataGenerationException("Can not generate QR Code Transaction Data", e);
        }
    }

    /**
     * Stores CVR, TVR, AIP, track 2 data and the MD and UMD cryptograms for a remote payment on the card
     */
    public void prepareRemotePaymentData(TransactionCard transactionCard) throws TxDataGenerationException {

        // CVR comes from bytes 2 to 7 of the 9F10 array and is read before the MD is written into
        // bytes 10 to 17 of that array, so the two ranges never overlap.
        byte[] cvr = new byte[6];
        //Copy CVR (6 bytes at offset 2) from 9F10 tag Data
        CardUtility.arrayCopy(transactionCard.getData("9F10"), (short) 0x02, cvr, (short) 0x00, (short) 0x06);
        transactionCard.putData("cvr", cvr);
        // TVR and AIP are stored first because the cryptogram input below reads them back through
        // tags 95 and 82.
        transactionCard.putData("95", PaymentConstants.defaultTvr);
        transactionCard.putData("82", PaymentConstants.defaultAip);
        // This track 2 puts fixed filler digits after 201, where the QR path puts derived digits.
        transactionCard.putData("57", CardUtility.convertHexStringToBytes(CardUtility.byteArrayToHex(transactionCard.getData("5A")) + "D" +
                CardUtility.byteArrayToHex(transactionCard.getData("5F24")) + "2010000000000000F"));

        /*
          Amount, Authorized (Numeric)
          Amount, other (numeric)
          Terminal Country Code
          Terminal Verification Result
          Transaction Currency Code
          Transaction Date
          Transaction Type
          Unpredictable Number
          Application Interchange Profile
          Application Transaction Counter
          CVR
        */

        byte[] paymentCryptogramInputs = CardUtility.concat(
                transactionCard.getData("9F02"),
                transactionCard.getData("9F03"),
                transactionCard.getData("9F1A"),
                transactionCard.getData("95"),
                transactionCard.getData("5F2A"),
                transactionCard.getData("9A"),
                transactionCard.getData("9C"),
                transactionCard.getData("9F37"),
                transactionCard.getData("82"),
                transactionCard.getData("9F36"),
                transactionCard.getData("cvr"));

        KonaLogger.debugLog(logTag, "MD and UMD Cryptogram Input : " + CardSdkUtil.convertToHex(paymentCryptogramInputs));

        // The eleven values are concatenated in the listed order, and this one buffer feeds both
        // MAC calls below.
        DefaultApduBuffer paymentCryptogramInputBuffer = new DefaultApduBuffer(paymentCryptogramInputs);

        try {

            /**
             * Generate MD
             */
            ApduBuffer cryptogramBuffer = mppCrypto.mac(paymentCryptogramInputBuffer,
                    new DefaultApduBuffer(transactionCard.getData("FF23"))
            );
            byte[] aac = cryptogramBuffer.getBytes();
            KonaLogger.debugLog(logTag, "MD Cryptogram : " + CardSdkUtil.convertToHex(aac));
            // The MD layout is 00, then the first five MAC bytes, then 00 and FF, eight bytes in
            // all.
            byte[] MD = new byte[8];
            MD[0] = 0x00;
            CardUtility.arrayCopy(cryptogramBuffer.clone().getBytes(), (short) 0x00, MD, (short) 0x01, (short) 0x05);
            MD[6] = 0x00;
            MD[7] = (byte) 0xFF;
            // The MD is written into offsets 10 to 17 of the array returned for 9F10; no putData
            // call follows.
            CardUtility.arrayCopy(MD, (short) 0x00, transactionCard.getData("9F10"), (short) 10, (short) 8);

            /**
             * Generate UMD
             */
            cryptogramBuffer = mppCrypto.mac(paymentCryptogramInputBuffer,
                    new DefaultApduBuffer(transactionCard.getData("FF25"))
            );
            // The UMD uses FF25 key data, the same tag the e-commerce path uses, and the full MAC
            // output is stored under 9F26.
            aac = cryptogramBuffer.getBytes();
            KonaLogger.debugLog(logTag, "UMD Cryptogram : " + CardSdkUtil.convertToHex(aac));
            // Add (UMD Cryptogram - AAC in EMV) to Card
            transactionCard.putData("9F26", cryptogramBuffer.getBytes());
        } catch (MMPPCryptoException e) {
            throw new TxDataGenerationException("Can not generate Remote Payment Data", e);
        }
    }
}
