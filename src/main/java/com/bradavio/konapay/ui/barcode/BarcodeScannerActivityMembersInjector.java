/*
 * Puts a DialogManager on a BarcodeScannerActivity; injectMembers assigns nothing, so here the
 * field is set only by injectDfsDialog.
 */
package com.bradavio.konapay.ui.barcode;

import com.bradavio.konapay.ui.dialog.DialogManager;

import dagger.MembersInjector;

public final class BarcodeScannerActivityMembersInjector implements MembersInjector<BarcodeScannerActivity> {
  @Override
  public void injectMembers(BarcodeScannerActivity instance) {
    // Field injection is done through injectDfsDialog.
  }

  public static void injectDfsDialog(BarcodeScannerActivity instance,
      DialogManager<BarcodeScannerActivity> dialogManager) {
    // Writes the field directly, so dialogManager must stay visible to this package.
    instance.dialogManager = dialogManager;
  }
}
