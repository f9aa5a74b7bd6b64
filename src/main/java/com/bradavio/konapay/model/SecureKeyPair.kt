/*
 * Pairs a private key and a public key as raw byte arrays in one immutable value.
 */
package com.bradavio.konapay.model

data class SecureKeyPair(
    val privateKey: ByteArray,
    val publicKey: ByteArray
) {
    override fun toString(): String =
        "SecureKeyboardKey(privateKey=${privateKey.contentToString()}, publicKey=${publicKey.contentToString()})"
}
