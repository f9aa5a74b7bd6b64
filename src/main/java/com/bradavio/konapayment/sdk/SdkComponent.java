/*
 * Dagger component that needs di.SdkComponent and injects a SdkDataProvider.
 */
package com.bradavio.konapayment.sdk;

import dagger.Component;

@Component(dependencies = {com.bradavio.konapayment.sdk.di.SdkComponent.class}, modules = {SdkModule.class})
public interface SdkComponent {
  void inject(SdkDataProvider sdkDataProvider);
}
