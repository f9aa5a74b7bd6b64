/*
 * Mirrors StringResultCallback: a result and user name, or two failure strings.
 */
package com.bradavio.konapayment.sdk.callback;

public interface StringResultListener {
    void onSuccess(String result, String userName);
    void onFailure(String exceptionMessage, String errorMessage);
}
