/*
 * Returns the header name-to-value map to use for the given rqUid.
 */
package com.bradavio.konapayment.sdk.callback;

import java.util.Map;

public interface HeaderProvider {
    Map<String, String> provideHeader(String rqUid);
}
