/*
 * Holds one transaction's record for the ConversationVerificationLog interface, with its fields
 * set by the nested Builder. The Builder collects raw byte arrays, and build() turns them into
 * typed values: a UTC timestamp taken at build time, a big-endian unpredictable number and ATC, a
 * BCD-coded amount parsed into a double, and an optional currency code. getLog() and toString()
 * render these values as text. After building, only the currency code can be changed.
 */
package com.bradavio.konapayment.sdk.card;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class KonaPayConversationVerificationLog implements ConversationVerificationLog {
    private String utcTimeStamp = null;
    private short ATC;
    private int unpredictableNumberInGPO;
    private String transactionType;
    private double transactionAmount;
    /**
     * Stays -1 when the builder was given no currency bytes.
     */
    private int currencyCode = -1;

    /**
     * Prints each byte as two hex digits, puts a decimal point before the last byte's digits, then
     * parses the text as a decimal number. For example, {0x00,0x00,0x01,0x23,0x45} becomes
     * "00000123.45", which is 123.45. A nibble above 9 adds a hex letter, and parseDouble then
     * throws NumberFormatException. An empty array throws when it reads index -1.
     */
    private static double getDoubleFromBcdEncodedByteArray(byte[] byteArray) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < byteArray.length-1; i++) {
            stringBuilder.append(String.format("%02X", byteArray[i]));
        }
        stringBuilder.append(".");
        stringBuilder.append(String.format("%02X", byteArray[byteArray.length-1]));

        return Double.parseDouble(stringBuilder.toString());
    }
    public short getATC() {
        return ATC;
    }

    public int getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Fields are joined with single spaces, and the currency code is left out. Before build() sets
     * the timestamp, it prints as null.
     */
    public String getLog() {
        return utcTimeStamp + " " + unpredictableNumberInGPO + " " + ATC + " " + transactionType + " " + transactionAmount;
    }

    public double getTransactionAmount() {
        return transactionAmount;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public int getUnpredictableNumberInGPO() {
        return unpredictableNumberInGPO;
    }

    public String getUtcTimeStamp() {
        return utcTimeStamp;
    }

    public void setCurrencyCode(int currencyCode) {
        this.currencyCode = currencyCode;
    }

    @Override
    public String toString() {
        return "KonaPayConversationVerificationLog{" +
                "ATC=" + ATC +
                ", transactionType=" + transactionType +
                ", currencyCode=" + currencyCode +
                ", transactionAmount=" + transactionAmount +
                ", utcTimeStamp='" + utcTimeStamp + '\'' +
                '}';
    }

    public static class Builder {
        private byte[] unpredictableNumberInGPO;
        private byte[] ATC;
        private String transactionType;
        private byte[] transactionAmount;
        private byte[] currencyCodeBytes;

        public KonaPayConversationVerificationLog build() {
            KonaPayConversationVerificationLog instance = new KonaPayConversationVerificationLog();

            // The timezone is set before format() so the stamp does not depend on the device's
            // zone.
            SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd : HH-mm-ss");
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            instance.utcTimeStamp = utcFormat.format(new Date());

            // This folds the first four bytes big-endian into an int. Each byte is added as an
            // unsigned value. Arrays shorter than 4 bytes throw.
            for (int i = 0; i < 4; i++) {
                // The shift starts from the field's default of 0. For example, bytes 0x80 0x00
                // 0x00 0x01 leave the top bit set, which gives the negative int -2147483647.
                instance.unpredictableNumberInGPO = instance.unpredictableNumberInGPO << 8;
                instance.unpredictableNumberInGPO += unpredictableNumberInGPO[i] & 0xFF;
            }
            // The first two bytes are folded into a short, with each added byte taken as
            // unsigned. Extra bytes are ignored.
            for (int i = 0; i < 2; i++) {
                // The cast is needed because the shift promotes the value to int. Bytes 0xFF 0xFE
                // build 0xFFFE, which is stored as the short -2.
                instance.ATC = (short) (instance.ATC << 8);
                instance.ATC += ATC[i] & 0xFF;
            }
            instance.transactionType = transactionType;
            // The unpredictable number, ATC and amount have no null check, so build() throws
            // unless all three were set.
            instance.transactionAmount = getDoubleFromBcdEncodedByteArray(transactionAmount);

            if (currencyCodeBytes != null) {
                // CardSdkUtil.convertToHex turns the bytes into text, and that text is parsed in
                // base 16. When no currency bytes were set, the -1 default is kept.
                instance.currencyCode = Integer.parseInt(CardSdkUtil.convertToHex(currencyCodeBytes), 16);
            }

            return instance;
        }

        /**
         * Each setter only stores the reference and returns this for chaining. Nothing is checked
         * until build().
         */
        public Builder setATC(byte[] ATC) {
            this.ATC = ATC;
            return this;
        }

        public Builder setCurrencyCode(byte[] currencyCodeBytes) {
            this.currencyCodeBytes = currencyCodeBytes;
            return this;
        }

        public Builder setTransactionAmount(byte[] transactionAmount) {
            this.transactionAmount = transactionAmount;
            return this;
        }

        public Builder setTransactionType(String transactionType) {
            this.transactionType = transactionType;
            return this;
        }

        public Builder setUnpredictableNumberInGPO(byte[] unpredictableNumberInGPO) {
            this.unpredictableNumberInGPO = unpredictableNumberInGPO;
            return this;
        }
    }
}
