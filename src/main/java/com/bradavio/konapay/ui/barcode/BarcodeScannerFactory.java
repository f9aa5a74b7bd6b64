/*
 * Builds a BarcodeScannerViewModel from an Application and a ContentType, each held in a Provider.
 * create() and the constructor only store the two providers. get() resolves both and passes them
 * to newInstance(), which calls the view model constructor; newInstance() can also be used
 * directly with ready values.
 */
package com.bradavio.konapay.ui.barcode;

import android.app.Application;

import com.bradavio.konapay.ui.event.ContentType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarcodeScannerFactory implements Factory<BarcodeScannerViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ContentType> contentTypeProvider;

  public BarcodeScannerFactory(Provider<Application> applicationProvider,
      Provider<ContentType> contentTypeProvider) {
    this.applicationProvider = applicationProvider;
    this.contentTypeProvider = contentTypeProvider;
  }

  @Override
  public BarcodeScannerViewModel get() {
    // The Application is resolved before the ContentType, and each call makes a new view model.
    return newInstance(applicationProvider.get(), contentTypeProvider.get());
  }

  public static BarcodeScannerFactory create(Provider<Application> applicationProvider,
      Provider<ContentType> contentTypeProvider) {
    return new BarcodeScannerFactory(applicationProvider, contentTypeProvider);
  }

  public static BarcodeScannerViewModel newInstance(Application application,
      ContentType contentType) {
    return new BarcodeScannerViewModel(application, contentType);
  }
}
