/*
 * Serializable record of three nullable strings whose text form is just companyName, which must be
 * non-null.
 */
package com.bradavio.konapay.model

import java.io.Serializable

data class MblBranchData(
        var sl: String? = null,
        var companyName: String? = null,
        var companyCode: String? = null) : Serializable {
    override fun toString(): String {
        return companyName!!
    }
}
