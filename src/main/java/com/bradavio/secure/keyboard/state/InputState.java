package com.bradavio.secure.keyboard.state;

import android.view.View;

/**
 * This class holds the state of an input field that is typed with the keyboard.
 */
public class InputState {

    /**
     * Holds the hex-encoded ciphertext, not plain text; null until set or cleared.
     */
    private String encodedInput;
    /**
     * Tracked separately because the plain text is never kept in this state; callers must update
     * it with each append or delete.
     */
    private int plainInputLength;
    private String dummyKeyLabel;
    private View targetView;
    /**
     * Zero or less means no maximum.
     */
    private int maxLength = 0;
    private String fieldName;

    public InputState(String fieldName) {
        this.fieldName = fieldName;
    }

    /**
     * Clear input field state
     */
    public void clearInput() {
        // Resets only the typed content; field name, max length and target view are kept.
        this.encodedInput = "";
        this.plainInputLength = 0;
        this.dummyKeyLabel = "";
    }

    /**
     * Get the label for the dummy-key display.
     *
     * @return the label. Empty string means no dummy key.
     */
    public String getDummyKeyLabel() {
        return dummyKeyLabel;
    }

    /**
     * Get the encrypted input.
     *
     * @return the encoded input of the field.
     */
    public String getEncodedInput() {
        return encodedInput;
    }

    public String getFieldName() {
        return fieldName;
    }

    /**
     * Get the max length of this field. Zero means no maximum.
     *
     * @return the max length of this field
     */
    public int getMaxLength() {
        return maxLength;
    }

    /**
     * Get the length of plain text input
     *
     * @return the plain text length of the input field
     */
    public int getPlainInputLength() {
        return plainInputLength;
    }

    /**
     * Get the view that represents the text field
     *
     * @return the view that represents the text field
     */
    public View getTargetView() {
        return targetView;
    }

    /**
     * Set the label for the dummy-key
     */
    public void setDummyKeyLabel(String dummyKeyLabel) {
        this.dummyKeyLabel = dummyKeyLabel;
    }

    /**
     * Set the encrypted input
     *
     * @param encodedInput encrypted version of the input provided from user
     */
    public void setEncodedInput(String encodedInput) {
        this.encodedInput = encodedInput;
    }

    /**
     * Set the max length of this field
     *
     * @param maxLength the max length of this field
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Set the length of plain text input
     */
    public void setPlainInputLength(int plainInputLength) {
        this.plainInputLength = plainInputLength;
    }

    /**
     * Set the view that represents the text field
     * @param targetView the input field
     */
    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }
}
