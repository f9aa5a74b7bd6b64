/*
 * Signals that initialization finished, passing only an integer status code.
 */
package com.bradavio.konapayment.sdk.callback;

public interface InitCompleteCallback {
    void onInitComplete(int statusCode);
}
