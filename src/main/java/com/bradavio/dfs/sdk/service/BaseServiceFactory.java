/*
 * Supplies new OtpServiceImpl objects to Dagger through the no-argument constructor, leaving
 * injected fields to be set separately.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class BaseServiceFactory implements Factory<OtpServiceImpl> {
    @Override
    public OtpServiceImpl get() {
        return newInstance();
    }

    public static OtpServiceImpl newInstance() {
        return new OtpServiceImpl();
    }
}
