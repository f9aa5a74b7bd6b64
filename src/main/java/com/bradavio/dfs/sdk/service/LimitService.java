/*
 * Limit inquiry contract with three asynchronous lookups: external limits, limits for a given par,
 * and per-service limit configuration via getLimitV2; results arrive on listeners.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.callback.ExternalLimitInquiryListener;
import com.bradavio.dfs.sdk.callback.LimitConfigurationListener;
import com.bradavio.dfs.sdk.callback.LimitInquiryListener;

public interface LimitService {
    void getExternalLimit(ExternalLimitInquiryListener listener);

    void getLimit(String par, LimitInquiryListener listener);

    void getLimitV2(String par, String serviceId, LimitConfigurationListener listener);
}
