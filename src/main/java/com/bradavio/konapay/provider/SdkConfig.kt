/*
 * Implements the payment SDK's configuration by returning the debug flag and header callback
 * passed to the constructor. The customer segment starts as BASIC and changes only when
 * setCustomerSegment gets a non-null string, which CustomerSegment.getCustomerSegment maps to a
 * segment. getTransactionManager always returns null, whatever its arguments.
 */
package com.bradavio.konapay.provider

import com.bradavio.konapayment.sdk.PaymentConfig
import com.bradavio.konapayment.sdk.map.client.enums.CustomerSegment
import com.bradavio.konapayment.sdk.transaction.TransactionManager

class SdkConfig(private val requestHeaderProviderCallback: com.bradavio.konapayment.sdk.callback.HeaderProvider, private val debugBuild: Boolean) : PaymentConfig {
    private var customerSegment: CustomerSegment = CustomerSegment.BASIC

    override fun isDebugBuild(): Boolean {
        return debugBuild
    }

    override fun getRequestHeaderCallback(): com.bradavio.konapayment.sdk.callback.HeaderProvider {
        return requestHeaderProviderCallback
    }

    override fun setCustomerSegment(customerSegmentRegex: String?) {
        if (customerSegmentRegex != null) {
            customerSegment = CustomerSegment.getCustomerSegment(customerSegmentRegex)
        }
    }

    override fun getTransactionManager(transactionId: String?, acceptable: Boolean): TransactionManager? {
        return null
    }


}
