/*
 * Empty Dagger module: it declares no bindings of its own.
 */
package com.bradavio.konapayment.sdk.transaction;

import dagger.Module;

@Module
public class TransactionServiceModule {
}
