/*
 * Immutable holder pairing an input field's name with its encoded text and the length of the plain
 * text behind it; the constructor sets all three values and only getters expose them.
 */
package com.bradavio.secure.keyboard.model;

public class EncodedInput {

    private String inputFieldName;
    private String encodedInput;
    private int plainInputLength;

    public EncodedInput(String inputFieldName, String inputText, int plainTextLengh, String keyboardType) {
        this.inputFieldName = inputFieldName;
        this.encodedInput = inputText;
        this.plainInputLength = plainTextLengh;
    }

    public String getEncodedInput() {
        return encodedInput;
    }

    public String getInputFieldName() {
        return inputFieldName;
    }

    public int getPlainInputLength() {
        return plainInputLength;
    }
}
