/*
 * Supplies the PushContentType that Dagger injects for the barcode scanner screen. get() takes the
 * BarcodeScannerActivity from its provider and hands it to
 * BarcodeScannerModule.bindQrBarcodeContentType.
 */
package com.bradavio.dfs.ui.barcode;

import com.bradavio.dfs.ui.event.PushContentType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QrBarcodeContentTypeFactory implements Factory<PushContentType> {

  private final Provider<BarcodeScannerActivity> activityProvider;

  public QrBarcodeContentTypeFactory(Provider<BarcodeScannerActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PushContentType get() {
    return

        bindQrBarcodeContentType(activityProvider.get());
  }

  public static QrBarcodeContentTypeFactory create(Provider<BarcodeScannerActivity> activityProvider) {
    return new QrBarcodeContentTypeFactory(activityProvider);
  }

  public static PushContentType bindQrBarcodeContentType(BarcodeScannerActivity activity) {
    // If the module method returns null, this throws a NullPointerException carrying the message
    // below, so get() never returns null.
    return Preconditions.checkNotNull(BarcodeScannerModule.bindQrBarcodeContentType(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
