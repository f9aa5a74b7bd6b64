/*
 * Subclasses receive the KonaPaySdk singleton's component through setupComponent during
 * construction, before their own field initializers or constructor body run.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.KonaPaySdk;

public abstract class SdkComponentBase {

  public SdkComponentBase() {
    iniDagger2();
  }

  protected void iniDagger2() {
    setupComponent(KonaPaySdk.getInstance().component());
  }

  public abstract void setupComponent(SdkComponent sdkComponent);
}
