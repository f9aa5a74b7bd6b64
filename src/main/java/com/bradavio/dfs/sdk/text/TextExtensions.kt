package com.bradavio.dfs.sdk.text

/**
 * The text checks and formatting of Validators and DisplayFormatter on the string itself, as the
 * screens call them.
 */
fun String?.clearFormatting(): String? = DisplayFormatter.clearFormatting(this)

fun String?.getLocalFormattedMobileNumber(): String? = DisplayFormatter.getLocalFormattedMobileNumber(this)

/**
 * A null receiver goes to Validators as null; it is not turned into an empty string.
 */
fun String?.isValidMobileNumber(): Boolean = Validators.isValidMobileNumber(this)

fun String?.isValidCustomerName(): Boolean = Validators.isValidCustomerName(this)

fun String?.isValidVirtualCardNumber(): Boolean = Validators.isValidVirtualCardNumber(this)

/**
 * The pattern is passed on unchanged; this extension adds no default.
 */
fun String?.isValidKonaPayAccountNo(pattern: String): Boolean = Validators.isValidKonaPayAccountNo(this, pattern)

fun String?.isValidIllusionPin(): Boolean = Validators.isValidIllusionPin(this)
