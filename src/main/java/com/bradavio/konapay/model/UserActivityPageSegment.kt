/*
 * One page of user activity results, tagged with its page index, compared by value.
 */
package com.bradavio.konapay.model

import com.bradavio.konapayment.sdk.map.client.model.responses.UserActivityResponse

class UserActivityPageSegment(val pageIndex: Int, val nfList: List<UserActivityResponse>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserActivityPageSegment) return false

        if (pageIndex != other.pageIndex) return false
        // List equality compares elements in order, so the same items in another order make the
        // segments unequal.
        if (nfList != other.nfList) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the index itself, then mixes in the list's hash.
        var result = pageIndex
        result = 31 * result + nfList.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserActivityPageSegment(pageIndex=$pageIndex, nfList=$nfList)"
    }
}
