/*
 * Supplies the ContentType for the barcode scanner by taking the BarcodeScannerActivity from its
 * provider and passing it to QrBarcodeContentTypeModule.bindQrBarcodeContentType. The result goes
 * through a null check, so get() either returns a non-null ContentType or throws.
 */
package com.bradavio.konapay.ui.barcode;

import com.bradavio.konapay.ui.event.ContentType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BarcodeQrContentTypeFactory implements Factory<ContentType> {
  private final Provider<BarcodeScannerActivity> activityProvider;

  public BarcodeQrContentTypeFactory(Provider<BarcodeScannerActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ContentType get() {
    return bindQrBarcodeContentType(activityProvider.get());
  }

  public static BarcodeQrContentTypeFactory create(Provider<BarcodeScannerActivity> activityProvider) {
    return new BarcodeQrContentTypeFactory(activityProvider);
  }

  public static ContentType bindQrBarcodeContentType(BarcodeScannerActivity activity) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException carrying this message when
    // the module method returns null.
    return Preconditions.checkNotNull(QrBarcodeContentTypeModule.bindQrBarcodeContentType(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
