/*
 * Empty Dagger module listed in SdkComponent, so it provides no bindings.
 */
package com.bradavio.konapayment.sdk;

@dagger.Module
public class SdkModule {

}
