package com.bradavio.secure.keyboard.core.constants;

/**
 * Constants of the secure keyboard.
 */
public final class KeyboardConstants {
    /**
     * Labels a dummy key shows in place of the pressed one.
     */
    public static final String[] LETTERS = {
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
    };

    /**
     * A private constructor, so this constants holder is never instantiated.
     */
    private KeyboardConstants() {
    }
}
