/*
 * Supplies the OtpExtractor binding. get fetches the KonaPayApplication from its provider and
 * passes it to AppBindingsModule.bindSmsContentExtractor, with no caching between calls. create
 * and the constructor are interchangeable ways to wrap the provider.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.KonaPayApplication;
import com.bradavio.konapay.service.OtpExtractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmsContentExtractorFactory implements Factory<OtpExtractor> {
  private final Provider<KonaPayApplication> applicationProvider;

  public SmsContentExtractorFactory(Provider<KonaPayApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OtpExtractor get() {
    return bindSmsContentExtractor(applicationProvider.get());
  }

  public static OtpExtractor bindSmsContentExtractor(KonaPayApplication application) {
    // Throws a NullPointerException with this message when the module method returns null.
    return Preconditions.checkNotNull(AppBindingsModule.bindSmsContentExtractor(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SmsContentExtractorFactory create(Provider<KonaPayApplication> applicationProvider) {
    return new SmsContentExtractorFactory(applicationProvider);
  }
}
