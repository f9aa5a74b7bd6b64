/*
 * Names of user events as string constants, each equal to its own property name.
 */
package com.bradavio.konapay.model

object EventTypes {
    val LOGIN = "LOGIN"
    val LOGOUT = "LOGOUT"
    val DIGITIZATION_OF_ACCOUNT = "DIGITIZATION_OF_ACCOUNT"
    val EMAIL_VERIFICATION = "EMAIL_VERIFICATION"
    val PIN_CHANGE = "PIN_CHANGE"
    val PIN_RESET = "PIN_RESET"
}
