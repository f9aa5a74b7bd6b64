/*
 * Fills in the dialog manager field of a SetPinActivity. injectMembers takes one DialogManager
 * from the provider and writes it to the activity's dfsDialog field.
 */
package com.bradavio.konapay.ui.setpin;

import com.bradavio.konapay.ui.dialog.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPinActivityMembersInjector implements MembersInjector<SetPinActivity> {
  private final Provider<DialogManager<SetPinActivity>> dfsDialogProvider;

  public SetPinActivityMembersInjector(Provider<DialogManager<SetPinActivity>> dfsDialogProvider) {
    this.dfsDialogProvider = dfsDialogProvider;
  }

  @Override
  public void injectMembers(SetPinActivity instance) {
    injectDfsDialog(instance, dfsDialogProvider.get());
  }

  public static void injectDfsDialog(SetPinActivity instance,
      DialogManager<SetPinActivity> dfsDialog) {
    // This is a plain field write with no check, so whatever value is passed, including null, is
    // stored.
    instance.dfsDialog = dfsDialog;
  }
}
