/*
 * Holds one bill payment's state in a shared singleton. Bill details fill the attribute,
 * confirmation and description fields, and a verify response merges its values into hashMap.
 * clearData must run before saveAttributeList, because it gives the lateinit lists the values that
 * method appends to. amountInfo gathers data from the txnAmount attribute, the matching
 * confirmation item and the verified amount.
 */
package com.bradavio.konapay.billpay

import com.bradavio.konapayment.sdk.map.client.model.BillConfimationItem
import com.bradavio.konapayment.sdk.map.client.model.BillDescription
import com.bradavio.konapayment.sdk.map.client.model.BillPayerAttribute
import com.bradavio.konapayment.sdk.map.client.model.responses.BillDetailResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.BillPayVerifyResponse

class BillPaymentData {
    /**
     * Maps attribute key to value in insertion order. Hidden attributes' defaults fill it first,
     * then verify response entries overwrite them.
     */
    val hashMap: MutableMap<String, String> = LinkedHashMap()
    lateinit var visibleAttributeList: MutableList<BillPayerAttribute>
    private var allAttributeList: List<BillPayerAttribute> = emptyList()
    lateinit var visibleConfirmationItemList: ArrayList<BillConfimationItem>
    var allConfirmationItemList: List<BillConfimationItem> = emptyList()
    lateinit var billDescription: BillDescription
    var amountInfo: AmountInfo = AmountInfo()
        /**
         * Only clearData replaces the object; the other methods change its fields in place.
         */
        private set

    companion object {
        /**
         * Renames the property getter on the JVM so it doesn't clash with the getInstance function
         * below.
         */
        @get:JvmName("instanceProperty")
        val instance = BillPaymentData()
        fun getInstance(): BillPaymentData = instance
        val amountKey = "txnAmount"
    }

    /**
     * Also gives every lateinit field a value, so the save methods can run afterwards.
     */
    fun clearData() {
        hashMap.clear()
        visibleAttributeList = ArrayList()
        allAttributeList = emptyList()
        allConfirmationItemList = emptyList()
        visibleConfirmationItemList = ArrayList()
        billDescription = BillDescription()
        amountInfo = AmountInfo()
    }

    /**
     * Keeps only attributes that have isSaveData set and whose key has a value in hashMap. For
     * example, a save-flagged attribute that was never filled in is left out.
     */
    fun extractAttributeListForSave(): Map<String, String> {

        val map = HashMap<String, String>()
        val attributeList = allAttributeList
        attributeList?.forEach {
            if (it.isSaveData && hashMap[it.attributeKey] != null) {
                map[it.attributeKey] = hashMap[it.attributeKey]!!
            }
        }
        return map
    }

    /**
     * Visible attributes are appended rather than replaced, so loading twice without clearData
     * duplicates them. Hidden attributes only seed hashMap with their default.
     */
    fun saveAttributeList(attributeList: List<BillPayerAttribute>) {
        allAttributeList = attributeList
        attributeList.forEach {
            if (it.isVisibleToUser) {
                visibleAttributeList.add(it)
                if (it.attributeKey == amountKey) {
                    amountInfo.displayName = it.displayName
                    amountInfo.isEditable = it.isEditable
                    amountInfo.visibleToUser = it.isVisibleToUser
                    if (!it.defaultValue.isNullOrEmpty()) {
                        amountInfo.displayAmount = it.defaultValue
                    }
                }
            } else {
                hashMap[it.attributeKey] = it.defaultValue
            }
        }
        if (visibleAttributeList.size > 1)
            visibleAttributeList.sortWith(AttributeSortComparator())
    }

    /**
     * An item whose header is "$txnAmount" loses its dollar signs and matches amountKey. It only
     * sets the amount's visibility and is never listed.
     */
    fun saveBillConfirmationItems(confirmationItemList: List<BillConfimationItem>) {
        allConfirmationItemList = confirmationItemList
        visibleConfirmationItemList = ArrayList()
        confirmationItemList.forEach {
            val key = it.sectionHeaderValue.replace("$", "")
            if (key == amountKey) {
                amountInfo.visibleToUser = it.isVisibleToUser
            } else if (it.isVisibleToUser) {
                visibleConfirmationItemList.add(it)
            }
        }
        // Sorts ascending by sortOrder. sortWith is stable, so items with equal orders keep their
        // input order.
        if (visibleConfirmationItemList.size > 1)
            visibleConfirmationItemList!!.sortWith(ConfirmationSortComparator())
    }

    /**
     * A null section is skipped and leaves the previous value in place.
     */
    fun saveBillDetail(billDetail: BillDetailResponse) {
        billDetail.productAttributeResponses?.let {
            saveAttributeList(it)
        }

        billDetail.payConfirmationItems?.let {
            saveBillConfirmationItems(it)
        }

        billDetail.product?.let {
            billDescription = it
        }
    }

    fun saveVerificationResponse(billPayVerifyResponse: BillPayVerifyResponse) {

        // A missing map returns before any state changes.
        val verifyResponseMap = billPayVerifyResponse.verifyResponseMap ?: return
        for (entry in verifyResponseMap)
            hashMap.put(entry.key, entry.value)

        // Reads the merged map, so the default from a hidden txnAmount attribute is used when the
        // response lacks the amount.
        val amount = hashMap[amountKey]
        amount?.let {
            amountInfo.displayAmount = it
        }
    }

    class AttributeSortComparator : Comparator<BillPayerAttribute> {

        override fun compare(o1: BillPayerAttribute, o2: BillPayerAttribute): Int =
            compareValues(o1.sortOrder, o2.sortOrder)
    }

    class ConfirmationSortComparator : Comparator<BillConfimationItem> {

        override fun compare(o1: BillConfimationItem, o2: BillConfimationItem): Int =
            compareValues(o1.sortOrder, o2.sortOrder)

    }

}
