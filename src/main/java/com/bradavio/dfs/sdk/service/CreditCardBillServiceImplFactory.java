/*
 * Dagger factory for CreditCardBillServiceImpl; both get and newInstance call the empty
 * constructor and leave the fields for member injection.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class CreditCardBillServiceImplFactory implements Factory<CreditCardBillServiceImpl> {
    @Override
    public CreditCardBillServiceImpl get() {
        return newInstance();
    }

    public static CreditCardBillServiceImpl newInstance() {
        return new CreditCardBillServiceImpl();
    }
}
