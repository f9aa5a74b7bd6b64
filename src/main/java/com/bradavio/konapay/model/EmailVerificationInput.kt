/*
 * Serializable pair of an email address and an OTP, both nullable.
 */
package com.bradavio.konapay.model

import java.io.Serializable

data class EmailVerificationInput(
    var email: String? = null,
    val otp: String? = null
) : Serializable
