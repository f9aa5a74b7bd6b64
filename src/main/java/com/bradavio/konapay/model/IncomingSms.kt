/*
 * Holds an SMS body and its originator, both of which may be null.
 */
package com.bradavio.konapay.model

data class IncomingSms(val body: String?,val originator : String?)
