/*
 * Construction passes KonaPaySdk's component to setupComponent, so subclass field initializers run
 * only after the injection is done.
 */
package com.bradavio.konapayment.sdk.di;

import com.bradavio.konapayment.sdk.KonaPaySdk;

public abstract class SdkComponentHolder {

  public SdkComponentHolder() {
    iniDagger2();
  }

  protected void iniDagger2() {
    setupComponent(KonaPaySdk.getInstance().component());
  }

  public abstract void setupComponent(SdkComponent sdkComponent);
}
