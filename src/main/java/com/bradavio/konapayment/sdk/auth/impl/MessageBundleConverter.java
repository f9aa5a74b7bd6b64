/*
 * Holds the mobile platform DAO and the message bundle DAO for the MessageCodeConverter contract.
 * Both fields are filled only when setupComponent injects them through a component built on the
 * SDK component.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.dao.interfaces.MessageBundleDao;
import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.di.SdkComponentHolder;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import javax.inject.Inject;

class MessageBundleConverter extends SdkComponentHolder implements MessageCodeConverter {

  @Inject MobilePlatformDao mobilePlatformDao;
  @Inject MessageBundleDao messageBundleDao;

  /**
   * Until this runs, both injected fields are null.
   */
  @Override public void setupComponent(SdkComponent konaPaymentComponent) {
    DaggerKonaPaymentComponent.Builder builder = DaggerKonaPaymentComponent.builder();
    builder.konaPaymentComponent(konaPaymentComponent);
    builder.build().inject(this);
  }
}
