/*
 * Builds a transaction record for the ConversationVerificationLog interface, using a nested
 * Builder that turns raw card bytes into typed values. Public setters let callers change any field
 * afterwards. build() keeps the raw amount bytes next to the parsed double and stamps the record
 * with the current epoch milliseconds as text. It folds the unpredictable number big-endian, reads
 * the ATC through CardUtility.getShort, and sets the currency code only when bytes were given.
 * getLog() returns null, so readable text comes from the getters.
 */
package com.bradavio.konapayment.sdk.card;

public class KonaTransactionLog implements ConversationVerificationLog {
    private String utcTimeStamp = null;
    private int ATC;
    private int unpredictableNumberInGPO;
    private String transactionType;
    private byte[] rawTransactionAmount;
    private double transactionAmount;
    /**
     * Stays -1 when the builder was given no currency bytes.
     */
    private int currencyCode = -1;

    public int getATC() {
        return ATC;
    }

    public int getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Returns the same array the builder received, so later changes the caller makes to it show
     * here.
     */
    public byte[] getRawTransactionAmount() {
        return rawTransactionAmount;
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

    public void setATC(int ATC) {
        this.ATC = ATC;
    }

    public void setCurrencyCode(int currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setRawTransactionAmount(byte[] rawTransactionAmount) {
        this.rawTransactionAmount = rawTransactionAmount;
    }

    public void setTransactionAmount(double transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setUnpredictableNumberInGPO(int unpredictableNumberInGPO) {
        this.unpredictableNumberInGPO = unpredictableNumberInGPO;
    }

    public void setUtcTimeStamp(String utcTimeStamp) {
        this.utcTimeStamp = utcTimeStamp;
    }

    @Override
    public String getLog() {
        return null;
    }

    public static class Builder {
        private byte[] unpredictableNumberInGPO;
        private byte[] ATC;
        private String transactionType;
        private byte[] transactionAmount;
        private byte[] currencyCodeBytes;

        /**
         * Renders every byte but the last as two hex digits, adds a point, then adds the last byte
         * and parses the result. For example, {0x00,0x10,0x00} becomes "0010.00", which is 10.0. A
         * digit above 9 makes parseDouble throw, and an empty array throws at index -1.
         */
        private static double getDoubleFromBcdEncodedByteArray(byte[] byteArray) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < byteArray.length - 1; i++) {
                stringBuilder.append(String.format("%02X", byteArray[i]));
            }
            stringBuilder.append(".");
            stringBuilder.append(String.format("%02X", byteArray[byteArray.length - 1]));

            return Double.parseDouble(stringBuilder.toString());
        }

        public KonaTransactionLog build() {
            KonaTransactionLog instance = new KonaTransactionLog();
            // Stored before parsing, and the builder's array reference is kept as is.
            instance.setRawTransactionAmount(transactionAmount);

            // The timestamp is epoch milliseconds as a decimal string, not a formatted date.
            instance.setUtcTimeStamp(System.currentTimeMillis() + "");

            // Four bytes are folded big-endian, and each byte is treated as unsigned before it is added.
            // Fewer than four bytes throws.
            for (int i = 0; i < 4; i++) {
                // Each step reads the value back through the getter, starting from the default 0.
                // For example, {0x00,0x00,0x01,0x00} ends as 256.
                instance.setUnpredictableNumberInGPO(instance.getUnpredictableNumberInGPO() << 8);
                instance.setUnpredictableNumberInGPO(instance.getUnpredictableNumberInGPO() + (unpredictableNumberInGPO[i] & 0xFF));
            }

            // Reads the ATC from offset 0 of the ATC array.
            instance.setATC(CardUtility.getShort(ATC, (short) 0));
            instance.setTransactionType(transactionType);
            // This local shadows the field name. this.transactionAmount here is the builder's byte
            // array, not the double.
            double transactionAmount = getDoubleFromBcdEncodedByteArray(this.transactionAmount);
            instance.setTransactionAmount(transactionAmount);

            // Without currency bytes, the instance keeps -1.
            if (currencyCodeBytes != null) {
                instance.setCurrencyCode(Integer.parseInt(CardSdkUtil.convertToHex(currencyCodeBytes), 16));
            }

            return instance;
        }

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
