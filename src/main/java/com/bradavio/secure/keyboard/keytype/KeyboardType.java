/*
 * Names the two keyboard layouts: numeric and QWERTY.
 */
package com.bradavio.secure.keyboard.keytype;

public enum  KeyboardType {
    NUMBER, QWERTY
}
