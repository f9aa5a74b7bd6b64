/*
 * Pairs a ForceUpdateType with a message object of any type.
 */
package com.bradavio.konapay.model

import com.bradavio.konapay.model2.ForceUpdateType

data class FloatingMessage(val floatingMsgType: ForceUpdateType, val msgObject: Any)
