/*
 * Public-field carrier of two texts, a byte payload and a label, filled by the constructor and
 * writable afterwards.
 */
package com.bradavio.konapayment.sdk.model.data;

public class DataBundle {
    public DataBundle(String firstText, String secondText, byte[] payload, String label) {
        // A null argument skips assignment and leaves the field null. The payload array is stored
        // by reference, not copied.
        if (firstText != null) {
            this.firstText = String.valueOf(firstText);
        }
        if (secondText != null) {
            this.secondText = String.valueOf(secondText);
        }
        if (payload != null) this.payload = payload;
        this.label = label;
    }

    public String label;
    public String firstText;
    public String secondText;
    public byte[] payload;

}
