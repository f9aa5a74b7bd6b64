/*
 * Gives Gson the generic Map<String, String> type for deserializing string-keyed maps.
 */
package com.bradavio.konapay.ui.billpay.billpayfragments

import com.google.gson.reflect.TypeToken

class StringMapTypeToken : TypeToken<Map<String, String>>()
